/*
 * Defines the AbstractStringFlag keyed "vehicle_b2c_otp_transfer" and shares it as the static
 * INSTANCE.
 */
package app.featureflags;

public final class OtpForTransferFlag extends AbstractStringFlag {
    public static final OtpForTransferFlag INSTANCE = new OtpForTransferFlag("vehicle_b2c_otp_transfer", "Enable the OTP for the transfer process");

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Class-only equality: the constructor arguments are never compared.
        if (!(other instanceof OtpForTransferFlag)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fixed hash, consistent with the class-only equality.
        return 2017750317;
    }

    @Override
    public final String toString() {
        // This label is what string conversion shows, not the key.
        return "OtpForTransfer";
    }

    public OtpForTransferFlag(String key, String description) {
        super(key, description);
    }
}
