/*
 * Maps SnackbarResult ordinals to 1 for Dismissed and 2 for ActionPerformed; any other constant,
 * or one missing at run time, stays 0.
 */
package dalbevia.ui2;

import androidx.compose.material3.SnackbarResult;

public abstract class DalbeViaSwitchMap {
    public static final int[] $SwitchMap$E0$k5_2;

    static {
        int[] is = new int[SnackbarResult.values().length];
        try {
            is[SnackbarResult.Dismissed.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[SnackbarResult.ActionPerformed.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$E0$k5_2 = is;
    }
}
