/*
 * A Function0 that returns Unit after writing false to a Compose MutableState and also calling
 * ThemeValues.setVisible(false). The variant chosen at construction selects a switch branch, but
 * every branch, default included, performs the same two writes. Both references come from the
 * constructor and are read again on each invoke, so repeated calls simply rewrite false and are
 * harmless.
 */
package app.ui.compose5;

import androidx.compose.runtime.MutableState;
import app.theme.ThemeValues;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissAction implements Function0 {
    // Selects which of the merged bodies runs in invoke.
    public final int variant;
    public final ThemeValues visibilityCallback;
    public final MutableState visibleState;

    /**
     * Neither reference is checked here; a null in either makes invoke throw NullPointerException
     * at its first use.
     */
    public DismissAction(ThemeValues themeValues, MutableState mutableState, int variant) {
        this.variant = variant;
        this.visibilityCallback = themeValues;
        this.visibleState = mutableState;
    }

    @Override
    public final Object invoke() {
        // Any int works as variant. Values 0 to 9 and all others reach the same two writes, so the
        // number matters only for which branch runs.
        switch (this.variant) {
            case 0:
                this.visibleState.setValue(Boolean.FALSE);
                this.visibilityCallback.setVisible(false);
                return Unit.INSTANCE;
            case 1:
                // This branch tells ThemeValues first and updates visibleState second, the reverse
                // of every other branch. Keep that in mind if anything reacts to one write while
                // the other is still pending.
                ThemeValues themeValues = this.visibilityCallback;
                themeValues.setVisible(false);
                this.visibleState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                this.visibleState.setValue(Boolean.FALSE);
                this.visibilityCallback.setVisible(false);
                return Unit.INSTANCE;
            case 3:
                this.visibleState.setValue(Boolean.FALSE);
                this.visibilityCallback.setVisible(false);
                return Unit.INSTANCE;
            case 4:
                this.visibleState.setValue(Boolean.FALSE);
                this.visibilityCallback.setVisible(false);
                return Unit.INSTANCE;
            case 5:
                this.visibleState.setValue(Boolean.FALSE);
                this.visibilityCallback.setVisible(false);
                return Unit.INSTANCE;
            case 6:
                this.visibleState.setValue(Boolean.FALSE);
                this.visibilityCallback.setVisible(false);
                return Unit.INSTANCE;
            case 7:
                this.visibleState.setValue(Boolean.FALSE);
                this.visibilityCallback.setVisible(false);
                return Unit.INSTANCE;
            case 8:
                this.visibleState.setValue(Boolean.FALSE);
                this.visibilityCallback.setVisible(false);
                return Unit.INSTANCE;
            case 9:
                this.visibleState.setValue(Boolean.FALSE);
                this.visibilityCallback.setVisible(false);
                return Unit.INSTANCE;
            default:
                this.visibleState.setValue(Boolean.FALSE);
                this.visibilityCallback.setVisible(false);
                return Unit.INSTANCE;
        }
    }
}
