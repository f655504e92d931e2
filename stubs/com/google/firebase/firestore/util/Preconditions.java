// Stand-in for com.google.firebase.firestore.util.Preconditions (not served): checkArgument throws an
// IllegalArgumentException with the message when the expression is false.
package com.google.firebase.firestore.util;

public final class Preconditions {
    public static void checkArgument(boolean expression, String errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(errorMessage);
        }
    }
}
