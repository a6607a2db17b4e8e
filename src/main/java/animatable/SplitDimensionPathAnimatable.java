/*
 * Combines two separately keyframed dimensions into one path value. It is static only when both
 * parts are static, and its animation wraps the two child animations in a SplitPathAnimation.
 */
package animatable;

import java.util.List;

import animation.AnimationBase;
import animation.SplitPathAnimation;

public final class SplitDimensionPathAnimatable implements Animatable2 {
    public final ShapeAnimatableFactory xDimension;
    public final ShapeAnimatableFactory yDimension;

    public SplitDimensionPathAnimatable(ShapeAnimatableFactory shapeAnimatableFactory, ShapeAnimatableFactory shapeAnimatableFactory2) {
        this.xDimension = shapeAnimatableFactory;
        this.yDimension = shapeAnimatableFactory2;
    }

    @Override
    public final List getKeyframes() {
        // No single keyframe list exists, so callers must read the x and y parts instead.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public final boolean isStatic() {
        return this.xDimension.isStatic() && this.yDimension.isStatic();
    }

    @Override
    public final AnimationBase createAnimation() {
        return new SplitPathAnimation(this.xDimension.createAnimation(), this.yDimension.createAnimation());
    }
}
