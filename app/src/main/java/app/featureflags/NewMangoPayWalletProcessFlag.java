/*
 * Defines an AbstractStringFlag whose key and description are fixed in the static INSTANCE.
 */
package app.featureflags;

public final class NewMangoPayWalletProcessFlag extends AbstractStringFlag {
    public static final NewMangoPayWalletProcessFlag INSTANCE = new NewMangoPayWalletProcessFlag("vehicle_b2c_new_mangopay_wallet_process", "New flow of ProposeSecurePayment and ConfirmVehicleAvailability with MangoPay wallet");

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any other instance of this class equals this one, even if built with a different key;
        // null and other types do not.
        if (!(other instanceof NewMangoPayWalletProcessFlag)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant, so the equals and hashCode contract holds.
        return 254529300;
    }

    @Override
    public final String toString() {
        return "NewMangoPayWalletProcess";
    }

    public NewMangoPayWalletProcessFlag(String key, String description) {
        super(key, description);
    }
}
