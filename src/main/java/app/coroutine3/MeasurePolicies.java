/*
 * MeasurePolicy with two modes picked by the int given at construction. Both modes measure every
 * child with the same constraints and report the largest width and height seen; they differ in how
 * they treat zero or one child and in the placement block passed to scope.layout. Two shared
 * instances exist: kind for mode 0 and singleOrLargest for mode 1.
 */
package app.coroutine3;

import app.chat.LayoutLambda;

import app.collections.EmptyMap;

import app.imagecarousel.ImageCarouselItemsBlock;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.layout.Measurable;
import collections.MeasurePolicy;
import collections.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;

import java.util.ArrayList;
import java.util.List;

import ui.density.Constraints;

public final class MeasurePolicies implements MeasurePolicy {


    public static final MeasurePolicies kind = new MeasurePolicies(0);
    public static final MeasurePolicies singleOrLargest = new MeasurePolicies(1);

    /**
     * 0 selects the first branch of measure; any other value selects the default branch.
     */
    public final int SINGLE_OR_OVERLAY;

    public MeasurePolicies(int kind) {
        this.SINGLE_OR_OVERLAY = kind;
    }


    @Override
    public final MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
        switch (SINGLE_OR_OVERLAY) {
            case 0:
                ArrayList arrayList = new ArrayList(measurables.size());
                int size = measurables.size();
                int maxWidth = 0;
                int maxHeight = 0;
                for (int i = 0; i < size; i++) {
                    LayoutNode node = ((Measurable) measurables.get(i)).measure(constraints);
                    // Example: children of 100×40 and 60×80 give a 100×80 layout, since the width
                    // and height maxima are taken separately.
                    maxWidth = Math.max(maxWidth, node.width);
                    maxHeight = Math.max(maxHeight, node.height);
                    arrayList.add(node);
                }
                // With no children, mode 0 fills the maximum allowed size instead of collapsing to
                // 0×0 as the other mode does.
                if (measurables.isEmpty()) {
                    maxWidth = Constraints.maxWidth(constraints);
                    maxHeight = Constraints.maxHeight(constraints);
                }
                return scope.layout(maxWidth, maxHeight, EmptyMap.INSTANCE, new ImageCarouselItemsBlock(1, arrayList));
            default:
                int count = measurables.size();
                if (count == 0) {
                    return scope.layout(0, 0, EmptyMap.INSTANCE, EmptyLayoutBlock.INSTANCE);
                }
                // A single child skips the list and is placed through LayoutLambda, taking that
                // child's exact size.
                if (count == 1) {
                    LayoutNode single = ((Measurable) measurables.get(0)).measure(constraints);
                    return scope.layout(single.width, single.height, EmptyMap.INSTANCE, new LayoutLambda(single, 1));
                }
                ArrayList nodes = new ArrayList(measurables.size());
                int nodeCount = measurables.size();
                int largestWidth = 0;
                int largestHeight = 0;
                for (int i = 0; i < nodeCount; i++) {
                    LayoutNode node = ((Measurable) measurables.get(i)).measure(constraints);
                    largestWidth = Math.max(largestWidth, node.width);
                    largestHeight = Math.max(largestHeight, node.height);
                    nodes.add(node);
                }
                // Two or more children are placed by ImageCarouselItemsBlock with mode 2, while
                // mode 0 uses 1 for the same block type.
                return scope.layout(largestWidth, largestHeight, EmptyMap.INSTANCE, new ImageCarouselItemsBlock(2, nodes));
        }
    }

}
