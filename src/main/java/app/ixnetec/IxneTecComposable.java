/*
 * Function2 callback that draws one composable from a stored text, Colors, Modifier and count.
 * Mode 0 draws a sponsored Badge, and any other mode draws a PriceLabel. Both paths take the
 * Composer from the first argument and return Unit.
 */
package app.ixnetec;

import app.content.blocks.Colors;

import components.AnswerChoiceMapper;
import components.SponsoredViewsComposeKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

public final class IxneTecComposable implements Function2 {
    public final Colors colors;
    public final Modifier modifier;
    public final int count;
    public final String text;
    public final int mode;

    public IxneTecComposable(String text, Colors colors, Modifier modifier, int count, int flags, int mode) {
        this.mode = mode;
        this.text = text;
        this.colors = colors;
        this.modifier = modifier;
        this.count = count;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Passes a fixed 1 to updateChangedFlags rather than any bits from the second argument.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
        switch (this.mode) {
            case 0:
                SponsoredViewsComposeKt.Badge(this.text, this.colors, this.modifier, this.count, composer, $changed);
                break;
            default:
                AnswerChoiceMapper.PriceLabel(this.text, this.colors, this.modifier, this.count, composer, $changed);
                break;
        }
        return Unit.INSTANCE;
    }
}
