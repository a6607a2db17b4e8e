/*
 * Holds three tween specs and picks one to move an AlphaAnimatable to a target Dp value as
 * interactions change. animateToInteraction prefers the second interaction: a press, focus, drag
 * or hover there always selects pressedSpec, and only when it is null does the first interaction
 * choose focusedSpec or draggedSpec. When no spec is chosen, the value is set at once instead of
 * animated.
 */
package ui.theme;

import animation.AlphaAnimatable;
import animation.AnimationSpec;
import animation.CubicBezierEasing;
import animation.Easing;
import app.coroutine4.CoroutineState;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import interaction.DragInteraction;
import interaction.FocusInteraction;
import interaction.HoverInteraction;
import interaction.Interaction;
import interaction.PressInteraction;
import androidx.compose.ui.unit.Dp;

public abstract class SparkAnimations {
    public static final AnimationSpec pressedSpec;
    public static final AnimationSpec focusedSpec;
    public static final AnimationSpec draggedSpec;

    static {
        // Shared easing for focusedSpec and draggedSpec; pressedSpec uses Easing.Linear instead.
        CubicBezierEasing cubicBezierEasing = new CubicBezierEasing(0.4f, 0.0f, 0.6f, 1.0f);
        pressedSpec = new AnimationSpec(120, Easing.Linear, 2);
        focusedSpec = new AnimationSpec(150, cubicBezierEasing, 2);
        draggedSpec = new AnimationSpec(120, cubicBezierEasing, 2);
    }

    public static final Object animateToInteraction(AlphaAnimatable alphaAnimatable, float f, Interaction interaction, Interaction interaction2, SuspendLambda suspendLambda) {
        AnimationSpec animationSpec = null;
        if (interaction2 != null) {
            if (interaction2 instanceof PressInteraction || interaction2 instanceof FocusInteraction || interaction2 instanceof DragInteraction || interaction2 instanceof HoverInteraction) {
                animationSpec = pressedSpec;
            }
        } else if (interaction != null) {
            // Example: second interaction null, first a HoverInteraction; the press, focus and
            // drag checks fail, so focusedSpec (150 with the cubic easing) is used.
            if (!(interaction instanceof PressInteraction) && !(interaction instanceof FocusInteraction)) {
                if (interaction instanceof DragInteraction) {
                    animationSpec = draggedSpec;
                } else if (interaction instanceof HoverInteraction) {
                    animationSpec = focusedSpec;
                }
            } else {
                animationSpec = focusedSpec;
            }
        }
        // Both animateTo and setValue may return COROUTINE_SUSPENDED, which is passed up
        // unchanged; any other result becomes Unit.
        if (animationSpec != null) {
            Object animateResult = AlphaAnimatable.animateTo$default(alphaAnimatable, new Dp(f), animationSpec, null, suspendLambda, 12);
            return animateResult == CoroutineState.COROUTINE_SUSPENDED ? animateResult : Unit.INSTANCE;
        }
        Object value = alphaAnimatable.setValue(suspendLambda, new Dp(f));
        return value == CoroutineState.COROUTINE_SUSPENDED ? value : Unit.INSTANCE;
    }
}
