/*
 * Captures the full argument list of one of two incident screens, so the Compose runtime can call
 * it again with only a Composer and an Integer. Kind 0 comes from the constructor taking a
 * FenveTraUiState and replays FenveTraForm.FenveTraContent. Kind 1 comes from the constructor
 * taking an IncidentInfoUiState.Success and replays IncidentInfoScreenKt.IncidentInfoScreen. Both
 * states share one field, so each branch casts it back to the type its constructor accepted.
 */
package app.actions;

import android.os.Parcelable;

import app.jallemex.ui.IncidentInfoScreenKt;

import fr.ixvator.features.p2ppurchaseincident.openreturnincident.IncidentInfoUiState;
import fr.ixvator.features.p2pshippingincident.contactform.FenveTraUiState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

public final class IncidentContentLambda implements Function2 {
    public final int kind;
    /**
     * Typed Parcelable so it can hold either state. The constructors compile only because both
     * FenveTraUiState and IncidentInfoUiState.Success are Parcelable.
     */
    public final Parcelable state;
    public final Function0 navigateToBack;
    public final Function0 navigateToNext;
    public final Function0 navigateTo;
    public final Function0 clickOnHelpCenter;
    public final Function1 onProfileReport;
    public final Function0 clickOnProfileLink;
    public final Function1 clickOnProfileReport;
    public final Function0 clickOnFiledAnIncident;
    public final Function0 clickOnContactForm;
    public final Modifier modifier;
    /**
     * changed and defaultFlags are the flags of the original call and are replayed on every
     * invoke.
     */
    public final int changed;
    public final int defaultFlags;

    /**
     * Sets kind 0 and stores each argument as given; state comes first, matching the
     * FenveTraContent parameter order.
     */
    public IncidentContentLambda(FenveTraUiState state, Function0 navigateToBack, Function0 navigateToNext, Function0 navigateTo, Function0 clickOnHelpCenter, Function1 onProfileReport, Function0 clickOnProfileLink, Function1 clickOnProfileReport, Function0 clickOnFiledAnIncident, Function0 clickOnContactForm, Modifier modifier, int changed, int defaultFlags) {
        this.kind = 0;
        this.state = state;
        this.navigateToBack = navigateToBack;
        this.navigateToNext = navigateToNext;
        this.navigateTo = navigateTo;
        this.clickOnHelpCenter = clickOnHelpCenter;
        this.onProfileReport = onProfileReport;
        this.clickOnProfileLink = clickOnProfileLink;
        this.clickOnProfileReport = clickOnProfileReport;
        this.clickOnFiledAnIncident = clickOnFiledAnIncident;
        this.clickOnContactForm = clickOnContactForm;
        this.modifier = modifier;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Sets kind 1. It takes the Function0 callbacks first, then the two Function1 callbacks, then
     * state, mirroring IncidentInfoScreen.
     */
    public IncidentContentLambda(Function0 navigateToBack, Function0 navigateToNext, Function0 navigateTo, Function0 clickOnHelpCenter, Function0 clickOnProfileLink, Function0 clickOnFiledAnIncident, Function0 clickOnContactForm, Function1 onProfileReport, Function1 clickOnProfileReport, IncidentInfoUiState.Success state, Modifier modifier, int changed, int defaultFlags) {
        this.kind = 1;
        this.navigateToBack = navigateToBack;
        this.navigateToNext = navigateToNext;
        this.navigateTo = navigateTo;
        this.clickOnHelpCenter = clickOnHelpCenter;
        this.clickOnProfileLink = clickOnProfileLink;
        this.clickOnFiledAnIncident = clickOnFiledAnIncident;
        this.clickOnContactForm = clickOnContactForm;
        this.onProfileReport = onProfileReport;
        this.clickOnProfileReport = clickOnProfileReport;
        this.state = state;
        this.modifier = modifier;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * p2 is only type-checked; the flags passed on come from the stored fields.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                FenveTraUiState uiState = (FenveTraUiState) this.state;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Bit 0 is forced on before updateChangedFlags: with changed = 6 the value passed
                // is 6 | 1 = 7, and with 7 it stays 7.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // In this branch defaultFlags is passed through without going through
                // updateChangedFlags.
                FenveTraForm.FenveTraContent(uiState, this.navigateToBack, this.navigateToNext, this.navigateTo, this.clickOnHelpCenter, this.onProfileReport, this.clickOnProfileLink, this.clickOnProfileReport, this.clickOnFiledAnIncident, this.clickOnContactForm, this.modifier, composer, updatedChanged, this.defaultFlags);
                break;
            }
            // Any kind other than 0 lands here, though the constructors only ever set 0 or 1. The
            // cast requires state to be an IncidentInfoUiState.Success.
            default: {
                IncidentInfoUiState.Success success = (IncidentInfoUiState.Success) this.state;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Unlike kind 0, defaultFlags also goes through updateChangedFlags here, without
                // bit 0 being forced.
                int updatedDefault = RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags);
                // The callback order differs from FenveTraContent: all Function0 callbacks first,
                // then onProfileReport and clickOnProfileReport, then the state.
                IncidentInfoScreenKt.IncidentInfoScreen(this.navigateToBack, this.navigateToNext, this.navigateTo, this.clickOnHelpCenter, this.clickOnProfileLink, this.clickOnFiledAnIncident, this.clickOnContactForm, this.onProfileReport, this.clickOnProfileReport, success, this.modifier, composer, updatedChanged, updatedDefault);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
