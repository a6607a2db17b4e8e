/*
 * Measures its single child at a size read from two State values scaled by scale. On any side
 * whose State is null or holds Integer.MAX_VALUE, it falls back to the incoming constraints. It
 * then reports the child's measured size together with a placement block.
 */
package app.ui.layout2;

import app.chat.LayoutLambda;

import androidx.compose.runtime.State;

import app.compose.ui.ModifierNode;

import androidx.compose.ui.node.LayoutNode;
import collections.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Measurable;

import kotlin.collections.EmptyMap;

import androidx.compose.ui.node.LayoutModifierNode;

import ui.density.ConstraintsFactory;
import ui.density.ConstraintsUtils;

public final class SizeConstrainedModifier extends ModifierNode implements LayoutModifierNode {
    public float scale;
    public State widthProvider;
    public State heightProvider;

    @Override // node.LayoutModifierNode
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long constraints) {
        // Integer.MAX_VALUE stands for "no fixed size": the incoming constraints are kept then.
        State widthState = this.widthProvider;
        int width;
        if (widthState != null && ((Number) widthState.getValue()).intValue() != Integer.MAX_VALUE) {
            // For example, a State value of 40 with a scale of 2.5 gives Math.round(100.0) = 100,
            // which becomes both the min and the max width.
            width = Math.round(((Number) widthState.getValue()).floatValue() * this.scale);
        } else {
            width = Integer.MAX_VALUE;
        }
        State heightState = this.heightProvider;
        int height;
        if (heightState != null && ((Number) heightState.getValue()).intValue() != Integer.MAX_VALUE) {
            height = Math.round(((Number) heightState.getValue()).floatValue() * this.scale);
        } else {
            height = Integer.MAX_VALUE;
        }
        // A fixed side pins min and max to the same value, so the child must take exactly that
        // size; an unset side passes the caller's own min and max through unchanged.
        int minWidth = width != Integer.MAX_VALUE ? width : ConstraintsUtils.getMinWidth(constraints);
        int minHeight = height != Integer.MAX_VALUE ? height : ConstraintsUtils.getMinHeight(constraints);
        LayoutNode placeable = measurable.measure(ConstraintsFactory.create(minWidth, width == Integer.MAX_VALUE ? ConstraintsUtils.getMaxWidth(constraints) : width, minHeight,
                height == Integer.MAX_VALUE ? ConstraintsUtils.getMaxHeight(constraints) : height));
        // The layout reports the child's own measured width and height and no alignment lines, so
        // a child that ignores the constraints sets the reported size.
        return measureScope.layout(placeable.width, placeable.height, EmptyMap.INSTANCE, new LayoutLambda(placeable, 8));
    }
}
