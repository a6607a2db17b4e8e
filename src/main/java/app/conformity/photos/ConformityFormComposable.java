/*
 * Captures every argument of one ConformityContactFormContent call so that the call can be
 * repeated later with a fresh Composer. The constructor stores the form state, the callbacks, the
 * modifier, the interaction source and two bitmasks. invoke passes the stored values back in their
 * original order. Because every field is final, each repeat uses exactly the values of the first
 * call, and only the change masks are adjusted.
 */
package app.conformity.photos;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import interaction.ButtonInteractionSource;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import fr.ixvator.features.lanmetra.conformityvalidation.ConformityContactFormUiState;

public final class ConformityFormComposable implements Function2 {
    /**
     * Change bitmask of the original call. It is forwarded to the form with its lowest bit set.
     */
    public final int $changed;
    /**
     * Bitmask marking which optional parameters were left at their defaults. It is forwarded only
     * after updateChangedFlags.
     */
    public final int $default;
    public final ConformityContactFormUiState uiState;
    public final Function0 onIncidentInformationClick;
    public final Function1 onIncidentInformationChange;
    public final Function0 onIncidentDescriptionClick;
    public final Function1 onIncidentDescriptionChange;
    public final Function0 onAuthorizationClick;
    public final Function0 onPhotoImportClick;
    public final Function0 onPhotoRemoveClick;
    public final Function0 onSubmitClick;
    public final Function0 onBackClick;
    public final Function0 onDismissClick;
    public final Function0 onHelpClick;
    public final Function1 onAuthorizationChange;
    public final Function1 onDescriptionChange;
    public final Function2 onImportPhotoAction;
    public final Function1 onIncidentInformationSelected;
    public final Function0 onFooterAction;
    public final Modifier modifier;
    public final ButtonInteractionSource interactionSource;

    /**
     * The last two ints are the changed and default masks. All other arguments keep the parameter
     * order of ConformityContactFormContent, and nothing is checked for null here.
     */
    public ConformityFormComposable(ConformityContactFormUiState conformityContactFormUiState, Function0 onIncidentInformationClick, Function1 onIncidentInformationChange, Function0 onIncidentDescriptionClick, Function1 onIncidentDescriptionChange, Function0 onAuthorizationClick, Function0 onPhotoImportClick, Function0 onPhotoRemoveClick, Function0 onSubmitClick, Function0 onBackClick, Function0 onDismissClick, Function0 onHelpClick, Function1 onAuthorizationChange, Function1 onDescriptionChange, Function2 onImportPhotoAction, Function1 onIncidentInformationSelected, Function0 onFooterAction, Modifier modifier2, ButtonInteractionSource buttonInteractionSource, int i, int i2) {
        this.uiState = conformityContactFormUiState;
        this.onIncidentInformationClick = onIncidentInformationClick;
        this.onIncidentInformationChange = onIncidentInformationChange;
        this.onIncidentDescriptionClick = onIncidentDescriptionClick;
        this.onIncidentDescriptionChange = onIncidentDescriptionChange;
        this.onAuthorizationClick = onAuthorizationClick;
        this.onPhotoImportClick = onPhotoImportClick;
        this.onPhotoRemoveClick = onPhotoRemoveClick;
        this.onSubmitClick = onSubmitClick;
        this.onBackClick = onBackClick;
        this.onDismissClick = onDismissClick;
        this.onHelpClick = onHelpClick;
        this.onAuthorizationChange = onAuthorizationChange;
        this.onDescriptionChange = onDescriptionChange;
        this.onImportPhotoAction = onImportPhotoAction;
        this.onIncidentInformationSelected = onIncidentInformationSelected;
        this.onFooterAction = onFooterAction;
        this.modifier = modifier2;
        this.interactionSource = buttonInteractionSource;
        this.$changed = i;
        this.$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int i = this.$changed;
        // Setting bit 0 before updateChangedFlags makes the repeated call count as forced, so the
        // form body runs instead of being skipped as unchanged.
        int z = RecomposeScopeImplKt.updateChangedFlags(i | 1);
        int i2 = this.$default;
        // Arguments are positional. Many callbacks share the raw types Function0 or Function1, so
        // reordering the fields or the constructor without matching ConformityContactFormContent
        // would still compile but hand callbacks to the wrong slots.
        ConformityContactFormKt.ConformityContactFormContent(this.uiState, this.onIncidentInformationClick, this.onIncidentInformationChange, this.onIncidentDescriptionClick, this.onIncidentDescriptionChange, this.onAuthorizationClick, this.onPhotoImportClick, this.onPhotoRemoveClick, this.onSubmitClick, this.onBackClick, this.onDismissClick, this.onHelpClick, this.onAuthorizationChange, this.onDescriptionChange, this.onImportPhotoAction, this.onIncidentInformationSelected, this.onFooterAction, this.modifier, this.interactionSource, composer, z, RecomposeScopeImplKt.updateChangedFlags(i2));
        // Function2 must return a value, so Unit.INSTANCE is returned as the empty result.
        return Unit.INSTANCE;
    }
}
