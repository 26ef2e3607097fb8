package app.config;

/**
 * Held by App as dataStateManager. No caller reads a remote value yet, so this touches neither
 * FirebaseApp nor FirebaseRemoteConfig and works the same whether Firebase is set up or not.
 */
public final class RemoteConfig {
    public RemoteConfig() {
    }
}
