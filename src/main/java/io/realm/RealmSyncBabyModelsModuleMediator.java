/*
 * Routes Realm's generic per-class operations for three model classes, RealmBabyModel,
 * RealmFavoritesModel and RealmEventModel, to their generated proxy classes. Each method settles
 * on one model class, tests it against the three in the same fixed order, and calls the proxy's
 * static method of the same purpose. A class matching none of them reaches
 * getMissingProxyClassException. Methods given a Class first pass it through checkClass, while
 * methods given an object derive the class from it, taking the superclass when the object is
 * already a RealmObjectProxy.
 */
package io.realm;

import android.util.JsonReader;

import com.obbetia.connect.babycare.data.local.baby.models.RealmBabyModel;
import com.obbetia.connect.babycare.data.local.events.models.RealmEventModel;
import com.obbetia.connect.babycare.data.local.events.models.RealmFavoritesModel;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

@RealmModule
class RealmSyncBabyModelsModuleMediator extends RealmProxyMediator {

    /**
     * Fixed set of the three model classes this module covers. It is built once when the class
     * loads and wrapped as unmodifiable, so the set handed out by getModelClasses cannot be
     * changed by callers.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(3);
        modelClasses.add(com.obbetia.connect.babycare.data.local.baby.models.RealmBabyModel.class);
        modelClasses.add(com.obbetia.connect.babycare.data.local.events.models.RealmFavoritesModel.class);
        modelClasses.add(com.obbetia.connect.babycare.data.local.events.models.RealmEventModel.class);
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // A fresh HashMap is built on every call, holding each model class's expected schema as
        // reported by its proxy, so each caller gets its own mutable map.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(3);
        infoMap.put(com.obbetia.connect.babycare.data.local.baby.models.RealmBabyModel.class, com_obbetia_connect_babycare_data_local_baby_models_RealmBabyModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.obbetia.connect.babycare.data.local.events.models.RealmFavoritesModel.class, com_obbetia_connect_babycare_data_local_events_models_RealmFavoritesModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.obbetia.connect.babycare.data.local.events.models.RealmEventModel.class, com_obbetia_connect_babycare_data_local_events_models_RealmEventModelRealmProxy.getExpectedObjectSchemaInfo());
        return infoMap;
    }

    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        checkClass(clazz);

        // Every method below tests the three classes in this same order. Adding a model class
        // needs a branch in each of them, plus an entry in MODEL_CLASSES and in the schema map.
        if (clazz.equals(com.obbetia.connect.babycare.data.local.baby.models.RealmBabyModel.class)) {
            return com_obbetia_connect_babycare_data_local_baby_models_RealmBabyModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.obbetia.connect.babycare.data.local.events.models.RealmFavoritesModel.class)) {
            return com_obbetia_connect_babycare_data_local_events_models_RealmFavoritesModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.obbetia.connect.babycare.data.local.events.models.RealmEventModel.class)) {
            return com_obbetia_connect_babycare_data_local_events_models_RealmEventModelRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // Reached for any class outside the three; the returned exception is thrown here, so
            // no ColumnInfo is created.
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        // The returned names drop the Model suffix of the Java class names: RealmBabyModel gives
        // RealmBaby, RealmFavoritesModel gives RealmFavorites, and RealmEventModel gives
        // RealmEvent.
        if (clazz.equals(com.obbetia.connect.babycare.data.local.baby.models.RealmBabyModel.class)) {
            return "RealmBaby";
        } else if (clazz.equals(com.obbetia.connect.babycare.data.local.events.models.RealmFavoritesModel.class)) {
            return "RealmFavorites";
        } else if (clazz.equals(com.obbetia.connect.babycare.data.local.events.models.RealmEventModel.class)) {
            return "RealmEvent";
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates a proxy for an existing row. The proxy constructors take no arguments, so the realm,
     * row, column info, acceptDefaultValue and excludeFields travel to the new object through
     * BaseRealm's object context instead.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz,
                                                Object baseRealm,
                                                Row row,
                                                ColumnInfo columnInfo,
                                                boolean acceptDefaultValue,
                                                List<String> excludeFields) {
        // The context comes from BaseRealm.objectContext and is filled before any proxy is
        // constructed, because the no-argument constructors below receive nothing else.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // baseRealm arrives as Object and is cast to BaseRealm here. The context is set before
            // checkClass, so a failing check still passes through the finally block.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            checkClass(clazz);

            if (clazz.equals(com.obbetia.connect.babycare.data.local.baby.models.RealmBabyModel.class)) {
                return clazz.cast(new com_obbetia_connect_babycare_data_local_baby_models_RealmBabyModelRealmProxy());
            } else if (clazz.equals(com.obbetia.connect.babycare.data.local.events.models.RealmFavoritesModel.class)) {
                return clazz.cast(new com_obbetia_connect_babycare_data_local_events_models_RealmFavoritesModelRealmProxy());
            } else if (clazz.equals(com.obbetia.connect.babycare.data.local.events.models.RealmEventModel.class)) {
                return clazz.cast(new com_obbetia_connect_babycare_data_local_events_models_RealmEventModelRealmProxy());
            } else {
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Cleared in finally on every path, including the missing-proxy exception, so values
            // from this call are not left in the context for the next instance created.
            objectContext.clear();
        }
    }

    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        // Returns the same unmodifiable set instance on every call.
        return MODEL_CLASSES;
    }

    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // A managed object is a proxy subclass, so its superclass is the model class, while an
        // unmanaged model is its own class. For example, a RealmEventModel proxy resolves to
        // RealmEventModel and takes the third branch.
        if (clazz.equals(com.obbetia.connect.babycare.data.local.baby.models.RealmBabyModel.class)) {
            // The column info is looked up in the realm's schema and cast to the proxy's own
            // ColumnInfo subtype. update, cache and flags are forwarded unchanged, and the proxy's
            // result is cast back to E.
            return clazz.cast(com_obbetia_connect_babycare_data_local_baby_models_RealmBabyModelRealmProxy.copyOrUpdate(realm, (com_obbetia_connect_babycare_data_local_baby_models_RealmBabyModelRealmProxy.RealmBabyModelColumnInfo) realm.getSchema().getColumnInfo(com.obbetia.connect.babycare.data.local.baby.models.RealmBabyModel.class), (com.obbetia.connect.babycare.data.local.baby.models.RealmBabyModel) obj, update, cache, flags));
        } else if (clazz.equals(com.obbetia.connect.babycare.data.local.events.models.RealmFavoritesModel.class)) {
            return clazz.cast(com_obbetia_connect_babycare_data_local_events_models_RealmFavoritesModelRealmProxy.copyOrUpdate(realm, (com_obbetia_connect_babycare_data_local_events_models_RealmFavoritesModelRealmProxy.RealmFavoritesModelColumnInfo) realm.getSchema().getColumnInfo(com.obbetia.connect.babycare.data.local.events.models.RealmFavoritesModel.class), (com.obbetia.connect.babycare.data.local.events.models.RealmFavoritesModel) obj, update, cache, flags));
        } else if (clazz.equals(com.obbetia.connect.babycare.data.local.events.models.RealmEventModel.class)) {
            return clazz.cast(com_obbetia_connect_babycare_data_local_events_models_RealmEventModelRealmProxy.copyOrUpdate(realm, (com_obbetia_connect_babycare_data_local_events_models_RealmEventModelRealmProxy.RealmEventModelColumnInfo) realm.getSchema().getColumnInfo(com.obbetia.connect.babycare.data.local.events.models.RealmEventModel.class), (com.obbetia.connect.babycare.data.local.events.models.RealmEventModel) obj, update, cache, flags));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // The caller supplies the cache, so it can span several insert calls, unlike the
        // collection overload, which makes its own.
        if (clazz.equals(com.obbetia.connect.babycare.data.local.baby.models.RealmBabyModel.class)) {
            com_obbetia_connect_babycare_data_local_baby_models_RealmBabyModelRealmProxy.insert(realm, (com.obbetia.connect.babycare.data.local.baby.models.RealmBabyModel) object, cache);
        } else if (clazz.equals(com.obbetia.connect.babycare.data.local.events.models.RealmFavoritesModel.class)) {
            com_obbetia_connect_babycare_data_local_events_models_RealmFavoritesModelRealmProxy.insert(realm, (com.obbetia.connect.babycare.data.local.events.models.RealmFavoritesModel) object, cache);
        } else if (clazz.equals(com.obbetia.connect.babycare.data.local.events.models.RealmEventModel.class)) {
            com_obbetia_connect_babycare_data_local_events_models_RealmEventModelRealmProxy.insert(realm, (com.obbetia.connect.babycare.data.local.events.models.RealmEventModel) object, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // Only the first element decides which proxy handles the whole collection, so every
        // element is expected to share that first element's model class.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object;
        if (iterator.hasNext()) {
            // access the first element to figure out the clazz for the routing below
            object = iterator.next();
        } else {
            // An empty collection returns here without touching the realm or deriving a class.
            return;
        }
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());
        // One cache, sized to the collection, is shared by the first element and the rest, so the
        // whole batch is written against the same map. For example, three RealmEventModel objects
        // give an initial capacity of 3.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());

        if (clazz.equals(com.obbetia.connect.babycare.data.local.baby.models.RealmBabyModel.class)) {
            // The first element was already taken from the iterator for routing, so it must be
            // inserted on its own before the remaining ones.
            com_obbetia_connect_babycare_data_local_baby_models_RealmBabyModelRealmProxy.insert(realm, (com.obbetia.connect.babycare.data.local.baby.models.RealmBabyModel) object, cache);
            // The iterator now stands at the second element. With one object it is exhausted and
            // the batch call is skipped; with three, elements two and three go to the iterator
            // overload.
            if (iterator.hasNext()) {
                com_obbetia_connect_babycare_data_local_baby_models_RealmBabyModelRealmProxy.insert(realm, iterator, cache);
            }
        } else if (clazz.equals(com.obbetia.connect.babycare.data.local.events.models.RealmFavoritesModel.class)) {
            com_obbetia_connect_babycare_data_local_events_models_RealmFavoritesModelRealmProxy.insert(realm, (com.obbetia.connect.babycare.data.local.events.models.RealmFavoritesModel) object, cache);
            if (iterator.hasNext()) {
                com_obbetia_connect_babycare_data_local_events_models_RealmFavoritesModelRealmProxy.insert(realm, iterator, cache);
            }
        } else if (clazz.equals(com.obbetia.connect.babycare.data.local.events.models.RealmEventModel.class)) {
            com_obbetia_connect_babycare_data_local_events_models_RealmEventModelRealmProxy.insert(realm, (com.obbetia.connect.babycare.data.local.events.models.RealmEventModel) object, cache);
            if (iterator.hasNext()) {
                com_obbetia_connect_babycare_data_local_events_models_RealmEventModelRealmProxy.insert(realm, iterator, cache);
            }
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Same class derivation and routing as the single insert, but it calls the proxies'
        // insertOrUpdate with the caller's cache.
        if (clazz.equals(com.obbetia.connect.babycare.data.local.baby.models.RealmBabyModel.class)) {
            com_obbetia_connect_babycare_data_local_baby_models_RealmBabyModelRealmProxy.insertOrUpdate(realm, (com.obbetia.connect.babycare.data.local.baby.models.RealmBabyModel) obj, cache);
        } else if (clazz.equals(com.obbetia.connect.babycare.data.local.events.models.RealmFavoritesModel.class)) {
            com_obbetia_connect_babycare_data_local_events_models_RealmFavoritesModelRealmProxy.insertOrUpdate(realm, (com.obbetia.connect.babycare.data.local.events.models.RealmFavoritesModel) obj, cache);
        } else if (clazz.equals(com.obbetia.connect.babycare.data.local.events.models.RealmEventModel.class)) {
            com_obbetia_connect_babycare_data_local_events_models_RealmEventModelRealmProxy.insertOrUpdate(realm, (com.obbetia.connect.babycare.data.local.events.models.RealmEventModel) obj, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // The null starting value never reaches the class lookup, because the object is either
        // assigned from the iterator or the method returns first.
        RealmModel object = null;
        if (iterator.hasNext()) {
            // access the first element to figure out the clazz for the routing below
            object = iterator.next();
        } else {
            return;
        }
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());
        // As in the collection insert, one cache sized to the collection spans the first element
        // and the iterator batch that follows.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());

        if (clazz.equals(com.obbetia.connect.babycare.data.local.baby.models.RealmBabyModel.class)) {
            com_obbetia_connect_babycare_data_local_baby_models_RealmBabyModelRealmProxy.insertOrUpdate(realm, (com.obbetia.connect.babycare.data.local.baby.models.RealmBabyModel) object, cache);
            if (iterator.hasNext()) {
                com_obbetia_connect_babycare_data_local_baby_models_RealmBabyModelRealmProxy.insertOrUpdate(realm, iterator, cache);
            }
        } else if (clazz.equals(com.obbetia.connect.babycare.data.local.events.models.RealmFavoritesModel.class)) {
            com_obbetia_connect_babycare_data_local_events_models_RealmFavoritesModelRealmProxy.insertOrUpdate(realm, (com.obbetia.connect.babycare.data.local.events.models.RealmFavoritesModel) object, cache);
            if (iterator.hasNext()) {
                com_obbetia_connect_babycare_data_local_events_models_RealmFavoritesModelRealmProxy.insertOrUpdate(realm, iterator, cache);
            }
        } else if (clazz.equals(com.obbetia.connect.babycare.data.local.events.models.RealmEventModel.class)) {
            com_obbetia_connect_babycare_data_local_events_models_RealmEventModelRealmProxy.insertOrUpdate(realm, (com.obbetia.connect.babycare.data.local.events.models.RealmEventModel) object, cache);
            if (iterator.hasNext()) {
                com_obbetia_connect_babycare_data_local_events_models_RealmEventModelRealmProxy.insertOrUpdate(realm, iterator, cache);
            }
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The update flag is forwarded to the proxy, and JSONException from parsing propagates to
        // the caller; the created object is cast back to the requested class E.
        checkClass(clazz);

        if (clazz.equals(com.obbetia.connect.babycare.data.local.baby.models.RealmBabyModel.class)) {
            return clazz.cast(com_obbetia_connect_babycare_data_local_baby_models_RealmBabyModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.obbetia.connect.babycare.data.local.events.models.RealmFavoritesModel.class)) {
            return clazz.cast(com_obbetia_connect_babycare_data_local_events_models_RealmFavoritesModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.obbetia.connect.babycare.data.local.events.models.RealmEventModel.class)) {
            return clazz.cast(com_obbetia_connect_babycare_data_local_events_models_RealmEventModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // Unlike the JSONObject variant, no update flag exists here, and an IOException from the
        // reader propagates to the caller.
        checkClass(clazz);

        if (clazz.equals(com.obbetia.connect.babycare.data.local.baby.models.RealmBabyModel.class)) {
            return clazz.cast(com_obbetia_connect_babycare_data_local_baby_models_RealmBabyModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.obbetia.connect.babycare.data.local.events.models.RealmFavoritesModel.class)) {
            return clazz.cast(com_obbetia_connect_babycare_data_local_events_models_RealmFavoritesModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.obbetia.connect.babycare.data.local.events.models.RealmEventModel.class)) {
            return clazz.cast(com_obbetia_connect_babycare_data_local_events_models_RealmEventModelRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // realmObject is expected to be a generated RealmProxy,
        // whose superclass is the model class
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // The class comes from getSuperclass alone, so realmObject must be a managed proxy
        // instance. Each branch passes 0 as the starting depth alongside maxDepth, and one cache
        // is shared across the whole copy.
        if (clazz.equals(com.obbetia.connect.babycare.data.local.baby.models.RealmBabyModel.class)) {
            return clazz.cast(com_obbetia_connect_babycare_data_local_baby_models_RealmBabyModelRealmProxy.createDetachedCopy((com.obbetia.connect.babycare.data.local.baby.models.RealmBabyModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.obbetia.connect.babycare.data.local.events.models.RealmFavoritesModel.class)) {
            return clazz.cast(com_obbetia_connect_babycare_data_local_events_models_RealmFavoritesModelRealmProxy.createDetachedCopy((com.obbetia.connect.babycare.data.local.events.models.RealmFavoritesModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.obbetia.connect.babycare.data.local.events.models.RealmEventModel.class)) {
            return clazz.cast(com_obbetia_connect_babycare_data_local_events_models_RealmEventModelRealmProxy.createDetachedCopy((com.obbetia.connect.babycare.data.local.events.models.RealmEventModel) realmObject, 0, maxDepth, cache));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public boolean transformerApplied() {
        // Hard-coded true; this method performs no runtime check.
        return true;
    }
}
