/*
 * Immutable event value carrying one flag, isFromHomePage. Its equality, hash and string form all
 * come from that flag alone, so two events with the same flag compare equal.
 */
package app.obsalin;

public final class ShowInvalidKycError implements KycEvent {
    public final boolean isFromHomePage;

    public ShowInvalidKycError(boolean isFromHomePage) {
        this.isFromHomePage = isFromHomePage;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShowInvalidKycError)) return false;
        ShowInvalidKycError that = (ShowInvalidKycError) other;
        return isFromHomePage == that.isFromHomePage;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, which stays consistent with
        // equals.
        return Boolean.hashCode(isFromHomePage);
    }

    @Override
    public String toString() {
        return ("ShowInvalidKycError(isFromHomePage=" + this.isFromHomePage + ")");
    }
}
