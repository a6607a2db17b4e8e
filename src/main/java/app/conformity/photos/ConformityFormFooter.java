/*
 * Captures all arguments of one ConformityContactFormScaffold call so that the call can be run
 * again with a new Composer. The constructor stores the UI state, the click and change callbacks,
 * two sheet states, the interaction source, the modifier and three change masks. invoke hands all
 * of them back in the original order. Three masks are needed because the scaffold takes 21 value
 * parameters and Compose packs change bits for 10 parameters per int. Unlike the content wrapper,
 * no default mask is passed here.
 */
package app.conformity.photos;

import com.fenlelia.spark.components.bottomsheet.SheetState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import interaction.ButtonInteractionSource;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import fr.ixvator.features.lanmetra.conformityvalidation.ConformityContactFormUiState;

public final class ConformityFormFooter implements Function2 {
    /**
     * First change mask, covering the first ten parameters. It is the only mask that gets the
     * force bit.
     */
    public final int $changed;
    /**
     * Second change mask, covering parameters eleven to twenty.
     */
    public final int $changed1;
    /**
     * Third change mask, covering the remaining parameter, the modifier.
     */
    public final int $changed2;
    public final ConformityContactFormUiState uiState;
    public final Function0 onHelpClick;
    public final Function1 onAuthorizationChange;
    public final Function0 onIncidentInformationClick;
    public final Function0 onSubmitClick;
    public final Function0 onLinkClick;
    public final Function0 onTermsClick;
    public final Function0 onPhotoImportClick;
    public final Function0 onPhotoRemoveClick;
    public final Function0 onDismissClick;
    public final Function1 onDescriptionChange;
    /**
     * Taken from the constructor argument sheetState.
     */
    public final SheetState sheetState;
    /**
     * Taken from the constructor argument sheetState2. Both sheet fields have the type SheetState,
     * so only their position in the call tells them apart.
     */
    public final SheetState photoSheetState;
    public final ButtonInteractionSource buttonInteractionSource;
    public final Function0 onImportPhotoClick;
    public final Function1 onIncidentChange;
    public final Function1 onPhotoUploaded;
    public final Function2 onImportPhotoAction;
    public final Function1 onOptInChange;
    public final Function0 onFooterAction;
    public final Modifier modifier;

    /**
     * The three trailing ints are stored as $changed, $changed1 and $changed2 in that order. The
     * other arguments must follow the scaffold's parameter list exactly.
     */
    public ConformityFormFooter(ConformityContactFormUiState conformityContactFormUiState, Function0 onHelpClick, Function1 onAuthorizationChange, Function0 onIncidentInformationClick, Function0 onSubmitClick, Function0 onLinkClick, Function0 onTermsClick, Function0 onPhotoImportClick, Function0 onPhotoRemoveClick, Function0 onDismissClick, Function1 onDescriptionChange, SheetState sheetState, SheetState sheetState2, ButtonInteractionSource buttonInteractionSource, Function0 onImportPhotoClick, Function1 onIncidentChange, Function1 onPhotoUploaded, Function2 onImportPhotoAction, Function1 onOptInChange, Function0 onFooterAction, Modifier modifier2, int i, int i2, int i3) {
        this.uiState = conformityContactFormUiState;
        this.onHelpClick = onHelpClick;
        this.onAuthorizationChange = onAuthorizationChange;
        this.onIncidentInformationClick = onIncidentInformationClick;
        this.onSubmitClick = onSubmitClick;
        this.onLinkClick = onLinkClick;
        this.onTermsClick = onTermsClick;
        this.onPhotoImportClick = onPhotoImportClick;
        this.onPhotoRemoveClick = onPhotoRemoveClick;
        this.onDismissClick = onDismissClick;
        this.onDescriptionChange = onDescriptionChange;
        this.sheetState = sheetState;
        this.photoSheetState = sheetState2;
        this.buttonInteractionSource = buttonInteractionSource;
        this.onImportPhotoClick = onImportPhotoClick;
        this.onIncidentChange = onIncidentChange;
        this.onPhotoUploaded = onPhotoUploaded;
        this.onImportPhotoAction = onImportPhotoAction;
        this.onOptInChange = onOptInChange;
        this.onFooterAction = onFooterAction;
        this.modifier = modifier2;
        this.$changed = i;
        this.$changed1 = i2;
        this.$changed2 = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int i = this.$changed;
        // Bit 0 is set only on the first mask, because the force flag lives in the first int. The
        // other two masks are only normalised.
        int z = RecomposeScopeImplKt.updateChangedFlags(i | 1);
        int i2 = this.$changed1;
        int z2 = RecomposeScopeImplKt.updateChangedFlags(i2);
        int i3 = this.$changed2;
        // The order must match ConformityContactFormScaffold. The raw Function0 and Function1
        // types allow a swapped callback to compile unnoticed.
        ConformityContactFormKt.ConformityContactFormScaffold(this.uiState, this.onHelpClick, this.onAuthorizationChange, this.onIncidentInformationClick, this.onSubmitClick, this.onLinkClick, this.onTermsClick, this.onPhotoImportClick, this.onPhotoRemoveClick, this.onDismissClick, this.onDescriptionChange, this.sheetState, this.photoSheetState, this.buttonInteractionSource, this.onImportPhotoClick, this.onIncidentChange, this.onPhotoUploaded, this.onImportPhotoAction, this.onOptInChange, this.onFooterAction, this.modifier, composer, z, z2, RecomposeScopeImplKt.updateChangedFlags(i3));
        // Function2 requires a return value, so Unit.INSTANCE is returned.
        return Unit.INSTANCE;
    }
}
