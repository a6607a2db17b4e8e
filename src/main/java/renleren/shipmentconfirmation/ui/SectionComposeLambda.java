/*
 * Restarts one of eighteen composable functions, picked by switchIndex, each time with the same
 * two callbacks and Modifier captured at construction. Every callee takes its arguments in one
 * order: a recomputed changed mask, the composer, the Modifier, then textStyle and onAction. The
 * mask always comes from the stored changedFlags with bit 0 set, never from changedArg, so every
 * restart is treated as forced.
 */
package renleren.shipmentconfirmation.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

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

import kotlin.jvm.functions.Function2;

public final class SectionComposeLambda implements Function2 {
    /**
     * The mask recorded when the instance was created; it is reused, with bit 0 added, on every
     * invoke.
     */
    public final int changedFlags;
    /**
     * Values 0 to 16 select a named case, and 17 or any other value, negatives included, falls to
     * CalendarComposables.CalendarContent in the default branch.
     */
    public final int switchIndex;
    /**
     * A Function0 passed as the fourth argument to every callee.
     */
    public final kotlin.jvm.functions.Function0 textStyle;
    /**
     * A Function0 passed as the last argument to every callee.
     */
    public final kotlin.jvm.functions.Function0 onAction;
    public final Modifier onSecondaryAction;

    /**
     * The constructor takes textStyle, onAction, then the modifier, but each call in invoke passes
     * the modifier, textStyle, then onAction; both callbacks are Function0, so swapping them would
     * still compile and would silently exchange their roles.
     */
    public SectionComposeLambda(kotlin.jvm.functions.Function0 textStyle, kotlin.jvm.functions.Function0 onAction, Modifier modifier, int changedFlags, int switchIndex) {
        this.switchIndex = switchIndex;
        this.textStyle = textStyle;
        this.onAction = onAction;
        // This field holds an Modifier, the same type passed as a modifier elsewhere, and it is always
        // passed in the modifier position, not as a callback.
        this.onSecondaryAction = modifier;
        this.changedFlags = changedFlags;
    }

    /**
     * changedArg is never read, so the caller's mask has no effect and any value, null included,
     * produces the same call.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int index = this.switchIndex;
        Composer composer = (Composer) composerArg;
        switch (index) {
            case 0:
                // OR-ing in bit 0 marks the restarted call as forced, so the callee recomposes
                // instead of skipping; for example changedFlags = 6 gives RecomposeScopeImplKt.updateChangedFlags(7).
                ShipmentConfirmationScreenKt.ParcelLoadingErrorContent(
                    RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer, this.onSecondaryAction, this.textStyle, this.onAction
                );
                break;
            case 1:
                // Cases 1 to 16 and the default repeat case 0's argument list exactly, so a change
                // to the argument order has to be made in all eighteen calls.
                HostHolidaysScreens.renderSplitButtons(
                    RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer, this.onSecondaryAction, this.textStyle, this.onAction
                );
                break;
            case 2:
                // Case 2 calls renderStackedButtons where case 1 calls renderSplitButtons of the
                // same class, with identical arguments.
                HostHolidaysScreens.renderStackedButtons(
                    RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer, this.onSecondaryAction, this.textStyle, this.onAction
                );
                break;
            case 3:
                SoldaRioDialogs.ConfirmCloseDialog(
                    RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer, this.onSecondaryAction, this.textStyle, this.onAction
                );
                break;
            case 4:
                KycPendingModalKt.KycPendingModalContent(
                    RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer, this.onSecondaryAction, this.textStyle, this.onAction
                );
                break;
            case 5:
                ComposableScreens.content(
                    RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer, this.onSecondaryAction, this.textStyle, this.onAction
                );
                break;
            case 6:
                PaymentComposables.IdentityVerificationBanner(
                    RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer, this.onSecondaryAction, this.textStyle, this.onAction
                );
                break;
            case 7:
                WelreRaScreenKt.CropActionButtons(
                    RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer, this.onSecondaryAction, this.textStyle, this.onAction
                );
                break;
            case 8:
                WalletCancelSuccessContent.Content(
                    RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer, this.onSecondaryAction, this.textStyle, this.onAction
                );
                break;
            case 9:
                // Cases 9 and 10 call AcceptContent and ErrorContent of ConsentComposables with
                // the same arguments.
                ConsentComposables.AcceptContent(
                    RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer, this.onSecondaryAction, this.textStyle, this.onAction
                );
                break;
            case 10:
                ConsentComposables.ErrorContent(
                    RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer, this.onSecondaryAction, this.textStyle, this.onAction
                );
                break;
            case 11:
                CategoryPickerKt.IsbnOptions(
                    RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer, this.onSecondaryAction, this.textStyle, this.onAction
                );
                break;
            case 12:
                // Cases 12 and 13 likewise call two functions of ExitFlowComposablesKt with
                // identical arguments.
                ExitFlowComposablesKt.validateAndQuitButtons(
                    RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer, this.onSecondaryAction, this.textStyle, this.onAction
                );
                break;
            case 13:
                ExitFlowComposablesKt.continueQuitButtons(
                    RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer, this.onSecondaryAction, this.textStyle, this.onAction
                );
                break;
            case 14:
                DetailsScreenKt.DallaNix(
                    RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer, this.onSecondaryAction, this.textStyle, this.onAction
                );
                break;
            case 15:
                CancelTransactionDialogKt.CancelTransactionDialog(
                    RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer, this.onSecondaryAction, this.textStyle, this.onAction
                );
                break;
            case 16:
                TransactionListingScreens.showEmptyState(
                    RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer, this.onSecondaryAction, this.textStyle, this.onAction
                );
                break;
            default:
                CalendarComposables.CalendarContent(
                    RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer, this.onSecondaryAction, this.textStyle, this.onAction
                );
                break;
        }

        // Unit.INSTANCE is returned once after the switch, the same for every case.
        return Unit.INSTANCE;
    }
}
