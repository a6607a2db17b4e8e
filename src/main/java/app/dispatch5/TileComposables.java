/*
 * Draws a tile inside a Compose restart group and hands the drawing to Tile2.Surface. renderTile
 * first builds a dirty bitmask from $changed and $default. It then either skips the group or fills
 * in any omitted modifier, colors, size, shape and border. Border, shape and content are wrapped
 * in a remembered composable lambda for Surface. When endRestartGroup returns a record, a
 * TileLambda is stored in it, so a recomposition calls renderTile again with the same arguments
 * and flags.
 */
package app.dispatch5;

import app.color.ColorLocals;
import app.components.Tile2;
import app.compose.foundation.Border;
import app.compose.foundation.PaddingValues;
import app.compose.foundation.TextLayoutInfo;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.compose.runtime.ScopeUpdateRecord;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import app.tile.DefaultTile;
import app.tile.TileColors;
import app.ui.compose.ScreenContentLambda4;

import ui.theme.AppThemeProvider;
import ui.theme.ThemeColors2;
import ui.theme.ThemeColorsLocal;

public abstract class TileComposables {
    /**
     * Public constant of 80. An omitted size in renderTile takes DefaultTile.DefaultSize, not this
     * field.
     */
    public static final float DefaultSize = (float) 80.0d;

    public static final void renderTile(final Modifier modifier, long backgroundColor, long contentColor, float size, final PaddingValues shape, final Border border, final ComposableLambda content, Composer $composer, final int $changed, final int $default) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startRestartGroup(-1489307550);
        // Bit 0 of $default marks the modifier as omitted. Bits with values 2, 4, 8 and 16 mark
        // background color, content color, size and shape.
        int i = $default & 1;
        int dirty;
        Modifier modifierToUse = modifier;
        // Each argument owns a field in $changed (masks 6, 48, 384, 3072, 24576, 196608, 1572864).
        // Where the caller left a field at zero, the code writes the field's 4 value for a
        // reported change and its 2 value for none.
        if (i != 0) {
            dirty = (6 | $changed);
        } else if (($changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        // Both colors and the border are marked unchanged (16, 128, 65536) without asking the
        // composer.
        if (($changed & 48) == 0) {
            dirty |= 16;
        }
        if (($changed & 384) == 0) {
            dirty |= 128;
        }
        if (($changed & 3072) == 0) {
            // Example: passing size 100 where the stored value differs sets 2048; an omitted or
            // unchanged size sets 1024.
            dirty |= (($default & 8) != 0 || !composer.changed(size)) ? 1024 : 2048;
        }
        PaddingValues shapeToUse = shape;
        if (($changed & 24576) == 0) {
            dirty |= (($default & 16) != 0 || !composer.changed(shape)) ? 8192 : 16384;
        }
        if (($changed & 196608) == 0) {
            dirty |= 65536;
        }
        if (($changed & 1572864) == 0) {
            dirty |= composer.changedInstance(content) ? 1048576 : 524288;
        }
        Border borderToUse;
        // 599186 holds the value 2 in all seven fields. After the XOR, any field other than
        // "unchanged", or bit 0, leaves a nonzero result and the body runs. For example, a new
        // size leaves 1024 and the tile is drawn again.
        if (composer.shouldExecute(((599187 & dirty) ^ 599186) != 0, dirty & 1)) {
            composer.startDefaults();
            int surfaceDirty;
            // Defaults are computed when bit 0 of $changed is clear or the composer reports them
            // invalid. Otherwise the group skips to its end and keeps the passed values.
            if (($changed & 1) == 0 || composer.getDefaultsInvalid()) {
                if (i != 0) {
                    modifierToUse = Modifier.Companion;
                }
                float defaultSize = DefaultTile.DefaultSize;
                // Missing colors are taken from the theme; given color arguments are kept.
                if (($default & 2) != 0) {
                    backgroundColor = TileColors.colorFor(ColorLocals.background, composer);
                }
                if (($default & 4) != 0) {
                    // Must follow the background step, because the content color is derived from
                    // the already resolved background.
                    contentColor = AppThemeProvider.contentColorFor(backgroundColor, composer);
                }
                // -1009 clears bits 4 to 9, the fields of both color arguments, so defaulted
                // colors are not passed on as caller-known.
                int masked = dirty & -1009;
                if (($default & 8) != 0) {
                    size = DefaultTile.DefaultSize;
                    // Recomputed from dirty rather than from masked. It clears the color fields
                    // and also the size field (bits up to 12).
                    masked = dirty & -8177;
                }
                if (($default & 16) != 0) {
                    TextLayoutInfo defaultShape = DefaultTile.DefaultShape;
                    // -57345 clears bits 13 to 15, the shape field.
                    masked &= -57345;
                    shapeToUse = defaultShape;
                }
                borderToUse = DefaultTile.getDefaultBorder(composer);
                // -458753 clears bits 16 to 18, the border field.
                surfaceDirty = masked & -458753;
            } else {
                composer.skipToGroupEnd();
                int masked = dirty & -1009;
                if (($default & 8) != 0) {
                    masked = dirty & -8177;
                }
                surfaceDirty = (($default & 16) != 0 ? masked & -57345 : masked) & -458753;
                borderToUse = border;
            }
            composer.endDefaults();
            // Only the modifier field (surfaceDirty & 14) and the size field, shifted left by 3 to
            // size's position among Surface's arguments, are forwarded. 1572864 sets the field of
            // the lambda argument, and 32 marks Surface's sixth argument, passed as null, as
            // omitted.
            Tile2.Surface(modifierToUse, ((ThemeColors2) composer.consume(ThemeColorsLocal.LocalThemeColors)).colors, backgroundColor, contentColor, size, null, ComposableLambdaKt.rememberComposableLambda(-1992781914, true, new ScreenContentLambda4(borderToUse, shapeToUse, content, 11), composer, 54), composer, 1572864 | (surfaceDirty & 14) | (57344 & (surfaceDirty << 3)), 32);
        } else {
            composer.skipToGroupEnd();
            borderToUse = border;
        }
        ScopeUpdateRecord endRestartGroup = composer.endRestartGroup();
        // A null record means there is no restart scope to update, so no replay lambda is stored.
        if (endRestartGroup == null) {
            return;
        }
        // The replay keeps the caller's original $changed and $default, so each omitted argument
        // is again treated as omitted on recomposition.
        endRestartGroup.block = new TileLambda(modifierToUse, backgroundColor, contentColor, size, shapeToUse, borderToUse, content, $changed, $default);
    }
}
