/*
 * Reads colours from the ThemeColors supplied through the LOCAL_COLORS composition local and picks
 * the slot by mode. Mode 0 yields background and onBackground; any other mode yields surface and
 * onSurface. Two shared instances cover modes 0 and 1.
 */
package app.ads.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import ui.theme.ThemeColors;
import ui.theme.ThemeColorsLocal;

public final class ThemeColorProvider implements ThemeColorSource {
    /**
     * Only 0 is tested; every other value, not just 1, takes the surface branch.
     */
    public final int mode;

    public static final ThemeColorProvider LIGHT_INSTANCE = new ThemeColorProvider(0);
    public static final ThemeColorProvider DARK_INSTANCE = new ThemeColorProvider(1);

    public ThemeColorProvider(int mode) {
        this.mode = mode;
    }

    @Override
    public final long backgroundColor(ComposerImpl composer) {
        ThemeColors themeColors;
        long value;
        // Each branch opens a replace group with its own key and closes it before returning, so
        // the composition-local read is recorded under a group that belongs to that branch only.
        switch (this.mode) {
            case 0:
                composer.startReplaceGroup(-1480271190);
                themeColors = (ThemeColors)composer.consume(ThemeColorsLocal.LOCAL_COLORS);
                value = themeColors.background();
                composer.endReplaceGroup();
                return value;
            default:
                composer.startReplaceGroup(1750392479);
                themeColors = (ThemeColors)composer.consume(ThemeColorsLocal.LOCAL_COLORS);
                value = themeColors.surface();
                composer.endReplaceGroup();
                return value;
        }
    }

    @Override
    public final long contentColor(Composer composer) {
        ThemeColors themeColors;
        long value;
        // The interface hands over a plain Composer here, so it is cast to ComposerImpl to reach
        // startReplaceGroup and consume; another Composer implementation fails the cast.
        ComposerImpl composerImpl = (ComposerImpl)composer;
        switch (this.mode) {
            case 0:
                composerImpl.startReplaceGroup(-871211179);
                themeColors = (ThemeColors)composerImpl.consume(ThemeColorsLocal.LOCAL_COLORS);
                value = themeColors.onBackground();
                composerImpl.endReplaceGroup();
                return value;
            default:
                composerImpl.startReplaceGroup(-1353456502);
                themeColors = (ThemeColors)composerImpl.consume(ThemeColorsLocal.LOCAL_COLORS);
                value = themeColors.onSurface();
                composerImpl.endReplaceGroup();
                return value;
        }
    }
}
