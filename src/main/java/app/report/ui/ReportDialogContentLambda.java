/*
 * Compose content for a user report dialog, with two bodies chosen by $r8$classId. Case 0 wraps a
 * new instance with id 1, bound to the same fragment, in a remembered composable lambda and hands
 * it to s_2.e. Case 1 turns the fragment view model's submit-report event into a State that starts
 * from Loading. It then crossfades between screens keyed on that event's current value. Both cases
 * skip their body when the composer says nothing changed.
 */
package app.report.ui;

import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.enums.EnumEntriesKt;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.feedback.ui.ComposableContent;
import app.ui.support.AwarenessTextCrossFade;

import fr.ixvator.features.userreport.ui.UserReportDialogFragment;
import fr.ixvator.features.userreport.viewmodel.SubmitReportEvent;

import kotlin.jvm.functions.Function2;

import ui.theme.j_2;

import app.dispatch10.s_2;

public final class ReportDialogContentLambda implements Function2 {
    public final UserReportDialogFragment $this_ReportDialogContent;
    /**
     * Picks the body that invoke runs: 0 is the outer wrapper and any other value is the crossfade
     * body.
     */
    public final int $r8$classId;

    public ReportDialogContentLambda(UserReportDialogFragment userReportDialogFragment, int classId) {
        this.$r8$classId = classId;
        this.$this_ReportDialogContent = userReportDialogFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.ui.Modifier k;
        switch (this.$r8$classId) {
            case 0:
                ComposerImpl composerImpl = (ComposerImpl) ((Composer) obj);
                int changed = (Integer) obj2;
                // (changed & 3) != 2 tells the composer whether the inputs changed, and bit 0 goes
                // with it. When the composer declines to run the body, skipToGroupEnd keeps the
                // earlier output.
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The nested lambda holds the same fragment as this one, so both bodies work
                    // on one dialog instance.
                    s_2.e(false, false, ComposableLambdaKt.rememberComposableLambda(-1190289629, true, new ReportDialogContentLambda(this.$this_ReportDialogContent, 1), composerImpl, 54), composerImpl, 384, 3);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ComposerImpl composerImpl2 = (ComposerImpl) ((Composer) obj);
                int changed2 = (Integer) obj2;
                if (composerImpl2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    UserReportDialogFragment userReportDialogFragment = this.$this_ReportDialogContent;
                    // Until the event source provides a value, the State holds
                    // SubmitReportEvent.Loading, so the crossfade's first target is the loading
                    // event.
                    State d = m_2.s(userReportDialogFragment.getViewModel().getSubmitReportEvent(), SubmitReportEvent.Loading.INSTANCE, composerImpl2, 0);
                    // The crossfade's modifier is built from a value read through V() on the j_2
                    // consumed from mb.a_2.b, plus two fixed arguments.
                    k = androidx.compose.foundation.a_2.b(Y0.ComposerImpl.b, ((j_2) composerImpl2.consume(mb.a_2.b)).V(), f1.P_2.a);
                    // Each event value is shown by a ComposableContent with id 2 bound to this
                    // fragment, and "screenCrossfade" is passed as the crossfade label.
                    AwarenessTextCrossFade.CrossFade((SubmitReportEvent) d.getValue(), k, null, "screenCrossfade", ComposableLambdaKt.rememberComposableLambda(-112517432, true, new ComposableContent(2, userReportDialogFragment), composerImpl2, 54), composerImpl2, 27648, 4);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
