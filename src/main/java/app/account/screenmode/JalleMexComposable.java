/*
 * Provides the Compose content for the screen-mode activity as a two-form lambda chosen by
 * variant. Variant 0 shows a content dialog whose body is a remembered lambda of this class with
 * variant 1. Any other variant obtains a ScreenModeViewModel scoped to the current view model
 * store owner and reads the screen mode state from its saved state handle. It then renders the
 * edit email content with a remembered action bound to the activity's finish method. Both forms
 * skip their body when the composer declines to execute.
 */
package app.account.screenmode;

import Aj.g_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.enums.EnumEntriesKt;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import accountemail.AccountEditEmailScreen;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.dispatch10.MessageComposablesKt;

import app.notificationpreferences.ui.w_2;

import fr.ixvator.features.jallemex.JalleMexActivity;
import fr.ixvator.features.jallemex.model.ScreenModeState;

import kotlin.jvm.functions.Function2;

public final class JalleMexComposable implements Function2 {
    public final int variant;
    public final JalleMexActivity activity;

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0:
                int stability = JalleMexActivity.stability;
                ComposerImpl composer = (ComposerImpl) p1;
                int intValue = ((Integer) p2).intValue();
                // A low-two-bit value of 2 in the flags (for example 2 & 3) passes false, letting
                // the composer skip; skipToGroupEnd then keeps the previous output.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    MessageComposablesKt.ShowContentDialog(false, false, ComposableLambdaKt.rememberComposableLambda(1725798782, true, new JalleMexComposable(this.activity, 1), composer, 54), composer, 384, 3);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                int stability2 = JalleMexActivity.stability;
                ComposerImpl composer2 = (ComposerImpl) p1;
                int intValue2 = ((Integer) p2).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // These two replaceable groups are closed by the two endReplaceGroup calls
                    // after the view model lookup, so anything added between them must leave both
                    // starts and both ends paired.
                    composer2.startReplaceableGroup(1890788296);
                    ViewModelStoreOwner owner = o3.a_2.a(composer2);
                    // A null owner aborts composition with IllegalStateException before any view
                    // model lookup.
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    g_2 factory = w_2.p(owner, composer2);
                    composer2.startReplaceableGroup(1729797275);
                    // Owners that implement HasDefaultViewModelProviderFactory supply their own
                    // default creation extras; other owners get the shared fallback value instead.
                    CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                            ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                            : n3.a_2.b;
                    ViewModel viewModel = w_2.v(ScreenModeViewModel.class, owner, null, factory, extras, composer2);
                    composer2.endReplaceGroup();
                    composer2.endReplaceGroup();
                    // The state comes from the saved state handle entry under the
                    // saved_state:screen_mode_state key, with ScreenModeState.Loading also passed
                    // in, and the current value is read via getValue.
                    ScreenModeState state = (ScreenModeState) m_2.s(((ScreenModeViewModel) viewModel).savedStateHandle.b("saved_state:screen_mode_state", false, null), ScreenModeState.Loading.INSTANCE, composer2, 0).getValue();
                    final JalleMexActivity jalleMexActivity = this.activity;
                    boolean activityChanged = composer2.changedInstance(jalleMexActivity);
                    Object remembered = composer2.rememberedValue();
                    // The finish action is rebuilt only when the activity instance changed or the
                    // slot is empty, so recompositions reuse one function object built from that
                    // activity and its finish method name.
                    if (activityChanged || remembered == Composer.Companion.getEmpty()) {
                        ScreenActionFunction finishAction = new ScreenActionFunction(0, jalleMexActivity, JalleMexActivity.class, "finish", "finish()V", 0, 0);
                        composer2.updateRememberedValue(finishAction);
                        remembered = finishAction;
                    }
                    AccountEditEmailScreen.AccountEditEmailContent(state, (kotlin.jvm.functions.Function0) remembered, null, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    public JalleMexComposable(JalleMexActivity jalleMexActivity, int variant) {
        this.variant = variant;
        this.activity = jalleMexActivity;
    }
}
