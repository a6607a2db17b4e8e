/*
 * Immutable value holding five packed long colors for a context menu: background, text, icon, and
 * the text and icon colors for disabled items. Equality compares each color through
 * ColorValue.areEqual. hashCode combines all five with a multiplier of 31. toString prints them
 * under the label ContextMenuColors.
 */
package app.ui.compose20;

import fr.ixvator.common.utils.ObjectUtils;

import f0.StringBuilderUtils;

import app.graphics.ColorValue;

/**
 * Represents the colors of all tokens within a context menu.
 */
public final class ColorScheme {
    public final long backgroundColor;
    public final long iconColor;
    public final long textColor;
    public final long disabledTextColor;
    public final long disabledIconColor;

    /**
     * The parameter order is background, text, icon, disabled text, disabled icon, which differs
     * from the field declaration order, so positional callers must follow the parameters.
     */
    public ColorScheme(long backgroundColor, long textColor, long iconColor, long disabledTextColor, long disabledIconColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.iconColor = iconColor;
        this.disabledTextColor = disabledTextColor;
        this.disabledIconColor = disabledIconColor;
    }

    @Override // java.lang.Object
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || !(object instanceof ColorScheme)) {
            return false;
        }
        ColorScheme colorScheme = (ColorScheme) object;
        // Any one of the five colors differing makes the schemes unequal.
        if (!ColorValue.areEqual(this.backgroundColor, colorScheme.backgroundColor) || !ColorValue.areEqual(this.textColor, colorScheme.textColor) || !ColorValue.areEqual(this.iconColor, colorScheme.iconColor) || !ColorValue.areEqual(this.disabledTextColor, colorScheme.disabledTextColor) || !ColorValue.areEqual(this.disabledIconColor, colorScheme.disabledIconColor)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int stable = ColorValue.$stable;
        // Starts from the background hash times 31, then passes the running value, 31 and the next
        // color (text, icon, disabled text in turn) to hashLong. The disabled icon hash is added
        // last.
        int hash = ObjectUtils.hashLong(ObjectUtils.hashLong(ObjectUtils.hashLong(Long.hashCode(this.backgroundColor) * 31, 31, this.textColor), 31, this.iconColor), 31, this.disabledTextColor);
        return Long.hashCode(this.disabledIconColor) + hash;
    }

    @Override // java.lang.Object
    public final String toString() {
        // Each appendColor call writes one color and then the label of the next field, so the
        // final color is appended separately, followed by the closing parenthesis.
        StringBuilder builder = new StringBuilder("ContextMenuColors(backgroundColor=");
        StringBuilderUtils.appendColor(this.backgroundColor, ", textColor=", builder);
        StringBuilderUtils.appendColor(this.textColor, ", iconColor=", builder);
        StringBuilderUtils.appendColor(this.iconColor, ", disabledTextColor=", builder);
        StringBuilderUtils.appendColor(this.disabledTextColor, ", disabledIconColor=", builder);
        return builder.append((Object) ColorValue.describe(this.disabledIconColor)).append(')').toString();
    }
}
