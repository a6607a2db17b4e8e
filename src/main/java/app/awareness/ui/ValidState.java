package app.awareness.ui;

import L0.l;
import L0.o_2;
import ui.theme.ThemeColors;
import ui.theme.ThemeColorsLocal;

/**
 * The valid state.
 */
public final class ValidState extends PaymentDialogs {
    /**
     * Single shared instance; all ValidState values compare equal.
     */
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
    public final long getBaseColor(l composer) {
        o_2 composerImpl = (o_2) composer;
        // The group opened here is closed by q(false) below; the two calls must stay paired around
        // the theme read.
        composerImpl.e0(-1094767202);
        long color = ((ThemeColors) composerImpl.k(ThemeColorsLocal.current)).validColor();
        composerImpl.q(false);
        return color;
    }

    @Override
    public final long colorOf(int i, l composer) {
        o_2 composerImpl = (o_2) composer;
        composerImpl.e0(-377136293);
        long color = ((ThemeColors) composerImpl.k(ThemeColorsLocal.current)).validContentColor();
        composerImpl.q(false);
        return color;
    }

    @Override
    public final int hashCode() {
        // Constant hash matches equals, since every instance is equal.
        return -580185151;
    }

    @Override
    public final String toString() {
        return "Valid";
    }
}
