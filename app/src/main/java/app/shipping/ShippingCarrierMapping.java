/*
 * Maps CarrierType ordinals to case numbers in declaration order, COLISSIMO 1 and COURRIER_SUIVI
 * 2. A constant whose lookup throws NoSuchFieldError keeps the value 0.
 */
package app.shipping;

public abstract class ShippingCarrierMapping {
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
