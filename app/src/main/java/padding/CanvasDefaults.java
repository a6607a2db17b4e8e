/*
 * Holds a constant index of 0 and, when the class loads, creates a Canvas and a Paint that are not
 * kept.
 */
package padding;

import android.graphics.Canvas;
import android.graphics.Paint;

public abstract class CanvasDefaults {

    public static final int defaultIndex;

    static {
        defaultIndex = 0;
        new Canvas();
        new Paint();
    }
}
