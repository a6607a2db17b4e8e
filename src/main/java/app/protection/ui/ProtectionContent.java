/*
 * Draws three nested layers of the traveller protection screen from one Function2 class, with kind
 * choosing the layer. Kind 0 opens a content dialog whose body is a kind 1 instance. Kind 1
 * renders the view model's UI state with a learn-more callback and, while the collected visibility
 * is true, hosts a kind 2 instance. Kind 2 builds the bottom learn-more buttons. Each layer reads
 * view models through the fragment's lazies and caches its click callbacks in the composer's
 * remembered slots, so the order of those remember calls must stay the same between compositions.
 */
package app.protection.ui;

import account.portal.part.ReferenceInvoker;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.coroutine3.AnimatedContainerLambda;
import app.dispatch10.MessageComposablesKt;
import app.flow3.StateFlow;
import app.lifecycle.compose.LifecycleFlowCollectors;
import androidx.lifecycle.ViewModelLazy;
import app.redirect.LearnMoreComposablesKt;
import app.ui.compose15.LoginComposablesKt;
import app.ui.support.AnswerBase;
import callables.ComposeFunction0;
import fr.ixvator.features.adview.verticals.holidays.travellerprotection.AdViewTravellerProtectionFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;

/**
 * Composable parts of the traveller protection screen; the kind selects the dialog,
 * its content or the learn-more actions.
 */
public final class ProtectionContent implements Function2 {
    /**
     * Values 0 and 1 pick the dialog and the content layers; any other value falls to the default
     * branch that draws the bottom actions.
     */
    public final int kind;
    public final AdViewTravellerProtectionFragment fragment;

