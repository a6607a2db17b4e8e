/*
 * Builds a lookup from ButtonVariant ordinals to small case numbers: Filled maps to 1, Tinted to
 * 2, and every other variant stays 0.
 */
package ui.tooltip;

import app.buttonvariant.ButtonVariant;

// Switch map over ButtonVariant ordinals
public abstract class ButtonStyleSwitchMap {
    public static final int[] $SwitchMap$app$buttonvariant$ButtonVariant;

    static {
        int[] map = new int[ButtonVariant.values().length];
        // Catching NoSuchFieldError lets the table still load if a constant is absent from the
        // ButtonVariant present at run time; that slot simply stays 0.
        try {
            map[ButtonVariant.Filled.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ButtonVariant.Tinted.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$buttonvariant$ButtonVariant = map;
    }
}
