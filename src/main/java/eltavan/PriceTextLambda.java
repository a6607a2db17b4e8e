/*
 * Compose lambda object that shows a price string in a given color through one of three text
 * composables. Variant 0 is a content lambda that checks the flags and draws the text itself in
 * headline style. Variant 1 forwards to DashboardComposables.PriceText, and any other variant
 * forwards to AmountText, both with fixed flags. text and color are read before the branch, so
 * every path uses the same values.
 */
package eltavan;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.S_2;
import androidx.compose.ui.text.TextStyle;

import app.notificationpreferences.ui.TextComponent;

import app.ui.compose15.DashboardComposables;

import app.compose11.ZalraRixComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ui.theme.AppTypography;
import ui.theme.ThemeColors3;

public final class PriceTextLambda implements Function2 {
    // Selects the call site this lambda was created for.
    public final int variant;
    public final String text;
    public final long color;

    // The changed flags passed first are not kept; invoke uses fixed flags.
    public PriceTextLambda(int changed, int variant, String text, long color) {
        this.variant = variant;
        this.text = text;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String text = this.text;
        long color = this.color;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Draws only when shouldExecute allows; otherwise skipToGroupEnd skips the stored
                // text group.
                if (composerImpl.shouldExecute((flags & 3) != 2, flags & 1)) {
                    Modifier modifier = S_2.z(d_2.k(Modifier.Companion, 0.0f, 0.0f, 4, 0.0f, 11), "COMMON_TITLE_PRICE_SELLING_PRICE_TEST_TAG");
                    TextStyle textStyle = ((ThemeColors3) composerImpl.consume(AppTypography.fontFamilies)).headline;
                    // Flags 48 go to Text, and text and color come straight from the fields.
                    TextComponent.Text(text, modifier, color, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 48, 0, 65528);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                DashboardComposables.PriceText(text, color, composer2, updatedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                // Reached by any variant other than 0 and 1.
                ZalraRixComposables.AmountText(text, color, composer3, updatedFlags2);
                return Unit.INSTANCE;
        }
    }

    /**
     * Produces variant 0; the four-argument constructor with variant 0 gives the same behavior.
     */
    public PriceTextLambda(String text, long color) {
        this.variant = 0;
        this.text = text;
        this.color = color;
    }
}
