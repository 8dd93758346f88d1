// Stand-in for Firebase Cloud Firestore (not served here): an equality-filtered, limited query.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Results keep insertion order, where real Firestore sorts by document id.
 */
public class Query {
    final FirebaseFirestore db;
    final String path;
    private final List<Object[]> filters;
    private final long limit;

    Query(FirebaseFirestore db, String path, List<Object[]> filters, long limit) {
        this.db = db;
        this.path = path;
        this.filters = filters;
        this.limit = limit;
    }

    public Query whereEqualTo(String field, Object value) {
        List<Object[]> more = new ArrayList<>(filters);
        more.add(new Object[]{field, value});
        return new Query(db, path, more, limit);
    }

    /**
     * Negative here means no limit; real Firestore rejects any limit that is not positive.
     */
    public Query limit(long limit) {
        return new Query(db, path, filters, limit);
    }

    public Task<QuerySnapshot> get() {
        List<DocumentSnapshot> found = new ArrayList<>();
        synchronized (db) {
            for (DocumentSnapshot doc : db.documents(path)) {
                if (limit >= 0 && found.size() >= limit) break;
                if (matches(doc)) found.add(doc);
            }
        }
        TaskCompletionSource<QuerySnapshot> source = new TaskCompletionSource<>();
        source.setResult(new QuerySnapshot(found));
        return source.getTask();
    }

    private boolean matches(DocumentSnapshot doc) {
        for (Object[] filter : filters) {
            if (!doc.getData().containsKey((String) filter[0])
                    || !Objects.equals(doc.getData().get((String) filter[0]), filter[1])) return false;
        }
        return true;
    }
}
