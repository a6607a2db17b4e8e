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

/**
 * Recomposition callback that redraws the conformity contact form content with the arguments
 * captured on the first call.
 */
public final class ConformityFormComposable implements Function2 {
    public final int $changed;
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

    public ConformityFormComposable(ConformityContactFormUiState conformityContactFormUiState, Function0 function0, Function1 function1, Function0 function02, Function1 function12, Function0 function03, Function0 function04, Function0 function05, Function0 function06, Function0 function07, Function0 function08, Function0 function09, Function1 function13, Function1 function14, Function2 function2, Function1 function15, Function0 function010, Modifier modifier2, ButtonInteractionSource buttonInteractionSource, int i, int i2) {
        this.uiState = conformityContactFormUiState;
        this.onIncidentInformationClick = function0;
        this.onIncidentInformationChange = function1;
        this.onIncidentDescriptionClick = function02;
        this.onIncidentDescriptionChange = function12;
        this.onAuthorizationClick = function03;
        this.onPhotoImportClick = function04;
        this.onPhotoRemoveClick = function05;
        this.onSubmitClick = function06;
        this.onBackClick = function07;
        this.onDismissClick = function08;
        this.onHelpClick = function09;
        this.onAuthorizationChange = function13;
        this.onDescriptionChange = function14;
        this.onImportPhotoAction = function2;
        this.onIncidentInformationSelected = function15;
        this.onFooterAction = function010;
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
        // Sets the force bit so this restart redraws the content; $default passes through with
        // only the usual flag update.
        int z = RecomposeScopeImplKt.updateChangedFlags(i | 1);
        int i2 = this.$default;
        // Many callbacks share Function0 or Function1, so a wrong argument order still compiles;
        // keep this list in the callee's parameter order.
        ConformityContactFormKt.ConformityContactFormContent(this.uiState, this.onIncidentInformationClick, this.onIncidentInformationChange, this.onIncidentDescriptionClick, this.onIncidentDescriptionChange, this.onAuthorizationClick, this.onPhotoImportClick, this.onPhotoRemoveClick, this.onSubmitClick, this.onBackClick, this.onDismissClick, this.onHelpClick, this.onAuthorizationChange, this.onDescriptionChange, this.onImportPhotoAction, this.onIncidentInformationSelected, this.onFooterAction, this.modifier, this.interactionSource, composer, z, RecomposeScopeImplKt.updateChangedFlags(i2));
        return Unit.INSTANCE;
    }
}
