/*
 * Maps each ResultStatus constant to a case number (None 1, Fail 2, Success 3) in an array indexed
 * by ordinal. Every entry is set inside a NoSuchFieldError catch, so a constant missing at run
 * time leaves its slot at 0 instead of breaking class loading.
 */
package ads.result;

import status.ResultStatus;

public abstract class ResultSwitchMap {
    public static final int[] $SwitchMap$status$ResultStatus;

    static {
        int[] is = new int[ResultStatus.values().length];
        try {
            is[ResultStatus.None.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ResultStatus.Fail.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ResultStatus.Success.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$status$ResultStatus = is;
    }
}
