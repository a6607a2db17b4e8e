/*
 * Compose content lambda that draws one line of an ad's price block as text, using theme values
 * read from the composer. Variant 0 shows the new item price in a style derived from the body
 * style, with the secondary text color. Any other variant shows the formatted selling price
 * without tax in caption style, with the tertiary color. Both branches draw only when
 * shouldExecute allows and otherwise skip the group.
 */
package eltavan;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.S_2;
import androidx.compose.ui.text.TextStyle;

import app.notificationpreferences.ui.TextComponent;

import Fg0.g_2;

import S1.m_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ui.theme.AppTypography;
import ui.theme.ThemeColors;
import ui.theme.ThemeColors3;
import ui.theme.ThemeColorsLocal;

public final class PriceLabelLambda implements Function2 {
    public final AdPriceUiCompose price;
    // Selects the call site this lambda was created for.
    public final int variant;

    public PriceLabelLambda(AdPriceUiCompose price, int variant) {
        this.variant = variant;
        this.price = price;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // Unlike the forwarding lambdas, this one reads the flags to decide whether to
                // skip.
                int flags = ((Integer) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Passes whether the low two bits differ from 2, together with bit 0; when
                // shouldExecute returns false the whole text is skipped through skipToGroupEnd.
                if (composerImpl.shouldExecute((flags & 3) != 2, flags & 1)) {
                    Modifier modifier = S_2.z(d_2.k(Modifier.Companion, 4, 0.0f, 0.0f, 0.0f, 14), "COMMON_TITLE_PRICE_NEW_ITEM_PRICE_TEST_TAG");
                    // Derives a style from the theme's body style through TextStyle.a, with m_2.d
                    // as one of its arguments.
                    TextStyle textStyle = TextStyle.a(((ThemeColors3) composerImpl.consume(AppTypography.fontFamilies)).body, 0L, 0L, null, null, null, 0L, m_2.d, null, 0, 0L, null, null, 16773119);
                    long color = ((ThemeColors) composerImpl.consume(ThemeColorsLocal.colors)).textSecondary();
                    AdPriceUiCompose price = this.price;
                    // Passes 48 as the flags to Text, against 0 in the other branch.
                    TextComponent.Text(price.newItemPrice.text, modifier, color, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 48, 0, 65528);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int flags2 = ((Integer) obj2).intValue();
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute((flags2 & 3) != 2, flags2 & 1)) {
                    AdPriceUiCompose price2 = this.price;
                    // The leading float of the modifier is 16 when shouldShowDecreasedPrice is
                    // true, else 12.
                    float startPadding = price2.shouldShowDecreasedPrice ? 16 : 12;
                    Modifier modifier2 = S_2.z(d_2.k(Modifier.Companion, startPadding, 0.0f, 0.0f, 0.0f, 14), "COMMON_TITLE_PRICE_SELLING_PRICE_WITHOUT_TAX_TEST_TAG");
                    TextStyle textStyle2 = ((ThemeColors3) composerImpl2.consume(AppTypography.fontFamilies)).caption;
                    // Formats the string resource with sellingPriceWithoutTax as its only argument
                    // before drawing it.
                    TextComponent.Text(g_2.s(2132083812, new Object[]{price2.sellingPriceWithoutTax}, composerImpl2), modifier2, ((ThemeColors) composerImpl2.consume(ThemeColorsLocal.colors)).textTertiary(), 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, textStyle2, composerImpl2, 0, 0, 65528);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
