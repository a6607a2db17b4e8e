/*
 * Adapts a priced-label composable to the two-argument function shape that a Compose caller
 * invokes with a Composer and a flags integer. The constructor captures the title, price, style,
 * color and modifier, and each invoke replays them into
 * BookingPriceComposables.PriceLabelledValue.
 */
package app.booking.compose;

import app.text.TextStyle2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import fr.ixvator.core.Price;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class BookingPriceLambda implements Function2 {
    public final String title;
    public final Price price;
    public final TextStyle2 style;
    public final long color;
    public final Modifier modifier;

    public BookingPriceLambda(String title, Price price, TextStyle2 style, long color, Modifier modifier, int changed) {
        this.title = title;
        this.price = price;
        this.style = style;
        this.color = color;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The callee's changed flags come from a fixed constant passed through updateChangedFlags,
        // so the flags argument received by invoke does not feed into them.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(24577);
        String title = this.title;
        Price price = this.price;
        TextStyle2 textStyle2 = this.style;
        long color = this.color;
        BookingPriceComposables.PriceLabelledValue(title, price, textStyle2, color, this.modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
