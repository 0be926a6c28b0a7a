// Stand-in for Realm Java's io.realm.internal.ColumnInfo: how one model class maps to its stored columns.
package io.realm.internal;

public class ColumnInfo {
    private final OsObjectSchemaInfo objectSchemaInfo;

    public ColumnInfo(OsObjectSchemaInfo objectSchemaInfo) {
        this.objectSchemaInfo = objectSchemaInfo;
    }

    public OsObjectSchemaInfo getObjectSchemaInfo() {
        return objectSchemaInfo;
    }

    public String getTableName() {
        return objectSchemaInfo.getClassName();
    }
}
