/*
 * Builds the Compose content of the real-estate loan calculator fragment in two layers chosen by
 * kind. Kind 0 reads the current lifecycle owner and launches a remembered suspend effect built
 * from the fragment and that owner. It then wraps a nested kind-1 instance in ThemedContent. Kind
 * 1 reads the view model's resultState as Compose state and remembers a function reference for
 * each user action, four on the view model and one on the fragment. It passes the state and those
 * references to LoanCalculatorScreen.
 */
package app.loancalculator.ui;

import app.transaction3.ListingActionFunction;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;

import app.carousel.Dimens;

import app.compose12.MultiplexedSuspendLambda;

import app.jalnodor.EnumEntriesFactory;

import fr.ixvator.features.adview.verticals.realestate.sales.common.loancalculator.AdViewRealEstateLoanCalculatorFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.lifecycle.compose.ComposeLocals;

import cyrenex.ui.DispatchingFunctionReference;

import reflect.ComposeFunction0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Updater;

import app.dispatch10.MessageComposablesKt;

import androidx.compose.ui.Modifier;

public final class LoanCalculatorScreenLambda implements Function2 {
    public final int kind;
    /**
     * Shared by both layers; the nested kind-1 instance receives the same fragment.
     */
    public final AdViewRealEstateLoanCalculatorFragment fragment;

