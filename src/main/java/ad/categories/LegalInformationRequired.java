/*
 * Value object wrapping one int, legalInformationText, as an AdRegionContinuation. Equality and
 * hashing depend on that int alone, while toString also prints a fixed
 * isCgvCheckboxRequired=false.
 */
package ad.categories;

public final class LegalInformationRequired implements AdRegionContinuation {
    public final int legalInformationText;

    public LegalInformationRequired(int legalInformationText) {
        this.legalInformationText = legalInformationText;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof LegalInformationRequired) && this.legalInformationText == ((LegalInformationRequired) obj).legalInformationText;
    }

    @Override
    public final int hashCode() {
        // The false term only adds a constant, so equal ints always hash alike; for example 7
        // gives 7*31 = 217 plus Boolean.hashCode(false), which is 1237, for 1454.
        return Boolean.hashCode(false) + Integer.hashCode(this.legalInformationText) * 31;
    }

    @Override
    public final String toString() {
        return ("LegalInformationRequired(legalInformationText=" + this.legalInformationText + ", isCgvCheckboxRequired=false)");
    }
}