    /**
     * Nested layers are built with this same fragment, so all three read the same viewModel and
     * urlEventViewModel lazies.
     */
    public ProtectionContent(AdViewTravellerProtectionFragment adViewTravellerProtectionFragment, int kind) {
        this.kind = kind;
        this.fragment = adViewTravellerProtectionFragment;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        // i is the kind given to the dialog body built in case 0; i2 is the changed mask passed
        // when reading the UI state.
        int i = 1;
        int i2 = 0;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Compose skip check on the changed mask. For example, changed 2 gives (2 & 3) !=
                // 2 as false with bit 0 clear, so a skipping composer may jump to skipToGroupEnd.
                // Changed 0 or 3 makes the first argument true and the body runs.
                if (((ComposerImpl) composer).shouldExecute((((Integer) changed).intValue() & 3) != 2, ((Integer) changed).intValue() & 1)) {
                    // The dialog body is a remembered composable lambda under a fixed key,
                    // wrapping a new kind 1 instance for the same fragment.
                    MessageComposablesKt.ShowContentDialog(false, false, ComposableLambdaKt.rememberComposableLambda(-859874560, true, new ProtectionContent(this.fragment, i), (ComposerImpl) composer, 54), (ComposerImpl) composer, 384, 3);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                AdViewTravellerProtectionFragment adViewTravellerProtectionFragment = this.fragment;
                // Both the UI state and the visibility come from this one lazy, cast to
                // BookingDatesViewModel each time it is read.
                ViewModelLazy viewModelLazy = adViewTravellerProtectionFragment.viewModel;
                Composer composer2 = (Composer) obj;
                if (((ComposerImpl) composer2).shouldExecute((((Integer) changed).intValue() & 3) != 2, ((Integer) changed).intValue() & 1)) {
                    // The UI state is read once per pass through a StateFlow wrapper and cast to
                    // ProtectionUiMarker for AnswerBase.render.
                    ProtectionUiMarker uiState = (ProtectionUiMarker) androidx.compose.runtime.f_2.b(new StateFlow(((BookingDatesViewModel) viewModelLazy.getValue()).getUiState()), (ComposerImpl) composer2, i2).getValue();
                    BookingDatesViewModel learnMoreViewModel = (BookingDatesViewModel) viewModelLazy.getValue();
                    boolean learnMoreChanged = ((ComposerImpl) composer2).changedInstance(learnMoreViewModel);
                    Object onLearnMore = ((ComposerImpl) composer2).rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // The learn-more invoker is rebuilt only on first composition, when the slot
                    // still holds the empty marker, or when the view model instance changed.
                    // Otherwise the cached invoker is reused and keeps its identity across
                    // recompositions.
                    if (learnMoreChanged || onLearnMore == empty) {
                        ReferenceInvoker learnMoreInvoker = new ReferenceInvoker(0, learnMoreViewModel, BookingDatesViewModel.class, "onLearnMoreButtonClick", "onLearnMoreButtonClick()V", 0, 1);
                        ((ComposerImpl) composer2).updateRememberedValue(learnMoreInvoker);
                        onLearnMore = learnMoreInvoker;
                    }
                    // The third argument is passed as null.
                    AnswerBase.render(uiState, (Function0) ((ComposeFunction0) onLearnMore), null, (ComposerImpl) composer2, 0);
                    // Visibility is collected with the lifecycle and starts at
                    // OpenModalState(false), so the host stays hidden until the visibility flow
                    // reports true. Both branches open a replace group with a different key, so
                    // the single endReplaceGroup after them always closes the group that was
                    // opened.
                    if (((OpenModalState) LifecycleFlowCollectors.collectAsStateWithLifecycle(new StateFlow(((BookingDatesViewModel) viewModelLazy.getValue()).visibility), new OpenModalState(false), null, (ComposerImpl) composer2, 0, 14).getValue()).visible) {
                        ((ComposerImpl) composer2).startReplaceGroup(-1337651810);
                        AnimatedContainerLambda container = new AnimatedContainerLambda(3);
                        BookingDatesViewModel dismissViewModel = (BookingDatesViewModel) viewModelLazy.getValue();
                        boolean dismissChanged = ((ComposerImpl) composer2).changedInstance(dismissViewModel);
                        Object onDismiss = ((ComposerImpl) composer2).rememberedValue();
                        // Uses the same remember rule as the learn-more callback, in its own slot,
                        // binding onLearnMoreDismiss of the current view model.
                        if (dismissChanged || onDismiss == empty) {
                            ReferenceInvoker dismissInvoker = new ReferenceInvoker(0, dismissViewModel, BookingDatesViewModel.class, "onLearnMoreDismiss", "onLearnMoreDismiss()V", 0, 2);
                            ((ComposerImpl) composer2).updateRememberedValue(dismissInvoker);
                            onDismiss = dismissInvoker;
                        }
                        // The host gets the dismiss callback, the container and a remembered kind
                        // 2 instance that draws the bottom actions.
                        LoginComposablesKt.ComposeViewHost((Function0) ((ComposeFunction0) onDismiss), container, ComposableLambdaKt.rememberComposableLambda(-566668494, true, new ProtectionContent(adViewTravellerProtectionFragment, 2), (ComposerImpl) composer2, 54), (ComposerImpl) composer2, 432, 0);
                    } else {
                        ((ComposerImpl) composer2).startReplaceGroup(-1339895838);
                    }
                    ((ComposerImpl) composer2).endReplaceGroup();
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Dismiss comes from viewModel, while the three link buttons come from
            // urlEventViewModel. Each callback takes one remembered slot in a fixed order:
            // dismiss, cancellation, payment, insurance.
            default:
                AdViewTravellerProtectionFragment adViewTravellerProtectionFragment2 = this.fragment;
                ViewModelLazy viewModelLazy2 = adViewTravellerProtectionFragment2.urlEventViewModel;
                Composer composer3 = (Composer) obj;
                if (((ComposerImpl) composer3).shouldExecute((((Integer) changed).intValue() & 3) != 2, ((Integer) changed).intValue() & 1)) {
                    BookingDatesViewModel bookingDatesViewModel = (BookingDatesViewModel) adViewTravellerProtectionFragment2.viewModel.getValue();
                    boolean bookingChanged = ((ComposerImpl) composer3).changedInstance(bookingDatesViewModel);
                    Object onDismissAction = ((ComposerImpl) composer3).rememberedValue();
                    Object empty2 = Composer.Companion.getEmpty();
                    // On first composition or with a new view model instance, a fresh dismiss
                    // invoker is stored; otherwise the remembered one is reused.
                    if (bookingChanged || onDismissAction == empty2) {
                        onDismissAction = new ReferenceInvoker(0, bookingDatesViewModel, BookingDatesViewModel.class, "onLearnMoreDismiss", "onLearnMoreDismiss()V", 0, 3);
                        ((ComposerImpl) composer3).updateRememberedValue(onDismissAction);
                    }
                    Function0 dismissAction = (Function0) ((ComposeFunction0) onDismissAction);
                    UrlEventViewModel cancellationViewModel = (UrlEventViewModel) viewModelLazy2.getValue();
                    // Each UrlEventViewModel read is checked with changedInstance against its own
                    // slot, so a replaced view model rebuilds the callbacks bound to it.
                    boolean cancellationChanged = ((ComposerImpl) composer3).changedInstance(cancellationViewModel);
                    Object onCancellation = ((ComposerImpl) composer3).rememberedValue();
                    if (cancellationChanged || onCancellation == empty2) {
                        ReferenceInvoker cancellationInvoker = new ReferenceInvoker(0, cancellationViewModel, UrlEventViewModel.class, "onCancellationLearnMoreButtonClick", "onCancellationLearnMoreButtonClick()V", 0, 4);
                        ((ComposerImpl) composer3).updateRememberedValue(cancellationInvoker);
                        onCancellation = cancellationInvoker;
                    }
                    Function0 cancellationAction = (Function0) ((ComposeFunction0) onCancellation);
                    UrlEventViewModel paymentViewModel = (UrlEventViewModel) viewModelLazy2.getValue();
                    boolean paymentChanged = ((ComposerImpl) composer3).changedInstance(paymentViewModel);
                    Object onPayment = ((ComposerImpl) composer3).rememberedValue();
                    if (paymentChanged || onPayment == empty2) {
                        ReferenceInvoker paymentInvoker = new ReferenceInvoker(0, paymentViewModel, UrlEventViewModel.class, "onPaymentLearnMoreButtonClick", "onPaymentLearnMoreButtonClick()V", 0, 5);
                        ((ComposerImpl) composer3).updateRememberedValue(paymentInvoker);
                        onPayment = paymentInvoker;
                    }
                    Function0 paymentAction = (Function0) ((ComposeFunction0) onPayment);
                    UrlEventViewModel insuranceViewModel = (UrlEventViewModel) viewModelLazy2.getValue();
                    boolean insuranceChanged = ((ComposerImpl) composer3).changedInstance(insuranceViewModel);
                    Object onInsurance = ((ComposerImpl) composer3).rememberedValue();
                    if (insuranceChanged || onInsurance == empty2) {
                        ReferenceInvoker insuranceInvoker = new ReferenceInvoker(0, insuranceViewModel, UrlEventViewModel.class, "onInsuranceLearnMoreButtonClick", "onInsuranceLearnMoreButtonClick()V", 0, 6);
                        ((ComposerImpl) composer3).updateRememberedValue(insuranceInvoker);
                        onInsurance = insuranceInvoker;
                    }
                    // BottomActions takes the callbacks by position as dismiss, cancellation,
                    // payment, insurance. Reordering them would tie the buttons to other view
                    // model methods.
                    LearnMoreComposablesKt.BottomActions(dismissAction, cancellationAction, paymentAction, (Function0) ((ComposeFunction0) onInsurance), null, (ComposerImpl) composer3, 0);
                } else {
                    ((ComposerImpl) composer3).skipToGroupEnd();
                }
                // Each branch returns Unit once it has drawn or skipped its group.
                return Unit.INSTANCE;
        }
    }
}
