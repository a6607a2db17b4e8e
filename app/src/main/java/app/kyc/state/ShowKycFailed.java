/*
 * Immutable event that carries one flag. equals, hashCode and toString are all derived from that
 * flag alone, so two instances with the same flag compare equal and hash alike.
 */
package app.kyc.state;

public final /* data */ class ShowKycFailed implements KycEvent {
    public final boolean isFromHomePage;

    public ShowKycFailed(boolean isFromHomePage) {
        this.isFromHomePage = isFromHomePage;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        // The instanceof test rejects null and any other event class, including ShowKycPending
        // with the same flag.
        if (!(other instanceof ShowKycFailed)) return false;
        ShowKycFailed that = (ShowKycFailed) other;
        return isFromHomePage == that.isFromHomePage;
    }

    public final int hashCode() {
        return Boolean.hashCode(isFromHomePage);
    }

    public final String toString() {
        return ("ShowKycFailed(isFromHomePage=" + isFromHomePage + ")");
    }
}
