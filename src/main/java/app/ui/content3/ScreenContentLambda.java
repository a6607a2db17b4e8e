package app.ui.content3;

import E0.u4;

import F4.E_2;

import L0.Q0_2;
import L0.a0_2;
import L0.o_2;
import L0.w_2;

import Qd0.A_2;

import Qf0.u0_2;

import Y0.r_2;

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
public final class ScreenContentLambda implements he0.n_2 {
    /**
     * Selects the screen invoke renders; constructors store the captures in different slots, so
     * each case must read the slots its constructor filled.
     */
    public final int kind;
    public final Object capturedFirst;
    public final Object capturedSecond;
    public final Object capturedThird;
    public final Object capturedFourth;
    public final Object capturedFifth;

    public ScreenContentLambda(
        u0_2 checkoutState,
        u0_2 itemState,
        he0.k_2 onPerformSave,
        he0.k_2 onPaymentMeanClick,
        he0.a_2 onCheckoutReview,
        int flags
    ) {
        // The checkout constructor fixes kind 12; case 12 reads its captures in this order.
        this.kind = 12;
        this.capturedFirst = checkoutState;
        this.capturedSecond = itemState;
        this.capturedThird = onPerformSave;
        this.capturedFourth = onPaymentMeanClick;
        this.capturedFifth = onCheckoutReview;
    }

    /**
     * The callback goes into capturedFifth, not capturedSecond.
     */
    public ScreenContentLambda(Parcelable state, he0.a_2 onBack, he0.k_2 firstAction, he0.k_2 secondAction, Object extra, int flags, int kind) {
        this.kind = kind;
        this.capturedFirst = state;
        this.capturedFifth = onBack;
        this.capturedSecond = firstAction;
        this.capturedThird = secondAction;
        this.capturedFourth = extra;
    }

    public ScreenContentLambda(Object first, Object second, he0.a_2 callback, Object third, Object extra, int flags, int kind) {
        this.kind = kind;
        this.capturedFirst = first;
        this.capturedSecond = second;
        this.capturedFifth = callback;
        this.capturedThird = third;
        this.capturedFourth = extra;
    }

    /**
     * Note the swap: firstState goes to capturedFifth and secondState to capturedFourth.
     */
    public ScreenContentLambda(Object first, Object second, Object third, a0_2 firstState, a0_2 secondState, int kind) {
        this.kind = kind;
        this.capturedFirst = first;
        this.capturedSecond = second;
        this.capturedThird = third;
        this.capturedFifth = firstState;
        this.capturedFourth = secondState;
    }

    public ScreenContentLambda(Object first, Object second, Object third, Object callback, Object extra, int flags, int kind) {
        this.kind = kind;
        this.capturedFirst = first;
        this.capturedSecond = second;
        this.capturedThird = third;
        this.capturedFifth = callback;
        this.capturedFourth = extra;
    }

    /**
     * Kind 4 stores options in capturedThird and selectedValue in capturedSecond, matching case 4.
     */
    public ScreenContentLambda(String title, Hf0.d_2 options, String selectedValue, he0.k_2 onValueChange, r_2 modifier, int flags) {
        this.kind = 4;
        this.capturedFirst = title;
        this.capturedThird = options;
        this.capturedSecond = selectedValue;
        this.capturedFifth = onValueChange;
        this.capturedFourth = modifier;
    }

    /**
     * Kind 1 stores config in capturedSecond and the message in capturedFirst, matching case 1.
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
     * Kind 5 stores the modifier in capturedThird and onCtaClick in capturedFourth, matching case
     * 5.
     */
    public ScreenContentLambda(RefusalState uiState, he0.k_2 onContactClick, he0.a_2 onPreviousClick, he0.a_2 onCtaClick, r_2 modifier, int flags) {
        this.kind = 5;
        this.capturedFirst = uiState;
        this.capturedSecond = onContactClick;
        this.capturedFifth = onPreviousClick;
        this.capturedFourth = onCtaClick;
        this.capturedThird = modifier;
    }

