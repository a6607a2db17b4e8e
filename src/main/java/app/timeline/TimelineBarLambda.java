/*
 * Composable callback that captures timeline layout settings at construction and, when the
 * composer invokes it, forwards them unchanged to ProgressLayer.
 */
package app.timeline;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import fr.ixvator.libraries.bdcui.compose.timeline.TimelineAnimationDuration;
import fr.ixvator.libraries.bdcui.compose.timeline.TimelineProgressKt;
import kotlin.jvm.functions.Function2;

public final class TimelineBarLambda implements Function2 {
    public final SpaceBetween spaceBetween;
    public final TimelineSpacing spacing;
    public final TimelineStyle style;
    public final Modifier modifier;
    public final float spacingSize;
    public final float strokeWidth;
    public final TimelineAnimationDuration animationDuration;
    public final int stepIndex;

    /**
     * The changed argument is accepted but not stored; it plays no part in invoke.
     */
    public TimelineBarLambda(SpaceBetween spaceBetween, TimelineSpacing spacing, TimelineStyle style,
            Modifier modifier, float spacingSize, float strokeWidth, TimelineAnimationDuration animationDuration,
            int stepIndex, int changed) {
        this.spaceBetween = spaceBetween;
        this.spacing = spacing;
        this.style = style;
        this.modifier = modifier;
        this.spacingSize = spacingSize;
        this.strokeWidth = strokeWidth;
        this.animationDuration = animationDuration;
        this.stepIndex = stepIndex;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Flags come from the fixed value 3073 rather than from caller-supplied bits, so every
        // invocation passes the same flags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(3073);
        TimelineProgressKt.ProgressLayer(spaceBetween, spacing, this.style, modifier, spacingSize, strokeWidth,
                animationDuration, stepIndex, composer, flags);
        // Returns Unit, since Function2 requires an Object result.
        return Unit.INSTANCE;
    }
}
