// Stand-in for Realm Java's io.realm.ImportFlag (io.realm:realm-android-library): options of a copy into a Realm; the app sets none.
package io.realm;

public enum ImportFlag {
}
