/*
 * Holds a kind number and five captured values. When Compose calls it with a composer and a
 * changed mask, it casts those values back to the types its kind expects and calls one
 * screen-level composable. The constructors differ only in which argument lands in which slot:
 * some fix kind themselves and the rest take it as their last argument. Most kinds pass straight
 * through to another composable with a new changed mask, while kinds 2, 14 and 15 read the mask,
 * may skip, remember their callbacks in the composer and choose between replace groups. Every
 * branch returns Unit.INSTANCE.
 */
package app.ui.content3;

import E0.u4;

import F4.E_2;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import Qf0.u0_2;

import androidx.compose.ui.Modifier;

import app.ui4.OblaRexComposables;
import app.ui4.FormDialogKt;
import app.ui4.MangopayInfoDialogKt;
import app.ui4.PelveViaContent;

import app.ui.compose15.ModifyAddressScreens;

import app.callbacks.CallbackDispatcher;

import app.state4.MethodRefAction;

import app.ui.screen.BooleanToggleAction;

import app.booking.refusal.BookingRefusalComposables;

import app.refusal.RefusalState;

import app.contact3.MultiContactComposables;
import app.contact3.RealEstateZensaTixComposables;

import activity.injection.UiEventHandler;

import android.content.res.Resources;
import android.os.Parcelable;

import androidx.fragment.app.K_2;
import androidx.lifecycle.LifecycleOwner;

import app.ads3.GenericDelegate;

import ad.viewmodel.flow.GeometryProvider;
import ad.viewmodel.flow.PoiMapKt;

import app.location.model.Location;

import app.content.blocks.Form2;

import app.datepicker.DatePickerContent;
import app.datepicker.PaymentSectionListener;

import app.calendar2.SearchCalendarState;

import app.checkout.ui.CheckoutScreens;

import deposit.ui.DepositScreens;

import app.login.twofactor.AccountBlockedViewModel;

import accountblocked.nav.AccountBlockedScreens;
import accountblocked.nav.AccountBlockedNewPhoneNumberScreenKt;
import accountblocked.nav.AccountBlockedProvidePhoneNumberScreenKt;
import accountblocked.nav.PhoneNumberAssertionScreenKt;

import app.p2p.modifyaddress.DrasaNixLambda;

import app.proposal.securedpayment.SecuredPaymentClickHandler;
import app.proposal.securedpayment.SellerProposalViewModel;

import mivavan.ui.MivaVanContentKt;

import pelvevia.PubPelveViaMessageMapper;
import pelvevia.PelveViaViewModel;

import fr.ixvator.features.mivavan.PageState;
import fr.ixvator.features.login.accountblockednewphonenumber.AccountBlockedNewPhoneNumberState;
import fr.ixvator.features.login.accountblockedprovidephonenumber.AccountBlockedProvidePhoneNumberState;
import fr.ixvator.features.login.code.PhoneNumberAssertionState;
import fr.ixvator.features.p2pavailabilityconfirmation.models.SenderShippingAddress;
import fr.ixvator.features.drasanix.presentation.DrasaNixActivity;
import fr.ixvator.features.drasanix.presentation.DrasaNixRequestState;
import fr.ixvator.features.telmerex.TelmeRexViewModel;
import fr.ixvator.features.vehicleavailability.ui.proposal.ProposeSecuredPaymentFragment;
import fr.ixvator.libraries.quadera.form.qualification.FieldsState;
import fr.ixvator.libraries.quadera.form.qualification.QualificationKt;

import java.util.List;

