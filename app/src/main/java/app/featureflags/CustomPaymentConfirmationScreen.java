/*
 * Boolean flag that defaults to false, exposed through one shared instance whose equality, hash
 * and text form come from the class alone.
 */
package app.featureflags;

public final class CustomPaymentConfirmationScreen extends BooleanFlagBase {
    public static final CustomPaymentConfirmationScreen INSTANCE = new CustomPaymentConfirmationScreen(false);

    public CustomPaymentConfirmationScreen(boolean defaultValue) {
        // The default is forwarded unchanged to BooleanFlagBase; this class stores no state of its
        // own.
        super(defaultValue);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CustomPaymentConfirmationScreen)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1324223517;
    }

    @Override
    public final String toString() {
        return "CustomPaymentConfirmationScreen";
    }
}
