package galnemex.navigation;

import animation.AnimationSpec;
import animation.AnimationSpecs;

/** Shared animation constants. */
public abstract class DefaultAnimations {
    /** 500 ms tween without delay. */
    public static final AnimationSpec animationSpec = AnimationSpecs.tween(500, 0, null, 6);
}
