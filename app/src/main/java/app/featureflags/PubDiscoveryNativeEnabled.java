/*
 * FeatureSetting singleton keyed "pub_discovery_native_enabled", defaulting to Boolean.TRUE, with
 * no description or serializer and mask 12.
 */
package app.featureflags;

public final class PubDiscoveryNativeEnabled extends FeatureSetting {

    public static final PubDiscoveryNativeEnabled INSTANCE = new PubDiscoveryNativeEnabled("pub_discovery_native_enabled", Boolean.TRUE, null, null, 12);

    public PubDiscoveryNativeEnabled(String key, Object defaultValue, String description, kotlinx.serialization.KSerializer serializer, int mask) {
        super(key, defaultValue, description, serializer, mask);
    }
}
