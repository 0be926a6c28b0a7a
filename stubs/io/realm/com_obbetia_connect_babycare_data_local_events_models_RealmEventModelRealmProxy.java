// Stand-in for the proxy Realm's annotation processor generates for RealmEventModel: the object read from the store,
// and the static entry points RealmSyncBabyModelsModuleMediator routes to.
package io.realm;

import android.util.JsonReader;

import com.obbetia.connect.babycare.data.local.events.models.RealmEventModel;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Realm Java's generated proxy overrides each realmGet$ and realmSet$ accessor and keeps a proxy
 * state that reads and writes fields through the stored row; this stub overrides no accessors and
 * keeps no such state.
 */
public class com_obbetia_connect_babycare_data_local_events_models_RealmEventModelRealmProxy extends RealmEventModel implements RealmObjectProxy {

    static final class RealmEventModelColumnInfo extends ColumnInfo {
        RealmEventModelColumnInfo(OsSchemaInfo schemaInfo) {
            super(schemaInfo.getObjectSchemaInfo("RealmEvent"));
        }
    }

    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = new OsObjectSchemaInfo("RealmEvent", RealmEventModel.class);

    /** Built by the mediator, which puts the stored row in the thread's object context first. */
    com_obbetia_connect_babycare_data_local_events_models_RealmEventModelRealmProxy() {
        ProxyUtils.load(this);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static RealmEventModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmEventModelColumnInfo(schemaInfo);
    }

    /**
     * The flags argument is ignored here, while Realm Java's generated proxy applies ImportFlag
     * values such as CHECK_SAME_VALUES_BEFORE_SET when it copies.
     */
    public static RealmEventModel copyOrUpdate(Realm realm, RealmEventModelColumnInfo columnInfo, RealmEventModel object, boolean update,
                                  Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return ProxyUtils.copyOrUpdate(realm, columnInfo, object, update, cache);
    }

    public static long insert(Realm realm, RealmEventModel object, Map<RealmModel, Long> cache) {
        return ProxyUtils.insert(realm, object, cache, false);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        ProxyUtils.insert(realm, objects, cache, false);
    }

    public static long insertOrUpdate(Realm realm, RealmEventModel object, Map<RealmModel, Long> cache) {
        return ProxyUtils.insert(realm, object, cache, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        ProxyUtils.insert(realm, objects, cache, true);
    }

    public static RealmEventModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        return ProxyUtils.createOrUpdateUsingJsonObject(RealmEventModel.class, realm, json, update);
    }

    public static RealmEventModel createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        return ProxyUtils.createUsingJsonStream(RealmEventModel.class, realm, reader);
    }

    public static RealmEventModel createDetachedCopy(RealmEventModel realmObject, int currentDepth, int maxDepth,
                                        Map<RealmModel, CacheData<RealmModel>> cache) {
        return ProxyUtils.createDetachedCopy(expectedObjectSchemaInfo, realmObject, currentDepth, maxDepth, cache);
    }
}
