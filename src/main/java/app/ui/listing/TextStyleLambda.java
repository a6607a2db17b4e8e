/*
 * Compose lambda object that replays one of three size-based composables: styled listing text, a
 * share label, or an address section. The Modifier constructor fixes variant 2, while the String
 * constructor takes its variant from the caller. In every branch the stored changed flags get bit
 * 0 set and pass through updateChangedFlags.
 */
package app.ui.listing;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import blocks.ListingComposables;

import app.ui.compose15.ModifyAddressComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.support.ShareBarComponents;

public final class TextStyleLambda implements Function2 {
    // A String for variants 0 and 1, a Modifier for variant 2.
    public final Object payload;
    public final float size;
    public final int changed;
    // Selects the call site this lambda was created for.
    public final int variant;

    public TextStyleLambda(float size, int changed, Modifier modifier) {
        this.variant = 2;
        this.size = size;
        this.payload = modifier;
        this.changed = changed;
    }

    /**
     * Callers must pass 0 or 1 here. Any other value reaches the default branch, which casts the
     * String payload to Modifier and throws ClassCastException.
     */
    public TextStyleLambda(String text, float size, int changed, int variant) {
        this.variant = variant;
        this.payload = text;
        this.size = size;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                String text = (String) this.payload;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ListingComposables.StyledText(text, this.size, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 1:
                String text2 = (String) this.payload;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                ShareBarComponents.ShareLabel(text2, this.size, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            default:
                Modifier modifier = (Modifier) this.payload;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                // AddressSection takes size, then flags, then composer, then modifier, an order
                // unlike the other two calls.
                ModifyAddressComposables.AddressSection(this.size, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer3, modifier);
                break;
        }
        return Unit.INSTANCE;
    }
}
