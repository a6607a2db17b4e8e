package app.awareness.ui;

import L0.l;
import L0.o_2;
import ui.theme.ThemeColors;
import ui.theme.ThemeColorsLocal;

/**
 * The disabled state.
 */
public final class DisabledState extends PaymentDialogs {
    /**
     * Single shared instance; all DisabledState values compare equal.
     */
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
    public final long getBaseColor(l composer) {
        o_2 composerImpl = (o_2) composer;
        // The group opened here is closed by q(false) below; the two calls must stay paired around
        // the theme read.
        composerImpl.e0(594858412);
        long color = ((ThemeColors) composerImpl.k(ThemeColorsLocal.current)).disabledColor();
        composerImpl.q(false);
        return color;
    }

    @Override
    public final long colorOf(int i, l composer) {
        o_2 composerImpl = (o_2) composer;
        composerImpl.e0(-809931057);
        // Unlike ValidState, the disabled content colour is further passed through
        // ThemeColorsLocal.resolve.
        long color = ThemeColorsLocal.resolve(((ThemeColors) composerImpl.k(ThemeColorsLocal.current)).disabledContentColor(), composerImpl);
        composerImpl.q(false);
        return color;
    }

    @Override
    public final int hashCode() {
        // Constant hash matches equals, since every instance is equal.
        return 344876183;
    }

    @Override
    public final String toString() {
        return "Disabled";
    }
}
