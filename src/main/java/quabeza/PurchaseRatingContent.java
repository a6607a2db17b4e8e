/*
 * Composable lambda for the purchase rating dialog. The page 0 instance shows a content dialog
 * whose body is a remembered page 1 copy of itself sharing the same flow and activity. The page 1
 * instance calls PurchaseRatingScreen with the flow, a FillElement and two callbacks, each kept
 * across recompositions in remembered slots.
 */
package quabeza;

import app.ui.content.DispatchLambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import java.lang.Object;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.e_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import fr.ixvator.features.model.PurchaseRatingFlow;
import fr.ixvator.features.quabeza.ui.QuabeZaActivity;

import app.dispatch10.MessageComposablesKt;

// Page 0 wraps the content of page 1; page 1 shows the rating screen.
public final class PurchaseRatingContent implements Function2 {
    public final QuabeZaActivity activity;
    public final PurchaseRatingFlow flow;
    public final int page;

    public PurchaseRatingContent(PurchaseRatingFlow flow, QuabeZaActivity activity, int page) {
        this.page = page;
        this.flow = flow;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        switch (page) {
            case 0: {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The body runs unless the low two changed bits equal 2; otherwise skipToGroupEnd
                // keeps the previous output.
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The inner lambda is remembered, so recompositions reuse the same page 1
                    // instance instead of allocating a new one.
                    MessageComposablesKt.ShowContentDialog(false, false, ComposableLambdaKt.rememberComposableLambda(-887235574, true, new PurchaseRatingContent(this.flow, this.activity, 1), composerImpl, 54), composerImpl, 384, 3);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    FillElement fillElement = e_2.c;
                    // The first callback is rebuilt when either the activity or the flow instance
                    // changed, or when the slot is still empty on first composition.
                    boolean changed = composerImpl.changedInstance(this.activity) | composerImpl.changedInstance(this.flow);
                    // Each rememberedValue call reads the next slot in order, so the two remember
                    // steps must keep this sequence to line up with their stored values.
                    Object firstRemembered = composerImpl.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (changed || firstRemembered == empty) {
                        firstRemembered = new DispatchLambda(13, this.activity, this.flow);
                        composerImpl.updateRememberedValue(firstRemembered);
                    }
                    Function0 firstCallback = (Function0) firstRemembered;
                    // The second callback depends only on the activity, so a new flow alone does
                    // not rebuild it.
                    boolean activityChanged = composerImpl.changedInstance(this.activity);
                    Object secondRemembered = composerImpl.rememberedValue();
                    if (activityChanged || secondRemembered == empty) {
                        secondRemembered = new ActivityCallback(this.activity, 0);
                        composerImpl.updateRememberedValue(secondRemembered);
                    }
                    // The FillElement is passed as the screen's modifier, together with the flow
                    // and both remembered callbacks.
                    PurchaseRatingScreenKt.PurchaseRatingScreen(this.flow, firstCallback, (Function0) secondRemembered, fillElement, composerImpl, 3072, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
