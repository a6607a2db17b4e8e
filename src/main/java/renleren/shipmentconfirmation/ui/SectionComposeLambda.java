package renleren.shipmentconfirmation.ui;

import L0.l;
import L0.w_2;

import Qd0.A_2;

import Y0.r_2;

import app.appointment.ExitFlowComposablesKt;

import app.holidays.actions.HostHolidaysScreens;

import soldario.SoldaRioDialogs;

import quavatec.KycPendingModalKt;

import payment.ui.PaymentComposables;

import app.image.state.WelreRaScreenKt;

import app.coroutines13.WalletCancelSuccessContent;

import app.consent.ui.ConsentComposables;

import app.coroutines15.CategoryPickerKt;

import app.chart.DetailsScreenKt;

import app.dialog2.CancelTransactionDialogKt;

import app.transactions.listing.TransactionListingScreens;

import app.calendar3.CalendarComposables;

import screens.ComposableScreens;

import he0.n_2;

/**
 * Dispatches by switchIndex to one of eighteen composables that all take the same arguments in the
 * same order: mask, composer, modifier, then two callbacks.
 */
public final class SectionComposeLambda implements n_2 {
    public final int changedFlags;
    public final int switchIndex;
    public final he0.a_2 textStyle;
    public final he0.a_2 onAction;
    public final r_2 onSecondaryAction;

    /**
     * Parameter order is not field order: the fourth argument becomes changedFlags and the fifth
     * becomes switchIndex.
     */
    public SectionComposeLambda(he0.a_2 function0, he0.a_2 function02, r_2 modifier2, int i, int i2) {
        this.switchIndex = i2;
        this.textStyle = function0;
        this.onAction = function02;
        // This field holds an r_2, the same type passed as a modifier elsewhere, and it is always
        // passed in the modifier position, not as a callback.
        this.onSecondaryAction = modifier2;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Read once so the dispatch uses a single snapshot of the index.
        int index = this.switchIndex;
        l composer = (l) composerArg;
        // Indices 0..16 are listed; any other value, negative ones included, reaches
        // CalendarContent through the default branch.
        switch (index) {
            case 0:
                // OR-ing in bit 0 marks the restarted call as forced, so the callee recomposes
                // instead of skipping; for example changedFlags = 6 gives w_2.z(7).
                ShipmentConfirmationScreenKt.ParcelLoadingErrorContent(
                    w_2.z(this.changedFlags | 1), composer, this.onSecondaryAction, this.textStyle, this.onAction
                );
                break;
            case 1:
                HostHolidaysScreens.renderSplitButtons(
                    w_2.z(this.changedFlags | 1), composer, this.onSecondaryAction, this.textStyle, this.onAction
                );
                break;
            case 2:
                HostHolidaysScreens.renderStackedButtons(
                    w_2.z(this.changedFlags | 1), composer, this.onSecondaryAction, this.textStyle, this.onAction
                );
                break;
            case 3:
                SoldaRioDialogs.ConfirmCloseDialog(
                    w_2.z(this.changedFlags | 1), composer, this.onSecondaryAction, this.textStyle, this.onAction
                );
                break;
            case 4:
                KycPendingModalKt.KycPendingModalContent(
                    w_2.z(this.changedFlags | 1), composer, this.onSecondaryAction, this.textStyle, this.onAction
                );
                break;
            case 5:
                ComposableScreens.content(
                    w_2.z(this.changedFlags | 1), composer, this.onSecondaryAction, this.textStyle, this.onAction
                );
                break;
            case 6:
                PaymentComposables.IdentityVerificationBanner(
                    w_2.z(this.changedFlags | 1), composer, this.onSecondaryAction, this.textStyle, this.onAction
                );
                break;
            case 7:
                WelreRaScreenKt.CropActionButtons(
                    w_2.z(this.changedFlags | 1), composer, this.onSecondaryAction, this.textStyle, this.onAction
                );
                break;
            case 8:
                WalletCancelSuccessContent.Content(
                    w_2.z(this.changedFlags | 1), composer, this.onSecondaryAction, this.textStyle, this.onAction
                );
                break;
            case 9:
                ConsentComposables.AcceptContent(
                    w_2.z(this.changedFlags | 1), composer, this.onSecondaryAction, this.textStyle, this.onAction
                );
                break;
            case 10:
                ConsentComposables.ErrorContent(
                    w_2.z(this.changedFlags | 1), composer, this.onSecondaryAction, this.textStyle, this.onAction
                );
                break;
            case 11:
                CategoryPickerKt.IsbnOptions(
                    w_2.z(this.changedFlags | 1), composer, this.onSecondaryAction, this.textStyle, this.onAction
                );
                break;
            case 12:
                ExitFlowComposablesKt.validateAndQuitButtons(
                    w_2.z(this.changedFlags | 1), composer, this.onSecondaryAction, this.textStyle, this.onAction
                );
                break;
            case 13:
                ExitFlowComposablesKt.continueQuitButtons(
                    w_2.z(this.changedFlags | 1), composer, this.onSecondaryAction, this.textStyle, this.onAction
                );
                break;
            case 14:
                DetailsScreenKt.DallaNix(
                    w_2.z(this.changedFlags | 1), composer, this.onSecondaryAction, this.textStyle, this.onAction
                );
                break;
            case 15:
                CancelTransactionDialogKt.CancelTransactionDialog(
                    w_2.z(this.changedFlags | 1), composer, this.onSecondaryAction, this.textStyle, this.onAction
                );
                break;
            case 16:
                TransactionListingScreens.showEmptyState(
                    w_2.z(this.changedFlags | 1), composer, this.onSecondaryAction, this.textStyle, this.onAction
                );
                break;
            default:
                CalendarComposables.CalendarContent(
                    w_2.z(this.changedFlags | 1), composer, this.onSecondaryAction, this.textStyle, this.onAction
                );
                break;
        }

        // Every branch returns the same unit value; the composables are called only for their
        // effect on the composer.
        return A_2.a;
    }
}
