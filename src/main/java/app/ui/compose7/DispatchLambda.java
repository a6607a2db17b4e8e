/*
 * Forwards a fixed list, Modifier and text to one of five section composables chosen by the stored
 * variant. Every target is called with the same argument order. The four-argument constructor
 * always selects variant 3, while the five-argument one takes the variant directly.
 */
package app.ui.compose7;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import app.ui.components.RichTextScreenKt;
import app.ui.components.ShippingKt;
import app.ui.sections.ComposeSections;
import app.ui.support.SizeValueData;
import dashboard.obrarex.ui.ObraRexScreensKt;
import kotlinx.collections.immutable.ImmutableList;

/**
 * Composable lambda that forwards a list, a modifier and a text to one of several
 * composables, chosen by {@link #variant}.
 */
public final class DispatchLambda implements Function2 {
    public final int variant;
    public final String text;
    public final ImmutableList items;
    public final Modifier modifier;

    public DispatchLambda(int i, int variant, ImmutableList items, Modifier modifier, String text) {
        this.variant = variant;
        this.text = text;
        this.items = items;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int variant = this.variant;
        Composer composer = (Composer) o;
        // Every target takes the flags first, then items, composer, modifier and text, so a new
        // target has to accept that order.
        switch (variant) {
            case 0:
                // updateChangedFlags(1) sets only the lowest flag bit, so each target recomposes
                // as forced instead of skipping.
                SizeValueData.Section(RecomposeScopeImplKt.updateChangedFlags(1), this.items, composer, modifier, text);
                break;
            case 1:
                ShippingKt.TransactionDeliveryAddressesList(RecomposeScopeImplKt.updateChangedFlags(1), this.items, composer, modifier, text);
                break;
            case 2:
                ObraRexScreensKt.OptionsSection(RecomposeScopeImplKt.updateChangedFlags(1), this.items, composer, modifier, text);
                break;
            case 3:
                ComposeSections.Section(RecomposeScopeImplKt.updateChangedFlags(1), this.items, composer, modifier, text);
                break;
            // Variant 4 and any value outside 0 to 3 fall through to RichTextScreenLayoutContent.
            default:
                RichTextScreenKt.RichTextScreenLayoutContent(RecomposeScopeImplKt.updateChangedFlags(1), this.items, composer, modifier, text);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Fixes variant 3, so instances built here always call ComposeSections.Section.
     */
    public DispatchLambda(ImmutableList items, String text, Modifier modifier, int i) {
        variant = 3;
        this.items = items;
        this.text = text;
        this.modifier = modifier;
    }
}
