/*
 * STAND-IN for Cloud Firestore's DocumentSnapshot (see FirebaseFirestore): a copy of a document's
 * fields as DocumentReference.get read them (only the tests read documents).
 */
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {
    private final Map<String, Object> data;

    DocumentSnapshot(Map<String, Object> data) {
        this.data = data;
    }

    public Object get(String field) {
        return data == null ? null : data.get(field);
    }
}
