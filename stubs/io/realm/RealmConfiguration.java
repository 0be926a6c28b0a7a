// Stand-in for Realm Java's io.realm.RealmConfiguration (io.realm:realm-android-library): which Realm file to open and its schema.
package io.realm;

import io.realm.internal.RealmProxyMediator;

import java.io.File;

public class RealmConfiguration {
    private final File realmDirectory;
    private final String realmFileName;
    private final boolean deleteRealmIfMigrationNeeded;
    private final RealmProxyMediator schemaMediator;

    RealmConfiguration(File realmDirectory, String realmFileName, boolean deleteRealmIfMigrationNeeded, Object module) {
        this.realmDirectory = realmDirectory;
        this.realmFileName = realmFileName;
        this.deleteRealmIfMigrationNeeded = deleteRealmIfMigrationNeeded;
        this.schemaMediator = mediatorFor(module);
    }

    public String getPath() {
        return new File(realmDirectory, realmFileName).getAbsolutePath();
    }

    public String getRealmFileName() {
        return realmFileName;
    }

    /** The store is rebuilt per process with the current schema, so no migration ever arises. */
    public boolean shouldDeleteRealmIfMigrationNeeded() {
        return deleteRealmIfMigrationNeeded;
    }

    RealmProxyMediator getSchemaMediator() {
        return schemaMediator;
    }

    /**
     * A module's mediator is io.realm.&lt;module simple name&gt;Mediator, as Realm's annotation
     * processor names it; without a module every model class is in the schema.
     */
    private static RealmProxyMediator mediatorFor(Object module) {
        if (module == null) {
            return new DefaultRealmModuleMediator();
        }
        String name = "io.realm." + module.getClass().getSimpleName() + "Mediator";
        try {
            return (RealmProxyMediator) Class.forName(name).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not find " + name + " for module " + module.getClass().getName(), e);
        }
    }

    /**
     * Two configurations are equal whenever their paths are, whereas Realm also compares their
     * other settings, such as schema version and encryption key.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof RealmConfiguration && ((RealmConfiguration) other).getPath().equals(getPath());
    }

    @Override
    public int hashCode() {
        return getPath().hashCode();
    }

    public static class Builder {
        private final File directory;
        private String fileName = Realm.DEFAULT_REALM_NAME;
        private boolean deleteRealmIfMigrationNeeded;

        public Builder() {
            directory = Realm.getBaseDirectory();
        }

        /**
         * Accepts any name, null or empty included, unlike Realm, which throws
         * IllegalArgumentException unless the file name is non-empty.
         */
        public Builder name(String filename) {
            this.fileName = filename;
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            this.deleteRealmIfMigrationNeeded = true;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(directory, fileName, deleteRealmIfMigrationNeeded, null);
        }
    }
}
