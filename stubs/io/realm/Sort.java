// Stand-in for Realm Java's io.realm.Sort (io.realm:realm-android-library): the order of a sorted query.
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
