/*
 * Holds four packed color values, content and container for both the enabled and disabled state,
 * compares them field by field and hashes all four. colorState chooses the container color for the
 * current enabled flag and turns it into Compose state through the composer.
 */
package ui.tooltip;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.graphics.ColorValue;
import app.parcel5.ObjectUtils;

public final class ColorScheme {
    public final long disabledContainerColor;
    public final long disabledContentColor;

    public final long containerColor;
    public final long contentColor;

    public ColorScheme(long contentColor, long containerColor, long disabledContentColor, long disabledContainerColor) {
        this.contentColor = contentColor;
        this.containerColor = containerColor;
        this.disabledContentColor = disabledContentColor;
        this.disabledContainerColor = disabledContainerColor;
    }

    public final MutableState colorState(boolean enabled, Composer composer) {
        // Only container colors are chosen here; the content colors are read directly by callers.
        long color = enabled ? this.containerColor : this.disabledContainerColor;
        // The chosen color is wrapped in a ColorValue and handed with the composer to f_2.k, whose
        // MutableState is returned.
        return androidx.compose.runtime.f_2.k(new ColorValue(color), composer);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Null and objects of other types are never equal. Otherwise all four colors must match
        // under ColorValue.areEqual.
        if (obj != null && (obj instanceof ColorScheme)) {
            ColorScheme colorScheme = (ColorScheme) obj;
            return ColorValue.areEqual(this.contentColor, colorScheme.contentColor) && ColorValue.areEqual(this.containerColor, colorScheme.containerColor) && ColorValue.areEqual(this.disabledContentColor, colorScheme.disabledContentColor) && ColorValue.areEqual(this.disabledContainerColor, colorScheme.disabledContainerColor);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds contentColor, containerColor and disabledContentColor through ObjectUtils.hashLong
        // with 31 as its middle argument, then adds Long.hashCode of disabledContainerColor.
        int result = ObjectUtils.hashLong(ObjectUtils.hashLong(Long.hashCode(this.contentColor) * 31, 31, this.containerColor), 31, this.disabledContentColor);
        long last = this.disabledContainerColor;
        int stable = ColorValue.stableFlags;
        return Long.hashCode(last) + result;
    }
}
