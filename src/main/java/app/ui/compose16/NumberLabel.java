/*
 * Composable that renders content built from x, the modifier and unit under local theme values.
 * SectorCountLabel checks which arguments changed and skips the body when none relevant did.
 * Otherwise it provides a color scheme, colors and a content color chosen by isSelected. On exit
 * it registers a ComposeLambdaWrapper so the group can recompose with the same arguments.
 * integerFormat is an integer-only NumberFormat built once at class load.
 */
package app.ui.compose16;

import app.chat.ColorProvider;
import app.navigation6.ListingEvent;

import app.compose.interaction.ButtonInteractionSource;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.compose.runtime.AmbientValue;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ProvidedValue;
import app.compose.runtime.ScopeUpdateRecord;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.Modifier;

import app.form.fields.SelectionColors;

import app.ui.content.ComposableActionLambda;

import app.ui.locals.ThemeLocal;

import app.ui.theme3.StringJoiner2;

import ui.theme.AppTypography;
import ui.theme.ThemeColors;
import ui.theme.ThemeColors3;
import ui.theme.ThemeColorsLocal;

import java.text.NumberFormat;

public abstract class NumberLabel {
    public static final NumberFormat integerFormat;

    public static final void SectorCountLabel(int x, boolean isSelected, SelectionColors colorInfo, Modifier modifier, String unit, ButtonInteractionSource interactionSource, Composer $composer, int $changed, int $default) {
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        composerImpl.startRestartGroup(-225644935);
        // Change-tracking flags: per parameter, whether it differs from the last composition.
        int $dirty;
        // Each parameter has a 3-bit slot above bit 0. When a slot in $changed is zero,
        // composer.changed decides: 4 or 2 for x, 32 or 16 for isSelected, 256 or 128 for
        // colorInfo.
        if (($changed & 6) == 0) {
            $dirty = (composerImpl.changed(x) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= composerImpl.changed(isSelected) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= composerImpl.changed(colorInfo) ? 256 : 128;
        }
        // The 8 bit of $default marks modifier as defaulted. Its slot is then filled with 3072
        // without a change check, and the default Modifier is substituted only inside the body.
        int modifierDefault = $default & 8;
        Modifier modifier2;
        if (modifierDefault != 0) {
            $dirty |= 3072;
            modifier2 = modifier;
        } else if (($changed & 3072) == 0) {
            modifier2 = modifier;
            $dirty |= composerImpl.changed(modifier) ? 2048 : 1024;
        } else {
            modifier2 = modifier;
        }
        if (($changed & 24576) == 0) {
            $dirty |= composerImpl.changed(unit) ? 16384 : 8192;
        }
        // interactionSource gets no change check, so it never affects skipping.
        ButtonInteractionSource interactionSource2;
        // Mask 9363 keeps bit 0 and the low bit of each of the five slots. 9362 means every slot
        // reads unchanged, so the body may be skipped. Example: x changed sets 4 instead of 2, the
        // masked value becomes 9360, and the body runs.
        if (composerImpl.shouldExecute(($dirty & 9363) != 9362, $dirty & 1)) {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion.defaultModifier;
            }
            Object remembered = composerImpl.rememberedValue();
            // When the remembered slot is empty, the value comes from c_2.i(composerImpl). The
            // interactionSource argument is not used on this path.
            interactionSource2 = (ButtonInteractionSource) (remembered == Composer.Companion.getEmpty() ? androidx.camera.core.impl.c_2.i(composerImpl) : remembered);
            ProvidedValue colorSchemeValue = ThemeLocal.provider.provide(colorInfo.colorScheme);
            ProvidedValue colorsValue = ColorProvider.provider.provide(((ThemeColors3) composerImpl.consume(AppTypography.fontFamilies)).colors);
            AmbientValue contentColorLocal = ListingEvent.defaultAmbient;
            long color;
            if (isSelected) {
                composerImpl.startReplaceableGroup(-2096400638);
                color = ((ThemeColors) composerImpl.consume(ThemeColorsLocal.local)).getColor();
            } else {
                composerImpl.startReplaceableGroup(-2096399267);
                color = ThemeColorsLocal.resolveColor(((ThemeColors) composerImpl.consume(ThemeColorsLocal.local)).getColor(), composerImpl);
            }
            composerImpl.endReplaceableGroup(false);
            Updater.provideLocals(new ProvidedValue[]{colorSchemeValue, colorsValue, StringJoiner2.provideColor(color, contentColorLocal)}, ComposableLambdaKt.rememberComposableLambda(-1930489415, true, new ComposableActionLambda(x, modifier2, unit), composerImpl, 54), composerImpl, 56);
        } else {
            composerImpl.skipToGroupEnd();
            interactionSource2 = interactionSource;
        }
        ScopeUpdateRecord endRestartGroup = composerImpl.endRestartGroup();
        // Only a non-null record gets the replay block. It reuses the original $changed and
        // $default, with modifier2 and interactionSource2 as resolved above.
        if (endRestartGroup != null) {
            endRestartGroup.block = new ComposeLambdaWrapper(x, isSelected, colorInfo, modifier2, unit, interactionSource2, $changed, $default);
        }
    }

    static {
        NumberFormat integerInstance = NumberFormat.getIntegerInstance();
        // Integer-only parsing stops at the decimal separator, so "12.7" parses as 12.
        integerInstance.setParseIntegerOnly(true);
        integerFormat = integerInstance;
    }
}
