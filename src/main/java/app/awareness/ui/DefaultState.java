/*
 * Singleton PaymentDialogs state whose base color is the default color of the current ThemeColors.
 * Equality is by type, so any DefaultState equals INSTANCE, and hashCode and toString return
 * constants.
 */
package app.awareness.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import ui.theme.ThemeColors;
import ui.theme.ThemeColorsLocal;

/**
 * The default state.
 */
public final class DefaultState extends PaymentDialogs {
    public static final DefaultState INSTANCE = new DefaultState();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DefaultState)) {
            return false;
        }
        return true;
    }

    @Override
    public final long getBaseColor(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The composition-local read sits in its own replace group with a fixed key.
        // startReplaceGroup and endReplaceGroup must stay paired, or the composer's group
        // structure breaks.
        composerImpl.startReplaceGroup(926655139);
        long color = ((ThemeColors) composerImpl.consume(ThemeColorsLocal.current)).defaultColor();
        composerImpl.endReplaceGroup();
        return color;
    }

    @Override
    public final int hashCode() {
        return 2101378246;
    }

    @Override
    public final String toString() {
        return "Default";
    }
}
