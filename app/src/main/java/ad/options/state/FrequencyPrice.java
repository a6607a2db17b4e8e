/*
 * Pairs a displayed price with a pricing frequency text as a PriceUi value; getDisplayedPrice
 * hands back the stored price, and equality, hashing and string form all cover both fields.
 */
package ad.options.state;

import fr.ixvator.common.android.StringIdTextResource;

/**
 * A displayed price shown with a pricing frequency text.
 */
public final class FrequencyPrice implements PriceUi {
    public final AdOptionPriceDetailsUi displayedPrice;
    public final StringIdTextResource pricingFrequency;

    public FrequencyPrice(AdOptionPriceDetailsUi displayedPrice, StringIdTextResource pricingFrequency) {
        this.displayedPrice = displayedPrice;
        this.pricingFrequency = pricingFrequency;
    }

    /**
     * Meets the PriceUi contract by returning the stored price reference as it was passed in.
     */
    @Override
    public final AdOptionPriceDetailsUi getDisplayedPrice() {
        return this.displayedPrice;
    }

    @Override
    public final boolean equals(Object obj) {
        // The identity check comes first, so comparing an object with itself returns true without
        // reading either field.
        if (this != obj) {
            if (obj instanceof FrequencyPrice) {
                FrequencyPrice other = (FrequencyPrice) obj;
                // Both fields are dereferenced directly, so neither may be null.
                if (this.displayedPrice.equals(other.displayedPrice)
                        && this.pricingFrequency.equals(other.pricingFrequency)) {
                    return true;
                }
            }
            // Reached for null, for another type, or when either field differs.
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination, matching the fields compared in equals.
        return this.pricingFrequency.hashCode() + (this.displayedPrice.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Output reads FrequencyPrice(displayedPrice=…, pricingFrequency=…), with each field
        // printed through its own toString.
        StringBuilder sb = new StringBuilder("FrequencyPrice(displayedPrice=");
        sb.append(this.displayedPrice);
        sb.append(", pricingFrequency=");
        sb.append(this.pricingFrequency);
        sb.append(")");
        return sb.toString();
    }
}
