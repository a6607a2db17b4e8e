/*
 * Holds one Compose color, built from a packed ARGB long value.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

public abstract class ColorConstants {
    public static final long backgroundColor = ColorKt.Color(4286692352L);
}
