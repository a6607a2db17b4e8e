/*
 * Supplies a Rect for a given Activity; DEFAULT exposes the shared BoundsTag singleton.
 */
package app.bounds;

import android.app.Activity;
import android.graphics.Rect;

public interface BoundsProvider {
    public static final BoundsTag DEFAULT = BoundsTag.INSTANCE;

    Rect getBounds(Activity activity);
}
