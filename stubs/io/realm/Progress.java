// Stand-in for Realm Java's io.realm.Progress (Realm sync, not served): how far a sync transfer has got.
package io.realm;

public class Progress {
    private final long transferredBytes;
    private final long transferableBytes;

    Progress(long transferredBytes, long transferableBytes) {
        this.transferredBytes = transferredBytes;
        this.transferableBytes = transferableBytes;
    }

    public boolean isTransferComplete() {
        return transferredBytes >= transferableBytes;
    }
}
