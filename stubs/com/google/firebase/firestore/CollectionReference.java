// Stand-in for Firebase Cloud Firestore (not served here): a collection that stores added documents.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class CollectionReference extends Query {

    CollectionReference(FirebaseFirestore db, String path) {
        super(db, path, new ArrayList<>(), -1);
    }

    /** Stores a copy of the map as a new document with a generated id. */
    public Task<DocumentReference> add(Map<String, Object> data) {
        String id = UUID.randomUUID().toString();
        synchronized (db) {
            db.documents(path).add(new DocumentSnapshot(new LinkedHashMap<>(data)));
        }
        TaskCompletionSource<DocumentReference> source = new TaskCompletionSource<>();
        source.setResult(new DocumentReference(id));
        return source.getTask();
    }
}