// Shared composable lambda; "kind" selects which screen content is rendered.
public final class ScreenContentLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Set once in a constructor and read only by the switch in invoke; kinds 0 to 16 have their
     * own case, and any other value takes the default branch.
     */
    public final int kind;
    /**
     * What a slot holds depends on kind: for kind 1 the first slot is the initial message string,
     * for kind 10 it is the activity. invoke casts each slot without any check, so an instance
     * whose kind does not match its slot contents fails with ClassCastException only when it is
     * invoked, not when it is built.
     */
    public final Object capturedFirst;
    public final Object capturedSecond;
    public final Object capturedThird;
    public final Object capturedFourth;
    public final Object capturedFifth;

    /**
     * Fixes kind to 12 and keeps the five values in parameter order, which is the order case 12
     * reads them back.
     */
    public ScreenContentLambda(
        u0_2 checkoutState,
        u0_2 itemState,
        kotlin.jvm.functions.Function1 onPerformSave,
        kotlin.jvm.functions.Function1 onPaymentMeanClick,
        kotlin.jvm.functions.Function0 onCheckoutReview,
        int flags
    ) {
        this.kind = 12;
        this.capturedFirst = checkoutState;
        this.capturedSecond = itemState;
        this.capturedThird = onPerformSave;
        this.capturedFourth = onPaymentMeanClick;
        this.capturedFifth = onCheckoutReview;
    }

    /**
     * Puts state in the first slot, the Function0 in the fifth and the other three in the second,
     * third and fourth slots. This matches the layout cases 6 and 9 read, with a Function0 in the
     * fifth slot and the fourth value passed last.
     */
    public ScreenContentLambda(Parcelable state, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function1 firstAction, kotlin.jvm.functions.Function1 secondAction, Object extra, int flags, int kind) {
        this.kind = kind;
        this.capturedFirst = state;
        this.capturedFifth = onBack;
        this.capturedSecond = firstAction;
        this.capturedThird = secondAction;
        this.capturedFourth = extra;
    }

    /**
     * Same slot layout as the previous constructor but with an untyped first argument. Case 10
     * reads this layout, with the activity first and its state second, and so does case 8.
     */
    public ScreenContentLambda(Object first, Object second, kotlin.jvm.functions.Function0 callback, Object third, Object extra, int flags, int kind) {
        this.kind = kind;
        this.capturedFirst = first;
        this.capturedSecond = second;
        this.capturedFifth = callback;
        this.capturedThird = third;
        this.capturedFourth = extra;
    }

    /**
     * Puts the two MutableState arguments in the fifth and fourth slots, in that order. Cases 2
     * and 14 read exactly those two slots as states, and case 2 casts the fourth slot to
     * MutableState, so a plain State there would fail.
     */
    public ScreenContentLambda(Object first, Object second, Object third, MutableState firstState, MutableState secondState, int kind) {
        this.kind = kind;
        this.capturedFirst = first;
        this.capturedSecond = second;
        this.capturedThird = third;
        this.capturedFifth = firstState;
        this.capturedFourth = secondState;
    }

    /**
     * Fully untyped variant that also puts the callback in the fifth slot before the extra in the
     * fourth. Any kind can be built through it, so the only type check on its slots is the cast in
     * invoke.
     */
    public ScreenContentLambda(Object first, Object second, Object third, Object callback, Object extra, int flags, int kind) {
        this.kind = kind;
        this.capturedFirst = first;
        this.capturedSecond = second;
        this.capturedThird = third;
        this.capturedFifth = callback;
        this.capturedFourth = extra;
    }

    /**
     * Fixes kind 4; options goes to the third slot and selectedValue to the second, the swap that
     * case 4 undoes when reading them back.
     */
    public ScreenContentLambda(String title, kotlinx.collections.immutable.ImmutableList options, String selectedValue, kotlin.jvm.functions.Function1 onValueChange, Modifier modifier, int flags) {
        this.kind = 4;
        this.capturedFirst = title;
        this.capturedThird = options;
        this.capturedSecond = selectedValue;
        this.capturedFifth = onValueChange;
        this.capturedFourth = modifier;
    }

    /**
     * Fixes kind 1 and stores config in the second slot and userInitialMessage in the first, the
     * reverse of parameter order; case 1 reads them from those same slots.
     */
    public ScreenContentLambda(Form2 config, String userInitialMessage, PelveViaViewModel viewModel, PubPelveViaMessageMapper dismissAction, LifecycleOwner lifecycleOwner, int flags) {
        this.kind = 1;
        this.capturedSecond = config;
        this.capturedFirst = userInitialMessage;
        this.capturedThird = viewModel;
        this.capturedFifth = dismissAction;
        this.capturedFourth = lifecycleOwner;
    }

    /**
     * Fixes kind 5; the modifier lands in the third slot and the two Function0 callbacks in the
     * fifth and fourth, so a change to this layout must be made in case 5 as well.
     */
    public ScreenContentLambda(RefusalState uiState, kotlin.jvm.functions.Function1 onContactClick, kotlin.jvm.functions.Function0 onPreviousClick, kotlin.jvm.functions.Function0 onCtaClick, Modifier modifier, int flags) {
        this.kind = 5;
        this.capturedFirst = uiState;
        this.capturedSecond = onContactClick;
        this.capturedFifth = onPreviousClick;
        this.capturedFourth = onCtaClick;
        this.capturedThird = modifier;
    }

    /**
     * Compose passes the composer as rawComposer and the caller's changed mask as rawChanged. Only
     * kinds 2, 14 and 15 read rawChanged. Every other kind ignores it and gives the child a mask
     * from updateChangedFlags, with 1 for most kinds and 24577 for kinds 3 and 10.
     */
    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        switch (this.kind) {
            case 0: {
                // Slots are read in the order first, second, third, fifth, fourth, which matches
                // ShippingFormScreen's parameters, where the save click comes before cancel.
                String firstName = (String) this.capturedFirst;
                String lastName = (String) this.capturedSecond;
                SenderShippingAddress senderAddress = (SenderShippingAddress) this.capturedThird;
                kotlin.jvm.functions.Function0 onSaveClick = (kotlin.jvm.functions.Function0) this.capturedFifth;
                kotlin.jvm.functions.Function0 onCancel = (kotlin.jvm.functions.Function0) this.capturedFourth;
                // RecomposeScopeImplKt.updateChangedFlags(1) builds the changed mask passed to the child composable.
                OblaRexComposables.ShippingFormScreen(firstName, lastName, senderAddress, onSaveClick, onCancel, (androidx.compose.runtime.Composer) rawComposer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 1: {
                Form2 config = (Form2) this.capturedSecond;
                String userInitialMessage = (String) this.capturedFirst;
                PelveViaViewModel viewModel = (PelveViaViewModel) this.capturedThird;
                PubPelveViaMessageMapper dismissAction = (PubPelveViaMessageMapper) this.capturedFifth;
                LifecycleOwner lifecycleOwner = (LifecycleOwner) this.capturedFourth;
                PelveViaContent.renderSection(config, userInitialMessage, viewModel, dismissAction, lifecycleOwner, (androidx.compose.runtime.Composer) rawComposer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 2: {
                ProposeSecuredPaymentFragment fragment = (ProposeSecuredPaymentFragment) this.capturedFirst;
                State loadingState = (State) this.capturedSecond;
                State firstGrantState = (State) this.capturedThird;
                State secondGrantState = (State) this.capturedFifth;
                MutableState dialogState = (MutableState) this.capturedFourth;
                // The low two bits of the mask decide skipping. With changed = 2, (2 & 3) equals
                // 2, so shouldExecute is told nothing changed and may send control to
                // skipToGroupEnd. Any other value in those bits reports a change.
                int changed = (Integer) rawChanged;
                ComposerImpl composer = (ComposerImpl) rawComposer;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The State created here is read further down, where its value is cast to List
                    // and passed through Hf0.a_2.s to give the ImmutableList the form dialog
                    // receives as fields. Reading it during composition ties this group to its
                    // changes.
                    State fieldsState = l3.b.c(fragment.getViewModel().loadingFlowCopy, composer, 0);
                    // The three states are unboxed through Boolean casts, so a null value in any
                    // of them throws NullPointerException here.
                    boolean isLoading = (Boolean) loadingState.getValue();
                    boolean firstGranted = (Boolean) firstGrantState.getValue();
                    boolean secondGranted = (Boolean) secondGrantState.getValue();
                    // Callbacks are remembered in the composer and rebuilt only when their receiver changes.
                    SellerProposalViewModel closeViewModel = fragment.getViewModel();
                    boolean closeViewModelChanged = composer.changedInstance(closeViewModel);
                    // rememberedValue returns the next slot in call order, so the remember blocks
                    // in this case must keep their order from one composition to the next.
                    // Composer.Companion.getEmpty() marks a slot that has not been written yet.
                    Object onCloseClick = composer.rememberedValue();
                    if (closeViewModelChanged || onCloseClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        onCloseClick = new MethodRefAction(0, closeViewModel, SellerProposalViewModel.class, "onCloseClick", "onCloseClick()V", 0, 6);
                        composer.updateRememberedValue(onCloseClick);
                    }
                    // Each remembered object is cast to oe0.g_2 and later to a Kotlin function
                    // type, so every class built here must be assignable to both.
                    oe0.g_2 onDismissClick = (oe0.g_2) onCloseClick;
                    kotlinx.collections.immutable.ImmutableList fields = Hf0.a_2.s((List) fieldsState.getValue());
                    SellerProposalViewModel submitViewModel = fragment.getViewModel();
                    boolean submitViewModelChanged = composer.changedInstance(submitViewModel);
                    Object onFormSubmit = composer.rememberedValue();
                    if (submitViewModelChanged || onFormSubmit == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // onFormSubmit takes two strings and a Long, which is why this callback is
                        // later cast to Function3 while the close and confirm callbacks become
                        // Function0.
                        onFormSubmit = new CallbackDispatcher(3, submitViewModel, SellerProposalViewModel.class, "onFormSubmit", "onFormSubmit(Ljava/lang/String;Ljava/lang/String;Ljava/lang/Long;)V", 0, 19);
                        composer.updateRememberedValue(onFormSubmit);
                    }
                    oe0.g_2 onSubmitFunction = (oe0.g_2) onFormSubmit;
                    SellerProposalViewModel confirmViewModel = fragment.getViewModel();
                    boolean confirmViewModelChanged = composer.changedInstance(confirmViewModel);
                    Object onConfirmClick = composer.rememberedValue();
                    if (confirmViewModelChanged || onConfirmClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        onConfirmClick = new MethodRefAction(0, confirmViewModel, SellerProposalViewModel.class, "onConfirmClick", "onConfirmClick()V", 0, 7);
                        composer.updateRememberedValue(onConfirmClick);
                    }
                    oe0.g_2 onConfirmationClick = (oe0.g_2) onConfirmClick;
                    kotlin.jvm.functions.Function3 onSubmit = (kotlin.jvm.functions.Function3) onSubmitFunction;
                    kotlin.jvm.functions.Function0 onConfirm = (kotlin.jvm.functions.Function0) onConfirmationClick;
                    kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) onDismissClick;
                    Object onShowDialog = composer.rememberedValue();
                    // Unlike the view-model callbacks, this toggle is not keyed on anything. It is
                    // created on the first composition only and keeps the dialogState it captured
                    // then.
                    if (onShowDialog == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        onShowDialog = new BooleanToggleAction(dialogState, 17);
                        composer.updateRememberedValue(onShowDialog);
                    }
                    FormDialogKt.FormDialogContent(firstGranted, isLoading, secondGranted, fields, onSubmit, onConfirm, onDismiss, (kotlin.jvm.functions.Function0) onShowDialog, null, composer, 12582912);
                    // The info dialog sits in a replace group whose key differs from the empty
                    // else branch. Its three callbacks are remembered inside that group, so hiding
                    // the dialog drops them and showing it again builds them anew.
                    if ((Boolean) dialogState.getValue()) {
                        composer.startReplaceGroup(1917369713);
                        Object onDialogCancel = composer.rememberedValue();
                        if (onDialogCancel == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            onDialogCancel = new BooleanToggleAction(dialogState, 18);
                            composer.updateRememberedValue(onDialogCancel);
                        }
                        kotlin.jvm.functions.Function0 onDialogDismiss = (kotlin.jvm.functions.Function0) onDialogCancel;
                        boolean fragmentChanged = composer.changedInstance(fragment);
                        Object onDialogConfirm = composer.rememberedValue();
                        if (fragmentChanged || onDialogConfirm == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            // Both SecuredPaymentClickHandler instances capture the fragment and
                            // dialogState and differ only by their last argument, 0 or 1. Each is
                            // keyed on the fragment through its own changedInstance check.
                            onDialogConfirm = new SecuredPaymentClickHandler(fragment, dialogState, 0);
                            composer.updateRememberedValue(onDialogConfirm);
                        }
                        kotlin.jvm.functions.Function0 onDialogPositive = (kotlin.jvm.functions.Function0) onDialogConfirm;
                        boolean fragmentChangedAgain = composer.changedInstance(fragment);
                        Object onDialogSecondary = composer.rememberedValue();
                        if (fragmentChangedAgain || onDialogSecondary == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            onDialogSecondary = new SecuredPaymentClickHandler(fragment, dialogState, 1);
                            composer.updateRememberedValue(onDialogSecondary);
                        }
                        MangopayInfoDialogKt.MangopayInfoDialog(onDialogDismiss, onDialogPositive, (kotlin.jvm.functions.Function0) onDialogSecondary, null, composer, 6);
                    } else {
                        // This empty group keeps startReplaceGroup and the shared endReplaceGroup
                        // below balanced while the dialog is hidden.
                        composer.startReplaceGroup(1913557209);
                    }
                    composer.endReplaceGroup();
                } else {
                    // Reached when shouldExecute allows skipping; in that case no state is read
                    // and no callback is remembered.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // The Function0 submit callback comes from the fifth slot and the modifier from
                // the fourth, the same slot pattern as kind 0.
                FieldsState state = (FieldsState) this.capturedFirst;
                kotlinx.collections.immutable.ImmutableList options = (kotlinx.collections.immutable.ImmutableList) this.capturedSecond;
                kotlin.jvm.functions.Function1 onValueChange = (kotlin.jvm.functions.Function1) this.capturedThird;
                kotlin.jvm.functions.Function0 onSubmit = (kotlin.jvm.functions.Function0) this.capturedFifth;
                Modifier modifier = (Modifier) this.capturedFourth;
                QualificationKt.FieldsContent(state, options, onValueChange, onSubmit, modifier, (androidx.compose.runtime.Composer) rawComposer, RecomposeScopeImplKt.updateChangedFlags(24577));
                return Unit.INSTANCE;
            }
            case 4: {
                String title = (String) this.capturedFirst;
                // options is read from the third slot and selectedValue from the second, then
                // passed with options first, undoing the swap made by the kind 4 constructor.
                kotlinx.collections.immutable.ImmutableList options = (kotlinx.collections.immutable.ImmutableList) this.capturedThird;
                String selectedValue = (String) this.capturedSecond;
                kotlin.jvm.functions.Function1 onValueChange = (kotlin.jvm.functions.Function1) this.capturedFifth;
                Modifier modifier = (Modifier) this.capturedFourth;
                QualificationKt.SelectField(title, options, selectedValue, onValueChange, modifier, (androidx.compose.runtime.Composer) rawComposer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 5: {
                // Mirrors the kind 5 constructor: modifier from the third slot, onPreviousClick
                // from the fifth and onCtaClick from the fourth.
                RefusalState uiState = (RefusalState) this.capturedFirst;
                kotlin.jvm.functions.Function1 onContactClick = (kotlin.jvm.functions.Function1) this.capturedSecond;
                kotlin.jvm.functions.Function0 onPreviousClick = (kotlin.jvm.functions.Function0) this.capturedFifth;
                kotlin.jvm.functions.Function0 onCtaClick = (kotlin.jvm.functions.Function0) this.capturedFourth;
                Modifier modifier = (Modifier) this.capturedThird;
                BookingRefusalComposables.RefusalContent(uiState, onContactClick, onPreviousClick, onCtaClick, modifier, (androidx.compose.runtime.Composer) rawComposer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 6: {
                // The Function0 from the fifth slot is passed second, ahead of the two Function1
                // callbacks from the second and third slots.
                PageState state = (PageState) this.capturedFirst;
                kotlin.jvm.functions.Function0 onDone = (kotlin.jvm.functions.Function0) this.capturedFifth;
                kotlin.jvm.functions.Function1 onItemClick = (kotlin.jvm.functions.Function1) this.capturedSecond;
                kotlin.jvm.functions.Function1 onSellerClick = (kotlin.jvm.functions.Function1) this.capturedThird;
                Modifier modifier = (Modifier) this.capturedFourth;
                MivaVanContentKt.SellerList(state, onDone, onItemClick, onSellerClick, modifier, (androidx.compose.runtime.Composer) rawComposer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 7: {
                // All three callbacks here are Function1, so for this kind the fifth slot holds a
                // Function1 rather than the Function0 most kinds keep there.
                AccountBlockedViewModel viewModel = (AccountBlockedViewModel) this.capturedFirst;
                kotlin.jvm.functions.Function1 onApproveClick = (kotlin.jvm.functions.Function1) this.capturedSecond;
                kotlin.jvm.functions.Function1 onReportErrorClick = (kotlin.jvm.functions.Function1) this.capturedThird;
                kotlin.jvm.functions.Function1 onProvidePhoneNumberErrorClick = (kotlin.jvm.functions.Function1) this.capturedFifth;
                LifecycleOwner lifecycleOwner = (LifecycleOwner) this.capturedFourth;
                AccountBlockedScreens.AccountBlockedScreen(viewModel, onApproveClick, onReportErrorClick, onProvidePhoneNumberErrorClick, lifecycleOwner, (androidx.compose.runtime.Composer) rawComposer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 8: {
                // The Resources object is in the third slot and the Function1 in the fourth, which
                // is passed last to the screen.
                PhoneNumberAssertionState uiState = (PhoneNumberAssertionState) this.capturedFirst;
                AccountBlockedViewModel viewModel = (AccountBlockedViewModel) this.capturedSecond;
                kotlin.jvm.functions.Function0 onContactSupportClick = (kotlin.jvm.functions.Function0) this.capturedFifth;
                Resources resources = (Resources) this.capturedThird;
                kotlin.jvm.functions.Function1 onExtraDataUpdate = (kotlin.jvm.functions.Function1) this.capturedFourth;
                PhoneNumberAssertionScreenKt.PhoneNumberAssertionScreen(uiState, viewModel, onContactSupportClick, resources, onExtraDataUpdate, (androidx.compose.runtime.Composer) rawComposer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 9: {
                // The activity comes from the fourth slot and is passed last, after the back, next
                // and action callbacks.
                AccountBlockedNewPhoneNumberState uiState = (AccountBlockedNewPhoneNumberState) this.capturedFirst;
                kotlin.jvm.functions.Function0 onBackClick = (kotlin.jvm.functions.Function0) this.capturedFifth;
                kotlin.jvm.functions.Function1 onNextClick = (kotlin.jvm.functions.Function1) this.capturedSecond;
                kotlin.jvm.functions.Function1 onActionHandled = (kotlin.jvm.functions.Function1) this.capturedThird;
                K_2 activity = (K_2) this.capturedFourth;
                AccountBlockedNewPhoneNumberScreenKt.AccountBlockedNewPhoneNumberScreen(uiState, onBackClick, onNextClick, onActionHandled, activity, (androidx.compose.runtime.Composer) rawComposer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 10: {
                // For this kind the activity is in the first slot and the state in the second, the
                // reverse of kind 9.
                K_2 activity = (K_2) this.capturedFirst;
                AccountBlockedProvidePhoneNumberState uiState = (AccountBlockedProvidePhoneNumberState) this.capturedSecond;
                kotlin.jvm.functions.Function0 onClose = (kotlin.jvm.functions.Function0) this.capturedFifth;
                kotlin.jvm.functions.Function1 onNext = (kotlin.jvm.functions.Function1) this.capturedThird;
                kotlin.jvm.functions.Function1 onValueChanged = (kotlin.jvm.functions.Function1) this.capturedFourth;
                AccountBlockedProvidePhoneNumberScreenKt.AccountBlockedProvidePhoneNumberScreen(activity, uiState, onClose, onNext, onValueChanged, (androidx.compose.runtime.Composer) rawComposer, RecomposeScopeImplKt.updateChangedFlags(24577));
                return Unit.INSTANCE;
            }
            case 11: {
                // The Function2 payment-review callback is kept in the third slot and the
                // Function0 cancel callback in the fifth.
                SearchCalendarState state = (SearchCalendarState) this.capturedFirst;
                PaymentSectionListener sectionListener = (PaymentSectionListener) this.capturedSecond;
                kotlin.jvm.functions.Function0 cancel = (kotlin.jvm.functions.Function0) this.capturedFifth;
                kotlin.jvm.functions.Function2 paymentReview = (kotlin.jvm.functions.Function2) this.capturedThird;
                Modifier modifier = (Modifier) this.capturedFourth;
                DatePickerContent.DateInputContent(state, sectionListener, cancel, paymentReview, modifier, (androidx.compose.runtime.Composer) rawComposer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 12: {
                // Reads the slots in plain first-to-fifth order, the one layout where constructor
                // order, slot order and screen parameter order all match.
                u0_2 checkoutState = (u0_2) this.capturedFirst;
                u0_2 itemState = (u0_2) this.capturedSecond;
                kotlin.jvm.functions.Function1 onPerformSave = (kotlin.jvm.functions.Function1) this.capturedThird;
                kotlin.jvm.functions.Function1 onPaymentMeanClick = (kotlin.jvm.functions.Function1) this.capturedFourth;
                kotlin.jvm.functions.Function0 onCheckoutReview = (kotlin.jvm.functions.Function0) this.capturedFifth;
                CheckoutScreens.CheckoutScreen(checkoutState, itemState, onPerformSave, onPaymentMeanClick, onCheckoutReview, (androidx.compose.runtime.Composer) rawComposer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 13: {
                // Both u0_2 values come from the first and third slots and the Qf0.i_2 value from
                // the second; the callbacks come from the fifth and fourth.
                u0_2 navigationState = (u0_2) this.capturedFirst;
                Qf0.i_2 flow = (Qf0.i_2) this.capturedSecond;
                u0_2 formsFlow = (u0_2) this.capturedThird;
                kotlin.jvm.functions.Function0 onAction = (kotlin.jvm.functions.Function0) this.capturedFifth;
                kotlin.jvm.functions.Function1 onError = (kotlin.jvm.functions.Function1) this.capturedFourth;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                // Y0.ComposerImpl.b is passed as the modifier argument.
                DepositScreens.DepositScreen(navigationState, flow, formsFlow, onAction, onError, Y0.ComposerImpl.b, (androidx.compose.runtime.Composer) rawComposer, changedFlags);
                return Unit.INSTANCE;
            }
            case 14: {
                GeometryProvider provider = (GeometryProvider) this.capturedFirst;
                Location centerLocation = (Location) this.capturedSecond;
                GenericDelegate handler = (GenericDelegate) this.capturedThird;
                // The two flags are read as MutableState but used as State states.
                State mapDisplayable = (MutableState) this.capturedFifth;
                State geometriesToDisplay = (MutableState) this.capturedFourth;
                int changed = (Integer) rawChanged;
                ComposerImpl composer = (ComposerImpl) rawComposer;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The map is drawn only when both flags are true. With mapDisplayable true and
                    // geometriesToDisplay false, the else branch opens an empty group, so nothing
                    // is drawn but the group structure still matches. Because && short-circuits,
                    // geometriesToDisplay is read only while mapDisplayable is true.
                    if ((Boolean) mapDisplayable.getValue() && (Boolean) geometriesToDisplay.getValue()) {
                        composer.startReplaceGroup(-997226858);
                        PoiMapKt.PoiMap(provider, centerLocation, handler, composer, 0);
                    } else {
                        composer.startReplaceGroup(-1007006862);
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                u4 sheetState = (u4) this.capturedFirst;
                E_2 navController = (E_2) this.capturedSecond;
                DrasaNixActivity activity = (DrasaNixActivity) this.capturedThird;
                State requestState = (State) this.capturedFifth;
                State addressState = (State) this.capturedFourth;
                int changed = (Integer) rawChanged;
                ComposerImpl composer = (ComposerImpl) rawComposer;
                // Both states are read only inside the executed branch, so a skipped composition
                // reads neither of them.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    DrasaNixRequestState request = (DrasaNixRequestState) requestState.getValue();
                    String address = (String) addressState.getValue();
                    // All three callbacks are keyed on the activity. Each changedInstance call is
                    // checked against its own slot, which is why the check is repeated for every
                    // callback instead of reusing the first result.
                    boolean activityChanged = composer.changedInstance(activity);
                    Object onBack = composer.rememberedValue();
                    if (activityChanged || onBack == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // The two DrasaNixLambda instances differ only by their second argument: 0
                        // for the back click and 1 for the close click.
                        onBack = new DrasaNixLambda(activity, 0);
                        composer.updateRememberedValue(onBack);
                    }
                    kotlin.jvm.functions.Function0 onBackClick = (kotlin.jvm.functions.Function0) onBack;
                    boolean activityChangedAgain = composer.changedInstance(activity);
                    Object onClose = composer.rememberedValue();
                    if (activityChangedAgain || onClose == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        onClose = new DrasaNixLambda(activity, 1);
                        composer.updateRememberedValue(onClose);
                    }
                    kotlin.jvm.functions.Function0 onCloseClick = (kotlin.jvm.functions.Function0) onClose;
                    boolean activityChangedForEvent = composer.changedInstance(activity);
                    Object onEvent = composer.rememberedValue();
                    if (activityChangedForEvent || onEvent == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        onEvent = new UiEventHandler(19, activity);
                        composer.updateRememberedValue(onEvent);
                    }
                    // sheetState and navController come from the first and second slots and are
                    // passed after the request; the event handler built with 19 is handed over as
                    // a Function1.
                    ModifyAddressScreens.ModifyAddressScreen(request, sheetState, navController, address, activity, onBackClick, onCloseClick, (kotlin.jvm.functions.Function1) onEvent, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                // The window info sits in the fourth slot here, while the default branch reads the
                // same F0.f_2 type from its first slot, so the two kinds need different
                // constructor layouts.
                TelmeRexViewModel.State.Result result = (TelmeRexViewModel.State.Result) this.capturedFirst;
                kotlin.jvm.functions.Function2 onMultiContactItemClick = (kotlin.jvm.functions.Function2) this.capturedSecond;
                kotlin.jvm.functions.Function1 dismiss = (kotlin.jvm.functions.Function1) this.capturedThird;
                Modifier modifier = (Modifier) this.capturedFifth;
                F0.f_2 windowInfo = (F0.f_2) this.capturedFourth;
                MultiContactComposables.MultiContactContent(result, onMultiContactItemClick, dismiss, modifier, windowInfo, (androidx.compose.runtime.Composer) rawComposer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                // Handles every kind other than 0 to 16 with no check, so an unexpected kind
                // reaches these casts and throws ClassCastException if the slots hold other types.
                F0.f_2 windowAdaptiveInfo = (F0.f_2) this.capturedFirst;
                TelmeRexViewModel.State state = (TelmeRexViewModel.State) this.capturedSecond;
                kotlin.jvm.functions.Function2 onItemClick = (kotlin.jvm.functions.Function2) this.capturedThird;
                kotlin.jvm.functions.Function1 dismiss = (kotlin.jvm.functions.Function1) this.capturedFifth;
                Modifier modifier = (Modifier) this.capturedFourth;
                RealEstateZensaTixComposables.ZensaTixContent(windowAdaptiveInfo, state, onItemClick, dismiss, modifier, (androidx.compose.runtime.Composer) rawComposer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }

}
