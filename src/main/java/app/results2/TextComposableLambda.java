/*
 * A captured composable call that draws a string with a Modifier, as a date text for kind 0 or as
 * a label text for any other kind.
 */
package app.results2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import app.config5.BundleFactory;

import kotlin.jvm.functions.Function2;

public final class TextComposableLambda implements Function2 {
    public final int kind;
    public final String text;
    public final Modifier modifier;
    public final int changed;

    public TextComposableLambda(String text, Modifier modifier, int changed, int kind) {
        this.text = text;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // Both targets take the adjusted flags first, then the Composer, the modifier and the
        // text. OR-ing with 1 sets the lowest bit, so 4 becomes 5.
        switch (this.kind) {
            case 0:
                ComposeSections.DateText(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), (Composer) composer, this.modifier, this.text);
                break;
            default:
                BundleFactory.LabelText(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), (Composer) composer, this.modifier, this.text);
                break;
        }
        return Unit.INSTANCE;
    }
}
