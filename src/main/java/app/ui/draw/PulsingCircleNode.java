/*
 * Draw modifier node that first draws the wrapped content, then draws a half-strength overlay at
 * animationOffset on top when the SparkFeatureFlag from ThemeKt.darkProvider has
 * useSparkComponentsHighlighter set.
 */
package app.ui.draw;

import app.zalvavo.ui.SparkFeatureFlag;
import app.zalvavo.ui.ThemeKt;
import drawscope.DrawScope;
import node.CompositionLocalConsumerModifierNode;
import node.CompositionLocalConsumerModifierNodeKt;
import node.DrawModifierNode;
import node.LayoutNodeDrawScope;
import sdk.Node;

public final class PulsingCircleNode extends Node implements DrawModifierNode, CompositionLocalConsumerModifierNode {
    public long animationOffset;

    @Override
    public final void draw(LayoutNodeDrawScope scope) {
        // The content is drawn first so that any overlay lands on top of it.
        scope.drawContent();
        // The flag is read through the composition local on each draw, so a changed value takes
        // effect at the next draw.
        SparkFeatureFlag provider = (SparkFeatureFlag) CompositionLocalConsumerModifierNodeKt.currentValueOf(this, ThemeKt.darkProvider);
        if (provider.useSparkComponentsHighlighter) {
            DrawScope.drawOverlay(scope, this.animationOffset, 0L, 0L, 0.5f, null, 118);
        }
    }

    @Override
    public final void onMeasureResultChanged() {
        // Nothing to update when the measure result changes.
    }
}
