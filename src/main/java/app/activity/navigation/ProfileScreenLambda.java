/*
 * Composable bodies for the job-application profile screen, selected by kind. Kind 0 turns the
 * view model's profile into a state and shows it in a content dialog through ComposeLambda kind
 * 26. Kind 1 lays out a Scaffold from the cached lambda and a remembered instance of this class
 * with kind 2. Kind 2 draws a BackIconButton wired to the activity's back-press dispatcher. Each
 * branch runs only when the composer says it must, and otherwise skips to the end of its group.
 */
package app.activity.navigation;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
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
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                int i = JobApplicationProfileActivity.stable;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // When the low two bits of the changed flags are 2, the composer may skip. For
                // flags 2, 2 & 3 == 2, so the first argument is false. Flags 0 make it true and
                // force the body to run.
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The profile state created here is handed, together with the activity, to
                    // ComposeLambda kind 26, which becomes the dialog's remembered content lambda.
                    MutableState profileState = androidx.compose.runtime.f_2.b(((ProfileViewModel) this.activity.viewModel.getValue()).profile, composerImpl, 0);
                    MessageComposablesKt.ShowContentDialog(false, false, ComposableLambdaKt.rememberComposableLambda(802721942, true, new ComposeLambda(26, this.activity, profileState), composerImpl, 54), composerImpl, 384, 3);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                int i2 = JobApplicationProfileActivity.stable;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // Remembered under a fixed key, so recompositions reuse the same kind-2 lambda
                    // instance instead of building a new one.
                    ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(-1680352360, true, new ProfileScreenLambda(this.activity, 2), composerImpl2, 54);
                    ScaffoldHelper.Scaffold(ComposableCache.cachedLambda, null, content, null, null, null, composerImpl2, 390, 58);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                int intValue3 = (Integer) obj2;
                int i3 = JobApplicationProfileActivity.stable;
                ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                if (composerImpl3.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    OnBackPressedDispatcher onBackPressedDispatcher = this.activity.getOnBackPressedDispatcher();
                    // The back action is rebuilt only when the dispatcher instance differs from
                    // the last composition or nothing has been remembered yet, so recompositions
                    // keep one stable callback.
                    boolean changed = composerImpl3.changedInstance(onBackPressedDispatcher);
                    Object remembered = composerImpl3.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new ActionFunction(0, onBackPressedDispatcher, OnBackPressedDispatcher.class, "onBackPressed", "onBackPressed()V", 0, 22);
                        composerImpl3.updateRememberedValue(remembered);
                    }
                    // The remembered reference to onBackPressed takes no arguments, which is why
                    // it can be cast to Function0 for the button.
                    IconButtonHost.BackIconButton(0, 3, composerImpl3, null, (Function0) (KFunction) remembered, null);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
