// Stand-in for Realm Java's io.realm.RealmSchema (io.realm:realm-android-library): the column info of a Realm's model classes.
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmProxyMediator;

import java.util.HashMap;
import java.util.Map;

/**
 * Unlike Realm's RealmSchema, this stub offers no public get(String) or getAll(), only cached
 * column info.
 */
public final class RealmSchema {
    private final RealmProxyMediator mediator;
    private final Map<Class<? extends RealmModel>, ColumnInfo> columnInfos = new HashMap<>();
    private OsSchemaInfo osSchemaInfo;

    RealmSchema(RealmProxyMediator mediator) {
        this.mediator = mediator;
    }

    ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        ColumnInfo info = columnInfos.get(clazz);
        if (info == null) {
            if (osSchemaInfo == null) {
                osSchemaInfo = new OsSchemaInfo(mediator.getExpectedObjectSchemaInfoMap().values());
            }
            info = mediator.createColumnInfo(clazz, osSchemaInfo);
            columnInfos.put(clazz, info);
        }
        return info;
    }
}
