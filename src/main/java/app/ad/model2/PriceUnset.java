/*
 * Two distinct KeyDispatchHelper instances, NONE_PRICE and UNSET_PRICE, told apart by reference.
 */
package app.ad.model2;

import app.ui.compose15.KeyDispatchHelper;

public final class PriceUnset extends KeyDispatchHelper {
    public static final PriceUnset NONE_PRICE = new PriceUnset();
    public static final PriceUnset UNSET_PRICE = new PriceUnset();
}
