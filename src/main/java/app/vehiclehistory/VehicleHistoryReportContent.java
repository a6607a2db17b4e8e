/*
 * Supplies composable content for the vehicle history report modal. Kind 0 opens a content dialog
 * whose body is another instance of this class with kind 1 and the same fragment. Kind 1 picks a
 * notice kind from the fragment arguments and shows a modal text dialog whose dismiss action calls
 * the fragment's dismiss(). Each kind first asks the composer whether to run and skips to the
 * group end when it need not, keeping stored output in place.
 */
package app.vehiclehistory;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.ui.compose15.ComposeScreens;

import android.os.BaseBundle;

import fr.ixvator.features.vehiclehistoryreport.modals.VehicleHistoryReportModalFragment;

import kotlin.jvm.functions.Function2;

import app.dispatch10.MessageComposablesKt;

import app.functions.ComposeFunction0;

import app.jobapplication2.ReceiverActionFunction;

import app.state5.NoticeKind;

import kotlin.jvm.functions.Function0;

public final class VehicleHistoryReportContent implements Function2 {
    public final VehicleHistoryReportModalFragment fragment;
    public final int kind;

    public VehicleHistoryReportContent(VehicleHistoryReportModalFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        NoticeKind noticeKind;
        int i = this.kind;
        Composer composer = (Composer) p1;
        int intValue = ((Integer) p2).intValue();
        switch (i) {
            case 0:
                // Low bits equal to 2 with bit 0 clear let the composer skip, for example flags 2;
                // flags 0 or 3 make the body run.
                if (((ComposerImpl) composer).shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The kind 1 body is wrapped with rememberComposableLambda, so it is held in
                    // the composition instead of rebuilt as a new composable lambda on each pass.
                    MessageComposablesKt.ShowContentDialog(false, false, ComposableLambdaKt.rememberComposableLambda(361977372, true, new VehicleHistoryReportContent(this.fragment, 1), (Composer) composer, 54), (Composer) composer, 384, 3);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                if (((ComposerImpl) composer).shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    BaseBundle arguments = this.fragment.getArguments();
                    // Only an int text argument equal to INFORMATION's ordinal selects
                    // INFORMATION, and null arguments or any other value select LEGAL. A missing
                    // key reads as 0, so it selects INFORMATION only when that ordinal is 0.
                    if (arguments != null && arguments.getInt("text") == NoticeKind.INFORMATION.ordinal()) {
                        noticeKind = NoticeKind.INFORMATION;
                    } else {
                        noticeKind = NoticeKind.LEGAL;
                    }
                    VehicleHistoryReportModalFragment vehicleHistoryReportModalFragment = this.fragment;
                    ComposerImpl composerImpl = (ComposerImpl) ((Composer) composer);
                    // The dismiss function is rebuilt only when the fragment instance changes or
                    // nothing is stored yet, so recompositions reuse one object.
                    boolean changed = composerImpl.changedInstance(vehicleHistoryReportModalFragment);
                    Object remembered = composerImpl.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        // Binds dismiss() on this fragment as a no-argument function reference.
                        remembered = new ReceiverActionFunction(0, this.fragment, VehicleHistoryReportModalFragment.class, "dismiss", "dismiss()V", 0, 16);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    // Passes null as the modifier and 0 as the changed word.
                    ComposeScreens.ModalTextDialog(noticeKind, (Function0) ((ComposeFunction0) remembered), null, composerImpl, 0);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
