/*
 * Defines a FeatureFlag2 flag whose shared instance carries a key and a French description.
 */
package app.featureflags;

public final class CheckCardBrandFlag extends FeatureFlag2 {
    public static final CheckCardBrandFlag INSTANCE = new CheckCardBrandFlag("enable_check_card_brands", "Activer le check de brands sur le formulaire de carte");
    public CheckCardBrandFlag(String key, String description) {
        super(key, description);
    }

    @Override
    public final boolean equals(Object other) {
        // Equality rests on the class alone; the key and description play no part.
        return this == other || other instanceof CheckCardBrandFlag;
    }

    @Override
    public final int hashCode() {
        return -535891850;
    }

    @Override
    public final String toString() {
        return "CheckCardBrand";
    }
}
