/*
 * STAND-IN for Cloud Firestore's DocumentReference (see FirebaseFirestore): set replaces the
 * document, update changes one field of an existing document and fails when there is none; get
 * reads it (for the tests).
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public Task<Void> set(Map<String, Object> data) {
        synchronized (firestore.documents) {
            firestore.documents.put(path, new HashMap<>(data));
        }
        return Tasks.forResult(null);
    }

    public Task<Void> update(String field, Object value) {
        synchronized (firestore.documents) {
            Map<String, Object> document = firestore.documents.get(path);
            if (document == null) {
                return Tasks.forException(new IllegalStateException("NOT_FOUND: No document to update: " + path));
            }
            document.put(field, value);
        }
        return Tasks.forResult(null);
    }

    public Task<DocumentSnapshot> get() {
        synchronized (firestore.documents) {
            Map<String, Object> document = firestore.documents.get(path);
            return Tasks.forResult(new DocumentSnapshot(document == null ? null : new HashMap<>(document)));
        }
    }
}
