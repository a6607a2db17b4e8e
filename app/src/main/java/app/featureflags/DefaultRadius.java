/*
 * FeatureSetting singleton under key "default_radius", defaulting to the Long 5, with no
 * description, no serializer and mask 12.
 */
package app.featureflags;

public final class DefaultRadius extends FeatureSetting {

    public static final DefaultRadius INSTANCE = new DefaultRadius("default_radius", 5L, null, null, 12);

    public DefaultRadius(String key, Object defaultValue, String description, kotlinx.serialization.KSerializer serializer, int mask) {
        super(key, defaultValue, description, serializer, mask);
    }
}
