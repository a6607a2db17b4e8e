/*
 * Price UI that keeps the price to show alongside a list of per-option price details; it satisfies
 * PriceUi by returning the displayed price, and equality and hashing use both fields.
 */
package ad.options.state;

import java.util.ArrayList;

public final class CumulatedPrices implements PriceUi {
    public final AdOptionPriceDetailsUi displayedPrice;
    /**
     * Raw list; equality compares its elements in order, so the same details in another order make
     * two instances unequal.
     */
    public final ArrayList adOptionPriceDetailsUiList;

    public CumulatedPrices(AdOptionPriceDetailsUi displayedPrice, ArrayList adOptionPriceDetailsUiList) {
        this.displayedPrice = displayedPrice;
        this.adOptionPriceDetailsUiList = adOptionPriceDetailsUiList;
    }

    @Override
    public final AdOptionPriceDetailsUi getDisplayedPrice() {
        return this.displayedPrice;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CumulatedPrices) {
                CumulatedPrices other = (CumulatedPrices) obj;
                if (this.displayedPrice.equals(other.displayedPrice)
                        && this.adOptionPriceDetailsUiList.equals(other.adOptionPriceDetailsUiList)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // List hash plus 31 times the displayed price hash: a displayed hash of 3 and a list hash
        // of 1 give 94.
        return this.adOptionPriceDetailsUiList.hashCode() + (this.displayedPrice.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CumulatedPrices(displayedPrice=");
        sb.append(this.displayedPrice);
        sb.append(", adOptionPriceDetailsUiList=");
        sb.append(this.adOptionPriceDetailsUiList);
        sb.append(")");
        return sb.toString();
    }
}
