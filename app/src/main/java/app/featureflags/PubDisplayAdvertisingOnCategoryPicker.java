/*
 * Declares one Boolean setting as a shared INSTANCE and overrides equals, hashCode and toString so
 * that instances compare by class alone.
 */
package app.featureflags;

/**
 * Boolean setting that defaults to TRUE, with no description or serializer; every instance
 * compares equal, so hashCode is fixed.
 */
public final class PubDisplayAdvertisingOnCategoryPicker extends FeatureSetting {

    public static final PubDisplayAdvertisingOnCategoryPicker INSTANCE = new PubDisplayAdvertisingOnCategoryPicker("pub_display_advertising_on_category_picker", Boolean.TRUE, null, null, 12);

    @Override
    public final boolean equals(Object obj) {
        // Identity short-circuits to true; other objects are equal only if they are instances of
        // this class, and null yields false.
        if (this != obj) {
            return obj instanceof PubDisplayAdvertisingOnCategoryPicker;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The value is fixed so that any two equal instances share a hash.
        return -740316416;
    }

    @Override
    public final String toString() {
        // Returns the simple class name as a fixed string.
        return "PubDisplayAdvertisingOnCategoryPicker";
    }

    public PubDisplayAdvertisingOnCategoryPicker(String key, Object defaultValue, String description, kotlinx.serialization.KSerializer serializer, int mask) {
        super(key, defaultValue, description, serializer, mask);
    }
}
