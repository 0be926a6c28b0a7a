// Stand-in for Realm Java's io.realm.SyncCredentials (Realm sync, not served): what a user logs in to the sync server with.
package io.realm;

public class SyncCredentials {
    private final String provider;
    private final String token;

    private SyncCredentials(String provider, String token) {
        this.provider = provider;
        this.token = token;
    }

    /** A JSON Web Token issued by the app's account service. */
    public static SyncCredentials jwt(String token) {
        if (token == null || token.isEmpty()) {
            throw new IllegalArgumentException("Non-null 'token' required.");
        }
        return new SyncCredentials("jwt", token);
    }

    String getProvider() {
        return provider;
    }

    String getToken() {
        return token;
    }
}
