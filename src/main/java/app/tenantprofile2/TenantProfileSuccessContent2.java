/*
 * Renders the screen shown after a tenant profile is created, in two nested levels chosen by mode.
 * Mode 0 opens a content dialog whose body is a remembered lambda, a new instance of this class in
 * mode 1 for the same fragment. Mode 1 collects the view model state with lifecycle awareness,
 * hosts the dialog content with a dismiss action bound to the fragment, and launches a navigation
 * effect keyed on the current state. Both modes skip their body when the composer reports nothing
 * to redo.
 */
package app.tenantprofile2;

import app.compose.lambdas.DialogComponents;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Updater;

import app.dispatch10.MessageComposablesKt;

import app.lifecycle.compose.LifecycleFlowCollectors;

import app.ui.disclaimer.FeedbackCallback;

import fr.ixvator.features.dralatra.ui.create.success.NavigationEventCollector;
import fr.ixvator.features.dralatra.ui.create.success.ValtaVoCreateProfileSuccessFragment;
import fr.ixvator.features.dralatra.ui.create.success.TenantProfileSuccessState;
import fr.ixvator.features.dralatra.ui.create.success.TenantProfileSuccessViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TenantProfileSuccessContent2 implements Function2 {
    public final int mode;
    public final ValtaVoCreateProfileSuccessFragment fragment;

    public TenantProfileSuccessContent2(ValtaVoCreateProfileSuccessFragment valtaVoCreateProfileSuccessFragment, int n) {
        this.mode = n;
        this.fragment = valtaVoCreateProfileSuccessFragment;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                // When the two low bits of the changed int equal exactly 2, for example n = 2, the
                // first argument is false, and shouldExecute may return false so the group is
                // skipped.
                boolean bl = (n & 3) != 2;
                int n2 = n & 1;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.shouldExecute(bl, n2)) {
                    // The inner lambda is remembered under a fixed key, so recompositions reuse it
                    // rather than rebuilding the mode-1 instance.
                    MessageComposablesKt.ShowContentDialog(false, false, ComposableLambdaKt.rememberComposableLambda(1423243598, true, new TenantProfileSuccessContent2(this.fragment, 1), composerImpl, 54), composerImpl, 384, 3);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                boolean bl = (n & 3) != 2;
                int n2 = n & 1;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.shouldExecute(bl, n2)) {
                    ValtaVoCreateProfileSuccessFragment fragment = this.fragment;
                    // The state flow comes from the fragment's lazily held view model, and
                    // collecting it here makes later reads of the state value track recomposition.
                    MutableState state = LifecycleFlowCollectors.collectStateFlowWithLifecycle(((TenantProfileSuccessViewModel)fragment.successViewModel.getValue()).state,
                            composerImpl, 0);
                    boolean fragmentChanged = composerImpl.changedInstance(fragment);
                    // Remembered slots are read in call order, so this dismiss callback, and the
                    // effect below, must keep their positions across compositions.
                    Object onDismiss = composerImpl.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // A new callback bound to the fragment's onDismiss is built only on first
                    // composition (empty slot) or when the fragment instance changes; otherwise
                    // the stored one is reused.
                    if (fragmentChanged || onDismiss == empty) {
                        FeedbackCallback feedbackCallback = new FeedbackCallback(0, fragment, ValtaVoCreateProfileSuccessFragment.class,
                                "onDismiss", "onDismiss()V", 0, 23);
                        composerImpl.updateRememberedValue(feedbackCallback);
                        onDismiss = feedbackCallback;
                    }
                    // Only the dismiss action and the shared success content lambda are supplied;
                    // the trailing ints tell DialogHost which of the null arguments to fill with
                    // defaults.
                    DialogComponents.DialogHost((Function0)onDismiss, null, null, null, null, null, null, null, null, false, TenantProfileSuccessContent.successContentLambda, composerImpl, 0,
                            1022);
                    // The current state value becomes the key of the effect, so each new value
                    // restarts the navigation collector.
                    TenantProfileSuccessState value = (TenantProfileSuccessState)state.getValue();
                    // Both checks run (a bitwise OR, not a short-circuit), so each records its key
                    // in the composer even when the first already reports a change.
                    boolean keysChanged = composerImpl.changed(state) | composerImpl.changedInstance(fragment);
                    Object effect = composerImpl.rememberedValue();
                    if (keysChanged || effect == empty) {
                        effect = new NavigationEventCollector(fragment, state, null);
                        composerImpl.updateRememberedValue(effect);
                    }
                    // Launched after the dialog host in the same group, the collector receives the
                    // fragment and the state holder to act on navigation events.
                    Updater.launchedEffect(composerImpl, (Function2)effect, value);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
