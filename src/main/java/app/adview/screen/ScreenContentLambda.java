/*
 * Function2 callback that renders one of many small composables, chosen by the type field, when
 * Compose calls invoke with a Composer and an Integer. The constructors store the same four
 * values: the click action, the modifier, the changed flags and the type. They differ in parameter
 * order and in whether type is fixed at 22 or 18 or passed in. invoke casts the first argument to
 * Composer, forwards composer, modifier and action with flags derived from the changed field to
 * the selected function, and returns Unit. All fields are final, so an instance renders the same
 * target on every call.
 */
package app.adview.screen;

import app.launch.DeleteAccountScreenKt;

import adview.zensatix.ZensaTixKt2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import adview.callbacks.ParcelPreparationScreens;

import renleren.shipmentconfirmation.ui.ShipmentConfirmationKt;

import kotlin.Unit;

import app.compose.content.ComposeScreenFunctions;
import app.compose.content.JobApplicationScreensKt;

import app.ui.compose15.SelroTecComposables;
import app.ui.compose15.AdDetailComposables;
import app.ui.compose15.GeofencingComposablesKt;

import app.ui.support.DeletedAccountComposables;

import androidx.compose.ui.Modifier;

import app.ui4.RequestMappers;
import app.ui4.DepositComposables;

import fr.ixvator.features.adview.verticals.common.profile.ProfileComposablesKt;
import fr.ixvator.features.adview.verticals.common.profile.ProfileAdsBlocksKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui.topbar.TopBarKt;
import app.savedsearch2.SavedSearchComposables;
import app.zalvavo.ui2.UIComponentRenderers;
import app.iban.ui.IbanScreenKt;
import app.coroutines6.RenveLioComposables;
import app.login2.ProContactFormKt;
import app.listing.actions.RentalProfileScreenKt;
import app.attachment2.JobApplyScreenKt;
import dac7.form.ui.Dac7FormScreenKt;
import dialog.DialogComposables;

public final class ScreenContentLambda implements Function2 {
    /**
     * Selects the branch in invoke: 0 to 28 pick a named case, and any other value, negatives
     * included, falls to the default dialog renderer.
     */
    public final int type;
    /**
     * The flags that reach the target come from this stored value set at construction, never from
     * the Integer passed to invoke.
     */
    public final int changed;
    /**
     * Passed to every target as its last argument; invoke never calls it itself.
     */
    public final Function0 action;
    /**
     * Forwarded unchanged to every target.
     */
    public final Modifier modifier;

