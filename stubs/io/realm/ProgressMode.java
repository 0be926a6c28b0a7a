// Stand-in for Realm Java's io.realm.ProgressMode (Realm sync, not served): a progress listener stays for all later transfers.
package io.realm;

public enum ProgressMode {
    INDEFINITELY
}
