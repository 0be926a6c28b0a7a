// Stand-in for Realm Java's io.realm.RealmList (io.realm:realm-android-library): a list field of a model; stored as a copy of its items.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
}
