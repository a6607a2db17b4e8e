/*
 * Strokes groups of paths onto a Canvas, with opacity, width, dash pattern, dash offset and an
 * optional blur and color filter each driven by an animation. The constructor builds those
 * animations from factories, registers them with the layer and listens to them, so every value
 * change invalidates the drawable through onValueChanged. setContents must run before drawing: it
 * sorts neighboring content into PathGroups, each paired with the trim that applies to it. draw
 * loads the current animation values into the shared StrokePaint and strokes each group, trimming
 * by measured length where needed, and getBounds pads the union of all grouped paths by the stroke
 * width.
 */
package renreren;

import app.ads3.TaggedHandler;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.graphics.RectF;

import animatable.ShapeAnimatableFactory;
import animatable.TypedAnimatableFactory;

import app.animations.AnimationBase;
import app.animations.AnimationListener;
import app.animations.FloatKeyframeAnimation;
import app.animations.IntegerKeyframeAnimation;
import app.animations.ValueCallbackAnimation;

import app.drawing.BitmapUtils;
import app.drawing.MathUtils;
import app.drawing.PaintCallback;

import app.keypath.KeyPath;

import app.layers.CompositeLayer;

import app.lottie.LottieDrawable;
import app.lottie.LottieProperty;
import app.lottie.TraceLogger;
import app.lottie.TraceSection;

import app.strokes.StrokePaint;

