/*
 * Draws a text string in a color taken either from the constructor or, when useCustomColor is
 * false, from the theme's text color read out of ThemeColorsLocal. The choice is made on each
 * composition run. The rest of the text call is the same in both cases.
 */
package app.ui.screens2;

import kotlin.Unit;

import androidx.compose.foundation.layout.d_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import app.notificationpreferences.ui.TextComponent;

import kotlin.jvm.functions.Function2;

import ui.theme.ThemeColors;
import ui.theme.ThemeColorsLocal;

public final class TextLabel implements Function2 {
    /**
     * When true, the stored color is used and the theme is not read.
     */
    public final boolean useCustomColor;
    public final long color;
    public final String text;

    public TextLabel(long color, String text, boolean useCustomColor) {
        this.useCustomColor = useCustomColor;
        this.color = color;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int iIntValue = ((Integer) obj2).intValue();
        boolean changed = (iIntValue & 3) != 2;
        int skipFlag = iIntValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(changed, skipFlag)) {
            long textColor;
            if (this.useCustomColor) {
                // Each branch opens a replace group with its own key, so switching between the
                // branches replaces the slots of one with the other. The custom branch reads
                // nothing and closes its group at once.
                composerImpl.startReplaceGroup(-2144710128);
                composerImpl.endGroup(false);
                textColor = this.color;
            } else {
                // falls back to the theme's color
                composerImpl.startReplaceGroup(-2144708890);
                textColor = ((ThemeColors) composerImpl.consume(ThemeColorsLocal.local)).getTextColor();
                composerImpl.endGroup(false);
            }
            Modifier modifier2 = d_2.i(8, 0.0F, 2, Modifier.Companion);
            TextComponent.text(this.text, modifier2, textColor, 0L, null, null, 0L, null, 3, 0L, 0, false, 0, 0, null, null,
                    composerImpl, 48, 0, 130552);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
