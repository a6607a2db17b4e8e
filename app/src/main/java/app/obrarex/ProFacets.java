/*
 * Immutable wrapper around an integer total; equals, hashCode and toString all derive only from
 * total, so two instances with the same total compare equal and hash alike.
 */
package app.obrarex;


public final class ProFacets {

    public final int total;

    public ProFacets(int total) {
        this.total = total;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProFacets)) {
            return false;
        }
        return this.total == ((ProFacets) obj).total;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.total);
    }

    @Override
    public String toString() {
        return "ProFacets(total=" + this.total + ")";
    }
}
