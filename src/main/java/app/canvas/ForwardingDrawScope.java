/*
 * Wraps another DrawScope and answers every scope and measuring query by calling the same method
 * on it, so callers see the wrapped scope's values unchanged. Alongside, it carries per-draw
 * context of its own (a rect, a canvas, layer dimensions and a start point), which none of its
 * overridden methods read. The wrapped scope must be non-null, or each call throws
 * NullPointerException.
 */
package app.canvas;

import android.graphics.Canvas;
import android.graphics.RectF;

import geometry.LayerDimensions;
import geometry.LayoutAnchor;

import drawing.DrawStyle;
import drawing.Insets;

import pricing2.Offset;
import pricing2.TextLayout;

import padding.PackedPoint;
import padding.ScaleMeasurer;

public final class ForwardingDrawScope implements DrawScope, ScaleMeasurer {
   public final LayerDimensions layout;
   public final RectF bounds;
   public final DrawScope scope;
   /**
    * Not final, so the canvas can be swapped after construction while the rest of the context
    * stays fixed.
    */
   public Canvas canvas;
   public final float startX;
   public final float startY;

   public ForwardingDrawScope(DrawScope drawScope, RectF rect, Canvas canvas, LayerDimensions layerDimensions, float startX, float startY) {
      this.scope = drawScope;
      this.bounds = rect;
      this.canvas = canvas;
      this.layout = layerDimensions;
      this.startX = startX;
      this.startY = startY;
   }

   @Override
   public final float dpToPx(float value) {
      return this.scope.dpToPx(value);
   }

   @Override
   public final LayoutAnchor getAnchor() {
      return this.scope.getAnchor();
   }

   /**
    * Returns the wrapped scope's bounds, not the bounds field held by this object.
    */
   @Override
   public final RectF getBounds() {
      return this.scope.getBounds();
   }

   @Override
   public final float getDensity() {
      return this.scope.getDensity();
   }

   @Override
   public final Insets getInsets() {
      return this.scope.getInsets();
   }

   @Override
   public final int getLineCount() {
      return this.scope.getLineCount();
   }

   @Override
   public final Offset getOffset() {
      return this.scope.getOffset();
   }

   @Override
   public final DrawStyle getStyle() {
      return this.scope.getStyle();
   }

   @Override
   public final TextLayout getTextLayout() {
      return this.scope.getTextLayout();
   }

   @Override
   public final PackedPoint getTransform() {
      return this.scope.getTransform();
   }

   @Override
   public final boolean isActive() {
      return this.scope.isActive();
   }

   @Override
   public final boolean isEmpty() {
      return this.scope.isEmpty();
   }

   @Override
   public final boolean isVisible() {
      return this.scope.isVisible();
   }

   @Override
   public final float pxToDp(float value) {
      return this.scope.pxToDp(value);
   }

   @Override
   public final int pxToIndex(float value) {
      return this.scope.pxToIndex(value);
   }

   /**
    * Resets the wrapped scope itself, so the change is seen by every holder of that scope, not
    * only by this wrapper.
    */
   @Override
   public final void reset() {
      this.scope.reset();
   }
}
