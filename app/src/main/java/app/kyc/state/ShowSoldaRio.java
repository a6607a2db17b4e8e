/*
 * Immutable event with a single flag. equals, hashCode and toString all derive from that flag, so
 * instances built from the same boolean are equal and hash identically.
 */
package app.kyc.state;

public final /* data */ class ShowSoldaRio implements KycEvent {
    public final boolean isFromHomePage;

    public ShowSoldaRio(boolean isFromHomePage) {
        this.isFromHomePage = isFromHomePage;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        // The instanceof test returns false for null and for the other event classes that share
        // this field.
        if (!(other instanceof ShowSoldaRio)) return false;
        ShowSoldaRio that = (ShowSoldaRio) other;
        return isFromHomePage == that.isFromHomePage;
    }

    public final int hashCode() {
        return Boolean.hashCode(isFromHomePage);
    }

    public final String toString() {
        return ("ShowSoldaRio(isFromHomePage=" + isFromHomePage + ")");
    }
}
