// Stand-in for Realm Java's io.realm.internal.RealmObjectProxy: marks an object read from a Realm through a generated proxy.
package io.realm.internal;

import io.realm.RealmModel;

public interface RealmObjectProxy {

    /** A detached copy made while copying an object graph, and the depth it was made at. */
    class CacheData<E extends RealmModel> {
        public int minDepth;
        public final E object;

        public CacheData(int minDepth, E object) {
            this.minDepth = minDepth;
            this.object = object;
        }
    }
}
