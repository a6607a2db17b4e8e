/*
 * Lookup table from TitleUiModel ordinals to small case numbers: MRS maps to 1, MR to 2,
 * UNSPECIFIED to 3, and any other constant reads 0.
 */
package cyrenex.viewmodel;

import fr.ixvator.features.cyrenex.model.TitleUiModel;

public abstract class TitleUiModelOrdinalMap {
    public static final int[] $SwitchMap$fr$ixvator$features$cyrenex$model$TitleUiModel;

    static {
        int[] $SwitchMap$Map$0 = new int[TitleUiModel.values().length];
        // Each store sits in its own try, so a constant absent at run time raises
        // NoSuchFieldError, is skipped, and leaves its slot at 0 while the other entries still
        // load.
        try {
            $SwitchMap$Map$0[TitleUiModel.MRS.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$Map$0[TitleUiModel.MR.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            $SwitchMap$Map$0[TitleUiModel.UNSPECIFIED.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$fr$ixvator$features$cyrenex$model$TitleUiModel = $SwitchMap$Map$0;
    }
}
