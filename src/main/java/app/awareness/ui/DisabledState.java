/*
 * Singleton PaymentDialogs state taking its colors from the current ThemeColors. The base color is
 * the disabled color, and colorOf returns the disabled content color passed through
 * ThemeColorsLocal.resolve. Equality is by type, and hashCode and toString return constants.
 */
package app.awareness.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import ui.theme.ThemeColors;
import ui.theme.ThemeColorsLocal;

/**
 * The disabled state.
 */
public final class DisabledState extends PaymentDialogs {
    public static final DisabledState INSTANCE = new DisabledState();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DisabledState)) {
            return false;
        }
        return true;
    }

    @Override
    public final long getBaseColor(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(594858412);
        long color = ((ThemeColors) composerImpl.consume(ThemeColorsLocal.current)).disabledColor();
        composerImpl.endReplaceGroup();
        return color;
    }

    @Override
    public final long colorOf(int i, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The index i is not used, so every index gets the same color. The replace group with its
        // own key must be closed before returning.
        composerImpl.startReplaceGroup(-809931057);
        // Unlike the valid state, this content color goes through ThemeColorsLocal.resolve with
        // the composer before it is returned.
        long color = ThemeColorsLocal.resolve(((ThemeColors) composerImpl.consume(ThemeColorsLocal.current)).disabledContentColor(), composerImpl);
        composerImpl.endReplaceGroup();
        return color;
    }

    @Override
    public final int hashCode() {
        // A constant hash matches the type-based equals, since every DisabledState is equal to
        // every other.
        return 344876183;
    }

    @Override
    public final String toString() {
        return "Disabled";
    }
}
