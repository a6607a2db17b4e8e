/*
 * Acts as a Compose content lambda that renders one of several composables around a stored
 * Modifier. Compose calls invoke with a composer and a changed bitmask, and the arity field picks
 * the variant. Variants 0 to 2 may skip work when the changed bits allow it. Variant 1 wraps a new
 * instance of variant 2 as the body of a content dialog, so the two cooperate. Variant 3 and every
 * other value call their composable directly, with no skip check.
 */
package app.compose4;

import app.compose.foundation.ComposableLambdas;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.dispatch10.MessageComposablesKt;
import kotlin.jvm.functions.Function2;
import app.fenlelio.IconProvider;
import kotlin.Unit;

import com.fenlelia.libraries.dac7.Dac7BannerKt;

public final class ComposableLambda implements Function2 {
    public final int arity;
    public final Modifier content;

    // the leading int is accepted but not stored
    public ComposableLambda(int ignored, int arity, Modifier content) {
        this.arity = arity;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (arity) {
            case 0: {
                ComposerImpl composer1 = (ComposerImpl)composer;
                int changed2 = ((Integer)changed).intValue ();
                // When the low two bits of changed equal 2, the composer may skip. For example,
                // changed = 6 gives 6 & 3 = 2, so shouldExecute decides; changed = 1 gives 1, so
                // the call runs. A skipped call must still close its group through skipToGroupEnd.
                if (composer1 .shouldExecute ((changed2 & 3) != 2, changed2 & 1)) {
                    Dac7BannerKt . Dac7Banner (content, null, composer1, 0);
                } else {
                    composer1.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ComposerImpl composer1 = (ComposerImpl)composer;
                int changed2 = ((Integer)changed).intValue ();
                if (composer1 .shouldExecute ((changed2 & 3) != 2, changed2 & 1)) {
                    // Nests variant 2 inside the dialog: the inner lambda gets the same Modifier
                    // and arity 2, so the dialog body renders Box1 with it.
                    MessageComposablesKt . ShowContentDialog (false, false, ComposableLambdas .composableLambda (-69791847, new ComposableLambda (content, 2), composer1), composer1, 384, 3);
                } else {
                    composer1.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ComposerImpl composer1 = (ComposerImpl)composer;
                int changed2 = ((Integer)changed).intValue ();
                if (composer1 .shouldExecute ((changed2 & 3) != 2, changed2 & 1)) {
                    IconProvider . Box1 (content, composer1, 0);
                } else {
                    composer1.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // Calls Box1 unconditionally with updateChangedFlags(1) as the changed value, then
                // breaks to the shared Unit return.
                IconProvider . Box1 (content, ((Composer)composer), RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            default: {
                // Catches every arity outside 0 to 3, including negative values.
                MessageComposablesKt . ShowSupportNote (content, ((Composer)composer), RecomposeScopeImplKt.updateChangedFlags(1));
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Main constructor: arity selects the variant that invoke renders, and content is passed
     * unchanged to whichever variant runs.
     */
    public ComposableLambda(Modifier content, int arity) {
        this.arity = arity;
        this.content = content;
    }
}
