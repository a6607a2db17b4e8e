package app.compose.content2;

import androidx.compose.material3.SnackbarResult;

// Maps SnackbarResult ordinals to the case indices of a switch over that enum.
public abstract class ActionResultSwitchMap {

    public static final int[] $SwitchMap$material$SnackbarResult;

    static {
        // Sized by the enum's current length; unmapped ordinals stay 0, which the switch treats as
        // its default branch.
        int[] cases = new int[SnackbarResult.values().length];
        // Each entry is guarded so that a constant missing at runtime leaves its slot 0 instead of
        // failing class loading.
        try {
            cases[SnackbarResult.Dismissed.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            cases[SnackbarResult.ActionPerformed.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$material$SnackbarResult = cases;
    }
}
