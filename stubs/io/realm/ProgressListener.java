// Stand-in for Realm Java's io.realm.ProgressListener (Realm sync, not served): told about a sync transfer's progress.
package io.realm;

public interface ProgressListener {
    void onChange(Progress progress);
}
