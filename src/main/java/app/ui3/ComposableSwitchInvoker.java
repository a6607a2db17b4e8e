/*
 * Packs a modifier, a no-argument content function and an int of changed flags into a Compose
 * callback that takes a Composer. On each invoke it picks one of thirty composable targets by kind
 * and returns Unit. Kinds 0 to 28 each name one function, and every other kind falls through to
 * contactScreen. All cases except 9 pass updateChangedFlags(flags | 1), the composer, the modifier
 * and the content, in that order. Kind 9 passes legalScreen updateChangedFlags(1) plus the stored
 * flags as an extra argument. The three constructors set the same fields but differ in argument
 * order and in whether kind is supplied.
 */
package app.ui3;

import app.ui.support.TwoFactorAuthComposables;

import app.agreement.ui.AvailabilityScreensKt;

import kotlin.Unit;

import booking.ui.BookingScreens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.vehicleavailability.success.ConfirmButtonKt;

import app.consent.ui.ConsentComposables;

import app.contact.usage.AvailabilityScreenKt;

import coordinates.ItemCoordinates;

import app.appointment.ExitFlowComposablesKt;

import app.compose.lambda3.FollowComposablesKt;

import fr.ixvator.features.braladex.dashboardaction.SecurityNorlalioActionComposables;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.obvenex.compose.IsbnScanScreensKt;

import legal.LegalScreenKt;

import notificationcenter.ui.NotificationCenterComposablesKt;

import app.p2p.state.ConnectScreenKt;

import payment.ui.PaymentComposables;

import pushdialog.PushEnableDialogKt;

import adview.titleprice.ui.EltaVanComposables;

import app.authent.twofactor.TwoFactorAuthNotificationKt;

import androidx.compose.ui.Modifier;

import widgets.BannerComposables;
import widgets.CardComposables;
import app.ui.compose15.RetryStates;

public final class ComposableSwitchInvoker implements Function2 {
    /**
     * Fixed at construction and read on every invoke to pick the target: 9 selects the legal
     * screen, and any value outside 0 to 28 selects contactScreen.
     */
    public final int kind;

    public final Modifier modifier;

    public final Function0 content;

    /**
     * The caller's changed bits. Kind 9 forwards them unchanged as a separate argument; every
     * other kind ORs them with 1 before calling updateChangedFlags.
     */
    public final int flags;

    /**
     * The trailing byte gives this constructor a signature distinct from the four-argument
     * Modifier, Function0, int, int constructor below; without it the two would clash.
     */
    public ComposableSwitchInvoker(Modifier modifier, Function0 content, int flags, int kind, byte marker) {
        this.kind = kind;
        this.modifier = modifier;
        this.content = content;
        this.flags = flags;
    }

    // Always dispatches to the legal screen; the last argument is passed on as its flags
    public ComposableSwitchInvoker(Modifier modifier, Function0 content, int changed, int flags) {
        this.kind = 9;
        this.modifier = modifier;
        this.content = content;
        this.flags = flags;
    }

