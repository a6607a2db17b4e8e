/*
 * Singleton PaymentDialogs state reading its colors from the current ThemeColors: validColor as
 * the base color and validContentColor from colorOf. Equality is by type, so every ValidState
 * equals INSTANCE, and hashCode and toString are constants to match.
 */
package app.awareness.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import ui.theme.ThemeColors;
import ui.theme.ThemeColorsLocal;

/**
 * The valid state.
 */
public final class ValidState extends PaymentDialogs {
    public static final ValidState INSTANCE = new ValidState();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValidState)) {
            return false;
        }
        return true;
    }

    @Override
    public final long getBaseColor(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Each color read sits in its own replace group with a distinct key. Start and end must
        // stay paired around the consume call.
        composerImpl.startReplaceGroup(-1094767202);
        long color = ((ThemeColors) composerImpl.consume(ThemeColorsLocal.current)).validColor();
        composerImpl.endReplaceGroup();
        return color;
    }

    @Override
    public final long colorOf(int i, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The index i is ignored, so colorOf returns the same content color for any index, taken
        // directly without a resolve step.
        composerImpl.startReplaceGroup(-377136293);
        long color = ((ThemeColors) composerImpl.consume(ThemeColorsLocal.current)).validContentColor();
        composerImpl.endReplaceGroup();
        return color;
    }

    @Override
    public final int hashCode() {
        return -580185151;
    }

    @Override
    public final String toString() {
        return "Valid";
    }
}
