/*
 * Immutable UI value pairing the plural text shown for eligible ads with whether the info icon is
 * displayed; equality, hashing and the printed form all use both fields, so equal instances can
 * stand in for each other in comparisons and hashed collections.
 */
package ad.options.state;

import fr.ixvator.common.android.PluralIdTextResource;

public final class AdActionMultipleEligibilityUi {
    public final PluralIdTextResource eligibleAdText;
    public final boolean infoIconDisplayed;

    public AdActionMultipleEligibilityUi(PluralIdTextResource eligibleAdText, boolean isInfoIconDisplayed) {
        this.eligibleAdText = eligibleAdText;
        this.infoIconDisplayed = isInfoIconDisplayed;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference returns true at once; null or any other type fails the instanceof
        // check and falls through to false.
        if (this != obj) {
            if (obj instanceof AdActionMultipleEligibilityUi) {
                AdActionMultipleEligibilityUi other = (AdActionMultipleEligibilityUi) obj;
                if (this.eligibleAdText.equals(other.eligibleAdText)
                        && this.infoIconDisplayed == other.infoIconDisplayed) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Text hash times 31 plus the flag hash: a text hash of 2 with the flag true gives 62 +
        // 1231 = 1293.
        return Boolean.hashCode(this.infoIconDisplayed) + (this.eligibleAdText.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AdActionMultipleEligibilityUi(eligibleAdText=");
        sb.append(this.eligibleAdText);
        sb.append(", isInfoIconDisplayed=");
        sb.append(this.infoIconDisplayed);
        sb.append(")");
        return sb.toString();
    }
}
