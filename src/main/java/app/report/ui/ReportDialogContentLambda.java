package app.report.ui;

import L0.Q0_2;
import L0.l;
import L0.o_2;

import Ot.m_2;

import Qd0.A_2;

import T0.f_2;

import app.feedback.ui.ComposableContent;
import app.ui.support.AwarenessTextCrossFade;

import fr.ixvator.features.userreport.ui.UserReportDialogFragment;
import fr.ixvator.features.userreport.viewmodel.SubmitReportEvent;

import he0.n_2;

import ui.theme.j_2;

import app.dispatch10.s_2;

/**
 * Builds the report dialog body in two levels: id 0 wraps a nested instance with id 1, and id 1
 * draws the content.
 */
public final class ReportDialogContentLambda implements n_2 {
    public final UserReportDialogFragment $this_ReportDialogContent;
    public final int $r8$classId;

    public ReportDialogContentLambda(UserReportDialogFragment userReportDialogFragment, int i) {
        this.$r8$classId = i;
        this.$this_ReportDialogContent = userReportDialogFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Y0.r_2 k;
        switch (this.$r8$classId) {
            case 0:
                o_2 composerImpl = (o_2) ((l) obj);
                int changed = (Integer) obj2;
                // When U returns false, X is called instead and nothing is drawn for this pass.
                if (composerImpl.U(changed & 1, (changed & 3) != 2)) {
                    // The nested lambda shares this fragment but uses id 1, so the wrapper and the
                    // inner content stay one class.
                    s_2.e(false, false, f_2.e(-1190289629, new ReportDialogContentLambda(this.$this_ReportDialogContent, 1), composerImpl), composerImpl, 384, 3);
                } else {
                    composerImpl.X();
                }
                return A_2.a;
            default:
                o_2 composerImpl2 = (o_2) ((l) obj);
                int changed2 = (Integer) obj2;
                if (composerImpl2.U(changed2 & 1, (changed2 & 3) != 2)) {
                    UserReportDialogFragment userReportDialogFragment = this.$this_ReportDialogContent;
                    // The submit event state starts at Loading until the view model's stream
                    // emits.
                    Q0_2 d = m_2.s(userReportDialogFragment.getViewModel().getSubmitReportEvent(), SubmitReportEvent.Loading.INSTANCE, composerImpl2, 0);
                    k = androidx.compose.foundation.a_2.b(Y0.o_2.b, ((j_2) composerImpl2.k(mb.a_2.b)).V(), f1.P_2.a);
                    // The crossfade keys on the current SubmitReportEvent, so each new event value
                    // changes the content shown.
                    AwarenessTextCrossFade.CrossFade((SubmitReportEvent) d.getValue(), k, null, "screenCrossfade", f_2.e(-112517432, new ComposableContent(2, userReportDialogFragment), composerImpl2), composerImpl2, 27648, 4);
                } else {
                    composerImpl2.X();
                }
                return A_2.a;
        }
    }
}
