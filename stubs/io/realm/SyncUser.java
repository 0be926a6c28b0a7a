// Stand-in for Realm Java's io.realm.SyncUser (Realm sync, not served): a user of the sync server. The server is a
// plain local stand-in: logging in with a JWT needs no network, and the user's synced Realms are local stores.
package io.realm;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

public class SyncUser {
    /** Logged-in users per app files directory (Realm keeps them in the files directory too). */
    private static final Map<String, Map<String, SyncUser>> USERS = new HashMap<>();

    private final String identity;

    private SyncUser(String identity) {
        this.identity = identity;
    }

    private static Map<String, SyncUser> users() {
        String directory = Realm.getBaseDirectory().getAbsolutePath();
        Map<String, SyncUser> users = USERS.get(directory);
        if (users == null) {
            users = new LinkedHashMap<>();
            USERS.put(directory, users);
        }
        return users;
    }

    /** The logged-in user, or null if there is none. */
    public static synchronized SyncUser current() {
        Map<String, SyncUser> users = users();
        if (users.size() > 1) {
            throw new IllegalStateException("Multiple users are logged in. Use all() instead.");
        }
        return users.isEmpty() ? null : users.values().iterator().next();
    }

    public static synchronized Map<String, SyncUser> all() {
        return new HashMap<>(users());
    }

    /**
     * The identity is the JWT's subject claim ("sub"), or the token itself when it has none, so the
     * same account always gets the same data. No server is called, so the authentication url
     * is not used.
     */
    public static synchronized SyncUser logIn(SyncCredentials credentials, String authenticationUrl) {
        String identity = credentials.getToken();
        String[] parts = identity.split("\\.");
        if ("jwt".equals(credentials.getProvider()) && parts.length >= 2) {
            try {
                byte[] payload = Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
                String subject = new JSONObject(new String(payload, StandardCharsets.UTF_8)).optString("sub");
                if (!subject.isEmpty()) {
                    identity = subject;
                }
            } catch (Exception notAJwtPayload) {
                // keep the token as the identity
            }
        }
        SyncUser user = new SyncUser(identity);
        users().put(identity, user);
        return user;
    }

    public void logOut() {
        synchronized (SyncUser.class) {
            users().remove(identity);
        }
    }

    public String getIdentity() {
        return identity;
    }

    /** A Realm on the sync server; "~" in the url stands for this user's identity. */
    public SyncConfiguration.Builder createConfiguration(String url) {
        return new SyncConfiguration.Builder(this, url);
    }
}
