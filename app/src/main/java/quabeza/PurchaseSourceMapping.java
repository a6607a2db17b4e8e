/*
 * The array is indexed by PurchaseSource ordinal and built once at class load; the
 * conformity-validated source maps to 1 and every other source keeps 0.
 */
package quabeza;

import fr.ixvator.features.model.PurchaseSource;

// Ordinal lookup table for switches over PurchaseSource.
public abstract class PurchaseSourceMapping {
    public static final int[] $SwitchMap$fr$ixvator$features$model$PurchaseSource;

    static {
        int[] ordinals = new int[PurchaseSource.values().length];
        try {
            ordinals[PurchaseSource.FROM_PURCHASE_CONFORMITY_VALIDATED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$ixvator$features$model$PurchaseSource = ordinals;
    }
}
