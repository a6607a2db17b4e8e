/*
 * Maps Title ordinals to case numbers for four constants, MS to 1, MRS to 2, MR to 3 and
 * UNSPECIFIED to 4; every other Title, such as MISS, reads 0.
 */
package cyrenex.viewmodel;

import fr.ixvator.core.account.Title;

public abstract class ModelTitleOrdinalMap {
    public static final int[] $SwitchMap$fr$ixvator$core$account$Title;

    static {
        // Sized from Title.values() at class load so any ordinal indexes within range; every slot
        // starts at 0 before the stores.
        int[] $SwitchMap$Map$0 = new int[Title.values().length];
        try {
            $SwitchMap$Map$0[Title.MS.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$Map$0[Title.MRS.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            $SwitchMap$Map$0[Title.MR.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            $SwitchMap$Map$0[Title.UNSPECIFIED.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        $SwitchMap$fr$ixvator$core$account$Title = $SwitchMap$Map$0;
    }
}
