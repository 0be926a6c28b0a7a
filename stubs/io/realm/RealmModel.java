// Stand-in for Realm Java's io.realm.RealmModel (io.realm:realm-android-library): the type of every stored model class.
package io.realm;

public interface RealmModel {
}
