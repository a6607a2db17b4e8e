/*
 * Dispatches one captured modifier and back callback to one of twenty-nine composable calls picked
 * by classId. Values 0 through 27 each forward straight to a fixed target with a fixed flag value
 * and never check whether they may skip; every other value, including the 28 set by the
 * two-argument constructor, runs the warranty status screen behind the usual skip check. The three
 * constructors differ only in argument order and in whether classId is given or fixed.
 */
package cyrenex.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.deposit6.ResumeComposablesKt;
import app.dashboard.obrarex2.ObraRexComposables;
import app.state5.VehicleHistoryReportContentKt;
import app.compose.screens.ProfileComposables;
import app.ui.compose15.ResumeComposables;
import app.ui.compose15.WarrantyScreens;
import app.ui.support.DissociateAccountUi;
import app.ui4.BookingLayoutsKt;
import app.ui4.ExtraComposables;
import app.ui.login.LoginScreens;
import app.calendar3.CalendarComposables;
import ad.lambdas.PhotoGridComposables;
import app.dialogs.CloseDialogs;
import app.booking.refusal.BookingRefusalComposables;
import app.torvinor.WellaDorUiKt;
import app.legal.nav.SettingsScreensKt;
import app.datepicker.SoldaLiaScreenKt;
import adview.gallery2.VehicleAdScreenKt;
import adoptions.ui3.AdOptionsScreenKt;
import legalinformation.OblaRexFormKt;
import fr.ixvator.features.accountconnecteddevices.ConnectedDevicesComposables;
import fr.ixvator.features.lorlanix.ui.bookinghostapproval.BookingHostApprovalComposables;
import fr.ixvator.features.login.login.LoginScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    /**
     * Passed unchanged to every target; together with $onBack it is the only input besides
     * classId.
     */
    public final Modifier $modifier;

    // Selects which composable this lambda renders.
    public final int classId;
    /**
     * Handed to every target, as the last argument in cases 0 to 27 and as the third in the
     * default branch.
     */
    public final Function0 $onBack;

    /**
     * Fixes classId at 28, which no case label matches, so invoke always takes the default branch
     * and shows WarrantyStatusScreen.
     */
    public ScreenContentLambda(Modifier modifier, Function0 onBack) {
        this.classId = 28;
        this.$modifier = modifier;
        this.$onBack = onBack;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // classId is final, so an instance always renders the same target; for example classId 12
        // always calls AdOptionsNavigationBar.
        int i = this.classId;
        Composer composer = (Composer) obj;
        // Holds the caller's changed flags; only the default branch reads their value.
        Integer integer = (Integer) obj2;
        switch (i) {
            // Cases 0 to 27 share one shape: null-check the flags object, then call target(flags,
            // composer, modifier, onBack) with a constant fed through updateChangedFlags.
            case 0:
                // Only forces a NullPointerException when the flags are null; the value itself is
                // ignored in these cases.
                integer.getClass();
                // The constant differs per target, 1, 7 or 49 across these cases, and is passed as
                // given; the caller's own flags never reach any of these targets.
                AccountFormComposables2.CloseableDialog(RecomposeScopeImplKt.updateChangedFlags(49), composer, this.$modifier, this.$onBack);
                return Unit.INSTANCE;
            case 1:
                integer.getClass();
                AccountFormComposables2.InfoDialog(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.$modifier, this.$onBack);
                return Unit.INSTANCE;
            case 2:
                integer.getClass();
                ConnectedDevicesComposables.ActionButton(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.$modifier, this.$onBack);
                return Unit.INSTANCE;
            case 3:
                integer.getClass();
                // For example classId 3 discards the incoming flags and always passes
                // updateChangedFlags(7) to AddResumeButton, whatever the caller sent.
                ResumeComposablesKt.AddResumeButton(RecomposeScopeImplKt.updateChangedFlags(7), composer, this.$modifier, this.$onBack);
                return Unit.INSTANCE;
            case 4:
                integer.getClass();
                DissociateAccountUi.DissociateAccountContent(RecomposeScopeImplKt.updateChangedFlags(7), composer, this.$modifier, this.$onBack);
                return Unit.INSTANCE;
            case 5:
                integer.getClass();
                BookingLayoutsKt.EndCtaSection(RecomposeScopeImplKt.updateChangedFlags(7), composer, this.$modifier, this.$onBack);
                return Unit.INSTANCE;
            case 6:
                integer.getClass();
                OblaRexFormKt.ShippingFormSheet(RecomposeScopeImplKt.updateChangedFlags(49), composer, this.$modifier, this.$onBack);
                return Unit.INSTANCE;
            case 7:
                integer.getClass();
                // Cases 7 and 8 call two members of the same host approval class, so only classId
                // tells the two instances apart.
                BookingHostApprovalComposables.ApprovalContent(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.$modifier, this.$onBack);
                return Unit.INSTANCE;
            case 8:
                integer.getClass();
                BookingHostApprovalComposables.ApprovalActions(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.$modifier, this.$onBack);
                return Unit.INSTANCE;
            case 9:
                integer.getClass();
                CloseDialogs.showCloseDialog(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.$modifier, this.$onBack);
                return Unit.INSTANCE;
            case 10:
                integer.getClass();
                BookingRefusalComposables.RefusalContainer(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.$modifier, this.$onBack);
                return Unit.INSTANCE;
            case 11:
                integer.getClass();
                // Cases 11 and 12 likewise share a class, AdOptionsScreenKt, but pass different
                // constants, 7 and 1.
                AdOptionsScreenKt.AdOptionsToolbar(RecomposeScopeImplKt.updateChangedFlags(7), composer, this.$modifier, this.$onBack);
                return Unit.INSTANCE;
            case 12:
                integer.getClass();
                AdOptionsScreenKt.AdOptionsNavigationBar(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.$modifier, this.$onBack);
                return Unit.INSTANCE;
            case 13:
                integer.getClass();
                WellaDorUiKt.CloseHeader(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.$modifier, this.$onBack);
                return Unit.INSTANCE;
            case 14:
                integer.getClass();
                SettingsScreensKt.SupportSection(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.$modifier, this.$onBack);
                return Unit.INSTANCE;
            case 15:
                integer.getClass();
                SoldaLiaScreenKt.BackButton(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.$modifier, this.$onBack);
                return Unit.INSTANCE;
            case 16:
                integer.getClass();
                ExtraComposables.ExtraContent(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.$modifier, this.$onBack);
                return Unit.INSTANCE;
            case 17:
                integer.getClass();
                VehicleAdScreenKt.showTagList(RecomposeScopeImplKt.updateChangedFlags(7), composer, this.$modifier, this.$onBack);
                return Unit.INSTANCE;
            case 18:
                integer.getClass();
                ObraRexComposables.CloseButton(RecomposeScopeImplKt.updateChangedFlags(7), composer, this.$modifier, this.$onBack);
                return Unit.INSTANCE;
            case 19:
                integer.getClass();
                VehicleHistoryReportContentKt.VehicleHistoryReportScreen(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.$modifier, this.$onBack);
                return Unit.INSTANCE;
            case 20:
                integer.getClass();
                ProfileComposables.supportButtonRow(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.$modifier, this.$onBack);
                return Unit.INSTANCE;
            case 21:
                integer.getClass();
                ProfileComposables.dangerButton(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.$modifier, this.$onBack);
                return Unit.INSTANCE;
            case 22:
                integer.getClass();
                LoginScreens.showDialog(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.$modifier, this.$onBack);
                return Unit.INSTANCE;
            case 23:
                integer.getClass();
                CalendarComposables.ActionButton(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.$modifier, this.$onBack);
                return Unit.INSTANCE;
            case 24:
                integer.getClass();
                CalendarComposables.BottomSheetContent(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.$modifier, this.$onBack);
                return Unit.INSTANCE;
            case 25:
                integer.getClass();
                PhotoGridComposables.ActionButton(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.$modifier, this.$onBack);
                return Unit.INSTANCE;
            case 26:
                integer.getClass();
                LoginScreenKt.IconButtonsRow(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.$modifier, this.$onBack);
                return Unit.INSTANCE;
            case 27:
                integer.getClass();
                ResumeComposables.ResumeTermsText(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.$modifier, this.$onBack);
                return Unit.INSTANCE;
            // Reached for 28 and for any value outside 0 to 27, such as a negative classId, so an
            // unexpected id still renders the warranty screen instead of throwing.
            default:
                int iIntValue = integer;
                // Skip test: with flags 2 the composer may skip the body, while 0, 1 or 3 make
                // this true and the screen is drawn.
                boolean zShouldExecute = (iIntValue & 3) != 2;
                int i2 = iIntValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(zShouldExecute, i2)) {
                    // Unlike the other cases, the modifier comes first and onBack third, the
                    // second argument is null and the flags are 0.
                    WarrantyScreens.WarrantyStatusScreen(this.$modifier, null, this.$onBack, composerImpl, 0);
                    return Unit.INSTANCE;
                }
                // Moves past this lambda's group so the output from the previous pass is kept as
                // it is.
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
        }
    }

    /**
     * Modifier-first constructor with an explicit classId that picks the branch; for example 17
     * yields showTagList.
     */
    public ScreenContentLambda(Modifier modifier, Function0 onBack, int i, int classId) {
        this.classId = classId;
        this.$modifier = modifier;
        this.$onBack = onBack;
    }

    /**
     * Fills the same fields as the other four-argument constructor but takes the callback first;
     * since the first two parameter types are swapped, overload resolution picks it by type.
     */
    public ScreenContentLambda(Function0 function0, Modifier modifier2, int i, int i2) {
        this.classId = i2;
        this.$onBack = function0;
        this.$modifier = modifier2;
    }
}
