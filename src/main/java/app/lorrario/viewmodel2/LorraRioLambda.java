/*
 * Builds the Compose content of LorraRioFormActivity as a three-level chain of lambdas that share
 * one activity. Kind 0 shows a content dialog around a remembered kind 1 lambda, and kind 1 wraps
 * a remembered kind 2 lambda in a Surface. Kind 2 takes the default branch: it collects the view
 * model's uiState and passes it, a fill modifier and sixteen remembered callbacks to
 * LorraRioFormContent. Three callbacks are bound to activity actions and thirteen to view model
 * handlers for input, search, pickup points, retry and sending. Each level skips when the composer
 * reports no change.
 */
package app.lorrario.viewmodel2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;

import androidx.compose.foundation.layout.FillElement;

import app.welletra.ComposeUtils;

import fr.ixvator.features.lorrario.parcelreturnform.ErrorActionHandler;
import fr.ixvator.features.lorrario.parcelreturnform.LorraRioFormActivity;
import fr.ixvator.features.lorrario.parcelreturnform.LorraRioFormViewModel;

import app.callbacks11.LorraRioFormComposablesKt;

import app.lifecycle.compose.LifecycleFlowCollectors;

import app.account.screenmode.ScreenActionFunction;

import app.nortavik.FunctionReferenceAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.dispatch10.MessageComposablesKt;

import reflect.ComposeFunction0;

import androidx.compose.runtime.internal.ComposableLambdaKt;
/** Composable lambda for LorraRioFormActivity: kinds 0 and 1 wrap the content, any other kind draws the form. */
public final class LorraRioLambda implements Function2 {

    /**
     * Fixed at construction; each wrapper creates its child with the next kind, 0 then 1, so the
     * chain ends at the form branch.
     */
    public final int kind;

    /**
     * Shared down the chain, since every child is built with this same activity, and the form
     * branch takes both its actions and its view model from it.
     */
    public final LorraRioFormActivity activity;

