/*
 * Builds a lookup table once, when the class is initialized, that maps each
 * CancellationConfirmationNextFlowType ordinal to a case number from 1 to 5.
 */
package app.ui.compose;

import fr.ixvator.p2pcore.models.CancellationConfirmationNextFlowType;

public abstract class CancellationFlowSwitchMap {
    public static final int[] $SwitchMap$fr$ixvator$p2pcore$models$CancellationConfirmationNextFlowType;

    static {
        int[] iArr = new int[CancellationConfirmationNextFlowType.values().length];
        // Each assignment has its own try block, so a constant missing at run time leaves its slot
        // at 0 instead of failing class initialization. Ordinals not listed here also stay 0.
        try {
            iArr[CancellationConfirmationNextFlowType.AD_DELETION.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[CancellationConfirmationNextFlowType.DELIVERY_MODES_UPDATE.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[CancellationConfirmationNextFlowType.PREFER_BUNDLE.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[CancellationConfirmationNextFlowType.NONE.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[CancellationConfirmationNextFlowType.DISABLING_ALL_SHIPPING_OPTIONS.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        $SwitchMap$fr$ixvator$p2pcore$models$CancellationConfirmationNextFlowType = iArr;
    }
}
