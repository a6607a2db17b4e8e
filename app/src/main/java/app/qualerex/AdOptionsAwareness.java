package app.qualerex;

/**
 * What an ad options awareness block shows (e.g. {@link OnlyPriceState}, {@link PriceWithBumpState}).
 */
public interface AdOptionsAwareness {
}
