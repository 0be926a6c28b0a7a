// Part of the Realm Java stand-in (no registry serves io.realm): the in-memory data of one Realm file, per process.
package io.realm;

import io.realm.internal.Row;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Tables by stored class name, each a map from primary key to row. The committed tables are never
 * changed: a write transaction works on a copy and commit publishes it, so readers on other threads
 * see the last commit and a cancelled transaction leaves no trace. One writer at a time.
 */
final class ObjectStore {
    private static final Map<String, ObjectStore> STORES = new HashMap<>();

    private final ReentrantLock writeLock = new ReentrantLock();
    private final AtomicLong nextObjectKey = new AtomicLong();
    private volatile Map<String, LinkedHashMap<Object, Row>> committed = new HashMap<>();

    static synchronized ObjectStore forPath(String path) {
        ObjectStore store = STORES.get(path);
        if (store == null) {
            store = new ObjectStore();
            STORES.put(path, store);
        }
        return store;
    }

    Map<String, LinkedHashMap<Object, Row>> committed() {
        return committed;
    }

    /** Waits for other writers, then returns a working copy of the tables. */
    Map<String, LinkedHashMap<Object, Row>> beginWrite() {
        writeLock.lock();
        Map<String, LinkedHashMap<Object, Row>> working = new HashMap<>();
        for (Map.Entry<String, LinkedHashMap<Object, Row>> table : committed.entrySet()) {
            working.put(table.getKey(), new LinkedHashMap<>(table.getValue()));
        }
        return working;
    }

    void commit(Map<String, LinkedHashMap<Object, Row>> working) {
        committed = working;
        writeLock.unlock();
    }

    void cancel() {
        writeLock.unlock();
    }

    long newObjectKey() {
        return nextObjectKey.incrementAndGet();
    }
}
