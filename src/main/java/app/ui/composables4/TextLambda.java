/*
 * Replays AnimatedSection or showSectionFrame with a Composer, passing both the stored mask,
 * ComposableLambda, Modifier and text in the same order.
 */
package app.ui.composables4;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.meldevik.ui.AvailabilityScreensKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class TextLambda implements Function2 {
    // Picks which composable invoke() renders.
    public final int selector;
    public final ComposableLambda style;
    public final String text;
    public final Modifier modifier;
    public final int changed;

    /**
     * The lambda-first parameter order selects 1, the showSectionFrame branch.
     */
    public TextLambda(ComposableLambda composableLambda, String text, Modifier modifier, int changed) {
        this.selector = 1;
        this.style = composableLambda;
        this.text = text;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * The text-first order selects 0, the AnimatedSection branch; swapping the two constructor
     * calls would swap the composables drawn.
     */
    public TextLambda(String text, Modifier modifier, ComposableLambda composableLambda, int changed) {
        this.selector = 0;
        this.style = composableLambda;
        this.text = text;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.selector;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int z;
        switch (i) {
            case 0:
                // Both branches set bit 0 of changed; a stored 8 becomes a mask of 9.
                z = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ContactFormKt.AnimatedSection(z, composer, style, modifier, text);
                break;
            default:
                z = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // Takes its arguments in the same order as AnimatedSection, so only the target
                // differs between the branches.
                AvailabilityScreensKt.showSectionFrame(z, composer, style, modifier, text);
                break;
        }
        return Unit.INSTANCE;
    }
}
