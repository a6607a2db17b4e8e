/*
 * Covers five Title constants, numbering them in order MISS 1, MS 2, MRS 3, MR 4 and UNSPECIFIED
 * 5; an unlisted Title reads 0.
 */
package cyrenex.viewmodel;

import fr.ixvator.core.account.Title;

public abstract class TitleFullOrdinalMap {
    public static final int[] $SwitchMap$fr$ixvator$core$account$Title;

    static {
        int[] $SwitchMap$Map$0 = new int[Title.values().length];
        // Each store is guarded on its own, so a NoSuchFieldError for one constant leaves only
        // that slot at 0, e.g. a missing MS still leaves MRS at 3.
        try {
            $SwitchMap$Map$0[Title.MISS.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$Map$0[Title.MS.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            $SwitchMap$Map$0[Title.MRS.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            $SwitchMap$Map$0[Title.MR.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            $SwitchMap$Map$0[Title.UNSPECIFIED.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        $SwitchMap$fr$ixvator$core$account$Title = $SwitchMap$Map$0;
    }
}
