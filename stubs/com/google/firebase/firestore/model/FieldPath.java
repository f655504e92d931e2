// Stand-in for com.google.firebase.firestore.model.FieldPath (not served): its segments.
package com.google.firebase.firestore.model;

import java.util.List;

public final class FieldPath {
    public final List<String> segments;

    public FieldPath(List<String> segments) {
        this.segments = segments;
    }
}
