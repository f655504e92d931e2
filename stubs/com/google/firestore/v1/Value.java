// Stand-in for com.google.firestore.v1.Value (not served): a field's value as JSON.
package com.google.firestore.v1;

public final class Value {
    public final Object value;

    public Value(Object value) {
        this.value = value;
    }
}
