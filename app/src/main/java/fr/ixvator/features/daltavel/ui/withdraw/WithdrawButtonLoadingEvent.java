/*
 * Wraps the withdraw button's loading flag in an immutable value. Equality and hash depend on the
 * flag alone, so two events with the same flag compare equal.
 */
package fr.ixvator.features.daltavel.ui.withdraw;

public final class WithdrawButtonLoadingEvent {
    public final boolean isLoading;

    public WithdrawButtonLoadingEvent(boolean isLoading) {
        this.isLoading = isLoading;
    }

    @Override
    public final String toString() {
        return ("WithdrawButtonLoadingEvent(isLoading=" + this.isLoading + ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Null or any other type fails the instanceof test and yields false.
        if (!(obj instanceof WithdrawButtonLoadingEvent) || this.isLoading != ((WithdrawButtonLoadingEvent) obj).isLoading) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isLoading);
    }
}
