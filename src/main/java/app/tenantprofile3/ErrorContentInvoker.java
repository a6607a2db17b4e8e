/*
 * Compose content for the error fragment in two nested variants. Variant 0 shows ShowContentDialog
 * and passes it a remembered composable built from variant 1 of this class for the same fragment.
 * Variant 1 reads the view model's TenantProfileErrorState, remembers a back callback and a
 * redirect callback, and renders DralaTraErrorScreen with them. Both variants skip their body when
 * the composer allows it.
 */
package app.tenantprofile3;

import java.lang.Object;

import androidx.compose.runtime.Composer;


import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.activity.OnBackPressedDispatcher;

import fr.ixvator.features.dralatra.ui.error.DralaTraErrorFragment;

import fr.ixvator.features.dralatra.ui.error.DralaTraErrorScreen;

import fr.ixvator.features.dralatra.ui.error.DralaTraErrorViewModel;

import fr.ixvator.features.dralatra.ui.error.TenantProfileErrorState;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import kotlin.reflect.KFunction;

import app.dispatch10.MessageComposablesKt;

import app.callbacks6.CallbackDispatcher;

import app.savedsearch3.ViewActionCallback;

import state.StateExtensionsKt;

public final class ErrorContentInvoker implements Function2 {
    /**
     * 0 draws the dialog wrapper; any other value draws the error screen inside it.
     */
    public final int variant;
    public final DralaTraErrorFragment fragment;

    public ErrorContentInvoker(DralaTraErrorFragment dralaTraErrorFragment, int variant) {
        this.variant = variant;
        this.fragment = dralaTraErrorFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Only a changed mask whose low two bits equal 2 gives false and lets the group be
                // skipped; 0, 1 or 3 give true and force execution.
                boolean changed = (intValue & 3) != 2;
                int flags = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, flags)) {
                    MessageComposablesKt.ShowContentDialog(false, false, ComposableLambdaKt.rememberComposableLambda(929858319, true, new ErrorContentInvoker(this.fragment, 1), composerImpl, 54), composerImpl, 384, 3);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                boolean changed = (intValue & 3) != 2;
                int flags = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, flags)) {
                    DralaTraErrorFragment dralaTraErrorFragment = this.fragment;
                    TenantProfileErrorState tenantProfileErrorState = (TenantProfileErrorState) StateExtensionsKt.observeState(((DralaTraErrorViewModel) dralaTraErrorFragment.viewModel.getValue()).state,
                            composerImpl, 0).getValue();
                    // A null state is rejected with IllegalArgumentException, so the screen never
                    // renders without data.
                    if (tenantProfileErrorState == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    // requireActivity throws IllegalStateException if the fragment is not attached
                    // to an activity.
                    OnBackPressedDispatcher onBackPressedDispatcher = dralaTraErrorFragment.requireActivity()
                            .getOnBackPressedDispatcher();
                    // The back callback is rebuilt only when the dispatcher instance changes or no
                    // value is stored yet, so recompositions reuse the same object.
                    boolean dispatcherChanged = composerImpl.changed(onBackPressedDispatcher);
                    Object rememberedBackAction = composerImpl.rememberedValue();
                    // The empty sentinel means this slot has never been written.
                    Object empty = Composer.Companion.getEmpty();
                    if (dispatcherChanged || rememberedBackAction == empty) {
                        ViewActionCallback viewActionCallback = new ViewActionCallback(0, onBackPressedDispatcher, OnBackPressedDispatcher.class, "onBackPressed", "onBackPressed()V", 0, 5);
                        composerImpl.updateRememberedValue(viewActionCallback);
                        rememberedBackAction = viewActionCallback;
                    }
                    // The remembered object is a function reference naming the dispatcher's
                    // onBackPressed, used as a no-argument callback.
                    Function0 onBackPressed = (Function0) (KFunction) rememberedBackAction;
                    // The two remember steps read slots by position, so they must keep this order
                    // on every composition or each would get the other's value.
                    boolean fragmentChanged = composerImpl.changed(dralaTraErrorFragment);
                    Object rememberedRedirectAction = composerImpl.rememberedValue();
                    if (fragmentChanged || rememberedRedirectAction == empty) {
                        // The redirect callback names the fragment's onRedirectButtonClicked
                        // taking a String, and is rebuilt when the fragment instance changes.
                        CallbackDispatcher callbackDispatcher = new CallbackDispatcher(1, dralaTraErrorFragment, DralaTraErrorFragment.class, "onRedirectButtonClicked", "onRedirectButtonClicked(Ljava/lang/String;)V", 0, 8);
                        composerImpl.updateRememberedValue(callbackDispatcher);
                        rememberedRedirectAction = callbackDispatcher;
                    }
                    DralaTraErrorScreen.render(tenantProfileErrorState, onBackPressed, (Function1) (KFunction) rememberedRedirectAction, null, composerImpl, 0);
                } else {
                    // When skipped, the composer jumps past this group and keeps what it drew last
                    // time.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
