// Stand-in for Realm Java's io.realm.SyncConfiguration (Realm sync, not served): a user's synced Realm, kept as a local store.
package io.realm;

import java.io.File;

public class SyncConfiguration extends RealmConfiguration {
    private SyncConfiguration(File directory, String fileName, Object module) {
        super(directory, fileName, false, module);
    }

    public static final class Builder {
        private final SyncUser user;
        private final String url;
        private Object module;

        Builder(SyncUser user, String url) {
            this.user = user;
            this.url = url;
        }

        /** The stand-in server holds the whole Realm locally, so full and partial sync are the same. */
        public Builder fullSynchronization() {
            return this;
        }

        /** The data is already local: there is nothing to wait for. */
        public Builder waitForInitialRemoteData() {
            return this;
        }

        public Builder modules(Object baseModule) {
            this.module = baseModule;
            return this;
        }

        /** Stored under files/realm-object-server/&lt;identity&gt;/&lt;name&gt;, as Realm lays sync files out. */
        public SyncConfiguration build() {
            String path = url.replace("~", user.getIdentity());
            File file = new File(new File(Realm.getBaseDirectory(), "realm-object-server"), path);
            return new SyncConfiguration(file.getParentFile(), file.getName(), module);
        }
    }
}
