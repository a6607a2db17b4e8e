/*
 * Declares density-based conversion between dp and pixels, read access to layout measurements such
 * as offset, bounds and text layout, and a reset.
 */
package padding;

import android.graphics.RectF;

import pricing2.PointOffset;
import pricing2.TextLayoutInfo;

public interface ScaleMeasurer {

    float dpToPx(float f);

    float pxToDp(float f);

    PointOffset getOffset();

    boolean isActive();

    RectF getBounds();

    float getDensity();

    int getLineCount();

    TextLayoutInfo getTextLayout();

    int roundToPx(float f);

    void reset();
}
