package app.feedback.ui2;

import L0.l;
import L0.o_2;
import L0.w_2;

import kotlin.Unit;

import he0.n_2;

/**
 * One class serves two lambdas, chosen by kind: 0 passes fixed arguments through, 1 checks the
 * composer's change flags before rendering.
 */
public final class ActionLambda implements n_2 {
    public final int kind;

    public final Hf0.e_2 callback;

    /**
     * The int argument is ignored; this constructor always gives kind 0.
     */
    public ActionLambda(Hf0.e_2 callback, int i) {
        this.kind = 0;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int i = this.kind;
        l composer = (l) first;
        int intValue = ((Integer) second).intValue();
        switch (i) {
            case 0:
                FeedbackBreakdownComposables.renderFeedbackList(this.callback, Y0.o_2.b, composer, w_2.z(1));
                return Unit.a;
            default:
                o_2 composerImpl = (o_2) composer;
                // Only recompose when the composer asks for it; otherwise skip the group.
                if (composerImpl.U(intValue & 1, (intValue & 3) != 2)) {
                    FeedbackBreakdownComposables.renderFeedbackList(this.callback, null, composerImpl, 0);
                } else {
                    composerImpl.X();
                }
                return Unit.a;
        }
    }

    /**
     * The single-argument constructor is the only way to get kind 1.
     */
    public ActionLambda(Hf0.e_2 callback) {
        this.kind = 1;
        this.callback = callback;
    }
}
