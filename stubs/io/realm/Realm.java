// Stand-in for Realm Java's io.realm.Realm (io.realm:realm-android-library, not served): an object store kept in memory per process.
package io.realm;

import android.content.Context;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each Realm file (a configuration's path) has one {@link ObjectStore}. Instances are shared per
 * thread and configuration path and counted, as with Realm: a nested getInstance on the same
 * thread returns the same instance, with its transaction.
 */
public class Realm extends BaseRealm {
    static final String DEFAULT_REALM_NAME = "default.realm";

    private static final ThreadLocal<Map<String, Realm>> INSTANCES = new ThreadLocal<Map<String, Realm>>() {
        @Override
        protected Map<String, Realm> initialValue() {
            return new HashMap<>();
        }
    };
    private static volatile File baseDirectory;
    private static volatile RealmConfiguration defaultConfiguration;

    private final RealmSchema schema;

    private Realm(RealmConfiguration configuration) {
        super(configuration);
        schema = new RealmSchema(configuration.getSchemaMediator());
    }

    /** Realm files live in the app's files directory. */
    public static synchronized void init(Context context) {
        baseDirectory = context.getFilesDir();
        defaultConfiguration = new RealmConfiguration.Builder().build();
    }

    static File getBaseDirectory() {
        if (baseDirectory == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
        }
        return baseDirectory;
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration = defaultConfiguration;
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return getInstance(configuration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        Map<String, Realm> instances = INSTANCES.get();
        Realm realm = instances.get(configuration.getPath());
        if (realm == null || realm.isClosed()) {
            realm = new Realm(configuration);
            instances.put(configuration.getPath(), realm);
        }
        realm.referenceCount++;
        return realm;
    }

    public RealmSchema getSchema() {
        return schema;
    }

    RealmProxyMediator mediator() {
        return configuration.getSchemaMediator();
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    /** Runs the transaction and commits it; if it throws, the transaction is cancelled. */
    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
    }

    public void insertOrUpdate(RealmModel object) {
        checkInTransaction();
        mediator().insertOrUpdate(this, object, new HashMap<RealmModel, Long>());
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        checkInTransaction();
        mediator().insertOrUpdate(this, objects);
    }

    /** A copy that no longer belongs to the Realm. */
    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        return mediator().createDetachedCopy(realmObject, Integer.MAX_VALUE, new HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>>());
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache = new HashMap<>();
        List<E> copies = new ArrayList<>();
        for (E object : realmObjects) {
            copies.add(mediator().createDetachedCopy(object, Integer.MAX_VALUE, cache));
        }
        return copies;
    }

    /** The object of a stored row, built by the schema's mediator. */
    <E extends RealmModel> E get(Class<E> clazz, Row row) {
        ColumnInfo columnInfo = schema.getColumnInfo(clazz);
        return mediator().newInstance(clazz, this, row, columnInfo, false, Collections.<String>emptyList());
    }

    public interface Transaction {
        void execute(Realm realm);
    }
}
