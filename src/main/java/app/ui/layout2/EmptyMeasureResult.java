/*
 * Implements MeasureResult as a placeholder with zero width and height, an empty alignment-line
 * map and a placeChildren that does nothing; LayoutDefaults passes one into its default
 * ComposerScope.
 */
package app.ui.layout2;

import collections.MeasureResult;

import java.util.Map;

import kotlin.collections.EmptyMap;

public final class EmptyMeasureResult implements MeasureResult {
    @Override // collections.MeasureResult
    public final int getWidth() {
        return 0;
    }

    @Override // collections.MeasureResult
    public final int getHeight() {
        return 0;
    }

    @Override // collections.MeasureResult
    public final void placeChildren() {
    }

    @Override // collections.MeasureResult
    public final Map getAlignmentLines() {
        return EmptyMap.INSTANCE;
    }
}
