/*
 * Builds, once at class load, a table indexed by TitleUiModel ordinal that maps MRS, MR,
 * UNSPECIFIED and OTHER to 1 through 4 for switch code; all other slots stay 0. Each store has its
 * own try, so a constant absent at run time leaves its slot 0 instead of failing initialization.
 */
package cyrenex.ui;

import fr.ixvator.features.cyrenex.model.TitleUiModel;

public abstract class TitleUiModelOrdinals {
    public static final int[] $SwitchMap$fr$ixvator$features$cyrenex$model$TitleUiModel;

    static {
        int[] is = new int[TitleUiModel.values().length];
        try {
            is[TitleUiModel.MRS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[TitleUiModel.MR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[TitleUiModel.UNSPECIFIED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[TitleUiModel.OTHER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$ixvator$features$cyrenex$model$TitleUiModel = is;
    }
}
