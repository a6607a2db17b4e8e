/*
 * String flag shared as one instance; equals, hashCode and toString depend only on the class, not
 * on the key or description.
 */
package app.featureflags;

/**
 * String flag whose key "lorbenix_price_recommendation_block" does not match the class name.
 */
public final class RealEstateRecommendationBlock extends AbstractStringFlag {
    /**
     * Only key and description are passed; no default value is supplied at this level.
     */
    public static final RealEstateRecommendationBlock INSTANCE = new RealEstateRecommendationBlock("lorbenix_price_recommendation_block", "Remotely disable the price recommendation block");

    public RealEstateRecommendationBlock(String key, String description) {
        super(key, description);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RealEstateRecommendationBlock)) {
            return false;
        }
        // Any non-null instance of this class is equal.
        return true;
    }

    @Override
    public final int hashCode() {
        return 1691161124;
    }

    @Override
    public final String toString() {
        return "RealEstateRecommendationBlock";
    }
}
