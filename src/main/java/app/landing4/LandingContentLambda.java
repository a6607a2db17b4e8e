/*
 * Replays one of two composables with stored arguments: kind 0 renders rich text through
 * RichTextContent.renderRichText, and any other kind draws AppTabComposables.TabRowContainer. The
 * Object fields primary, secondary and callback hold differently typed values per kind and are
 * cast back in invoke, so each constructor must match its branch.
 */
package app.landing4;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.compose.text.TextStyle2;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.tabs.AppTabComposables;

import java.util.ArrayList;

public final class LandingContentLambda implements Function2 {

    // Selects which composable this lambda forwards to.
    public final int kind;
    public final int value;
    public final Modifier modifier;
    public final boolean flag;
    public final long color;
    public final Object primary;
    public final Object secondary;
    public final Object callback;
    public final int mask;

    /**
     * Tab-row constructor, kind 1: primary is a Function3, secondary a Function2 and callback a
     * ComposableLambda, with mask carrying the changed flags.
     */
    public LandingContentLambda(int value, Modifier modifier, boolean flag, long color, Function3 primary, Function2 secondary, ComposableLambda callback, int mask) {
        this.kind = 1;
        this.value = value;
        this.modifier = modifier;
        this.flag = flag;
        this.color = color;
        this.primary = primary;
        this.secondary = secondary;
        this.callback = callback;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // For rich text, value supplies the changed flags and mask goes through unchanged
                // as the last argument; the tab branch swaps these roles.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.value | 1);
                // A kind whose field types do not match this branch would fail here with
                // ClassCastException.
                RichTextContent.renderRichText((ArrayList) this.primary, this.modifier, (TextStyle2) this.secondary, this.color, this.flag, (Function1) this.callback, composer, changed, this.mask);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Here mask becomes the changed flags, with its lowest bit set, and value is
                // passed as the first argument.
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.mask | 1);
                AppTabComposables.TabRowContainer(this.value, this.modifier, this.flag, this.color, (Function3) this.primary, (Function2) this.secondary, (ComposableLambda) this.callback, composer2, changed2);
                return Unit.INSTANCE;
        }
    }

    /**
     * Rich-text constructor, kind 0: primary is an ArrayList, secondary a TextStyle2 and callback
     * a Function1.
     */
    public LandingContentLambda(ArrayList primary, Modifier modifier, TextStyle2 secondary, long color, boolean flag, Function1 callback, int value, int mask) {
        this.kind = 0;
        this.primary = primary;
        this.modifier = modifier;
        this.secondary = secondary;
        this.color = color;
        this.flag = flag;
        this.callback = callback;
        this.value = value;
        this.mask = mask;
    }
}
