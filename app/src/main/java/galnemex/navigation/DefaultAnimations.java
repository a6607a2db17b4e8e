package galnemex.navigation;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;

/** Shared animation constants. */
public abstract class DefaultAnimations {
    /** 500 ms tween without delay. */
    public static final AnimationSpec animationSpec = AnimationSpecKt.tween(500, 0, EasingKt.getFastOutSlowInEasing());
}
