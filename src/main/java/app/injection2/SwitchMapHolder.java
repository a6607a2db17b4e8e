/*
 * Builds three fixed lookup tables from enum ordinals to small case numbers. ProgressStatus and
 * ProgressState both map IN_PROGRESS to 1 and DONE to 2, and LoadType maps REFRESH to 1 and
 * LOAD_MORE to 2.
 */
package app.injection2;

import app.order3.ProgressState;
import status.ProgressStatus;

public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$status$ProgressStatus;
    public static final int[] $SwitchMap$progress$ProgressState;
    public static final int[] $SwitchMap$app$injection2$LoadType;

    static {
        // Each table is sized by values().length, so a constant without an entry reads 0, and a
        // NoSuchFieldError leaves its slot at 0 instead of failing class setup.
        int[] is = new int[ProgressStatus.values().length];
        try {
            is[ProgressStatus.IN_PROGRESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ProgressStatus.DONE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$status$ProgressStatus = is;
        int[] is1 = new int[ProgressState.values().length];
        try {
            is1[ProgressState.IN_PROGRESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[ProgressState.DONE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$progress$ProgressState = is1;
        int[] is2 = new int[LoadType.values().length];
        try {
            is2[LoadType.REFRESH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is2[LoadType.LOAD_MORE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$injection2$LoadType = is2;
    }
}
