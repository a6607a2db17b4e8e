/*
 * Contract for price values that can report the price to display.
 */
package ad.options.state;

public interface PriceUi {
    AdOptionPriceDetailsUi getDisplayedPrice();
}
