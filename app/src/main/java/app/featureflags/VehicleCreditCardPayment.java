/*
 * Boolean flag type with one shared instance defaulting to false; equality and hashing ignore that
 * default.
 */
package app.featureflags;

/**
 * Enables credit card payment for vehicles.
 */
public final class VehicleCreditCardPayment extends BooleanFlagBase {

    public static final VehicleCreditCardPayment disabled = new VehicleCreditCardPayment(false);

    public VehicleCreditCardPayment(boolean defaultValue) {
        super(defaultValue);
    }

    @Override
    public String toString() {
        return "VehicleCreditCardPayment";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only the type is checked, so instances built with true and false are equal and hash
        // alike.
        if (!(o instanceof VehicleCreditCardPayment)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -112624836;
    }
}
