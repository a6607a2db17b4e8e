/*
 * Immutable value carrying one eligibility flag; equality compares that flag and the hash comes
 * from Boolean.hashCode, so equal states always share a hash.
 */
package app.search5;

public final class EligibilityUiState {
    public final boolean isEligible;

    public EligibilityUiState(boolean isEligible) {
        this.isEligible = isEligible;
    }

    @Override
    public final boolean equals(Object obj) {
        // Same-reference shortcut; otherwise instanceof also rejects null before the flags are
        // compared.
        if (this == obj) {
            return true;
        }
        return (obj instanceof EligibilityUiState) && this.isEligible == ((EligibilityUiState) obj).isEligible;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isEligible);
    }

    @Override
    public final String toString() {
        return ("BundleEligibilityUiState(isEligible=" + this.isEligible + ")");
    }
}
