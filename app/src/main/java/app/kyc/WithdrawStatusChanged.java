/*
 * An immutable withdrawal event that carries one flag, with equality, hash and text form based
 * only on that flag.
 */
package app.kyc;

public final class WithdrawStatusChanged implements WithdrawEvent {
    public final boolean canWithdraw;

    public WithdrawStatusChanged(boolean canWithdraw) {
        this.canWithdraw = canWithdraw;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // This check also returns false when the argument is null.
        if (!(obj instanceof WithdrawStatusChanged)) {
            return false;
        }
        // Only the flag is compared, so two events with the same value are interchangeable.
        return this.canWithdraw == ((WithdrawStatusChanged) obj).canWithdraw;
    }

    public final int hashCode() {
        // Consistent with equals: true always hashes to 1231 and false to 1237.
        return Boolean.hashCode(this.canWithdraw);
    }

    public final String toString() {
        return ("WithdrawStatusChanged(canWithdraw=" + this.canWithdraw + ")");
    }
}
