// Stand-in for Realm Java's io.realm.RealmObject (io.realm:realm-android-library): base class of the app's models.
package io.realm;

public abstract class RealmObject implements RealmModel {
}
