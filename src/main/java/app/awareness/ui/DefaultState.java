package app.awareness.ui;

import L0.l;
import L0.o_2;
import ui.theme.ThemeColors;
import ui.theme.ThemeColorsLocal;

/**
 * The default state.
 */
public final class DefaultState extends PaymentDialogs {
    /**
     * Single shared instance; all DefaultState values compare equal.
     */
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
    public final long getBaseColor(l composer) {
        o_2 composerImpl = (o_2) composer;
        // The group opened here is closed by q(false) below; the two calls must stay paired around
        // the theme read.
        composerImpl.e0(926655139);
        long color = ((ThemeColors) composerImpl.k(ThemeColorsLocal.current)).defaultColor();
        composerImpl.q(false);
        return color;
    }

    @Override
    public final int hashCode() {
        // Constant hash matches equals, since every instance is equal.
        return 2101378246;
    }

    @Override
    public final String toString() {
        return "Default";
    }
}
