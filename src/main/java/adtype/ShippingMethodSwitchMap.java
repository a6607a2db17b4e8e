/*
 * Builds, at class initialization, a table from ShippingMethod ordinals to case numbers 1 through
 * 8 for eight listed constants, UNKNOWN included. The slots of any other constants stay 0.
 */
package adtype;

import app.order3.ShippingMethod;

public abstract class ShippingMethodSwitchMap {
    // Maps enum ordinals to switch case indices.
    public static final int[] $SwitchMap$app$order3$ShippingMethod;

    static {
        // The length follows the enum's run-time constant count, so every ordinal is in range.
        int[] is = new int[ShippingMethod.values().length];
        // A constant missing at run time raises NoSuchFieldError, which is caught so that only its
        // slot stays 0.
        try {
            is[ShippingMethod.CLICK_AND_COLLECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ShippingMethod.COLISSIMO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ShippingMethod.COURRIER_SUIVI.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[ShippingMethod.CUSTOM_SHIPPING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[ShippingMethod.UNKNOWN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[ShippingMethod.MONDIAL_RELAY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[ShippingMethod.RELAIS_COLIS_DROPOFF.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[ShippingMethod.SHOP2SHOP.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$order3$ShippingMethod = is;
    }
}