    public LoanCalculatorScreenLambda(AdViewRealEstateLoanCalculatorFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        AdViewRealEstateLoanCalculatorFragment adViewRealEstateLoanCalculatorFragment = this.fragment;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int iIntValue = (Integer) obj2;
                // As in LegalsDialogContent, low flag bits equal to 2 mean unchanged inputs, so
                // shouldExecute may skip the body.
                boolean z = (iIntValue & 3) != 2;
                int i = iIntValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (!composerImpl.shouldExecute(z, i)) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // The lifecycle owner comes from the composition rather than from the fragment
                    // and is one of the two keys of the remembered effect.
                    LifecycleOwner lifecycleOwner = (LifecycleOwner) composerImpl.consume(ComposeLocals.LocalLifecycleOwner);
                    Object[] keys = {adViewRealEstateLoanCalculatorFragment, lifecycleOwner};
                    boolean changed = false;
                    // Both keys are checked with a non-short-circuit |=, so changed() runs for
                    // each one on every pass and the composer's slots stay in step. The effect
                    // lambda is rebuilt when either the fragment or the lifecycle owner differs
                    // from the last pass.
                    for (int keyIndex = 0; keyIndex < 2; keyIndex++) {
                        changed |= composerImpl.changed(keys[keyIndex]);
                    }
                    Object remembered = composerImpl.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new MultiplexedSuspendLambda(adViewRealEstateLoanCalculatorFragment, lifecycleOwner, null, 8);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    // The effect is launched with Unit.INSTANCE as its key; its body is the
                    // remembered lambda holding the fragment and the lifecycle owner.
                    Updater.launchedEffect(composerImpl, (Function2) remembered, Unit.INSTANCE);
                    // The screen body runs as a remembered nested kind-1 instance inside
                    // ThemedContent.
                    MessageComposablesKt.ThemedContent(false, false, ComposableLambdaKt.rememberComposableLambda(-383322298, true, new LoanCalculatorScreenLambda(adViewRealEstateLoanCalculatorFragment, 1), composerImpl, 54), composerImpl, 384, 3);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int iIntValue2 = (Integer) obj2;
                boolean z2 = (iIntValue2 & 3) != 2;
                int i3 = iIntValue2 & 1;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (!composerImpl2.shouldExecute(z2, i3)) {
                    composerImpl2.skipToGroupEnd();
                } else {
                    // The screen gets the value of resultState read at this pass through
                    // EnumEntriesFactory.collectAsState.
                    AdViewRealEstateLoanCalculatorState adViewRealEstateLoanCalculatorState = (AdViewRealEstateLoanCalculatorState) EnumEntriesFactory.collectAsState(adViewRealEstateLoanCalculatorFragment.getViewModel().resultState, composerImpl2, 0).getValue();
                    LoanCalculatorViewModel viewModel = adViewRealEstateLoanCalculatorFragment.getViewModel();
                    // Each callback below is remembered in its own slot, read in this fixed order
                    // on every pass; a branch that skipped one would shift the slots of the ones
                    // after it. The four view model references are keyed on the view model, so a
                    // new view model instance rebuilds them.
                    boolean zI2 = composerImpl2.changed(viewModel);
                    Object objP2 = composerImpl2.rememberedValue();
                    if (zI2 || objP2 == Composer.Companion.getEmpty()) {
                        objP2 = new DispatchingFunctionReference(1, viewModel, LoanCalculatorViewModel.class, "onPriceUpdated", "onPriceUpdated(Lfr/ixvator/core/Price;)V", 0, 18);
                        composerImpl2.updateRememberedValue(objP2);
                    }
                    Function1 onPriceUpdated = (Function1) ((ComposeFunction0) objP2);
                    LoanCalculatorViewModel viewModel2 = adViewRealEstateLoanCalculatorFragment.getViewModel();
                    boolean zI3 = composerImpl2.changed(viewModel2);
                    Object objP3 = composerImpl2.rememberedValue();
                    if (zI3 || objP3 == Composer.Companion.getEmpty()) {
                        objP3 = new DispatchingFunctionReference(1, viewModel2, LoanCalculatorViewModel.class, "onPersonalContributionUpdated", "onPersonalContributionUpdated(Lfr/ixvator/core/Price;)V", 0, 19);
                        composerImpl2.updateRememberedValue(objP3);
                    }
                    Function1 onPersonalContributionUpdated = (Function1) ((ComposeFunction0) objP3);
                    LoanCalculatorViewModel viewModel3 = adViewRealEstateLoanCalculatorFragment.getViewModel();
                    boolean zI4 = composerImpl2.changed(viewModel3);
                    Object objP4 = composerImpl2.rememberedValue();
                    if (zI4 || objP4 == Composer.Companion.getEmpty()) {
                        // Unlike the two price callbacks, the duration callback takes a float, as
                        // its "(F)V" signature shows.
                        objP4 = new DispatchingFunctionReference(1, viewModel3, LoanCalculatorViewModel.class, "onLoanDurationUpdated", "onLoanDurationUpdated(F)V", 0, 20);
                        composerImpl2.updateRememberedValue(objP4);
                    }
                    Function1 onLoanDurationUpdated = (Function1) ((ComposeFunction0) objP4);
                    boolean zI5 = composerImpl2.changed(adViewRealEstateLoanCalculatorFragment);
                    Object objP5 = composerImpl2.rememberedValue();
                    if (zI5 || objP5 == Composer.Companion.getEmpty()) {
                        // This reference targets the fragment, not the view model, and is keyed on
                        // the fragment, so the partner name passed from the screen goes to the
                        // fragment's showLegalsDialog.
                        objP5 = new DispatchingFunctionReference(1, adViewRealEstateLoanCalculatorFragment, AdViewRealEstateLoanCalculatorFragment.class, "showLegalsDialog", "showLegalsDialog(Lfr/ixvator/usecases/realestate/models/loancalculator/PartnerName;)V", 0, 21);
                        composerImpl2.updateRememberedValue(objP5);
                    }
                    Function1 onShowLegals = (Function1) ((ComposeFunction0) objP5);
                    LoanCalculatorViewModel viewModel4 = adViewRealEstateLoanCalculatorFragment.getViewModel();
                    boolean zI6 = composerImpl2.changed(viewModel4);
                    Object objP6 = composerImpl2.rememberedValue();
                    if (zI6 || objP6 == Composer.Companion.getEmpty()) {
                        // The redirection callback takes no argument, so it is a Function0 built
                        // with ListingActionFunction rather than a Function1 built with
                        // DispatchingFunctionReference.
                        objP6 = new ListingActionFunction(0, viewModel4, LoanCalculatorViewModel.class, "onRedirectionCtaClicked", "onRedirectionCtaClicked()V", 0, 11);
                        composerImpl2.updateRememberedValue(objP6);
                    }
                    // The screen gets the collected state, the five callbacks in this order and a
                    // modifier built from Modifier.Companion and Dimens.screenPadding; 0 is passed
                    // as its changed flags.
                    LoanCalculatorComposables.LoanCalculatorScreen(adViewRealEstateLoanCalculatorState, onPriceUpdated, onPersonalContributionUpdated, onLoanDurationUpdated, onShowLegals, (Function0) ((ComposeFunction0) objP6), PaddingKt.i(Dimens.screenPadding, 0.0f, 2, SizeKt.d(Modifier.Companion, 1.0f)), composerImpl2, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
