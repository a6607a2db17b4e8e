/*
 * Feature setting holding a Long count that defaults to 3, shared through one instance whose
 * equality, hash and name depend only on the class.
 */
package app.featureflags;

public final class DepositSuggestedCategoryDisplayedNumber extends FeatureSetting {
    /**
     * The default is 3L, so callers should expect a Long; a description is given but no
     * serializer.
     */
    public static final DepositSuggestedCategoryDisplayedNumber INSTANCE = new DepositSuggestedCategoryDisplayedNumber("deposit_suggested_category_displayed_number", 3L, "Number of suggested categories", null, 8);

    public DepositSuggestedCategoryDisplayedNumber(String key, Object defaultValue, String description, kotlinx.serialization.KSerializer serializer, int mask) {
        super(key, defaultValue, description, serializer, mask);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DepositSuggestedCategoryDisplayedNumber)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -952244237;
    }

    @Override
    public final String toString() {
        // Upper-case constant name rather than the class name.
        return "DEPOSIT_SUGGESTED_CATEGORY_DISPLAYED_NUMBER";
    }
}
