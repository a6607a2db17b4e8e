/*
 * Composable bodies for the purchase details activity, picked by variant, each skipping itself
 * when Compose reports nothing changed. Variant 0 builds the main content. It keeps a snackbar
 * host state, collects the view model's state with lifecycle awareness and reads the
 * F2FNegoPostPayin feature flag once. It then renders AwarenessTextCrossFade around a
 * ComposeLambda carrying the activity, the snackbar state and the flag. Variant 1 renders an icon
 * button that triggers the activity's back-press dispatcher. Any other variant shows a content
 * dialog whose body is a new variant-0 instance, so the dialog and the main content share one code
 * path.
 */
package purchasedetails.ui;

import androidx.activity.OnBackPressedDispatcher;

import androidx.compose.runtime.Composer;

import app.compose.runtime.ComposeState;

import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;

import app.ui.support.AwarenessTextCrossFade;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.lazylist.ComposeLambda;

import app.snackbar.SnackbarHostState;

import snackbarhost.StringFormatter;

import app.lifecycle.compose.LifecycleFlowCollectors;

import pelrotix.ViewLifecycleState;

import pelrotix.Event2;

import fr.ixvator.features.pelrotix.ui.detailspurchase.PelroTixPurchaseDetailsComposeActivity;

import app.featureflags.Flag;

import app.featureflags.F2FNegoPostPayin;

import app.actions4.BackPressedFunction;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import callables.ComposeFunction0;

import iconbuttons.IconButtonHost;

import app.dispatch10.MessageComposablesKt;

public final class PurchaseDetailsContent implements Function2 {
    public final PelroTixPurchaseDetailsComposeActivity activity;
    public final int variant;

    public PurchaseDetailsContent(PelroTixPurchaseDetailsComposeActivity pelroTixPurchaseDetailsComposeActivity, int variant) {
        this.variant = variant;
        this.activity = pelroTixPurchaseDetailsComposeActivity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        boolean booleanValue;
        int variant = this.variant;
        // Sentinel returned by rememberedValue when a slot holds nothing yet; each remember step
        // compares against it.
        Object composerEmptyMarker = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        PelroTixPurchaseDetailsComposeActivity pelroTixPurchaseDetailsComposeActivity = this.activity;
        boolean noChange = false;
        switch (variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                int stableFlags = PelroTixPurchaseDetailsComposeActivity.STABLE_FLAGS;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // When the low two bits of the changed flags equal 2, the call has nothing changed
                // and may be skipped. Bit 0 is passed on as the force flag.
                if (composerImpl.shouldExecute((intValue & 3) != 2 ? true : noChange, intValue & 1)) {
                    Object remembered = composerImpl.rememberedValue();
                    // The snackbar host state comes from StringFormatter.rememberSnackbarHostState
                    // only when the slot is empty.
                    if (remembered == composerEmptyMarker) {
                        remembered = StringFormatter.rememberSnackbarHostState(composerImpl);
                    }
                    SnackbarHostState snackbarHostState = (SnackbarHostState) remembered;
                    // Collection follows the view lifecycle, so the state stops updating while the
                    // screen is below the collecting lifecycle state and resumes afterwards.
                    ComposeState collectAsStateWithLifecycle = LifecycleFlowCollectors.collectAsStateWithLifecycle(pelroTixPurchaseDetailsComposeActivity.getViewModel().state, ViewLifecycleState.INSTANCE, null, composerImpl, 48, 14);
                    Object rememberedFlag = composerImpl.rememberedValue();
                    // The flag is evaluated only on first composition and then stored. Later
                    // recompositions reuse the stored Boolean, so a flag change while the screen
                    // is shown is not picked up.
                    if (rememberedFlag == composerEmptyMarker) {
                        F2FNegoPostPayin f2FNegoPostPayin = F2FNegoPostPayin.INSTANCE;
                        f2FNegoPostPayin.getClass();
                        rememberedFlag = Flag.overrideChecker.isEnabled(f2FNegoPostPayin);
                        composerImpl.updateRememberedValue(rememberedFlag);
                    }
                    booleanValue = ((Boolean) rememberedFlag).booleanValue();
                    // The collected state value drives the cross-fade. The text argument is empty,
                    // and the content lambda is remembered under its own key so it survives
                    // recomposition.
                    AwarenessTextCrossFade.render((Event2) collectAsStateWithLifecycle.getValue(), null, null, "", ComposableLambdaKt.rememberComposableLambda(-1094881779, true, new ComposeLambda(pelroTixPurchaseDetailsComposeActivity, snackbarHostState, booleanValue, 7), composerImpl, 54), composerImpl, 27648, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Integer) changedArg).intValue();
                int stableFlags2 = PelroTixPurchaseDetailsComposeActivity.STABLE_FLAGS;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute((intValue2 & 3) != 2 ? true : noChange, intValue2 & 1)) {
                    OnBackPressedDispatcher onBackPressedDispatcher = pelroTixPurchaseDetailsComposeActivity.getOnBackPressedDispatcher();
                    // The back-press callback is rebuilt whenever the dispatcher changes, so the
                    // button never calls a dispatcher that no longer belongs to the activity.
                    boolean dispatcherChanged = composerImpl2.changed(onBackPressedDispatcher);
                    Object rememberedCallback = composerImpl2.rememberedValue();
                    if (dispatcherChanged || rememberedCallback == composerEmptyMarker) {
                        rememberedCallback = new BackPressedFunction(0, onBackPressedDispatcher, OnBackPressedDispatcher.class, "onBackPressed", "onBackPressed()V", 0, 15);
                        composerImpl2.updateRememberedValue(rememberedCallback);
                    }
                    // Clicking the icon calls onBackPressed on the remembered dispatcher.
                    IconButtonHost.render(0, 3, composerImpl2, null, (Function0) (ComposeFunction0) rememberedCallback, null);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer3 = (Composer) composerArg;
                int intValue3 = ((Integer) changedArg).intValue();
                int stableFlags3 = PelroTixPurchaseDetailsComposeActivity.STABLE_FLAGS;
                ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                if (composerImpl3.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    // The dialog's content is variant 0 of this class, so the main screen is
                    // composed inside ShowContentDialog.
                    MessageComposablesKt.ShowContentDialog(false, false, ComposableLambdaKt.rememberComposableLambda(1473788425, true, new PurchaseDetailsContent(pelroTixPurchaseDetailsComposeActivity, 0), composerImpl3, 54), composerImpl3, 384, 3);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return unit;
        }
    }
}
