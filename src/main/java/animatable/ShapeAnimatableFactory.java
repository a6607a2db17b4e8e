/*
 * Animatable whose keyframe data becomes a FloatValueAnimation; the kind and data go straight to
 * the base.
 */
package animatable;

import java.util.List;

import animation.FloatValueAnimation;

public final class ShapeAnimatableFactory extends AnimatableBase {
    @Override
    public final FloatValueAnimation createAnimation() {
        return new FloatValueAnimation((List) this.data);
    }

    public ShapeAnimatableFactory(int i, Object obj) {
        super(i, obj);
    }
}
