package app.activity.navigation;

import L0.a0_2;
import L0.k_2;
import L0.l;
import L0.o_2;

import T0.e_2;
import T0.f_2;

import adview.profile.ui.ActionFunction;

import app.dispatch10.MessageComposablesKt;

import app.dispatch5.ScaffoldHelper;

import app.ui.icon.IconButtonHost;

import app.ui.screens.ComposeLambda;

import androidx.activity.OnBackPressedDispatcher;

import fr.ixvator.features.jobapplication.profile.JobApplicationProfileActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.reflect.KFunction;

/**
 * Composable content for the profile activity; kind picks the dialog root (0), the scaffold (1) or
 * the back button (other).
 */
public final class ProfileScreenLambda implements Function2 {
    public final int kind;
    public final JobApplicationProfileActivity activity;

    public ProfileScreenLambda(JobApplicationProfileActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                l composer = (l) obj;
                int intValue = (Integer) obj2;
                int i = JobApplicationProfileActivity.stable;
                o_2 composerImpl = (o_2) composer;
                // The low bits of the changed mask decide whether this group must run; otherwise
                // the composer skips it.
                if (composerImpl.U(intValue & 1, (intValue & 3) != 2)) {
                    // Collects the profile flow as state, so the dialog content recomposes when
                    // the profile changes.
                    a0_2 profileState = androidx.compose.runtime.f_2.b(((ProfileViewModel) this.activity.viewModel.getValue()).profile, composerImpl, 0);
                    MessageComposablesKt.ShowContentDialog(false, false, f_2.e(802721942, new ComposeLambda(26, this.activity, profileState), composerImpl), composerImpl, 384, 3);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            case 1:
                l composer2 = (l) obj;
                int intValue2 = (Integer) obj2;
                int i2 = JobApplicationProfileActivity.stable;
                o_2 composerImpl2 = (o_2) composer2;
                if (composerImpl2.U(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // The scaffold's content is this class again with kind 2, which renders the
                    // back button.
                    e_2 content = f_2.e(-1680352360, new ProfileScreenLambda(this.activity, 2), composerImpl2);
                    // The constants are the composer's changed and default bitmasks for the
                    // arguments passed.
                    ScaffoldHelper.Scaffold(ComposableCache.cachedLambda, null, content, null, null, null, composerImpl2, 390, 58);
                } else {
                    composerImpl2.X();
                }
                return Unit.INSTANCE;
            default:
                l composer3 = (l) obj;
                int intValue3 = (Integer) obj2;
                int i3 = JobApplicationProfileActivity.stable;
                o_2 composerImpl3 = (o_2) composer3;
                if (composerImpl3.U(intValue3 & 1, (intValue3 & 3) != 2)) {
                    OnBackPressedDispatcher onBackPressedDispatcher = this.activity.getOnBackPressedDispatcher();
                    // The callback is rebuilt only when the dispatcher instance changes or nothing
                    // is remembered yet.
                    boolean changed = composerImpl3.i(onBackPressedDispatcher);
                    Object remembered = composerImpl3.P();
                    if (changed || remembered == k_2.a) {
                        // Bound reference to onBackPressed, so pressing the button behaves like
                        // the system back action.
                        remembered = new ActionFunction(0, onBackPressedDispatcher, OnBackPressedDispatcher.class, "onBackPressed", "onBackPressed()V", 0, 22);
                        composerImpl3.p0(remembered);
                    }
                    IconButtonHost.BackIconButton(0, 3, composerImpl3, null, (Function0) (KFunction) remembered, null);
                } else {
                    composerImpl3.X();
                }
                return Unit.INSTANCE;
        }
    }
}
