// Stand-in for Realm Java's io.realm.internal.Row: one stored object of the in-memory store (its key and field values).
package io.realm.internal;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Row {
    private final String tableName;
    private final long objectKey;
    private final Map<String, Object> values;

    /** Rows are never changed in place: a write stores a new Row under the same key. */
    public Row(String tableName, long objectKey, Map<String, Object> values) {
        this.tableName = tableName;
        this.objectKey = objectKey;
        this.values = Collections.unmodifiableMap(new LinkedHashMap<>(values));
    }

    public String getTableName() {
        return tableName;
    }

    public long getObjectKey() {
        return objectKey;
    }

    public Object getValue(String fieldName) {
        return values.get(fieldName);
    }

    public Map<String, Object> getValues() {
        return values;
    }
}
