/*
 * Immutable value event that carries one flag and extends SoldaRioEvent; equality, hash code and
 * string form all derive from that flag alone.
 */
package soldario;


public final class ShowProfileEvent extends SoldaRioEvent {
    public final boolean isFromHomePage;

    public ShowProfileEvent(boolean isFromHomePage) {
        super();
        this.isFromHomePage = isFromHomePage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof ShowProfileEvent))
            return false;
        // Identity plays no part: two separately built events with the same flag, such as both
        // true, compare equal and hash alike.
        return this.isFromHomePage == ((ShowProfileEvent) obj).isFromHomePage;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isFromHomePage);
    }

    @Override
    public final String toString() {
        return "ShowProfile(isFromHomePage=" + this.isFromHomePage + ")";
    }
}
