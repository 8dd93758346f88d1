// Stand-in for Firebase Cloud Firestore (not served here): one in-memory database per process.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Any path string is accepted here; the real client rejects malformed collection paths.
 */
public class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();
    private final Map<String, List<DocumentSnapshot>> collections = new HashMap<>();

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public CollectionReference collection(String path) {
        return new CollectionReference(this, path);
    }

    synchronized List<DocumentSnapshot> documents(String path) {
        List<DocumentSnapshot> docs = collections.get(path);
        if (docs == null) {
            docs = new ArrayList<>();
            collections.put(path, docs);
        }
        return docs;
    }
}
