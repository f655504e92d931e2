// Stand-in for com.google.firebase.firestore.util.Assert (not served): hardAssert throws an AssertionError
// when the condition is false.
package com.google.firebase.firestore.util;

public final class Assert {
    public static void hardAssert(boolean condition, String message) {
        if (!condition) {
            throw new AssertionError("INTERNAL ASSERTION FAILED: " + message);
        }
    }
}
