/*
 * Groups the animatable pieces of a transform as final fields that are set once by a constructor:
 * anchor point, position, rotation, scale, skew, skew angle and three opacity values. The
 * no-argument constructor leaves every part null, so readers must handle missing parts. toContent
 * returns null, so a transform produces no draw content of its own.
 */
package animatable;

import content.DrawContent;
import drawing.AnimatedDrawable;
import drawing.ColorScheme;
import layer.CompositeLayer;
import model.ContentFactory;
import app.savedsearch5.SavedSearchRepository;

public final class TransformAnimatable implements ContentFactory {
    public final SavedSearchRepository anchorPoint;
    public final ShapeAnimatableFactory endOpacity;
    public final ShapeAnimatableFactory opacity;
    public final Animatable2 position;
    public final TypedAnimatableFactory rotation;
    public final ShapeAnimatableFactory scale;
    public final TypedAnimatableFactory skew;
    public final ShapeAnimatableFactory skewAngle;
    public final ShapeAnimatableFactory startOpacity;
    public boolean initialized = false;

    public TransformAnimatable() {
        this.anchorPoint = null;
        this.position = null;
        this.rotation = null;
        this.scale = null;
        this.skew = null;
        this.skewAngle = null;
        this.opacity = null;
        this.startOpacity = null;
        this.endOpacity = null;
    }

    @Override
    public final DrawContent toContent(AnimatedDrawable animatedDrawable, ColorScheme colorScheme, CompositeLayer compositeLayer) {
        return null;
    }

    /**
     * Arguments map in order to anchor point, position, rotation, scale, skew, skew angle,
     * opacity, start opacity and end opacity; none is checked for null.
     */
    public TransformAnimatable(SavedSearchRepository savedSearchRepository, Animatable2 animatable2, TypedAnimatableFactory typedAnimatableFactory, ShapeAnimatableFactory shapeAnimatableFactory, TypedAnimatableFactory typedAnimatableFactory2, ShapeAnimatableFactory shapeAnimatableFactory2, ShapeAnimatableFactory shapeAnimatableFactory3, ShapeAnimatableFactory shapeAnimatableFactory4, ShapeAnimatableFactory shapeAnimatableFactory5) {
        this.anchorPoint = savedSearchRepository;
        this.position = animatable2;
        this.rotation = typedAnimatableFactory;
        this.scale = shapeAnimatableFactory;
        this.skew = typedAnimatableFactory2;
        this.skewAngle = shapeAnimatableFactory2;
        this.opacity = shapeAnimatableFactory3;
        this.startOpacity = shapeAnimatableFactory4;
        this.endOpacity = shapeAnimatableFactory5;
    }
}
