/*
 * Composable lambda whose five values are fixed at construction. When the composer does not skip
 * it, it calls androidx.compose.animation.b.e with a flag that is true only for a selected item
 * whose size is not Small, and with a remembered content lambda wrapping StepIndicatorVisibility
 * built from lineCount, stepCount and expanded. It always returns Unit.
 */
package ui2;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AnimatedVisibilityLambda implements Function2 {
    public final ComponentSize size;
    public final boolean selected;
    public final boolean expanded;
    public final float lineCount;
    public final int stepCount;

    public AnimatedVisibilityLambda(ComponentSize size, boolean selected, boolean expanded, float lineCount, int stepCount) {
        this.size = size;
        this.selected = selected;
        this.expanded = expanded;
        this.lineCount = lineCount;
        this.stepCount = stepCount;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        // E.g. changed 2 gives shouldRun false and force 0, so shouldExecute may skip the body;
        // changed 0, 1 or 3 gives shouldRun true.
        boolean shouldRun = (intValue & 3) != 2;
        int force = intValue & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(shouldRun, force)) {
            ComponentSize small = ComponentSize.Small;
            // The flag is false for Small even when selected; e.g. a Medium, selected item gives
            // true.
            androidx.compose.animation.b.e(this.size != small && this.selected, null, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(1511585816, true, new StepIndicatorVisibility(this.lineCount, this.stepCount, this.expanded), impl, 54), impl, 196608, 30);
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
