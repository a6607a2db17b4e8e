/*
 * Table from EstimationVariant ordinals to case numbers: PROPERTY_TYPE_VARIANT_1 gives 1,
 * PROPERTY_TYPE_VARIANT_2 gives 2, TEMPORALITY_VARIANT gives 3, and any other constant reads 0.
 */
package app.realestate.estimation3;

import variants.EstimationVariant;

public abstract class TemporalityOrdinalMap {
    public static final int[] $SwitchMap$variants$EstimationVariant;

    static {
        int[] $SwitchMap$Map$0 = new int[EstimationVariant.values().length];
        // A constant missing at run time throws NoSuchFieldError here, which is caught so its slot
        // keeps 0 and the remaining entries still load.
        try {
            $SwitchMap$Map$0[EstimationVariant.PROPERTY_TYPE_VARIANT_1.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$Map$0[EstimationVariant.PROPERTY_TYPE_VARIANT_2.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            $SwitchMap$Map$0[EstimationVariant.TEMPORALITY_VARIANT.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$variants$EstimationVariant = $SwitchMap$Map$0;
    }
}