    /**
     * Takes content before modifier, the reverse of the first constructor, but fills the same four
     * fields, so equal inputs build equal invokers.
     */
    public ComposableSwitchInvoker(Function0 content, Modifier modifier, int flags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The switch runs again on every call, but kind is final, so one instance always renders
        // the same target.
        int kind = this.kind;
        Composer composer = (Composer) object;
        switch (kind) {
            case 0:
                // flags | 1 sets the lowest bit before updateChangedFlags: stored flags of 4
                // become 5, while 5 stays 5.
                BannerComposables.banner(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer, this.modifier, this.content);
                break;
            case 1:
                // Kinds 0 and 1 both use BannerComposables and differ only in choosing banner or
                // compactBanner.
                BannerComposables.compactBanner(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer, this.modifier, this.content);
                break;
            case 2:
                CardComposables.card(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer, this.modifier, this.content);
                break;
            case 3:
                SecurityNorlalioActionComposables.actionCard(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer, this.modifier, this.content);
                break;
            case 4:
                // Kinds 4 to 8 all call NotificationCenterComposablesKt functions with the same
                // argument order; only the function chosen differs.
                NotificationCenterComposablesKt.emptyState(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer, this.modifier, this.content);
                break;
            case 5:
                NotificationCenterComposablesKt.errorState(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer, this.modifier, this.content);
                break;
            case 6:
                NotificationCenterComposablesKt.loadingState(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer, this.modifier, this.content);
                break;
            case 7:
                NotificationCenterComposablesKt.header(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer, this.modifier, this.content);
                break;
            case 8:
                NotificationCenterComposablesKt.footer(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer, this.modifier, this.content);
                break;
            case 9:
                // Here the first argument is updateChangedFlags(1) with none of the stored bits,
                // and the stored flags follow unchanged. With flags 4, legalScreen receives
                // updateChangedFlags(1), then 4, then the composer, modifier and content.
                LegalScreenKt.legalScreen(RecomposeScopeImplKt.updateChangedFlags(1), this.flags, composer, this.modifier, this.content);
                break;
            case 10:
                RetryStates.retryState(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer, this.modifier, this.content);
                break;
            case 11:
                IsbnScanScreensKt.scanScreen(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer, this.modifier, this.content);
                break;
            case 12:
                // Kinds 12 and 13 share PaymentComposables; kinds 14 and 15 likewise share
                // TwoFactorAuthNotificationKt.
                PaymentComposables.paymentButton(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer, this.modifier, this.content);
                break;
            case 13:
                PaymentComposables.paymentFooter(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer, this.modifier, this.content);
                break;
            case 14:
                TwoFactorAuthNotificationKt.notificationBanner(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer, this.modifier, this.content);
                break;
            case 15:
                TwoFactorAuthNotificationKt.notificationDialog(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer, this.modifier, this.content);
                break;
            case 16:
                ConnectScreenKt.connectScreen(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer, this.modifier, this.content);
                break;
            case 17:
                ConsentComposables.consentBanner(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer, this.modifier, this.content);
                break;
            case 18:
                PushEnableDialogKt.pushDialog(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer, this.modifier, this.content);
                break;
            case 19:
                // Kinds 19 and 20 both go to ExitFlowComposablesKt, and kinds 21 and 22 both go to
                // BookingScreens.
                ExitFlowComposablesKt.exitDialog(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer, this.modifier, this.content);
                break;
            case 20:
                ExitFlowComposablesKt.exitSheet(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer, this.modifier, this.content);
                break;
            case 21:
                BookingScreens.bookingScreen(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer, this.modifier, this.content);
                break;
            case 22:
                BookingScreens.bookingSummary(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer, this.modifier, this.content);
                break;
            case 23:
                EltaVanComposables.titlePrice(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer, this.modifier, this.content);
                break;
            case 24:
                AvailabilityScreensKt.availabilityScreen(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer, this.modifier, this.content);
                break;
            case 25:
                // Kind 25 uses TwoFactorAuthComposables, a different class from the one behind the
                // kind 14 and 15 notification targets.
                TwoFactorAuthComposables.codeInput(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer, this.modifier, this.content);
                break;
            case 26:
                ItemCoordinates.coordinatesRow(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer, this.modifier, this.content);
                break;
            case 27:
                FollowComposablesKt.followButton(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer, this.modifier, this.content);
                break;
            case 28:
                ConfirmButtonKt.confirmButton(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer, this.modifier, this.content);
                break;
            default:
                // Any kind not listed above, whether negative or above 28, lands here and renders
                // contactScreen, so an unexpected kind shows that screen instead of throwing.
                AvailabilityScreenKt.contactScreen(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer, this.modifier, this.content);
                break;
        }
        return Unit.INSTANCE;
    }
}
