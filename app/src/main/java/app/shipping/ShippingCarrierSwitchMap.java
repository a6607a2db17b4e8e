/*
 * Builds an int table indexed by CarrierType ordinal, holding 1 for COLISSIMO and 2 for
 * COURRIER_SUIVI. Each write catches NoSuchFieldError, so the table is built even if one lookup
 * fails.
 */
package app.shipping;

public abstract class ShippingCarrierSwitchMap {
    public static final int[] $SwitchMap$app$shipping$CarrierType;

    static {
        int[] mapping = new int[CarrierType.values().length];
        try {
            mapping[CarrierType.COLISSIMO.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[CarrierType.COURRIER_SUIVI.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$app$shipping$CarrierType = mapping;
    }
}