    /**
     * rawChanged is the composer change mask; most cases pass a fixed mask rather than using it.
     */
    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        switch (this.kind) {
            case 0: {
                String firstName = (String) this.capturedFirst;
                String lastName = (String) this.capturedSecond;
                SenderShippingAddress senderAddress = (SenderShippingAddress) this.capturedThird;
                he0.a_2 onSaveClick = (he0.a_2) this.capturedFifth;
                he0.a_2 onCancel = (he0.a_2) this.capturedFourth;
                // w_2.z(1) builds the changed mask passed to the child composable.
                OblaRexComposables.ShippingFormScreen(firstName, lastName, senderAddress, onSaveClick, onCancel, (L0.l) rawComposer, w_2.z(1));
                return A_2.a;
            }
            case 1: {
                Form2 config = (Form2) this.capturedSecond;
                String userInitialMessage = (String) this.capturedFirst;
                PelveViaViewModel viewModel = (PelveViaViewModel) this.capturedThird;
                PubPelveViaMessageMapper dismissAction = (PubPelveViaMessageMapper) this.capturedFifth;
                LifecycleOwner lifecycleOwner = (LifecycleOwner) this.capturedFourth;
                PelveViaContent.renderSection(config, userInitialMessage, viewModel, dismissAction, lifecycleOwner, (L0.l) rawComposer, w_2.z(1));
                return A_2.a;
            }
            case 2: {
                ProposeSecuredPaymentFragment fragment = (ProposeSecuredPaymentFragment) this.capturedFirst;
                Q0_2 loadingState = (Q0_2) this.capturedSecond;
                Q0_2 firstGrantState = (Q0_2) this.capturedThird;
                Q0_2 secondGrantState = (Q0_2) this.capturedFifth;
                a0_2 dialogState = (a0_2) this.capturedFourth;
                int changed = (Integer) rawChanged;
                o_2 composer = (o_2) rawComposer;
                // Skips the body when nothing changed and skipping is allowed: (changed & 3) == 2
                // means no parameters changed.
                if (composer.U(changed & 1, (changed & 3) != 2)) {
                    // Collects the view model's flow as state so this content recomposes on each
                    // new field list.
                    Q0_2 fieldsState = l3.b.c(fragment.getViewModel().loadingFlowCopy, composer, 0);
                    boolean isLoading = (Boolean) loadingState.getValue();
                    boolean firstGranted = (Boolean) firstGrantState.getValue();
                    boolean secondGranted = (Boolean) secondGrantState.getValue();
                    // Callbacks are remembered in the composer and rebuilt only when their receiver changes.
                    SellerProposalViewModel closeViewModel = fragment.getViewModel();
                    boolean closeViewModelChanged = composer.i(closeViewModel);
                    Object onCloseClick = composer.P();
                    if (closeViewModelChanged || onCloseClick == L0.k_2.a) {
                        onCloseClick = new MethodRefAction(0, closeViewModel, SellerProposalViewModel.class, "onCloseClick", "onCloseClick()V", 0, 6);
                        composer.p0(onCloseClick);
                    }
                    oe0.g_2 onDismissClick = (oe0.g_2) onCloseClick;
                    Hf0.d_2 fields = Hf0.a_2.s((List) fieldsState.getValue());
                    SellerProposalViewModel submitViewModel = fragment.getViewModel();
                    boolean submitViewModelChanged = composer.i(submitViewModel);
                    Object onFormSubmit = composer.P();
                    if (submitViewModelChanged || onFormSubmit == L0.k_2.a) {
                        onFormSubmit = new CallbackDispatcher(3, submitViewModel, SellerProposalViewModel.class, "onFormSubmit", "onFormSubmit(Ljava/lang/String;Ljava/lang/String;Ljava/lang/Long;)V", 0, 19);
                        composer.p0(onFormSubmit);
                    }
                    oe0.g_2 onSubmitFunction = (oe0.g_2) onFormSubmit;
                    SellerProposalViewModel confirmViewModel = fragment.getViewModel();
                    boolean confirmViewModelChanged = composer.i(confirmViewModel);
                    Object onConfirmClick = composer.P();
                    if (confirmViewModelChanged || onConfirmClick == L0.k_2.a) {
                        onConfirmClick = new MethodRefAction(0, confirmViewModel, SellerProposalViewModel.class, "onConfirmClick", "onConfirmClick()V", 0, 7);
                        composer.p0(onConfirmClick);
                    }
                    oe0.g_2 onConfirmationClick = (oe0.g_2) onConfirmClick;
                    he0.o_2 onSubmit = (he0.o_2) onSubmitFunction;
                    he0.a_2 onConfirm = (he0.a_2) onConfirmationClick;
                    he0.a_2 onDismiss = (he0.a_2) onDismissClick;
                    Object onShowDialog = composer.P();
                    // Kept once per composition; it only toggles dialogState, so it needs no key.
                    if (onShowDialog == L0.k_2.a) {
                        onShowDialog = new BooleanToggleAction(dialogState, 17);
                        composer.p0(onShowDialog);
                    }
                    // The mask 12582912 is 0xC00000, a fixed changed mask passed with the call.
                    FormDialogKt.FormDialogContent(firstGranted, isLoading, secondGranted, fields, onSubmit, onConfirm, onDismiss, (he0.a_2) onShowDialog, null, composer, 12582912);
                    if ((Boolean) dialogState.getValue()) {
                        // Opens a group keyed per branch so the dialog's remembered slots stay
                        // aligned when the dialog appears or disappears.
                        composer.e0(1917369713);
                        Object onDialogCancel = composer.P();
                        if (onDialogCancel == L0.k_2.a) {
                            onDialogCancel = new BooleanToggleAction(dialogState, 18);
                            composer.p0(onDialogCancel);
                        }
                        he0.a_2 onDialogDismiss = (he0.a_2) onDialogCancel;
                        boolean fragmentChanged = composer.i(fragment);
                        Object onDialogConfirm = composer.P();
                        // Rebuilt when the fragment changes, so the handler never holds a stale
                        // fragment.
                        if (fragmentChanged || onDialogConfirm == L0.k_2.a) {
                            onDialogConfirm = new SecuredPaymentClickHandler(fragment, dialogState, 0);
                            composer.p0(onDialogConfirm);
                        }
                        he0.a_2 onDialogPositive = (he0.a_2) onDialogConfirm;
                        boolean fragmentChangedAgain = composer.i(fragment);
                        Object onDialogSecondary = composer.P();
                        if (fragmentChangedAgain || onDialogSecondary == L0.k_2.a) {
                            onDialogSecondary = new SecuredPaymentClickHandler(fragment, dialogState, 1);
                            composer.p0(onDialogSecondary);
                        }
                        MangopayInfoDialogKt.MangopayInfoDialog(onDialogDismiss, onDialogPositive, (he0.a_2) onDialogSecondary, null, composer, 6);
                    } else {
                        composer.e0(1913557209);
                    }
                    // Closes the group opened by either e0 branch; both paths must reach it.
                    composer.q(false);
                } else {
                    // Skipped recomposition: the composer skips to the end of the group.
                    composer.X();
                }
                return A_2.a;
            }
            case 3: {
                FieldsState state = (FieldsState) this.capturedFirst;
                Hf0.d_2 options = (Hf0.d_2) this.capturedSecond;
                he0.k_2 onValueChange = (he0.k_2) this.capturedThird;
                he0.a_2 onSubmit = (he0.a_2) this.capturedFifth;
                r_2 modifier = (r_2) this.capturedFourth;
                // Mask 24577 is 0x6001, differing from the usual z(1) call.
                QualificationKt.FieldsContent(state, options, onValueChange, onSubmit, modifier, (L0.l) rawComposer, w_2.z(24577));
                return A_2.a;
            }
            case 4: {
                String title = (String) this.capturedFirst;
                Hf0.d_2 options = (Hf0.d_2) this.capturedThird;
                String selectedValue = (String) this.capturedSecond;
                he0.k_2 onValueChange = (he0.k_2) this.capturedFifth;
                r_2 modifier = (r_2) this.capturedFourth;
                QualificationKt.SelectField(title, options, selectedValue, onValueChange, modifier, (L0.l) rawComposer, w_2.z(1));
                return A_2.a;
            }
            case 5: {
                RefusalState uiState = (RefusalState) this.capturedFirst;
                he0.k_2 onContactClick = (he0.k_2) this.capturedSecond;
                he0.a_2 onPreviousClick = (he0.a_2) this.capturedFifth;
                he0.a_2 onCtaClick = (he0.a_2) this.capturedFourth;
                r_2 modifier = (r_2) this.capturedThird;
                BookingRefusalComposables.RefusalContent(uiState, onContactClick, onPreviousClick, onCtaClick, modifier, (L0.l) rawComposer, w_2.z(1));
                return A_2.a;
            }
            case 6: {
                PageState state = (PageState) this.capturedFirst;
                he0.a_2 onDone = (he0.a_2) this.capturedFifth;
                he0.k_2 onItemClick = (he0.k_2) this.capturedSecond;
                he0.k_2 onSellerClick = (he0.k_2) this.capturedThird;
                r_2 modifier = (r_2) this.capturedFourth;
                MivaVanContentKt.SellerList(state, onDone, onItemClick, onSellerClick, modifier, (L0.l) rawComposer, w_2.z(1));
                return A_2.a;
            }
            case 7: {
                AccountBlockedViewModel viewModel = (AccountBlockedViewModel) this.capturedFirst;
                he0.k_2 onApproveClick = (he0.k_2) this.capturedSecond;
                he0.k_2 onReportErrorClick = (he0.k_2) this.capturedThird;
                he0.k_2 onProvidePhoneNumberErrorClick = (he0.k_2) this.capturedFifth;
                LifecycleOwner lifecycleOwner = (LifecycleOwner) this.capturedFourth;
                AccountBlockedScreens.AccountBlockedScreen(viewModel, onApproveClick, onReportErrorClick, onProvidePhoneNumberErrorClick, lifecycleOwner, (L0.l) rawComposer, w_2.z(1));
                return A_2.a;
            }
            case 8: {
                PhoneNumberAssertionState uiState = (PhoneNumberAssertionState) this.capturedFirst;
                AccountBlockedViewModel viewModel = (AccountBlockedViewModel) this.capturedSecond;
                he0.a_2 onContactSupportClick = (he0.a_2) this.capturedFifth;
                Resources resources = (Resources) this.capturedThird;
                he0.k_2 onExtraDataUpdate = (he0.k_2) this.capturedFourth;
                PhoneNumberAssertionScreenKt.PhoneNumberAssertionScreen(uiState, viewModel, onContactSupportClick, resources, onExtraDataUpdate, (L0.l) rawComposer, w_2.z(1));
                return A_2.a;
            }
            case 9: {
                AccountBlockedNewPhoneNumberState uiState = (AccountBlockedNewPhoneNumberState) this.capturedFirst;
                he0.a_2 onBackClick = (he0.a_2) this.capturedFifth;
                he0.k_2 onNextClick = (he0.k_2) this.capturedSecond;
                he0.k_2 onActionHandled = (he0.k_2) this.capturedThird;
                K_2 activity = (K_2) this.capturedFourth;
                AccountBlockedNewPhoneNumberScreenKt.AccountBlockedNewPhoneNumberScreen(uiState, onBackClick, onNextClick, onActionHandled, activity, (L0.l) rawComposer, w_2.z(1));
                return A_2.a;
            }
            case 10: {
                K_2 activity = (K_2) this.capturedFirst;
                AccountBlockedProvidePhoneNumberState uiState = (AccountBlockedProvidePhoneNumberState) this.capturedSecond;
                he0.a_2 onClose = (he0.a_2) this.capturedFifth;
                he0.k_2 onNext = (he0.k_2) this.capturedThird;
                he0.k_2 onValueChanged = (he0.k_2) this.capturedFourth;
                AccountBlockedProvidePhoneNumberScreenKt.AccountBlockedProvidePhoneNumberScreen(activity, uiState, onClose, onNext, onValueChanged, (L0.l) rawComposer, w_2.z(24577));
                return A_2.a;
            }
            case 11: {
                SearchCalendarState state = (SearchCalendarState) this.capturedFirst;
                PaymentSectionListener sectionListener = (PaymentSectionListener) this.capturedSecond;
                he0.a_2 cancel = (he0.a_2) this.capturedFifth;
                he0.n_2 paymentReview = (he0.n_2) this.capturedThird;
                r_2 modifier = (r_2) this.capturedFourth;
                DatePickerContent.DateInputContent(state, sectionListener, cancel, paymentReview, modifier, (L0.l) rawComposer, w_2.z(1));
                return A_2.a;
            }
            case 12: {
                u0_2 checkoutState = (u0_2) this.capturedFirst;
                u0_2 itemState = (u0_2) this.capturedSecond;
                he0.k_2 onPerformSave = (he0.k_2) this.capturedThird;
                he0.k_2 onPaymentMeanClick = (he0.k_2) this.capturedFourth;
                he0.a_2 onCheckoutReview = (he0.a_2) this.capturedFifth;
                CheckoutScreens.CheckoutScreen(checkoutState, itemState, onPerformSave, onPaymentMeanClick, onCheckoutReview, (L0.l) rawComposer, w_2.z(1));
                return A_2.a;
            }
            case 13: {
                u0_2 navigationState = (u0_2) this.capturedFirst;
                Qf0.i_2 flow = (Qf0.i_2) this.capturedSecond;
                u0_2 formsFlow = (u0_2) this.capturedThird;
                he0.a_2 onAction = (he0.a_2) this.capturedFifth;
                he0.k_2 onError = (he0.k_2) this.capturedFourth;
                int changedFlags = w_2.z(1);
                // Y0.o_2.b is passed as the modifier argument.
                DepositScreens.DepositScreen(navigationState, flow, formsFlow, onAction, onError, Y0.o_2.b, (L0.l) rawComposer, changedFlags);
                return A_2.a;
            }
            case 14: {
                GeometryProvider provider = (GeometryProvider) this.capturedFirst;
                Location centerLocation = (Location) this.capturedSecond;
                GenericDelegate handler = (GenericDelegate) this.capturedThird;
                // The two flags are read as a0_2 but used as Q0_2 states.
                Q0_2 mapDisplayable = (a0_2) this.capturedFifth;
                Q0_2 geometriesToDisplay = (a0_2) this.capturedFourth;
                int changed = (Integer) rawChanged;
                o_2 composer = (o_2) rawComposer;
                if (composer.U(changed & 1, (changed & 3) != 2)) {
                    // The map shows only when both flags are true; otherwise an empty group keeps
                    // slot positions stable.
                    if ((Boolean) mapDisplayable.getValue() && (Boolean) geometriesToDisplay.getValue()) {
                        composer.e0(-997226858);
                        PoiMapKt.PoiMap(provider, centerLocation, handler, composer, 0);
                    } else {
                        composer.e0(-1007006862);
                    }
                    composer.q(false);
                } else {
                    composer.X();
                }
                return A_2.a;
            }
            case 15: {
                u4 sheetState = (u4) this.capturedFirst;
                E_2 navController = (E_2) this.capturedSecond;
                DrasaNixActivity activity = (DrasaNixActivity) this.capturedThird;
                Q0_2 requestState = (Q0_2) this.capturedFifth;
                Q0_2 addressState = (Q0_2) this.capturedFourth;
                int changed = (Integer) rawChanged;
                o_2 composer = (o_2) rawComposer;
                if (composer.U(changed & 1, (changed & 3) != 2)) {
                    DrasaNixRequestState request = (DrasaNixRequestState) requestState.getValue();
                    String address = (String) addressState.getValue();
                    // Each activity callback is rebuilt only when the activity instance changes.
                    boolean activityChanged = composer.i(activity);
                    Object onBack = composer.P();
                    if (activityChanged || onBack == L0.k_2.a) {
                        onBack = new DrasaNixLambda(activity, 0);
                        composer.p0(onBack);
                    }
                    he0.a_2 onBackClick = (he0.a_2) onBack;
                    boolean activityChangedAgain = composer.i(activity);
                    Object onClose = composer.P();
                    if (activityChangedAgain || onClose == L0.k_2.a) {
                        onClose = new DrasaNixLambda(activity, 1);
                        composer.p0(onClose);
                    }
                    he0.a_2 onCloseClick = (he0.a_2) onClose;
                    boolean activityChangedForEvent = composer.i(activity);
                    Object onEvent = composer.P();
                    if (activityChangedForEvent || onEvent == L0.k_2.a) {
                        onEvent = new UiEventHandler(19, activity);
                        composer.p0(onEvent);
                    }
                    ModifyAddressScreens.ModifyAddressScreen(request, sheetState, navController, address, activity, onBackClick, onCloseClick, (he0.k_2) onEvent, composer, 0);
                } else {
                    composer.X();
                }
                return A_2.a;
            }
            case 16: {
                TelmeRexViewModel.State.Result result = (TelmeRexViewModel.State.Result) this.capturedFirst;
                he0.n_2 onMultiContactItemClick = (he0.n_2) this.capturedSecond;
                he0.k_2 dismiss = (he0.k_2) this.capturedThird;
                r_2 modifier = (r_2) this.capturedFifth;
                F0.f_2 windowInfo = (F0.f_2) this.capturedFourth;
                MultiContactComposables.MultiContactContent(result, onMultiContactItemClick, dismiss, modifier, windowInfo, (L0.l) rawComposer, w_2.z(1));
                return A_2.a;
            }
            // Any kind not listed above, including 17, renders similar ads; a wrong kind reaches
            // here instead of failing.
            default: {
                F0.f_2 windowAdaptiveInfo = (F0.f_2) this.capturedFirst;
                TelmeRexViewModel.State state = (TelmeRexViewModel.State) this.capturedSecond;
                he0.n_2 onItemClick = (he0.n_2) this.capturedThird;
                he0.k_2 dismiss = (he0.k_2) this.capturedFifth;
                r_2 modifier = (r_2) this.capturedFourth;
                RealEstateZensaTixComposables.ZensaTixContent(windowAdaptiveInfo, state, onItemClick, dismiss, modifier, (L0.l) rawComposer, w_2.z(1));
                return A_2.a;
            }
        }
    }

}
