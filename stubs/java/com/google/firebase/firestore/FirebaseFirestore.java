/*
 * STAND-IN for Cloud Firestore (com.google.firebase:firebase-firestore is not served by the registry).
 * Only the members the app calls (SessionStore, ChangeLocaleReceiver); the documents are kept in
 * memory in this process, keyed by their path ("user/someone@example.com").
 */
package com.google.firebase.firestore;

import java.util.HashMap;
import java.util.Map;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;

    final Map<String, Map<String, Object>> documents = new HashMap<>();

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }
}