import app.trim.TrimType;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRenreRen implements AnimationListener, ContentSetter, DrawableContent {

    /**
     * Reused by draw for every length measurement made while trimming.
     */
    public final PathMeasure pathMeasure;
    /**
     * Scratch path that both draw and getBounds reset and refill with the grouped paths before
     * using it.
     */
    public final Path path;
    /**
     * Holds a copy of one path while it is trimmed, so the PathContent's own path is left
     * untouched.
     */
    public final Path tempPath;
    public final RectF rect;
    /**
     * Same length as dashAnimations, index for index; draw overwrites it from the animations on
     * every frame.
     */
    public final float[] dashPattern;
    public final ArrayList dashAnimations;
    public final LottieDrawable lottieDrawable;
    public final CompositeLayer layer;
    public final IntegerKeyframeAnimation opacityAnimation;
    public final FloatKeyframeAnimation widthAnimation;
    /**
     * Groups built by setContents, in the order draw and getBounds visit them; this stays empty
     * until setContents runs.
     */
    public final ArrayList pathGroups;
    public final StrokePaint paint;
    public final FloatKeyframeAnimation dashOffsetAnimation;
    /**
     * Stays null until a COLOR_FILTER value callback is added, and each later callback replaces
     * it.
     */
    public ValueCallbackAnimation colorFilterAnimation;
    /**
     * Blur value applied on the previous draw; seeing the same value again skips the mask-filter
     * update.
     */
    public float lastBlurRadius;
    /**
     * Null unless the layer has a blur effect or a BLUR value callback is added.
     */
    public AnimationBase blurAnimation;

    public BaseRenreRen(LottieDrawable lottieDrawable, CompositeLayer layer, Paint.Cap cap, Paint.Join
            join, float miterLimit, TypedAnimatableFactory opacityInput, ShapeAnimatableFactory
            widthInput, ArrayList dashInput, final ShapeAnimatableFactory offsetInput) {
        this.pathMeasure = new PathMeasure();
        this.path = new Path();
        this.tempPath = new Path();
        this.rect = new RectF();
        this.pathGroups = new ArrayList();
        StrokePaint paint = new StrokePaint(1);
        this.paint = paint;
        this.lastBlurRadius = 0.0f;
        this.lottieDrawable = lottieDrawable;
        this.layer = layer;
        // The paint only ever strokes. Cap, join and miter are fixed for its lifetime, while alpha
        // and width are set on each draw.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(cap);
        paint.setStrokeJoin(join);
        paint.setStrokeMiter(miterLimit);
        // The cast assumes the opacity factory yields integer keyframes, because draw reads this
        // value as an Integer percentage.
        this.opacityAnimation = (IntegerKeyframeAnimation) opacityInput.createAnimation();
        this.widthAnimation = widthInput.createAnimation();
        // Without an offset factory there is no offset animation, and draw then uses 0 as the dash
        // phase.
        if (offsetInput == null) {
            this.dashOffsetAnimation = null;
        } else {
            this.dashOffsetAnimation = offsetInput.createAnimation();
        }
        this.dashAnimations = new ArrayList(dashInput.size());
        this.dashPattern = new float[dashInput.size()];
        for (int i = 0; i < dashInput.size(); ++i) {
            this.dashAnimations.add((((ShapeAnimatableFactory) dashInput.get(i)).createAnimation()));
        }
        // Each animation is registered with the layer here and subscribed to below, so every value
        // change reaches onValueChanged.
        layer.addAnimation(this.opacityAnimation);
        layer.addAnimation(this.widthAnimation);
        for (int i = 0; i < this.dashAnimations.size(); i++) {
            layer.addAnimation(((AnimationBase) this.dashAnimations.get(i)));
        }
        FloatKeyframeAnimation floatKeyframeAnimation = this.dashOffsetAnimation;
        if (floatKeyframeAnimation != null) {
            layer.addAnimation(floatKeyframeAnimation);
        }
        this.opacityAnimation.addUpdateListener(this);
        this.widthAnimation.addUpdateListener(this);
        for (int i = 0; i < dashInput.size(); i++) {
            ((AnimationBase) this.dashAnimations.get(i)).addUpdateListener(this);
        }
        if (this.dashOffsetAnimation != null) {
            this.dashOffsetAnimation.addUpdateListener(this);
        }
        // A blur animation exists here only if the layer has a blur effect at construction;
        // otherwise addValueCallback may create one later.
        if (layer.getBlurEffect() != null) {
            this.blurAnimation = ((ShapeAnimatableFactory) layer.getBlurEffect().factory).createAnimation();
            this.blurAnimation.addUpdateListener(this);
            layer.addAnimation(this.blurAnimation);
        }
    }

    /**
     * Gets called by the animations whenever their values change.
     */
    @Override
    public final void onValueChanged() {
        this.lottieDrawable.invalidateSelf();
    }

    @Override
    public final void setContents(final List contentsBefore, final List contentsAfter) {
        TrimPath trimPathBefore = null;
        // Scanning backwards and overwriting means the individually applied trim with the lowest
        // index in contentsBefore wins; such trims at indices 1 and 3 leave the one at 1.
        for (int i = contentsBefore.size() - 1; i >= 0; --i) {
            Content content = (Content) contentsBefore.get(i);
            if (content instanceof TrimPath) {
                final TrimPath trimPath = (TrimPath) content;
                if (trimPath.type == TrimType.INDIVIDUALLY) {
                    trimPathBefore = trimPath;
                }
            }
        }
        if (trimPathBefore != null) {
            trimPathBefore.addListener(this);
        }
        PathGroup pathGroup = null;
        // Walking backwards, each individually applied trim closes the open group and starts one
        // of its own, and content that is not PathContent is skipped. For [P0, T1, P2, P3] this
        // yields {P3, P2} under the outer trim, then {P0} under T1.
        for (int j = contentsAfter.size() - 1; j >= 0; --j) {
            final Content content = (Content) contentsAfter.get(j);
            if ((content instanceof TrimPath) && ((TrimPath) content).type == TrimType.INDIVIDUALLY) {
                if (pathGroup != null) {
                    this.pathGroups.add(pathGroup);
                }
                TrimPath individualTrimPath = (TrimPath) content;
                pathGroup = new PathGroup(individualTrimPath);
                individualTrimPath.addListener(this);
            } else if (content instanceof PathContent) {
                if (pathGroup == null) {
                    // Only paths after the last individual trim in contentsAfter arrive with no
                    // group open, and they take the trim found in contentsBefore, or none.
                    pathGroup = new PathGroup(trimPathBefore);
                }
                pathGroup.paths.add((PathContent) content);
            }
        }
        // Closes the group still open when the walk ends.
        if (pathGroup != null) {
            this.pathGroups.add(pathGroup);
        }
    }

    @Override
    public void draw(final Canvas canvas, final Matrix parentMatrix, int parentAlpha, final PaintCallback paintCallback) {
        TraceSection traceSection0 = TraceLogger.DEFAULT;
        // Maps two distinct points through the parent matrix. If their x or y coordinates
        // coincide, the matrix flattens an axis and the stroke would not be visible, so the method
        // returns early.
        final float[] matrixValues = (float[]) BitmapUtils.POINT_BUFFER.get();
        matrixValues[0] = 0.0f;
        matrixValues[1] = 0.0f;
        matrixValues[2] = 37394.73f;
        matrixValues[3] = 39575.234f;
        parentMatrix.mapPoints(matrixValues);
        if (matrixValues[0] == matrixValues[2] || matrixValues[1] == matrixValues[3]) {
            return;
        }
        // Opacity is a 0-100 percentage scaled into the incoming alpha, so alpha 200 at opacity 50
        // becomes 100 before clamping.
        final float opacity = (((Integer) this.opacityAnimation.getValue()).intValue() / 100.0f);
        parentAlpha = MathUtils.clampAlpha((int) (parentAlpha * opacity));
        final StrokePaint strokePaint = this.paint;
        strokePaint.setAlpha(parentAlpha);
        strokePaint.setStrokeWidth(this.widthAnimation.getFloatValue());
        // A zero or negative width returns before any dash, filter or callback work is done.
        if (strokePaint.getStrokeWidth() <= 0.0f) {
            return;
        }
        if (!this.dashAnimations.isEmpty()) {
            for (int i = 0; i < this.dashAnimations.size(); i++) {
                final float[] dashPattern = this.dashPattern;
                final float floatValue = ((Float) ((AnimationBase) this.dashAnimations.get(i)).getValue());
                dashPattern[i] = floatValue;
                // Even slots are dash lengths floored at 1 and odd slots are gaps floored at 0.1,
                // so [0.5, 0.05] becomes [1, 0.1].
                if (i % 2 == 0) {
                    if (floatValue < 1.0f) {
                        dashPattern[i] = 1.0f;
                    }
                } else if (floatValue < 0.1f) {
                    dashPattern[i] = 0.1f;
                }
            }
            final FloatKeyframeAnimation dashOffsetAnimation = this.dashOffsetAnimation;
            float floatValue2;
            if (dashOffsetAnimation == null) {
                floatValue2 = 0.0f;
            } else {
                floatValue2 = (float) ((float) ((Float) dashOffsetAnimation.getValue()));
            }
            // A new DashPathEffect is built on every draw from the refreshed pattern, with the
            // current offset as its phase.
            strokePaint.setPathEffect(new DashPathEffect(this.dashPattern, floatValue2));
            TraceSection traceSection2 = TraceLogger.DEFAULT;
        }
        final ValueCallbackAnimation colorFilterAnimation = this.colorFilterAnimation;
        if (colorFilterAnimation != null) {
            strokePaint.setColorFilter((ColorFilter) colorFilterAnimation.getValue());
        }
        final AnimationBase blurAnimation = this.blurAnimation;
        if (blurAnimation != null) {
            final float floatValue3 = (Float) blurAnimation.getValue();
            // Zero removes the blur. A changed non-zero value reuses the layer's cached filter
            // when the cached radius matches; otherwise it builds a filter with half the value as
            // radius (10 gives 5) and caches it on the layer.
            if (floatValue3 == 0.0f) {
                strokePaint.setMaskFilter(null);
            } else if (floatValue3 != this.lastBlurRadius) {
                final CompositeLayer layer = this.layer;
                if (layer.cachedBlurRadius == floatValue3) {
                    strokePaint.setMaskFilter(layer.cachedBlurFilter);
                } else {
                    final BlurMaskFilter mFilter = new BlurMaskFilter(floatValue3 / 2.0f, BlurMaskFilter.Blur.NORMAL);
                    layer.cachedBlurFilter = mFilter;
                    layer.cachedBlurRadius = floatValue3;
                    strokePaint.setMaskFilter(mFilter);
                }
            }
            this.lastBlurRadius = floatValue3;
        }
        if (paintCallback != null) {
            // The callback gets its alpha from this content's opacity alone, not from the parent
            // alpha, so opacity 50 gives 127.
            paintCallback.apply((int) (opacity * 255.0f), strokePaint);
        }
        canvas.save();
        // Paths are kept in local coordinates, so the parent matrix is applied to the canvas and
        // undone by restore after all groups are drawn.
        canvas.concat(parentMatrix);
        for (int i3 = 0; i3 < this.pathGroups.size(); ++i3) {
            final PathGroup pathGroup = (PathGroup) this.pathGroups.get(i3);
            final TrimPath trimPath = pathGroup.trimPath;
            final ArrayList paths = pathGroup.paths;
            final Path path = this.path;
            if (trimPath != null) {
                TraceSection traceSection3 = TraceLogger.DEFAULT;
                path.reset();
                // Paths are combined in reverse list order, the same order the per-path trimming
                // below uses.
                for (int j = paths.size() - 1; j >= 0; --j) {
                    path.addPath(((PathContent) paths.get(j)).getPath());
                }
                // Trim start and end arrive as percentages and the offset in degrees, so an offset
                // of 180 shifts the window by half the length.
                final float start = (Float) trimPath.start.getValue() / 100.0f;
                final float end = (Float) trimPath.end.getValue() / 100.0f;
                final float offset = (Float) trimPath.offset.getValue() / 360.0f;
                // A window that covers the whole path to within 1% is drawn untrimmed.
                if (start < 0.01f && end > 0.99f) {
                    canvas.drawPath(path, strokePaint);
                    TraceSection traceSection4 = TraceLogger.DEFAULT;
                } else {
                    final PathMeasure pathMeasure = this.pathMeasure;
                    pathMeasure.setPath(path, false);
                    // The total sums every contour of the combined path, not just the first.
                    float totalLength = pathMeasure.getLength();
                    while (pathMeasure.nextContour()) {
                        totalLength += pathMeasure.getLength();
                    }
                    // With a total of 200, start 0.25, end 0.75 and offset 0.5, offsetLength is
                    // 100, trimStart 150 and trimEnd 250. The cap of trimStart + total - 1 keeps
                    // the window shorter than one full length.
                    final float offsetLength = offset * totalLength;
                    final float trimStart = start * totalLength + offsetLength;
                    final float trimEnd = Math.min(end * totalLength + offsetLength, trimStart + totalLength - 1.0f);
                    float currentLength = 0.0f;
                    for (int k = paths.size() - 1; k >= 0; --k) {
                        final Path path2 = ((PathContent) paths.get(k)).getPath();
                        final Path tempPath = this.tempPath;
                        tempPath.set(path2);
                        pathMeasure.setPath(tempPath, false);
                        final float length = pathMeasure.getLength();
                        // For two paths of length 100 and the window above, the first path (0 to
                        // 100) gets fractions 0 to 0.5 here, which is the wrapped part from 0 to
                        // 50.
                        if (trimEnd > totalLength && trimEnd - totalLength < currentLength + length
                                && currentLength < trimEnd - totalLength) {
                            // The trim wraps around past the end of the whole path.
                            final float startValue = trimStart > totalLength ? (trimStart - totalLength) / length : 0.0f;
                            BitmapUtils.trimPath(tempPath, startValue, Math.min((trimEnd - totalLength) / length, 1.0f), 0.0f);
                            canvas.drawPath(tempPath, strokePaint);
                        } else {
                            final float endLength = currentLength + length;
                            // Paths that lie wholly before trimStart or after trimEnd are skipped,
                            // but they still add their length to currentLength.
                            if (!(endLength < trimStart) && !(currentLength > trimEnd)) {
                                // A path that lies entirely inside the window is drawn without
                                // trimming.
                                if (endLength <= trimEnd && trimStart < currentLength) {
                                    canvas.drawPath(tempPath, strokePaint);
                                } else {
                                    // Otherwise the overlap becomes fractions of this path: the
                                    // second path, from 100 to 200, with window 150 to 250, gets
                                    // 0.5 to 1.
                                    final float startValue = trimStart < currentLength ? 0.0f : (trimStart - currentLength) / length;
                                    final float endValue = trimEnd > endLength ? 1.0f : (trimEnd - currentLength) / length;
                                    BitmapUtils.trimPath(tempPath, startValue, endValue, 0.0f);
                                    canvas.drawPath(tempPath, strokePaint);
                                }
                            }
                        }
                        // currentLength becomes the next path's start offset within the combined
                        // length.
                        currentLength += length;
                    }
                    TraceSection traceSection5 = TraceLogger.DEFAULT;
                }
            } else {
                TraceSection traceSection6 = TraceLogger.DEFAULT;
                // Without a trim, the group's paths are merged and stroked in a single drawPath
                // call.
                path.reset();
                for (int j = paths.size() - 1; j >= 0; j--) {
                    path.addPath(((PathContent) paths.get(j)).getPath());
                }
                TraceSection traceSection7 = TraceLogger.DEFAULT;
                canvas.drawPath(path, strokePaint);
            }
        }
        canvas.restore();
        TraceSection traceSection8 = TraceLogger.DEFAULT;
    }

    @Override
    public void addValueCallback(final TaggedHandler callback, final Object property) {
        final PointF position = LottieProperty.POSITION;
        // Integer key of the opacity property
        if (property == Integer.valueOf(4)) {
            this.opacityAnimation.setValueCallback(callback);
        } else {
            // Properties are matched by identity against the LottieProperty constants, and any
            // property that matches none is ignored.
            if (property == LottieProperty.STROKE_WIDTH) {
                this.widthAnimation.setValueCallback(callback);
                return;
            }
            if (property == LottieProperty.COLOR_FILTER) {
                // The previous color filter animation is removed from the layer first, so only the
                // latest callback stays registered for draw to apply.
                final ValueCallbackAnimation colorFilterAnimation = this.colorFilterAnimation;
                if (colorFilterAnimation != null) {
                    this.layer.removeAnimation(colorFilterAnimation);
                }
                this.colorFilterAnimation = new ValueCallbackAnimation(callback, null);
                this.colorFilterAnimation.addUpdateListener(this);
                this.layer.addAnimation(this.colorFilterAnimation);
            } else if (property == LottieProperty.BLUR) {
                // An existing blur animation just takes the callback; otherwise a callback-only
                // animation is created and wired up like the others.
                final AnimationBase blurAnimation = this.blurAnimation;
                if (blurAnimation != null) {
                    blurAnimation.setValueCallback(callback);
                } else {
                    this.blurAnimation = new ValueCallbackAnimation(callback, null);
                    this.blurAnimation.addUpdateListener(this);
                    this.layer.addAnimation(this.blurAnimation);
                }
            }
        }
    }

    @Override
    public final void getBounds(final RectF outBounds, final Matrix parentMatrix, final boolean drawingContent) {
        final TraceSection traceSection0 = TraceLogger.DEFAULT;
        final Path path = this.path;
        path.reset();
        // Every grouped path is added after transforming it by parentMatrix, with any trim
        // ignored, so the bounds cover the untrimmed shape.
        for (int i = 0; i < this.pathGroups.size(); ++i) {
            final PathGroup pathGroup = (PathGroup) this.pathGroups.get(i);
            for (int j = 0; j < pathGroup.paths.size(); ++j) {
                path.addPath(((PathContent) pathGroup.paths.get(j)).getPath(), parentMatrix);
            }
        }
        final RectF rect = this.rect;
        path.computeBounds(rect, false);
        final float floatValue = this.widthAnimation.getFloatValue();
        // Bounds grow by half the stroke width on each side and then by one more unit: a 0..10 box
        // with width 4 becomes -2..12 and finally -3..13.
        rect.set(rect.left - floatValue / 2.0f, rect.top - floatValue / 2.0f, rect.right + floatValue / 2.0f, rect.bottom + floatValue / 2.0f);
        outBounds.set(rect);
        outBounds.set(outBounds.left - 1.0f, outBounds.top - 1.0f, outBounds.right + 1.0f, outBounds.bottom + 1.0f);
        final TraceSection traceSection2 = TraceLogger.DEFAULT;
    }

    @Override
    public final void resolveKeyPath(final KeyPath keyPath, final int i, final ArrayList addTo, final KeyPath keyPath2) {
        // Key path matching is delegated to MathUtils, with this content passed along.
        MathUtils.resolveKeyPath(keyPath, i, addTo, keyPath2, this);
    }

}
