/*
 * Holds one shared on/off flag keyed "pro_transaction_new_availability_screen". It defaults to
 * true through FeatureFlag2's key-and-description constructor.
 */
package app.featureflags;

public final class NewProAvailableScreenFlag extends FeatureFlag2 {

    public static final NewProAvailableScreenFlag INSTANCE =
        new NewProAvailableScreenFlag(
            "pro_transaction_new_availability_screen",
            "Display the new pro availability screen with new wording"
        );

    /**
     * Two instances compare equal whenever both have this final type; keys are not compared.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NewProAvailableScreenFlag)) {
            return false;
        }
        return true;
    }

    /**
     * A fixed hash, so all equal instances agree.
     */
    @Override
    public final int hashCode() {
        return -879653795;
    }

    /**
     * Returns a fixed label rather than the key.
     */
    @Override
    public final String toString() {
        return "NewProAvailableScreen";
    }

    public NewProAvailableScreenFlag(String key, String description) {
        super(key, description);
    }
}
