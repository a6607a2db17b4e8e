/*
 * Compose content for the wallet-cancel-success fragment, written as a two-argument lambda that
 * takes a Composer and change bits. Stage 0 shows a content dialog whose body is a remembered
 * stage-1 instance of this same class. Stage 1 launches a remembered effect and reads the
 * loader_visibility flag from the view model's saved state. While that flag is true it draws a
 * loader; otherwise it draws the screen content with remembered callbacks for going back to
 * messaging and redirecting to vehicle ads.
 */
package app.coroutines13;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Updater;
import app.dispatch10.MessageComposablesKt;
import app.lifecycle.compose.LifecycleFlowCollectors;
import app.lanmetra.creation.ComposeHost;
import androidx.lifecycle.ViewModelLazy;
import velvelix.ui.ActionRouter;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import fr.ixvator.features.ralrono.ui.cancel.success.WalletCancelSuccessFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class WalletCancelSuccessContent2 implements Function2 {
    /**
     * Chooses the branch in invoke; this class creates its own stage-1 instance for the dialog
     * body.
     */
    public final int stage;
    public final WalletCancelSuccessFragment fragment;

    public WalletCancelSuccessContent2(WalletCancelSuccessFragment fragment, int stage) {
        this.stage = stage;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedBits) {
        // Stage 0 wraps the screen in a dialog; any other stage renders the screen itself.
        switch (this.stage) {
            case 0: {
                Composer composer = (Composer) composerObject;
                int intValue = (Integer) changedBits;
                // (bits & 3) != 2 is passed as the changed flag, so bits 2 give false and bits 3
                // or 0 give true; bit 0 goes in as the second argument.
                boolean isChanged = (intValue & 3) != 2;
                int flags = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(isChanged, flags)) {
                    // rememberComposableLambda caches the stage-1 content under a fixed key, so
                    // the dialog body is not recreated on each recomposition.
                    MessageComposablesKt.ShowContentDialog(false, false,
                            ComposableLambdaKt.rememberComposableLambda(1670723812, true, new WalletCancelSuccessContent2(this.fragment, 1), composerImpl, 54),
                            composerImpl, 384, 3);
                } else {
                    // Skipping keeps the group's previous output without running its body.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                WalletCancelSuccessFragment fragment = this.fragment;
                ViewModelLazy viewModelLazy = fragment.viewModelLazy;
                Composer composer = (Composer) composerObject;
                int intValue = (Integer) changedBits;
                boolean isChanged = (intValue & 3) != 2;
                int flags = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                boolean shouldExecute = composerImpl.shouldExecute(isChanged, flags);
                Unit unit = Unit.INSTANCE;
                if (shouldExecute) {
                    // The effect lambda is rebuilt only when the fragment instance changed or
                    // nothing is remembered yet; otherwise the cached lambda is reused.
                    boolean changed = composerImpl.changedInstance(fragment);
                    Object rememberedValue = composerImpl.rememberedValue();
                    Object emptyMarker = Composer.Companion.getEmpty();
                    if (changed || rememberedValue == emptyMarker) {
                        rememberedValue = new MultiStepSuspendLambda(0, null, fragment);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    // The key is the constant Unit, so recomposition alone never gives the effect
                    // a new key.
                    Updater.launchedEffect(composerImpl, (Function2) rememberedValue, unit);
                    // Reads the saved-state flag with a default of false, collected in step with
                    // the lifecycle; a true value shows only the loader.
                    if ((Boolean) LifecycleFlowCollectors.collectStateFlowWithLifecycle(
                            ((WalletCancelSuccessViewModel) viewModelLazy.getValue()).savedStateHandle.getStateFlow("saved_state:loader_visibility", Boolean.FALSE),
                            composerImpl, 0).getValue()) {
                        // Separate replace-group keys let Compose swap the loader and the content
                        // without mixing their remembered slots.
                        composerImpl.startReplaceGroup(-752170125);
                        ComposeHost.Loader(0, 3, 0L, composerImpl, null);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-752168693);
                        boolean changedFragment = composerImpl.changedInstance(fragment);
                        // Remembered slots are read by position, so the goBack and redirect reads
                        // must keep this order inside the group.
                        Object goBack = composerImpl.rememberedValue();
                        if (changedFragment || goBack == emptyMarker) {
                            ActionRouter goBackRouter = new ActionRouter(0, fragment, WalletCancelSuccessFragment.class,
                                    "goBackToMessaging", "goBackToMessaging()V", 0, 24);
                            composerImpl.updateRememberedValue(goBackRouter);
                            goBack = goBackRouter;
                        }
                        Function0 goBackFn = (Function0) (KFunction) goBack;
                        // The view model is fetched again here; redirect is remembered against
                        // that instance and points to its redirectToVehicleAds.
                        WalletCancelSuccessViewModel viewModel = (WalletCancelSuccessViewModel) viewModelLazy.getValue();
                        boolean changedViewModel = composerImpl.changedInstance(viewModel);
                        Object redirect = composerImpl.rememberedValue();
                        if (changedViewModel || redirect == emptyMarker) {
                            redirect = new ActionRouter(0, viewModel, WalletCancelSuccessViewModel.class,
                                    "redirectToVehicleAds", "redirectToVehicleAds()V", 0, 25);
                            composerImpl.updateRememberedValue(redirect);
                        }
                        WalletCancelSuccessContent.Content(0, composerImpl, null, goBackFn, (Function0) (KFunction) redirect);
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
