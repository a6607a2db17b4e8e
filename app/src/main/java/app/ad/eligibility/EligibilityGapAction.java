/*
 * Immutable ad-options value carrying a single int; equality, hashing and the text form all derive
 * from that one field.
 */
package app.ad.eligibility;

public final class EligibilityGapAction implements AdOptionsDetails {
    public final int cgvUrlId;

    public EligibilityGapAction(int cgvUrlId) {
        this.cgvUrlId = cgvUrlId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EligibilityGapAction)) {
            return false;
        }
        return this.cgvUrlId == ((EligibilityGapAction) obj).cgvUrlId;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so an instance with cgvUrlId 42 hashes to 42,
        // which keeps hashing consistent with equals.
        return Integer.hashCode(this.cgvUrlId);
    }

    @Override
    public final String toString() {
        return ("AdActionMultipleEligibilityGape(cgvUrlId=" + this.cgvUrlId + ")");
    }
}
