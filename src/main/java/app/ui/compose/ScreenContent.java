/*
 * Restartable Compose lambda that makes one of thirty composable calls, chosen by kind, each given
 * the same Modifier and Function0 pair. The constructors store kind, put the Modifier in context
 * and put the Function0 in action; invoke casts the Composer, unboxes the changed Integer and
 * switches on kind. Every case except 26 passes a mask, the composer, the modifier and the action,
 * with the mask built from a fixed constant. Case 26 checks the incoming changed bits itself and
 * calls its dialog with a different argument order.
 */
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

public final class ScreenContent implements kotlin.jvm.functions.Function2 {

    /**
     * Not range-checked: 0 to 28 have their own cases, and every other value, such as 29, 40 or
     * -1, renders RelayContent.
     */
    public final int kind;

    /**
     * Despite its name, it holds a Modifier, passed third in most cases and second in case 26.
     */
    public final androidx.compose.ui.Modifier context;

    /**
     * Handed unchanged to the chosen composable; invoke itself never calls it.
     */
    public final kotlin.jvm.functions.Function0 action;

    /**
     * Modifier-first form that stores kind exactly as given.
     */
    public ScreenContent(final androidx.compose.ui.Modifier modifier, final kotlin.jvm.functions.Function0 action, final int i, final int kind) {
        this.kind = kind;
        this.context = modifier;
        this.action = action;
    }

    @Override
    public final Object invoke(final Object composerObject, final Object changedObject) {
        int kind = this.kind;
        kotlin.jvm.functions.Function0 action = this.action;
        androidx.compose.ui.Modifier modifier = this.context;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        Integer changedFlags = (Integer) changedObject;
        // Every case unboxes changedFlags, but only case 26 uses the value; the others pass
        // updateChangedFlags of a constant.
        switch (kind) {
            // The constant 1 is the most common mask source, used by cases 0, 1, 4 to 9, 11 to 15,
            // 23 to 25, 27, 28 and the default.
            case 0:
                changedFlags.intValue();
                ZalraRixScreens.ActionContent(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier, action);
                break;
            case 1:
                changedFlags.intValue();
                ProfileComponents.showCloseButton(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier, action);
                break;
            // Cases 2, 3, 10 and 19 use 49 instead of 1, so changing one constant changes only the
            // mask that its own callee receives.
            case 2:
                changedFlags.intValue();
                MapPhotoScreensKt.PrimaryButton(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49), composer, modifier, action);
                break;
            case 3:
                changedFlags.intValue();
                BookingPriceComposables2.showPayButton(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49), composer, modifier, action);
                break;
            // Kinds 4 and 5 reach two different DashboardSections methods with identical
            // arguments, so kind is all that tells them apart.
            case 4:
                changedFlags.intValue();
                DashboardSections.plainCard(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier, action);
                break;
            case 5:
                changedFlags.intValue();
                DashboardSections.sectionCard(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier, action);
                break;
            case 6:
                changedFlags.intValue();
                LearnMoreComposablesKt.ScaffoldContent(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier, action);
                break;
            // Kinds 7 and 8 both call into AdOptionsComposablesKt, and only kind separates topBar
            // from backNavigationBar.
            case 7:
                changedFlags.intValue();
                AdOptionsComposablesKt.topBar(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier, action);
                break;
            case 8:
                changedFlags.intValue();
                AdOptionsComposablesKt.backNavigationBar(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier, action);
                break;
            case 9:
                changedFlags.intValue();
                SharedComponents.renderConfirmContent(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier, action);
                break;
            case 10:
                changedFlags.intValue();
                CtaUtils.CtaButtonWithIcon(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49), composer, modifier, action);
                break;
            case 11:
                changedFlags.intValue();
                ProfileComposables.ProfilePreviewCard(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier, action);
                break;
            case 12:
                changedFlags.intValue();
                ReminderContent.InfoCard(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier, action);
                break;
            case 13:
                changedFlags.intValue();
                EquipmentScreens.BackToAdButton(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier, action);
                break;
            case 14:
                changedFlags.intValue();
                EquipmentScreens.SuccessContent(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier, action);
                break;
            case 15:
                changedFlags.intValue();
                JobApplicationScreenKt.TopBarHost(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier, action);
                break;
            // Cases 16, 17, 20, 21 and 22 use 7, and case 18 alone uses 55.
            case 16:
                changedFlags.intValue();
                IconResolver.IconAction(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7), composer, modifier, action);
                break;
            case 17:
                changedFlags.intValue();
                Dac7FormContentKt.errorDialog(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7), composer, modifier, action);
                break;
            case 18:
                changedFlags.intValue();
                Dac7FormContentKt.annotatedText(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(55), composer, modifier, action);
                break;
            case 19:
                changedFlags.intValue();
                DateTimeBridge.ErrorWithRetry(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49), composer, modifier, action);
                break;
            case 20:
                changedFlags.intValue();
                FiscalFormComponents.ExplanationDialog(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7), composer, modifier, action);
                break;
            case 21:
                changedFlags.intValue();
                FiscalFormComponents.ExplanationSheet(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7), composer, modifier, action);
                break;
            case 22:
                changedFlags.intValue();
                JobApplyScreenKt.outlinedActionButton(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7), composer, modifier, action);
                break;
            case 23:
                changedFlags.intValue();
                SearchLocationScreensKt.SubmitButton(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier, action);
                break;
            case 24:
                changedFlags.intValue();
                SearchLocationScreensKt.BackButtonBar(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier, action);
                break;
            case 25:
                changedFlags.intValue();
                ZensaTixScreens.TopBar(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier, action);
                break;
            // The only case that reads the changed value: changed 1 gives U(1, true), and changed
            // 2 gives U(0, false).
            case 26:
                int changed = changedFlags.intValue();
                L0.o_2 composerImpl = (L0.o_2) composer;
                // skip the content when nothing changed
                if (composerImpl.U(changed & 1, (changed & 3) != 2)) {
                    // The argument order differs from every other case: action first, then
                    // modifier, null, the composer and a literal 0, with no updateChangedFlags
                    // call.
                    ProfilePhotoScreens.AuthentPhoneDialog(action, modifier, null, composerImpl, 0);
                    break;
                } else {
                    // The dialog is not called on this path.
                    composerImpl.X();
                    break;
                }
            case 27:
                changedFlags.intValue();
                ComposeUtils.AnimatedClickableVisibility(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier, action);
                break;
            case 28:
                changedFlags.intValue();
                ParcelComposablesKt.RelaisColisXLAdvices(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier, action);
                break;
            // Catches kind 29 and every value outside 0 to 28, negatives included.
            default:
                changedFlags.intValue();
                MondialRelayCompanion.RelayContent(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier, action);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Two-argument form that always gives kind 26, the AuthentPhoneDialog case.
     */
    public ScreenContent(final kotlin.jvm.functions.Function0 action, final androidx.compose.ui.Modifier context) {
        this.kind = 26;
        this.action = action;
        this.context = context;
    }

    /**
     * Same as the first constructor with the action and the Modifier swapped; kind is stored as
     * given, so either four-argument form can reach any case.
     */
    public ScreenContent(final kotlin.jvm.functions.Function0 action, final androidx.compose.ui.Modifier context, final int i, final int kind) {
        this.kind = kind;
        this.action = action;
        this.context = context;
    }
}
