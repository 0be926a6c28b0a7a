// Part of the Realm Java stand-in (no registry serves io.realm): the work behind the model proxies' static methods, against the store.
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class ProxyUtils {
    private ProxyUtils() {
    }

    /** Model class of an object, also when it is a proxy. */
    @SuppressWarnings("unchecked")
    static Class<? extends RealmModel> modelClassOf(RealmModel object) {
        return (Class<? extends RealmModel>) (object instanceof RealmObjectProxy
                ? object.getClass().getSuperclass() : object.getClass());
    }

    /** Fills a new model object from the row the mediator put in the thread's object context. */
    static void load(RealmModel target) {
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        if (context.getRow() != null) {
            context.getColumnInfo().getObjectSchemaInfo().writeValues(target, context.getRow().getValues());
        }
    }

    /** Writes the object and returns the Realm's object for it. */
    @SuppressWarnings("unchecked")
    static <E extends RealmModel> E copyOrUpdate(Realm realm, ColumnInfo columnInfo, E object, boolean update,
                                                 Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cached = cache.get(object);
        if (cached != null) {
            return (E) cached;
        }
        Row row = realm.putRow(columnInfo, columnInfo.getObjectSchemaInfo().readValues(object), update);
        E managed = realm.get((Class<E>) modelClassOf(object), row);
        if (managed instanceof RealmObjectProxy) {
            cache.put(object, (RealmObjectProxy) managed);
        }
        return managed;
    }

    /** Writes the object (an object read from the Realm included, with its changes); returns its key. */
    static long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache, boolean update) {
        Long key = cache.get(object);
        if (key != null) {
            return key;
        }
        ColumnInfo columnInfo = realm.getSchema().getColumnInfo(modelClassOf(object));
        long objectKey = realm.putRow(columnInfo, columnInfo.getObjectSchemaInfo().readValues(object), update).getObjectKey();
        cache.put(object, objectKey);
        return objectKey;
    }

    static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache, boolean update) {
        while (objects.hasNext()) {
            insert(realm, objects.next(), cache, update);
        }
    }

    /** Fields missing from the JSON keep their stored value (update) or the model's default. */
    static <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
            throws JSONException {
        ColumnInfo columnInfo = realm.getSchema().getColumnInfo(clazz);
        OsObjectSchemaInfo info = columnInfo.getObjectSchemaInfo();
        Map<String, Object> values = info.readValues(info.newObject());
        String primaryKey = info.getPrimaryKey();
        // When a model has a primary key and the JSON lacks it, the model's default key value is
        // stored here, whereas Realm rejects such JSON with an IllegalArgumentException.
        if (update && primaryKey != null && json.has(primaryKey)) {
            Row existing = realm.findRow(columnInfo.getTableName(), fromJson(info, primaryKey, json.get(primaryKey)));
            if (existing != null) {
                values.putAll(existing.getValues());
            }
        }
        for (String field : info.getFieldNames()) {
            if (json.has(field)) {
                values.put(field, json.isNull(field) ? null : fromJson(info, field, json.get(field)));
            }
        }
        return realm.get(clazz, realm.putRow(columnInfo, values, update));
    }

    static <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader) throws IOException {
        ColumnInfo columnInfo = realm.getSchema().getColumnInfo(clazz);
        OsObjectSchemaInfo info = columnInfo.getObjectSchemaInfo();
        Map<String, Object> values = info.readValues(info.newObject());
        reader.beginObject();
        while (reader.hasNext()) {
            String field = reader.nextName();
            if (!info.hasField(field)) {
                reader.skipValue();
            } else if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                values.put(field, null);
            } else if (RealmList.class.isAssignableFrom(info.getFieldType(field))) {
                List<Object> list = new ArrayList<>();
                reader.beginArray();
                while (reader.hasNext()) {
                    list.add(readScalar(reader, info.getListElementType(field)));
                }
                reader.endArray();
                values.put(field, list);
            } else {
                values.put(field, readScalar(reader, info.getFieldType(field)));
            }
        }
        reader.endObject();
        return realm.get(clazz, realm.putRow(columnInfo, values, false));
    }

    /** A plain model object with the same field values; lists are copied. */
    @SuppressWarnings("unchecked")
    static <E extends RealmModel> E createDetachedCopy(OsObjectSchemaInfo info, E realmObject, int currentDepth, int maxDepth,
                                                       Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cached = cache.get(realmObject);
        if (cached != null && cached.minDepth <= currentDepth) {
            return (E) cached.object;
        }
        E copy = (E) info.newObject();
        info.writeValues(copy, info.readValues(realmObject));
        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, copy));
        return copy;
    }

    private static Object fromJson(OsObjectSchemaInfo info, String field, Object value) throws JSONException {
        Class<?> type = info.getFieldType(field);
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(convert(info.getListElementType(field), array.get(i)));
            }
            return list;
        }
        return convert(type, value);
    }

    private static Object convert(Class<?> type, Object value) {
        if (value instanceof Number) {
            Number number = (Number) value;
            if (type == int.class || type == Integer.class) return number.intValue();
            if (type == long.class || type == Long.class) return number.longValue();
            if (type == double.class || type == Double.class) return number.doubleValue();
            if (type == float.class || type == Float.class) return number.floatValue();
        }
        if (type == String.class) return String.valueOf(value);
        return value;
    }

    private static Object readScalar(JsonReader reader, Class<?> type) throws IOException {
        if (type == boolean.class || type == Boolean.class) return reader.nextBoolean();
        if (type == int.class || type == Integer.class) return reader.nextInt();
        if (type == long.class || type == Long.class) return reader.nextLong();
        if (type == double.class || type == Double.class) return reader.nextDouble();
        if (type == float.class || type == Float.class) return (float) reader.nextDouble();
        return reader.nextString();
    }
}
