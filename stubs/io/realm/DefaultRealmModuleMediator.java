// Stand-in for the DefaultRealmModuleMediator that Realm's annotation processor generates for the default schema
// (every model class): here by reflection on the model classes, which it hands out as plain objects.
package io.realm;

import android.util.JsonReader;

import io.realm.annotations.RealmClass;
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
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answers the mediator calls the app makes by passing storage, copying and JSON import to
 * ProxyUtils, with column info built from each class when called.
 */
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /** Classes join the schema when first used, so none is expected up front. */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        return Collections.emptyMap();
    }

    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo osSchemaInfo) {
        checkClass(clazz);
        return new ColumnInfo(new OsObjectSchemaInfo(getSimpleClassNameImpl(clazz), clazz));
    }

    @Override
    protected String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        RealmClass realmClass = clazz.getAnnotation(RealmClass.class);
        return realmClass != null && !realmClass.name().isEmpty() ? realmClass.name() : clazz.getSimpleName();
    }

    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo,
                                                boolean acceptDefaultValue, List<String> excludeFields) {
        // baseRealm, acceptDefaultValue and excludeFields are ignored. The object only gets a copy
        // of the row's values, so later changes to it do not reach the store, unlike Realm's
        // managed proxies.
        E object = clazz.cast(columnInfo.getObjectSchemaInfo().newObject());
        columnInfo.getObjectSchemaInfo().writeValues(object, row.getValues());
        return object;
    }

    /** Open schema: every RealmModel class may be stored. */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return Collections.emptySet();
    }

    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
                                                 Set<ImportFlag> flags) {
        return ProxyUtils.copyOrUpdate(realm, realm.getSchema().getColumnInfo(ProxyUtils.modelClassOf(object)), object, update, cache);
    }

    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        ProxyUtils.insert(realm, object, cache, false);
    }

    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        ProxyUtils.insert(realm, objects.iterator(), new HashMap<RealmModel, Long>(), false);
    }

    @Override
    public void insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        ProxyUtils.insert(realm, object, cache, true);
    }

    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        ProxyUtils.insert(realm, objects.iterator(), new HashMap<RealmModel, Long>(), true);
    }

    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
            throws JSONException {
        return ProxyUtils.createOrUpdateUsingJsonObject(clazz, realm, json, update);
    }

    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader) throws IOException {
        return ProxyUtils.createUsingJsonStream(clazz, realm, reader);
    }

    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth,
                                                       Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        OsObjectSchemaInfo info = new OsObjectSchemaInfo(getSimpleClassNameImpl(realmObject.getClass()), realmObject.getClass());
        return ProxyUtils.createDetachedCopy(info, realmObject, 0, maxDepth, cache);
    }

    @Override
    public boolean transformerApplied() {
        return false;
    }
}
