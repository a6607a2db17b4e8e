package app.ui.corner;

import android.graphics.Path;
import padding.ScaleMeasurer;

/**
 * Contract for drawing a shape into a Path, given a measurer and bounds.
 */
public interface ShapeDrawer {
    void drawShape(ScaleMeasurer measurer, Path path, float x, float y, float width, float height);
}
