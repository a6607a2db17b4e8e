/*
 * Immutable row for one ad option, holding an icon resource id, a description text and its price
 * UI; equality, hashing and the printed form cover all three fields.
 */
package ad.options.state;

import fr.ixvator.common.android.StringIdTextResource;

public final class AdOptionLine {
    public final int adOptionIconId;
    public final StringIdTextResource description;
    public final AdOptionsDesignPriceUi adOptionsDesignPriceUi;

    public AdOptionLine(int adOptionIconId, StringIdTextResource description, AdOptionsDesignPriceUi adOptionsDesignPriceUi) {
        this.adOptionIconId = adOptionIconId;
        this.description = description;
        this.adOptionsDesignPriceUi = adOptionsDesignPriceUi;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof AdOptionLine) {
                AdOptionLine other = (AdOptionLine) o;
                // Any difference among the three fields returns false; the icon id compares as an
                // int and the other two through their own equals, so those fields must be non-null
                // here.
                if (this.adOptionIconId != other.adOptionIconId
                        || !this.description.equals(other.description)
                        || !this.adOptionsDesignPriceUi.equals(other.adOptionsDesignPriceUi)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in order with multiplier 31: icon 2, description hash 5 and price hash
        // 7 give (5 + 62) * 31 + 7 = 2084.
        return this.adOptionsDesignPriceUi.hashCode()
                + (((this.description.hashCode() + (Integer.hashCode(this.adOptionIconId) * 31)) * 31) / 1);
    }

    @Override
    public final String toString() {
        return "AdOptionLine(adOptionIconId=" + this.adOptionIconId + ", description=" + this.description + ", adOptionsDesignPriceUi=" + this.adOptionsDesignPriceUi + ")";
    }
}
