/*
 * Contract exposing keyframes, a static check, and an animation factory.
 */
package animatable;

import java.util.List;

import animation.AnimationBase;

public interface Animatable2 {
    List getKeyframes();

    boolean isStatic();

    AnimationBase createAnimation();
}
