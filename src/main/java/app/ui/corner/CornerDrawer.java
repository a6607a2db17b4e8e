package app.ui.corner;

import android.graphics.Path;

/**
 * Contract for adding one corner's outline to a Path within the given box.
 */
public interface CornerDrawer {
    void drawCorner(Path path, Corner corner, float x, float y, float width, float height);

    ShapeDefaults DEFAULT_DRAWER = ShapeDefaults.DEFAULT;
}
