/*
 * Defines a FeatureFlag2 flag keyed by the remote name passed to the shared INSTANCE, with
 * class-based equality and a fixed display name.
 */
package app.featureflags;

public final class AdyenUseEncryptionKeysFromServerFlag extends FeatureFlag2 {
    public static final AdyenUseEncryptionKeysFromServerFlag INSTANCE = new AdyenUseEncryptionKeysFromServerFlag("use_encryption_keys_from_server", "use encryption keys from server instead of hardcoded ones");
    public AdyenUseEncryptionKeysFromServerFlag(String key, String description) {
        super(key, description);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof AdyenUseEncryptionKeysFromServerFlag;
    }

    @Override
    public final int hashCode() {
        return 515151571;
    }

    @Override
    public final String toString() {
        // toString returns a label, not the key passed to the constructor.
        return "AdyenUseEncryptionKeysFromServer";
    }
}
