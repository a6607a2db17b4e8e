/*
 * Captures the arguments of an AcceptanceRateLevelRow call so Compose can re-invoke it with a
 * fresh Composer when it recomposes. invoke receives the Composer and an Integer and redraws the
 * row from the stored level, selected index, retry callback and modifier. The returned Unit only
 * satisfies the Function2 contract.
 */
package app.compose.switches;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

import androidx.compose.ui.Modifier;

import app.ui4.AcceptanceRateUi;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ad.metadata.ExpertiseLevel;

public final class RenderLambda implements Function2 {
    public final int classId;
    public final ExpertiseLevel level;
    public final int selectedLevelIndex;
    public final Function0 onRetry;
    public final Modifier modifier;

    // the passed flags are not stored; recomposition always uses fixed flags
    public RenderLambda(ExpertiseLevel level, int selectedLevelIndex, Function0 onRetry, Modifier modifier, int flags, int classId) {
        this.classId = classId;
        this.level = level;
        this.selectedLevelIndex = selectedLevelIndex;
        this.onRetry = onRetry;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // classId chooses a branch, but case 0 and default make the identical call, so any id
        // gives the same result.
        switch (classId) {
            case 0: {
                // The second argument is cast to Integer and only null-checked through getClass;
                // its value is never read.
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(3073);
                AcceptanceRateUi.AcceptanceRateLevelRow(level, this.selectedLevelIndex, onRetry, modifier, composer, changed);
                break;
            }
            default: {
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(3073);
                AcceptanceRateUi.AcceptanceRateLevelRow(level, this.selectedLevelIndex, onRetry, modifier, composer, changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