    public LorraRioLambda(LorraRioFormActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        LorraRioFormActivity activity = this.activity;
        Unit unit = Unit.INSTANCE;
        boolean z = false;
        switch (kind) {
            case 0:
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                int i = LorraRioFormActivity.DEFAULT_VALUE;
                // Compose skip test: flags of 2 mean all parameters are unchanged and bit 0 is
                // clear, so shouldExecute may return false; flags of 0, 1 or 3 make z2 true and
                // the body runs.
                boolean z2 = (intValue & 3) != 2 ? true : z;
                int i2 = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(z2, i2)) {
                    // The dialog's body is a kind 1 lambda remembered under its own key, so
                    // recomposition reuses one holder instead of making a new composable.
                    MessageComposablesKt.ShowContentDialog(false, false, ComposableLambdaKt.rememberComposableLambda(-624432250, true, new LorraRioLambda(activity, 1), composerImpl, 54), composerImpl, 384, 3);
                } else {
                    // Skipping must still move the composer past this group, which skipToGroupEnd
                    // does; otherwise later slots would be read out of place.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            // Kind 1 is created only by kind 0 above, and it in turn creates kind 2.
            case 1:
                Composer composer2 = (Composer) p1;
                int intValue2 = ((Integer) p2).intValue();
                int i3 = LorraRioFormActivity.DEFAULT_VALUE;
                boolean z3 = (intValue2 & 3) != 2 ? true : z;
                int i4 = intValue2 & 1;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute(z3, i4)) {
                    // Wraps the kind 2 form in a Surface, again through a lambda remembered under
                    // its own key.
                    ComposeUtils.Surface(null, null, 0L, 0L, 0.0f, null, ComposableLambdaKt.rememberComposableLambda(1579812290, true, new LorraRioLambda(activity, 2), composerImpl2, 54), composerImpl2, 1572864, 63);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer3 = (Composer) p1;
                int intValue3 = ((Integer) p2).intValue();
                int i5 = LorraRioFormActivity.DEFAULT_VALUE;
                // Same skip test as above; here the boolean comes straight from the comparison.
                boolean z4 = (intValue3 & 3) != 2;
                int i6 = intValue3 & 1;
                ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                if (composerImpl3.shouldExecute(z4, i6)) {
                    LorraRioFormActivity lorraRioFormActivity = this.activity;
                    // collectStateFlowWithLifecycle reads uiState, and its current value is passed
                    // to LorraRioFormContent as the form's state.
                    LorraRioFormViewModel.LorraRioUiState uiState = (LorraRioFormViewModel.LorraRioUiState) LifecycleFlowCollectors.collectStateFlowWithLifecycle(lorraRioFormActivity.getViewModel().uiState, composerImpl3, 0).getValue();
                    // A shared FillElement instance from the foundation layout package serves as
                    // the form's modifier.
                    FillElement fillElement = androidx.compose.foundation.layout.e_2.c;
                    // Activity callbacks are keyed on the activity. A new activity instance or an
                    // empty slot rebuilds the reference; otherwise the remembered one is reused,
                    // so the form sees a stable callback.
                    boolean changed = composerImpl3.changed(lorraRioFormActivity);
                    Object rememberedValue = composerImpl3.rememberedValue();
                    // The empty marker is fetched once and compared by identity in all sixteen
                    // checks; rememberedValue returns it for a slot that has never been written.
                    Object composerEmptyMarker = Composer.Companion.getEmpty();
                    if (changed || rememberedValue == composerEmptyMarker) {
                        ScreenActionFunction screenActionFunction = new ScreenActionFunction(0, lorraRioFormActivity, LorraRioFormActivity.class, "onClose", "onClose()V", 0, 13);
                        composerImpl3.updateRememberedValue(screenActionFunction);
                        rememberedValue = screenActionFunction;
                    }
                    // Both reference kinds are cast to ComposeFunction0 here, so each must
                    // implement it; the real arity is chosen by the Function0 or Function1 cast at
                    // the call.
                    ComposeFunction0 composeFunction0 = (ComposeFunction0) rememberedValue;
                    boolean changed2 = composerImpl3.changed(lorraRioFormActivity);
                    Object rememberedValue2 = composerImpl3.rememberedValue();
                    if (changed2 || rememberedValue2 == composerEmptyMarker) {
                        rememberedValue2 = new ScreenActionFunction(0, lorraRioFormActivity, LorraRioFormActivity.class, "onRefreshAndClose", "onRefreshAndClose()V", 0, 17);
                        composerImpl3.updateRememberedValue(rememberedValue2);
                    }
                    ComposeFunction0 composeFunction02 = (ComposeFunction0) rememberedValue2;
                    boolean changed3 = composerImpl3.changed(lorraRioFormActivity);
                    Object rememberedValue3 = composerImpl3.rememberedValue();
                    if (changed3 || rememberedValue3 == composerEmptyMarker) {
                        // launchPickupPointsMap takes an int, as its signature string shows, so
                        // this reference is passed on as a Function1.
                        FunctionReferenceAdapter functionReferenceAdapter = new FunctionReferenceAdapter(1, lorraRioFormActivity, LorraRioFormActivity.class, "launchPickupPointsMap", "launchPickupPointsMap(I)V", 0, 21);
                        composerImpl3.updateRememberedValue(functionReferenceAdapter);
                        rememberedValue3 = functionReferenceAdapter;
                    }
                    ComposeFunction0 composeFunction03 = (ComposeFunction0) rememberedValue3;
                    // View model callbacks are keyed on the instance getViewModel returns at each
                    // step, so a changed view model rebuilds every handler bound to it on the next
                    // composition.
                    LorraRioFormViewModel viewModel2 = lorraRioFormActivity.getViewModel();
                    boolean changed4 = composerImpl3.changed(viewModel2);
                    // Each remember reads the next slot in a fixed order. All sixteen checks must
                    // run every time in this sequence, because skipping or reordering one would
                    // hand later checks the wrong stored value.
                    Object rememberedValue4 = composerImpl3.rememberedValue();
                    if (changed4 || rememberedValue4 == composerEmptyMarker) {
                        FunctionReferenceAdapter functionReferenceAdapter2 = new FunctionReferenceAdapter(1, viewModel2, LorraRioFormViewModel.class, "onInputAddressChanged", "onInputAddressChanged(Ljava/lang/String;)V", 0, 22);
                        composerImpl3.updateRememberedValue(functionReferenceAdapter2);
                        rememberedValue4 = functionReferenceAdapter2;
                    }
                    ComposeFunction0 composeFunction04 = (ComposeFunction0) rememberedValue4;
                    LorraRioFormViewModel viewModel3 = lorraRioFormActivity.getViewModel();
                    boolean changed5 = composerImpl3.changed(viewModel3);
                    Object rememberedValue5 = composerImpl3.rememberedValue();
                    if (changed5 || rememberedValue5 == composerEmptyMarker) {
                        // Takes the clicked suggestion as its one string argument, making it
                        // another Function1 callback.
                        FunctionReferenceAdapter functionReferenceAdapter3 = new FunctionReferenceAdapter(1, viewModel3, LorraRioFormViewModel.class, "onSuggestedAddressClicked", "onSuggestedAddressClicked(Ljava/lang/String;)V", 0, 23);
                        composerImpl3.updateRememberedValue(functionReferenceAdapter3);
                        rememberedValue5 = functionReferenceAdapter3;
                    }
                    ComposeFunction0 composeFunction05 = (ComposeFunction0) rememberedValue5;
                    LorraRioFormViewModel viewModel4 = lorraRioFormActivity.getViewModel();
                    boolean changed6 = composerImpl3.changed(viewModel4);
                    Object rememberedValue6 = composerImpl3.rememberedValue();
                    if (changed6 || rememberedValue6 == composerEmptyMarker) {
                        // clearAddressSearch takes no argument and is passed as a Function0.
                        ScreenActionFunction screenActionFunction4 = new ScreenActionFunction(0, viewModel4, LorraRioFormViewModel.class, "clearAddressSearch", "clearAddressSearch()V", 0, 18);
                        composerImpl3.updateRememberedValue(screenActionFunction4);
                        rememberedValue6 = screenActionFunction4;
                    }
                    ComposeFunction0 composeFunction06 = (ComposeFunction0) rememberedValue6;
                    LorraRioFormViewModel viewModel5 = lorraRioFormActivity.getViewModel();
                    boolean changed7 = composerImpl3.changed(viewModel5);
                    Object rememberedValue7 = composerImpl3.rememberedValue();
                    if (changed7 || rememberedValue7 == composerEmptyMarker) {
                        // onPickupPointSelected takes the chosen point as a string and reaches the
                        // form among the later Function1 callbacks.
                        FunctionReferenceAdapter functionReferenceAdapter4 = new FunctionReferenceAdapter(1, viewModel5, LorraRioFormViewModel.class, "onPickupPointSelected", "onPickupPointSelected(Ljava/lang/String;)V", 0, 24);
                        composerImpl3.updateRememberedValue(functionReferenceAdapter4);
                        rememberedValue7 = functionReferenceAdapter4;
                    }
                    ComposeFunction0 composeFunction07 = (ComposeFunction0) rememberedValue7;
                    LorraRioFormViewModel viewModel6 = lorraRioFormActivity.getViewModel();
                    boolean changed8 = composerImpl3.changed(viewModel6);
                    Object rememberedValue8 = composerImpl3.rememberedValue();
                    if (changed8 || rememberedValue8 == composerEmptyMarker) {
                        // The load-more and load-less handlers both take no argument and are
                        // passed next to each other to the form.
                        rememberedValue8 = new ScreenActionFunction(0, viewModel6, LorraRioFormViewModel.class, "onLoadMorePickupPointsClicked", "onLoadMorePickupPointsClicked()V", 0, 19);
                        composerImpl3.updateRememberedValue(rememberedValue8);
                    }
                    ComposeFunction0 composeFunction08 = (ComposeFunction0) rememberedValue8;
                    LorraRioFormViewModel viewModel7 = lorraRioFormActivity.getViewModel();
                    boolean changed9 = composerImpl3.changed(viewModel7);
                    Object rememberedValue9 = composerImpl3.rememberedValue();
                    if (changed9 || rememberedValue9 == composerEmptyMarker) {
                        rememberedValue9 = new ScreenActionFunction(0, viewModel7, LorraRioFormViewModel.class, "onLoadLessPickupPointsClicked", "onLoadLessPickupPointsClicked()V", 0, 20);
                        composerImpl3.updateRememberedValue(rememberedValue9);
                    }
                    ComposeFunction0 composeFunction09 = (ComposeFunction0) rememberedValue9;
                    LorraRioFormViewModel viewModel8 = lorraRioFormActivity.getViewModel();
                    boolean changed10 = composerImpl3.changed(viewModel8);
                    Object rememberedValue10 = composerImpl3.rememberedValue();
                    if (changed10 || rememberedValue10 == composerEmptyMarker) {
                        // onRetry takes a LorraRioFormError, so the error travels back through
                        // this Function1; the handler here is an ErrorActionHandler rather than a
                        // function reference adapter.
                        rememberedValue10 = new ErrorActionHandler(1, 0, LorraRioFormViewModel.class, viewModel8, "onRetry", "onRetry(Lfr/ixvator/features/lorrario/parcelreturnform/LorraRioFormViewModel$LorraRioFormError;)V");
                        composerImpl3.updateRememberedValue(rememberedValue10);
                    }
                    ComposeFunction0 composeFunction010 = (ComposeFunction0) rememberedValue10;
                    LorraRioFormViewModel viewModel9 = lorraRioFormActivity.getViewModel();
                    boolean changed11 = composerImpl3.changed(viewModel9);
                    Object rememberedValue11 = composerImpl3.rememberedValue();
                    if (changed11 || rememberedValue11 == composerEmptyMarker) {
                        // The three text-input handlers for first name, last name and phone number
                        // each take the new string and go last among the callbacks.
                        rememberedValue11 = new FunctionReferenceAdapter(1, viewModel9, LorraRioFormViewModel.class, "onInputFirstNameChanged", "onInputFirstNameChanged(Ljava/lang/String;)V", 0, 18);
                        composerImpl3.updateRememberedValue(rememberedValue11);
                    }
                    ComposeFunction0 composeFunction011 = (ComposeFunction0) rememberedValue11;
                    LorraRioFormViewModel viewModel10 = lorraRioFormActivity.getViewModel();
                    boolean changed12 = composerImpl3.changed(viewModel10);
                    Object rememberedValue12 = composerImpl3.rememberedValue();
                    if (changed12 || rememberedValue12 == composerEmptyMarker) {
                        rememberedValue12 = new FunctionReferenceAdapter(1, viewModel10, LorraRioFormViewModel.class, "onInputLastNameChanged", "onInputLastNameChanged(Ljava/lang/String;)V", 0, 19);
                        composerImpl3.updateRememberedValue(rememberedValue12);
                    }
                    ComposeFunction0 composeFunction012 = (ComposeFunction0) rememberedValue12;
                    LorraRioFormViewModel viewModel11 = lorraRioFormActivity.getViewModel();
                    boolean changed13 = composerImpl3.changed(viewModel11);
                    Object rememberedValue13 = composerImpl3.rememberedValue();
                    if (changed13 || rememberedValue13 == composerEmptyMarker) {
                        rememberedValue13 = new FunctionReferenceAdapter(1, viewModel11, LorraRioFormViewModel.class, "onInputPhoneNumberChanged", "onInputPhoneNumberChanged(Ljava/lang/String;)V", 0, 20);
                        composerImpl3.updateRememberedValue(rememberedValue13);
                    }
                    ComposeFunction0 composeFunction013 = (ComposeFunction0) rememberedValue13;
                    LorraRioFormViewModel viewModel12 = lorraRioFormActivity.getViewModel();
                    boolean changed14 = composerImpl3.changed(viewModel12);
                    Object rememberedValue14 = composerImpl3.rememberedValue();
                    if (changed14 || rememberedValue14 == composerEmptyMarker) {
                        // The send handler and the two reset handlers after it go third to fifth
                        // in the call, ahead of every one-argument callback.
                        rememberedValue14 = new ScreenActionFunction(0, viewModel12, LorraRioFormViewModel.class, "onSendLorraRioFormClicked", "onSendLorraRioFormClicked()V", 0, 14);
                        composerImpl3.updateRememberedValue(rememberedValue14);
                    }
                    ComposeFunction0 composeFunction014 = (ComposeFunction0) rememberedValue14;
                    LorraRioFormViewModel viewModel13 = lorraRioFormActivity.getViewModel();
                    boolean changed15 = composerImpl3.changed(viewModel13);
                    Object rememberedValue15 = composerImpl3.rememberedValue();
                    if (changed15 || rememberedValue15 == composerEmptyMarker) {
                        rememberedValue15 = new ScreenActionFunction(0, viewModel13, LorraRioFormViewModel.class, "resetSendReturnButtonStateError", "resetSendReturnButtonStateError()V", 0, 15);
                        composerImpl3.updateRememberedValue(rememberedValue15);
                    }
                    ComposeFunction0 composeFunction015 = (ComposeFunction0) rememberedValue15;
                    LorraRioFormViewModel viewModel14 = lorraRioFormActivity.getViewModel();
                    boolean changed16 = composerImpl3.changed(viewModel14);
                    Object rememberedValue16 = composerImpl3.rememberedValue();
                    if (changed16 || rememberedValue16 == composerEmptyMarker) {
                        rememberedValue16 = new ScreenActionFunction(0, viewModel14, LorraRioFormViewModel.class, "resetEmptyPickupPointsError", "resetEmptyPickupPointsError()V", 0, 16);
                        composerImpl3.updateRememberedValue(rememberedValue16);
                    }
                    ComposeFunction0 composeFunction016 = (ComposeFunction0) rememberedValue16;
                    // Arguments follow LorraRioFormContent's parameter order, not the order in
                    // which they were remembered. First come close, refresh-and-close, send and
                    // the two resets as Function0. Then map launch, retry, address input and
                    // suggestion follow as Function1, and clear, load more and load less as
                    // Function0. Pickup selection and the first name, last name and phone inputs
                    // come next as Function1, followed by uiState, the fill modifier, the composer
                    // and 0.
                    LorraRioFormComposablesKt.LorraRioFormContent((Function0) composeFunction0, (Function0) composeFunction02, (Function0) composeFunction014, (Function0) composeFunction015, (Function0) composeFunction016, (Function1) composeFunction03, (Function1) composeFunction010, (Function1) composeFunction04, (Function1) composeFunction05, (Function0) composeFunction06, (Function0) composeFunction08, (Function0) composeFunction09, (Function1) composeFunction07, (Function1) composeFunction011, (Function1) composeFunction012, (Function1) composeFunction013, uiState, fillElement, composerImpl3, 0);
                } else {
                    // Skipping leaves every remembered callback in place, so the next pass that
                    // executes finds them in their slots.
                    composerImpl3.skipToGroupEnd();
                }
                return unit;
        }
    }

}
