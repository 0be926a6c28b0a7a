// Stand-in for Realm Java's io.realm.BaseRealm (io.realm:realm-android-library): an open Realm, its transaction and its rows.
package io.realm;

import android.util.Log;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Row;

import java.io.Closeable;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps Realm's per-thread reference count and transaction rules. The data lives in an in-memory
 * ObjectStore shared by configuration path, not in a Realm file. A write transaction edits a copy
 * of the tables, which commit publishes and cancel drops.
 */
public abstract class BaseRealm implements Closeable {

    /** Hands the realm, row and column info to a proxy while the mediator constructs it. */
    static final ThreadLocal<RealmObjectContext> objectContext = new ThreadLocal<RealmObjectContext>() {
        @Override
        protected RealmObjectContext initialValue() {
            return new RealmObjectContext();
        }
    };

    final RealmConfiguration configuration;
    final ObjectStore store;
    private Map<String, LinkedHashMap<Object, Row>> working;
    int referenceCount;

    BaseRealm(RealmConfiguration configuration) {
        this.configuration = configuration;
        this.store = ObjectStore.forPath(configuration.getPath());
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public void beginTransaction() {
        if (working != null) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        working = store.beginWrite();
    }

    public void commitTransaction() {
        checkInTransaction();
        store.commit(working);
        working = null;
    }

    public void cancelTransaction() {
        checkInTransaction();
        working = null;
        store.cancel();
    }

    public boolean isInTransaction() {
        return working != null;
    }

    public boolean isClosed() {
        return referenceCount <= 0;
    }

    /** Instances are shared per thread and counted: the last close ends an open transaction. */
    @Override
    public void close() {
        if (referenceCount <= 0) {
            Log.w("Realm", "Calling close() on a Realm that is already closed.");
            return;
        }
        if (--referenceCount == 0 && working != null) {
            cancelTransaction();
        }
    }

    void checkInTransaction() {
        if (working == null) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    private Map<String, LinkedHashMap<Object, Row>> tables() {
        return working != null ? working : store.committed();
    }

    /** Rows of a table as this realm sees them: its own transaction's, or else the last commit. */
    Collection<Row> rows(String table) {
        Map<Object, Row> rows = tables().get(table);
        return rows == null ? Collections.<Row>emptyList() : rows.values();
    }

    Row findRow(String table, Object primaryKey) {
        Map<Object, Row> rows = tables().get(table);
        return rows == null ? null : rows.get(primaryKey);
    }

    /** Stores an object's values; an object with a known primary key is updated in place if update is set. */
    Row putRow(ColumnInfo columnInfo, Map<String, Object> values, boolean update) {
        checkInTransaction();
        String table = columnInfo.getTableName();
        String primaryKeyField = columnInfo.getObjectSchemaInfo().getPrimaryKey();
        LinkedHashMap<Object, Row> rows = working.get(table);
        if (rows == null) {
            rows = new LinkedHashMap<>();
            working.put(table, rows);
        }
        long key;
        Object primaryKey;
        if (primaryKeyField == null) {
            key = store.newObjectKey();
            primaryKey = key;
        } else {
            primaryKey = values.get(primaryKeyField);
            Row existing = rows.get(primaryKey);
            if (existing != null && !update) {
                throw new IllegalArgumentException("Primary key value already exists: " + primaryKey + " in " + table);
            }
            key = existing != null ? existing.getObjectKey() : store.newObjectKey();
        }
        Row row = new Row(table, key, values);
        rows.put(primaryKey, row);
        return row;
    }

    void removeRows(String table, String primaryKeyField, List<Row> rowsToRemove) {
        checkInTransaction();
        Map<Object, Row> rows = working.get(table);
        if (rows == null) {
            return;
        }
        for (Row row : rowsToRemove) {
            rows.remove(primaryKeyField != null ? row.getValue(primaryKeyField) : (Object) row.getObjectKey());
        }
    }

    public static final class RealmObjectContext {
        private BaseRealm realm;
        private Row row;
        private ColumnInfo columnInfo;

        /**
         * acceptDefaultValue and excludedFields are dropped in this stub, while Realm's context
         * keeps them for the proxy to read.
         */
        public void set(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludedFields) {
            this.realm = realm;
            this.row = row;
            this.columnInfo = columnInfo;
        }

        public BaseRealm getRealm() {
            return realm;
        }

        public Row getRow() {
            return row;
        }

        public ColumnInfo getColumnInfo() {
            return columnInfo;
        }

        public void clear() {
            realm = null;
            row = null;
            columnInfo = null;
        }
    }
}
