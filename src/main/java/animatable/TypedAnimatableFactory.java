/*
 * Picks one of several animation types for a keyframe list by its type code, and stores the list
 * as kind 0.
 */
package animatable;

import java.util.List;

import animation.AnimationBase;
import animation.ColorValueAnimation;
import animation.IntValueAnimation;
import animation.PathValueAnimation;

public final class TypedAnimatableFactory extends AnimatableBase {
    public final int type;

    public TypedAnimatableFactory(int type, List list) {
        super(0, list);
        this.type = type;
    }

    @Override
    public final AnimationBase createAnimation() {
        // Types 0 and 1 give IntValueAnimation, and 2 and 3 give PathValueAnimation, each with
        // mode 0 or 1. Any other value, including a negative one, gives ColorValueAnimation.
        int i = this.type;
        if (i == 0) {
            return new IntValueAnimation(0, (List) this.data);
        }
        if (i == 1) {
            return new IntValueAnimation(1, (List) this.data);
        }
        if (i == 2) {
            return new PathValueAnimation(0, (List) this.data);
        }
        if (i == 3) {
            return new PathValueAnimation(1, (List) this.data);
        }
        return new ColorValueAnimation((List) this.data);
    }
}
