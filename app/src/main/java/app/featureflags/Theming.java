/*
 * Declares the theming Boolean setting as one shared INSTANCE, with a description and mask 8.
 */
package app.featureflags;

/**
 * Keyed "design_theming" and defaults to TRUE; any instance equals INSTANCE, so hashCode is a
 * constant.
 */
public final class Theming extends FeatureSetting {

    public static final Theming INSTANCE = new Theming("design_theming", Boolean.TRUE, "Theming (onboarding, settings page, etc.)", null, 8);

    @Override
    public final boolean equals(Object obj) {
        // Identity gives true at once; otherwise the instanceof test decides, so null or any other
        // type gives false.
        if (this != obj) {
            return obj instanceof Theming;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The constant pairs with the class-only equals, since equal objects must hash alike.
        return -1403366892;
    }

    @Override
    public final String toString() {
        // Returns the simple class name.
        return "Theming";
    }

    public Theming(String key, Object defaultValue, String description, kotlinx.serialization.KSerializer serializer, int mask) {
        super(key, defaultValue, description, serializer, mask);
    }
}
