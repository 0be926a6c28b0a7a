// Stand-in for Realm Java's io.realm.RealmQuery (io.realm:realm-android-library): filters and sorts stored objects by their fields.
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Row;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E extends RealmModel> {
    private interface Condition {
        boolean matches(Object value);
    }

    private final Realm realm;
    private final Class<E> clazz;
    private final ColumnInfo columnInfo;
    private final List<String> fields = new ArrayList<>();
    private final List<Condition> conditions = new ArrayList<>();
    private String sortField;
    private Sort sortOrder;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        this.columnInfo = realm.getSchema().getColumnInfo(clazz);
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return where(fieldName, stored -> Objects.equals(stored, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return where(fieldName, stored -> stored instanceof Number && value != null
                ? ((Number) stored).doubleValue() == value.doubleValue()
                : Objects.equals(stored, value));
    }

    /**
     * A stored value that is not a Number just fails this condition, whereas Realm rejects a query
     * on a field whose type does not match.
     */
    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, double value) {
        return where(fieldName, stored -> stored instanceof Number && ((Number) stored).doubleValue() >= value);
    }

    public RealmQuery<E> lessThan(String fieldName, double value) {
        return where(fieldName, stored -> stored instanceof Number && ((Number) stored).doubleValue() < value);
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        checkField(fieldName);
        this.sortField = fieldName;
        this.sortOrder = sortOrder;
        return this;
    }

    public RealmResults<E> findAll() {
        List<Row> rows = new ArrayList<>();
        for (Row row : realm.rows(columnInfo.getTableName())) {
            if (matches(row)) {
                rows.add(row);
            }
        }
        if (sortField != null) {
            @SuppressWarnings({"unchecked", "rawtypes"})
            Comparator<Row> order = Comparator.comparing((Row row) -> (Comparable) row.getValue(sortField),
                    Comparator.nullsFirst(Comparator.<Comparable>naturalOrder()));
            rows.sort(sortOrder == Sort.DESCENDING ? order.reversed() : order);
        }
        // The result holds the rows matched at this call and never changes, unlike Realm's live
        // RealmResults, which follow later writes.
        return new RealmResults<>(realm, clazz, columnInfo, rows);
    }

    /** The first match, in sort order if sorted; null if none. */
    public E findFirst() {
        RealmResults<E> results = findAll();
        return results.isEmpty() ? null : results.get(0);
    }

    private RealmQuery<E> where(String fieldName, Condition condition) {
        checkField(fieldName);
        fields.add(fieldName);
        conditions.add(condition);
        return this;
    }

    private void checkField(String fieldName) {
        if (!columnInfo.getObjectSchemaInfo().hasField(fieldName)) {
            throw new IllegalArgumentException("Invalid query: field '" + fieldName + "' not found in class '"
                    + columnInfo.getTableName() + "'.");
        }
    }

    private boolean matches(Row row) {
        for (int i = 0; i < conditions.size(); i++) {
            if (!conditions.get(i).matches(row.getValue(fields.get(i)))) {
                return false;
            }
        }
        return true;
    }
}
