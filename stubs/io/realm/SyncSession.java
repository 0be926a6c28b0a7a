// Stand-in for Realm Java's io.realm.SyncSession (Realm sync, not served): the link of a synced Realm to the sync server.
package io.realm;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The stand-in server's data is the local store, so every download is complete: a download
 * listener hears so as soon as it is added.
 */
public class SyncSession {
    private final List<ProgressListener> downloadListeners = new CopyOnWriteArrayList<>();

    public void addDownloadProgressListener(ProgressMode mode, ProgressListener listener) {
        downloadListeners.add(listener);
        listener.onChange(new Progress(0, 0));
    }

    public void removeProgressListener(ProgressListener listener) {
        downloadListeners.remove(listener);
    }
}
