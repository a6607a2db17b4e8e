/*
 * Singleton KycState with no fields. equals accepts any ValidKyc and hashCode and toString return
 * constants, so all instances compare equal.
 */
package app.kyc;

public final class ValidKyc implements KycState {
    public static final ValidKyc instance = new ValidKyc();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof ValidKyc) ? false : true;
    }

    public final int hashCode() {
        return 1572099050;
    }

    public final String toString() {
        return "ValidKyc";
    }
}
