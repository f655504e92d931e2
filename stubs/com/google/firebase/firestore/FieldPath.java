// Stand-in for com.google.firebase.firestore.FieldPath (not served): RESERVED, of(names), and internalPath,
// the model path.
package com.google.firebase.firestore;

import java.util.Arrays;
import java.util.regex.Pattern;

import com.google.firebase.firestore.util.Preconditions;

/**
 * Paths with equal names are unequal here, since equals keeps identity, whereas Firestore's
 * FieldPath compares them.
 */
public final class FieldPath {
    public static final Pattern RESERVED = Pattern.compile("[~*/\\[\\]]");

    public final com.google.firebase.firestore.model.FieldPath internalPath;

    private FieldPath(com.google.firebase.firestore.model.FieldPath path) {
        this.internalPath = path;
    }

    public static FieldPath of(String... names) {
        Preconditions.checkArgument(names.length > 0, "Invalid field path. Provided path must not be empty.");
        for (int i = 0; i < names.length; i++) {
            Preconditions.checkArgument(names[i] != null && !names[i].isEmpty(),
                    "Invalid field name at argument " + (i + 1) + ". Field names must not be null or empty.");
        }
        return new FieldPath(new com.google.firebase.firestore.model.FieldPath(Arrays.asList(names)));
    }
}
