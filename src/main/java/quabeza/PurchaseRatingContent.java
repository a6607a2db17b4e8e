package quabeza;

import app.ui.content.DispatchLambda;

import L0.Composer;
import L0.ComposerImpl;
import L0.S_2;
import L0.k_2;

import Qd0.Unit;

import T0.f_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.e_2;

import he0.Function0;
import he0.Function2;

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
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        switch (page) {
            case 0: {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Bit 0 forces composition and the low two bits equal to 2 mean the caller reports
                // no changes; otherwise the group is skipped.
                if (composerImpl.U(intValue & 1, (intValue & 3) != 2)) {
                    // The trailing 384 and 3 are the changed and default flags passed through to
                    // the dialog unchanged.
                    MessageComposablesKt.ShowContentDialog(false, false, f_2.e(-887235574, new PurchaseRatingContent(this.flow, this.activity, 1), composerImpl), composerImpl, 384, 3);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
            default: {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(intValue & 1, (intValue & 3) != 2)) {
                    FillElement fillElement = e_2.c;
                    // Both keys are checked so the remembered callback is rebuilt when either the
                    // activity or the flow instance changes.
                    boolean changed = composerImpl.i(this.activity) | composerImpl.i(this.flow);
                    Object firstRemembered = composerImpl.P();
                    S_2 empty = k_2.a;
                    // The empty marker means the slot has not been filled in this composition yet.
                    if (changed || firstRemembered == empty) {
                        firstRemembered = new DispatchLambda(13, this.activity, this.flow);
                        composerImpl.p0(firstRemembered);
                    }
                    Function0 firstCallback = (Function0) firstRemembered;
                    // The second callback depends only on the activity, so a flow change alone
                    // keeps the cached instance.
                    boolean activityChanged = composerImpl.i(this.activity);
                    Object secondRemembered = composerImpl.P();
                    if (activityChanged || secondRemembered == empty) {
                        secondRemembered = new ActivityCallback(this.activity, 0);
                        composerImpl.p0(secondRemembered);
                    }
                    PurchaseRatingScreenKt.PurchaseRatingScreen(this.flow, firstCallback, (Function0) secondRemembered, fillElement, composerImpl, 3072, 0);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
