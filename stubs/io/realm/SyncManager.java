// Stand-in for Realm Java's io.realm.SyncManager (Realm sync, not served): one sync session per synced Realm.
package io.realm;

import java.util.HashMap;
import java.util.Map;

public class SyncManager {
    private static final Map<String, SyncSession> SESSIONS = new HashMap<>();

    public static synchronized SyncSession getSession(SyncConfiguration configuration) {
        SyncSession session = SESSIONS.get(configuration.getPath());
        if (session == null) {
            session = new SyncSession();
            SESSIONS.put(configuration.getPath(), session);
        }
        return session;
    }
}
