package app.ui.compose;

import app.ui.content.ProfileComponents;

import app.ui.compose15.CtaUtils;
import app.ui.compose15.IconResolver;
import app.ui.compose15.SharedComponents;

import app.ui.support.ComposeUtils;
import app.ui.support.DateTimeBridge;

import app.ui4.MondialRelayCompanion;

import adview.profile.ui.MapPhotoScreensKt;
import app.booking.compose.BookingPriceComposables2;
import app.purchase.conformity.DashboardSections;
import app.redirect.LearnMoreComposablesKt;
import ad.options.AdOptionsComposablesKt;
import app.feature.search.ProfileComposables;
import app.home.compose.ReminderContent;
import app.ui.composables3.EquipmentScreens;
import app.ui.composables4.JobApplicationScreenKt;
import app.tax.form.Dac7FormContentKt;
import app.ui.compose4.FiscalFormComponents;
import app.attachment2.JobApplyScreenKt;
import app.location.compose.SearchLocationScreensKt;
import zensatix.ui.ZensaTixScreens;
import app.dialog.ProfilePhotoScreens;
import adview.callbacks.ParcelComposablesKt;

/**
 * One composable lambda class for many screens. Kind picks which composable gets the shared
 * modifier and action.
 */
public final class ScreenContent implements he0.n_2 {

    public final int kind;

    public final Y0.r_2 context;

    public final he0.a_2 action;

    /**
     * The int parameter i is ignored; only kind selects the branch.
     */
    public ScreenContent(final Y0.r_2 modifier, final he0.a_2 action, final int i, final int kind) {
        this.kind = kind;
        this.context = modifier;
        this.action = action;
    }

    @Override
    public final Object invoke(final Object composerObject, final Object changedObject) {
        int kind = this.kind;
        he0.a_2 action = this.action;
        Y0.r_2 modifier = this.context;
        L0.l composer = (L0.l) composerObject;
        Integer num = (Integer) changedObject;
        switch (kind) {
            case 0:
                num.intValue();
                // The argument built by L0.w_2.z is passed straight to the callee; the value given
                // to z differs by branch, for example 1, 7, 49 or 55.
                ZalraRixScreens.ActionContent(L0.w_2.z(1), composer, modifier, action);
                break;
            case 1:
                num.intValue();
                ProfileComponents.showCloseButton(L0.w_2.z(1), composer, modifier, action);
                break;
            case 2:
                num.intValue();
                MapPhotoScreensKt.PrimaryButton(L0.w_2.z(49), composer, modifier, action);
                break;
            case 3:
                num.intValue();
                BookingPriceComposables2.showPayButton(L0.w_2.z(49), composer, modifier, action);
                break;
            case 4:
                num.intValue();
                DashboardSections.plainCard(L0.w_2.z(1), composer, modifier, action);
                break;
            case 5:
                num.intValue();
                DashboardSections.sectionCard(L0.w_2.z(1), composer, modifier, action);
                break;
            case 6:
                num.intValue();
                LearnMoreComposablesKt.ScaffoldContent(L0.w_2.z(1), composer, modifier, action);
                break;
            case 7:
                num.intValue();
                AdOptionsComposablesKt.topBar(L0.w_2.z(1), composer, modifier, action);
                break;
            case 8:
                num.intValue();
                AdOptionsComposablesKt.backNavigationBar(L0.w_2.z(1), composer, modifier, action);
                break;
            case 9:
                num.intValue();
                SharedComponents.renderConfirmContent(L0.w_2.z(1), composer, modifier, action);
                break;
            case 10:
                num.intValue();
                CtaUtils.CtaButtonWithIcon(L0.w_2.z(49), composer, modifier, action);
                break;
            case 11:
                num.intValue();
                ProfileComposables.ProfilePreviewCard(L0.w_2.z(1), composer, modifier, action);
                break;
            case 12:
                num.intValue();
                ReminderContent.InfoCard(L0.w_2.z(1), composer, modifier, action);
                break;
            case 13:
                num.intValue();
                EquipmentScreens.BackToAdButton(L0.w_2.z(1), composer, modifier, action);
                break;
            case 14:
                num.intValue();
                EquipmentScreens.SuccessContent(L0.w_2.z(1), composer, modifier, action);
                break;
            case 15:
                num.intValue();
                JobApplicationScreenKt.TopBarHost(L0.w_2.z(1), composer, modifier, action);
                break;
            case 16:
                num.intValue();
                IconResolver.IconAction(L0.w_2.z(7), composer, modifier, action);
                break;
            case 17:
                num.intValue();
                Dac7FormContentKt.errorDialog(L0.w_2.z(7), composer, modifier, action);
                break;
            case 18:
                num.intValue();
                Dac7FormContentKt.annotatedText(L0.w_2.z(55), composer, modifier, action);
                break;
            case 19:
                num.intValue();
                DateTimeBridge.ErrorWithRetry(L0.w_2.z(49), composer, modifier, action);
                break;
            case 20:
                num.intValue();
                FiscalFormComponents.ExplanationDialog(L0.w_2.z(7), composer, modifier, action);
                break;
            case 21:
                num.intValue();
                FiscalFormComponents.ExplanationSheet(L0.w_2.z(7), composer, modifier, action);
                break;
            case 22:
                num.intValue();
                JobApplyScreenKt.outlinedActionButton(L0.w_2.z(7), composer, modifier, action);
                break;
            case 23:
                num.intValue();
                SearchLocationScreensKt.SubmitButton(L0.w_2.z(1), composer, modifier, action);
                break;
            case 24:
                num.intValue();
                SearchLocationScreensKt.BackButtonBar(L0.w_2.z(1), composer, modifier, action);
                break;
            case 25:
                num.intValue();
                ZensaTixScreens.TopBar(L0.w_2.z(1), composer, modifier, action);
                break;
            // Only this branch checks the changed mask: it runs the dialog when bit 0 is set or
            // the low two bits are not 2, and otherwise calls X.
            case 26:
                int changed = num.intValue();
                L0.o_2 composerImpl = (L0.o_2) composer;
                // skip the content when nothing changed
                if (composerImpl.U(changed & 1, (changed & 3) != 2)) {
                    ProfilePhotoScreens.AuthentPhoneDialog(action, modifier, null, composerImpl, 0);
                    break;
                } else {
                    composerImpl.X();
                    break;
                }
            case 27:
                num.intValue();
                ComposeUtils.AnimatedClickableVisibility(L0.w_2.z(1), composer, modifier, action);
                break;
            case 28:
                num.intValue();
                ParcelComposablesKt.RelaisColisXLAdvices(L0.w_2.z(1), composer, modifier, action);
                break;
            // Any kind not listed above, including values past 29, renders RelayContent.
            default:
                num.intValue();
                MondialRelayCompanion.RelayContent(L0.w_2.z(1), composer, modifier, action);
                break;
        }
        return Qd0.A_2.a;
    }

    /**
     * This constructor always builds the phone dialog branch, kind 26.
     */
    public ScreenContent(final he0.a_2 action, final Y0.r_2 context) {
        this.kind = 26;
        this.action = action;
        this.context = context;
    }

    /**
     * Here the argument order differs from the first constructor: action comes before context. The
     * int i is ignored.
     */
    public ScreenContent(final he0.a_2 action, final Y0.r_2 context, final int i, final int kind) {
        this.kind = kind;
        this.action = action;
        this.context = context;
    }
}
