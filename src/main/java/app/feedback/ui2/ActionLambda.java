/*
 * Adapts a stored callback into a two-argument Compose content function that renders the feedback
 * list through FeedbackBreakdownComposables.renderFeedbackList. The kind field is fixed by
 * whichever constructor runs, and it picks between forwarding with updated changed flags and a
 * skippable call with a null second argument.
 */
package app.feedback.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ActionLambda implements Function2 {
    public final int kind;

    public final Hf0.e_2 callback;

    /**
     * Whatever the int argument, this constructor fixes kind to 0.
     */
    public ActionLambda(Hf0.e_2 callback, int i) {
        this.kind = 0;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int i = this.kind;
        Composer composer = (Composer) first;
        int intValue = ((Integer) second).intValue();
        switch (i) {
            case 0:
                // Kind 0 does not read the incoming flag value and always renders, passing
                // updateChangedFlags(1) as the changed flags.
                FeedbackBreakdownComposables.renderFeedbackList(this.callback, Y0.ComposerImpl.b, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Only recompose when the composer asks for it; otherwise skip the group.
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    FeedbackBreakdownComposables.renderFeedbackList(this.callback, null, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Selects kind 1, the branch that consults the composer before rendering.
     */
    public ActionLambda(Hf0.e_2 callback) {
        this.kind = 1;
        this.callback = callback;
    }
}
