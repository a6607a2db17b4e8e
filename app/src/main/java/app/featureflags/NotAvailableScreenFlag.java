/*
 * Holds one shared on/off flag keyed "pro_transaction_no_availability". It gets true as the
 * default from FeatureFlag2's two-string constructor.
 */
package app.featureflags;

public final class NotAvailableScreenFlag extends FeatureFlag2 {
    public static final NotAvailableScreenFlag INSTANCE =
        new NotAvailableScreenFlag(
            "pro_transaction_no_availability",
            "Display the new no availability screen for pro transaction"
        );

    /**
     * Any two instances of this final class are equal regardless of key.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NotAvailableScreenFlag)) {
            return false;
        }
        return true;
    }

    /**
     * A fixed hash consistent with that equality.
     */
    @Override
    public final int hashCode() {
        return 1409280237;
    }

    /**
     * A label, not the key.
     */
    @Override
    public final String toString() {
        return "NotAvailableScreen";
    }

    public NotAvailableScreenFlag(String key, String description) {
        super(key, description);
    }
}