    /**
     * type is fixed at 22, so this instance renders RequestMappers.ActionButton; extra is accepted
     * but not stored.
     */
    public ScreenContentLambda(Function0 action, int changed, Modifier modifier, int extra) {
        this.type = 22;
        this.action = action;
        this.changed = changed;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Throws ClassCastException if the first argument is not a Composer; the Integer argument
        // is then only checked for null and its value is discarded.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Example: type 3 with changed 6 calls renderSeeEmployerButton with updateChangedFlags(7),
        // while type 40 reaches the default branch.
        switch (this.type) {
            case 0:
                // Most cases pass changed with its lowest bit set through RecomposeScopeImplKt.z, followed by
                // composer, modifier and action.
                GeofencingComposablesKt.LegalMentions(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.modifier, this.action);
                // Each case ends with break, so exactly one target runs per invoke.
                break;
            case 1:
                ProfileComposablesKt.ContactButton(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.modifier, this.action);
                break;
            case 2:
                ProfileComposablesKt.TermsLink(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.modifier, this.action);
                break;
            case 3:
                ProfileAdsBlocksKt.renderSeeEmployerButton(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.modifier, this.action);
                break;
            case 4:
                // Cases 4 to 6 all call DeleteAccountScreenKt and differ only in the function
                // chosen, so renumbering them changes which button a given type renders.
                DeleteAccountScreenKt.SupportButton(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.modifier, this.action);
                break;
            case 5:
                DeleteAccountScreenKt.MainActionButton(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.modifier, this.action);
                break;
            case 6:
                DeleteAccountScreenKt.SecondarySupportButton(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.modifier, this.action);
                break;
            case 7:
                Dac7FormScreenKt.FiscalTaxNote(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.modifier, this.action);
                break;
            case 8:
                DeletedAccountComposables.DeletedAccountContent(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.modifier, this.action);
                break;
            case 9:
                JobApplyScreenKt.legalInfoLink(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.modifier, this.action);
                break;
            case 10:
                RentalProfileScreenKt.renderSupportDocumentButton(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.modifier, this.action);
                break;
            case 11:
                // Cases 11 to 14 share ProContactFormKt; every constructor call that passes one of
                // these numbers depends on this mapping.
                ProContactFormKt.SubmitButton(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.modifier, this.action);
                break;
            case 12:
                ProContactFormKt.ContactTopBar(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.modifier, this.action);
                break;
            case 13:
                ProContactFormKt.ContactDialog(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.modifier, this.action);
                break;
            case 14:
                ProContactFormKt.CloseButton(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.modifier, this.action);
                break;
            case 15:
                ZensaTixKt2.zensaTixHeader(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.modifier, this.action);
                break;
            case 16:
                ParcelPreparationScreens.RelayPointActionButton(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.modifier, this.action);
                break;
            case 17:
                DepositComposables.DepositButtonSection(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.modifier, this.action);
                break;
            case 18:
                // This case uses another argument order: RecomposeScopeImplKt.updateChangedFlags(1) first, then the raw changed
                // value.
                UIComponentRenderers.showCloseButton(RecomposeScopeImplKt.updateChangedFlags(1), this.changed, composer, this.modifier, this.action);
                break;
            case 19:
                DialogComposables.closeableDialog(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.modifier, this.action);
                break;
            case 20:
                // Here the raw changed value comes first and RecomposeScopeImplKt.updateChangedFlags(1) second, unlike most cases.
                RenveLioComposables.ErrorState(this.changed, RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.action);
                break;
            case 21:
                ShipmentConfirmationKt.NotSentYetLink(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.modifier, this.action);
                break;
            case 22:
                // Same order as case 20: raw changed, then RecomposeScopeImplKt.updateChangedFlags(1).
                RequestMappers.ActionButton(this.changed, RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.action);
                break;
            case 23:
                IbanScreenKt.retryContent(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.modifier, this.action);
                break;
            case 24:
                AdDetailComposables.SecuredPaymentSection(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.modifier, this.action);
                break;
            case 25:
                TopBarKt.CloseTopBar(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.modifier, this.action);
                break;
            case 26:
                SelroTecComposables.SupportSection(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.modifier, this.action);
                break;
            case 27:
                JobApplicationScreensKt.ViewMoreButton(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.modifier, this.action);
                break;
            case 28:
                ComposeScreenFunctions.ContentButton(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.modifier, this.action);
                break;
            default:
                // Takes the raw-changed-first order of cases 20 and 22: with type 29 and changed 2
                // it passes 2, then updateChangedFlags(1).
                SavedSearchComposables.renderDismissableDialog(this.changed, RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.action);
                break;
        }
        // Always returns Unit.INSTANCE, whichever branch ran.
        return Unit.INSTANCE;
    }

    /**
     * Stores type as given; the other constructors differ in parameter order, use a fixed type or
     * take an argument they ignore.
     */
    public ScreenContentLambda(Function0 action, Modifier modifier, int changed, int type) {
        this.type = type;
        this.action = action;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * extra is ignored; type and changed come straight from the arguments.
     */
    public ScreenContentLambda(int changed, Function0 action, Modifier modifier, int extra, int type) {
        this.type = type;
        this.changed = changed;
        this.action = action;
        this.modifier = modifier;
    }

    /**
     * marker is never read; it only makes this signature distinct from the other constructors.
     */
    public ScreenContentLambda(Modifier modifier, Function0 action, int changed, int type, byte marker) {
        this.type = type;
        this.modifier = modifier;
        this.action = action;
        this.changed = changed;
    }

    /**
     * type is fixed at 18, so the instance renders showCloseButton; extra is ignored and changed
     * is the last parameter here.
     */
    public ScreenContentLambda(Modifier modifier, Function0 action, int extra, int changed) {
        this.type = 18;
        this.modifier = modifier;
        this.action = action;
        this.changed = changed;
    }
}
