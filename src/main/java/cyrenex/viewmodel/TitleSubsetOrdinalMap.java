/*
 * Numbers TitleSubset constants by ordinal: MRS reads 1, MR 2, UNSPECIFIED 3, and any other
 * constant 0.
 */
package cyrenex.viewmodel;

import titlemodel.TitleSubset;

public abstract class TitleSubsetOrdinalMap {
    public static final int[] $SwitchMap$titlemodel$TitleSubset;

    static {
        int[] $SwitchMap$Map$0 = new int[TitleSubset.values().length];
        try {
            $SwitchMap$Map$0[TitleSubset.MRS.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$Map$0[TitleSubset.MR.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            $SwitchMap$Map$0[TitleSubset.UNSPECIFIED.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        // The array is published to the static field only after all three stores, once, during
        // class initialization.
        $SwitchMap$titlemodel$TitleSubset = $SwitchMap$Map$0;
    }
}
