/*
 * Compose lambda object holding text, size and modifier, which it replays into either a listing
 * section text or a chat message text. The caller passes the variant directly: 0 selects
 * SectionText and any other value selects MessageText. Fields are copied to locals and the flags
 * argument is null-checked once, before the branch.
 */
package app.ui.listing;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import blocks.ListingComposables;

import app.chat.ui.MessageComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SectionTextLambda implements Function2 {
    public final String text;
    public final float size;
    public final Modifier modifier;
    // Selects the call site this lambda was created for.
    public final int variant;

    // The changed flags are not kept; invoke uses fixed flags.
    public SectionTextLambda(String text, float size, Modifier modifier, int changed, int variant) {
        this.variant = variant;
        this.text = text;
        this.size = size;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Modifier modifier = this.modifier;
        float size = this.size;
        String text = this.text;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (variant) {
            case 0:
                // Uses the fixed constant 49 here, against 1 in the other branch; both go through
                // updateChangedFlags.
                ListingComposables.SectionText(text, size, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                break;
            default:
                // Reached for every variant other than 0, including negative values.
                MessageComposablesKt.MessageText(text, size, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
