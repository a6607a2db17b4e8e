/*
 * Maps Title ordinals to switch case numbers at class load: MRS 1, MR 2, UNSPECIFIED 3, OTHER 4,
 * anything else 0; each store is guarded, so a constant missing at run time only leaves its slot
 * 0.
 */
package cyrenex.ui;

import app.accountinfo.action.Title;

public abstract class TitleOrdinals {
    public static final int[] $SwitchMap$app$accountinfo$action$Title;

    static {
        int[] is = new int[Title.values().length];
        try {
            is[Title.MRS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Title.MR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[Title.UNSPECIFIED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[Title.OTHER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$accountinfo$action$Title = is;
    }
}
