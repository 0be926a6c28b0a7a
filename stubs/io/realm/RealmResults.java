// Stand-in for Realm Java's io.realm.RealmResults (io.realm:realm-android-library): the objects a query found.
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Row;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmResults<E extends RealmModel> extends AbstractList<E> {
    private final Realm realm;
    private final Class<E> clazz;
    private final ColumnInfo columnInfo;
    private final List<Row> rows;
    private final List<E> objects = new ArrayList<>();

    RealmResults(Realm realm, Class<E> clazz, ColumnInfo columnInfo, List<Row> rows) {
        this.realm = realm;
        this.clazz = clazz;
        this.columnInfo = columnInfo;
        this.rows = rows;
    }

    /** Objects are built on first access and kept, so the same index gives the same object. */
    @Override
    public E get(int index) {
        while (objects.size() <= index) {
            objects.add(null);
        }
        E object = objects.get(index);
        if (object == null) {
            object = realm.get(clazz, rows.get(index));
            objects.set(index, object);
        }
        return object;
    }

    @Override
    public int size() {
        return rows.size();
    }

    /** Deletes the found objects from the Realm; false if there were none. */
    public boolean deleteAllFromRealm() {
        realm.checkInTransaction();
        if (rows.isEmpty()) {
            return false;
        }
        realm.removeRows(columnInfo.getTableName(), columnInfo.getObjectSchemaInfo().getPrimaryKey(), rows);
        rows.clear();
        objects.clear();
        return true;
    }
}
