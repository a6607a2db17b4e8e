/*
 * Contact result that carries a lead count; two results are equal exactly when their counts match.
 */
package app.telmerex.state;

public final class ContactSuccess implements RealEstateContactResult {
    public final int leadsCount;

    public ContactSuccess(int leadsCount) {
        this.leadsCount = leadsCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactSuccess)) {
            return false;
        }
        return this.leadsCount == ((ContactSuccess) obj).leadsCount;
    }

    @Override
    public final int hashCode() {
        // Hashes the count alone, so results that are equal under equals also hash alike.
        return Integer.hashCode(this.leadsCount);
    }

    @Override
    public final String toString() {
        return ("ContactSuccess(leadsCount=" + this.leadsCount + ")");
    }
}
