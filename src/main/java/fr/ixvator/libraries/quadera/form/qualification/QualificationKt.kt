/*
 * Builds a Compose screen for editing one qualification. QualificationScreen picks among a loading
 * indicator, an error view or the loaded content, and it also holds the delete confirmation
 * dialog. The loaded content draws a scaffold with a top bar, bottom buttons and four form fields.
 * Tapping or focusing the read-only level field opens a modal bottom sheet that lists the level
 * options as radio buttons. Each edit goes back to the caller as a copy of FieldsState through
 * onQualificationChanged, so the caller owns the state and must pass the new value back before any
 * field changes. Validation errors come in with that state and are shown under the field whose
 * label resource they are keyed by.
 */
package fr.ixvator.libraries.quadera.form.qualification

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import bottomsheet.AdOptionsBottomSheet
import components.AdOptionsInputDivider
import components.AdOptionsScreenError
import components.TextFieldFormEntry
import dialog.ConfirmDeletionDialog
import app.carousel.Dimens
import fr.ixvator.usecases.quadera.models.CandidateFormData
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch
import loading.LoadingIndicator
import radiofield.RadioFieldLabel
import scaffold.AdOptionsScaffold
import spacer.VerticalSpacer
import text.AdOptionsTextComponent
import theme.AdOptionsTheme
import theme.copyWithNormalWeight

/**
 * Shows the level radio list inside a bottom sheet, starting from the level in the page's
 * initialFieldsState. A pick is reported through onValueSelected, and a close request with no pick
 * goes to onBottomSheetClosedWithoutSelection. The sheet stays only while the caller keeps this
 * call in composition, which LoadedContent controls with its open flag.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showLevelBottomSheet(
    pageState: PageState.Loaded,
    onValueSelected: (selectedLevelKey: String?) -> Unit,
    onBottomSheetClosedWithoutSelection: () -> Unit,
    bottomSheetState: SheetState
) {
    AdOptionsBottomSheet(
        onCloseRequest = onBottomSheetClosedWithoutSelection,
        content = {
            LevelField(
                label = stringResource(id = 2132087039),
                levelOptions = pageState.levelOptions.toImmutableList(),
                selectedValue = pageState.initialFieldsState.level,
                onValueSelected = onValueSelected
            )
        },
        sheetState = bottomSheetState
    )
}

/**
 * Renders the name, level, organisation and year fields from one FieldsState. Each editable field
 * sends a copy that changes only its own property, so typed text appears only once the caller
 * passes that copy back in as qualification.
 */
@Composable
internal fun QualificationFields(
    qualification: FieldsState,
    levelOptions: ImmutableList<CandidateFormData>,
    onQualificationChanged: (FieldsState) -> Unit,
    onLevelSelectorClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Maps each validation error to a pair of (field label resource, error message resource)
    fun List<QualificationFormValidationError>.toTextError() = map {
        // The map key is the field's label resource, so several errors can share a key, and toMap
        // keeps the last one. For example, if both YEAR_NOT_FILLED and YEAR_ABOVE_CURRENT are in
        // the list, the year field shows only the message of whichever comes later. This when is
        // used as a value, so a new error value will not compile until it has a branch here.
        when (it) {
            QualificationFormValidationError.NAME_NOT_FILLED ->
                2132087038 to 2132087032
            QualificationFormValidationError.NAME_CHARS_LENGTH ->
                2132087038 to 2132087031
            QualificationFormValidationError.LEVEL_NOT_SELECTED ->
                2132087039 to 2132087033
            QualificationFormValidationError.YEAR_NOT_FILLED ->
                2132087041 to 2132087037
            QualificationFormValidationError.YEAR_CHARS_LENGTH ->
                2132087041 to 2132087036
            QualificationFormValidationError.YEAR_ABOVE_CURRENT ->
                2132087041 to 2132087034
            QualificationFormValidationError.YEAR_BELOW_LIMIT ->
                2132087041 to 2132087035
            QualificationFormValidationError.YEAR_INVALID_INPUT ->
                2132087041 to 2132087036
        }
    }.toMap()

    // A null list of validation errors becomes an empty map, so no field shows an error.
    val errors = qualification.validationErrors?.toTextError().orEmpty()
    val fullWidthModifier = Modifier.fillMaxWidth()
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    val coroutineScope = rememberCoroutineScope()
    // Hides the keyboard and clears focus before asking for the sheet, so no field keeps the
    // keyboard open behind it. Clearing focus also lets a later focus on the level field count as
    // a new focus change.
    val onLevelClick: () -> Unit = {
        keyboardController?.hide()
        focusManager.clearFocus()
        coroutineScope.launch {
            onLevelSelectorClicked()
        }
    }
    Column(
        modifier = modifier
    ) {
        // Name
        TextFieldFormEntry(
            labelTextId = 2132087038,
            value = qualification.qualificationName.orEmpty(),
            onValueChange = { updatedName ->
                onQualificationChanged(qualification.copy(qualificationName = updatedName))
            },
            error = errors[2132087038]?.let { stringResource(id = it) },
            modifier = fullWidthModifier
        )
        // The level field below shows the label of the first option whose key equals
        // qualification.level, or an empty string when there is no level or no option matches. Its
        // text change callback does nothing. Both its click and its gaining focus lead to
        // onLevelClick.
        VerticalSpacer(Dimens.fieldSpacing)
        // Level
        TextFieldFormEntry(
            labelTextId = 2132087039,
            value = levelOptions
                .firstOrNull { option -> option.key == qualification.level }
                ?.label.orEmpty(),
            onValueChange = { /* no-op */ },
            error = errors[2132087039]?.let { stringResource(id = it) },
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onLevelClick() }
                .onFocusChanged { if (it.isFocused) onLevelClick() },
            readOnly = true
        )
        VerticalSpacer(Dimens.fieldSpacing)
        // Organisation
        TextFieldFormEntry(
            labelTextId = 2132087040,
            value = qualification.organisation.orEmpty(),
            onValueChange = { updatedOrganisation ->
                onQualificationChanged(qualification.copy(organisation = updatedOrganisation))
            },
            error = errors[2132087040]?.let { stringResource(id = it) },
            modifier = fullWidthModifier
        )
        // The year is edited as text with maxLength 4. Its checks come back as the YEAR_ errors
        // mapped above.
        VerticalSpacer(Dimens.fieldSpacing)
        // year
        TextFieldFormEntry(
            labelTextId = 2132087041,
            value = qualification.obtentionYear.orEmpty(),
            onValueChange = { updatedYear ->
                onQualificationChanged(qualification.copy(obtentionYear = updatedYear))
            },
            error = errors[2132087041]?.let { stringResource(id = it) },
            modifier = fullWidthModifier,
            maxLength = 4
        )
    }
}

/**
 * Connects the scaffold to the level sheet through one boolean. The level selector sets it to
 * true, and it is cleared on close or after a pick, which removes the sheet from composition. The
 * sheet state skips the partly expanded position, so the sheet opens fully.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun LoadedContent(
    loaded: PageState.Loaded,
    onQualificationChanged: (qualificationData: FieldsState) -> Unit,
    onActionClicked: () -> Unit,
    onDeleteClicked: () -> Unit,
    onBackPressed: () -> Unit,
    onLevelSelected: (selectedLevelKey: String?) -> Unit,
    modifier: Modifier = Modifier
) {
    val coroutineScope = rememberCoroutineScope()
    // Held with rememberSaveable, so an open sheet is still open after the activity is recreated.
    val openLevelBottomSheetState = rememberSaveable { mutableStateOf(false) }
    // The remember function allows to save a state across recompositions of the composable.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    QualificationScaffold(
        stateInput = loaded.initialFieldsState,
        levelOptions = loaded.levelOptions.toImmutableList(),
        onQualificationChanged = onQualificationChanged,
        onActionClicked = onActionClicked,
        onDeleteClicked = onDeleteClicked,
        onBackPressed = onBackPressed,
        onLevelSelectorClicked = {
            openLevelBottomSheetState.value = true
        },
        modifier = modifier
    )
    // A close request without a pick clears the flag at once, with no hide animation. A pick first
    // goes through the hide sequence below.
    if (openLevelBottomSheetState.value) {
        showLevelBottomSheet(
            pageState = loaded,
            onValueSelected = { selectedLevelKey ->
                coroutineScope.launch {
                    // The sheet is animated out first, and only after that is the flag cleared and
                    // the selection passed up. Clearing the flag first would remove the sheet from
                    // composition during its animation.
                    sheetState.hide()
                }.invokeOnCompletion {
                    // If the hide job ends while the sheet is still visible, for example because
                    // it was cancelled, the flag stays set and this selection is not reported.
                    if (!sheetState.isVisible) {
                        openLevelBottomSheetState.value = false
                        onLevelSelected(selectedLevelKey)
                    }
                }
            },
            onBottomSheetClosedWithoutSelection = {
                openLevelBottomSheetState.value = false
            },
            bottomSheetState = sheetState
        )
    }
}

/**
 * Keeps its own saveable copy of the selected key, taken from selectedValue only on first
 * composition, so a later selectedValue does not reset it. Each tap updates that copy, so the
 * radio button changes at once, and then forwards the key.
 */
@Composable
fun LevelField(
    label: String,
    levelOptions: ImmutableList<CandidateFormData>,
    selectedValue: String?,
    onValueSelected: (selectedLevelKey: String?) -> Unit
) {
    val selectedLevel = rememberSaveable { mutableStateOf(selectedValue) }
    OptionsRadioGroup(
        label = label,
        options = levelOptions,
        selectedValue = selectedLevel.value,
        onValueChange = { selectedKey ->
            selectedLevel.value = selectedKey
            onValueSelected(selectedKey)
        }
    )
}

/**
 * Places the back top bar and the ButtonState bottom bar around the fields. Both bars get the same
 * FieldsState, so the buttons reflect the current field values.
 */
@Composable
@Suppress("LongParameterList")
internal fun QualificationScaffold(
    stateInput: FieldsState,
    levelOptions: ImmutableList<CandidateFormData>,
    onQualificationChanged: (qualificationData: FieldsState) -> Unit,
    onActionClicked: () -> Unit,
    onDeleteClicked: () -> Unit,
    onBackPressed: () -> Unit,
    onLevelSelectorClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    val fullWidthModifier = Modifier.fillMaxWidth()
    AdOptionsScaffold(
        modifier = modifier
            .fillMaxSize()
            .navigationBarsPadding(),
        topBar = {
            QualificationTopBar(onBackPressed = onBackPressed)
        },
        bottomBar = {
            ButtonState(
                qualificationState = stateInput,
                onActionClicked = onActionClicked,
                modifier = fullWidthModifier,
                onDeleteClicked = onDeleteClicked
            )
        }
    ) {
        QualificationFields(
            qualification = stateInput,
            levelOptions = levelOptions,
            onQualificationChanged = onQualificationChanged,
            onLevelSelectorClicked = onLevelSelectorClicked,
            modifier = fullWidthModifier
        )
    }
}

/**
 * Routes on the page state. The delete confirmation dialog is drawn after the when, so it stays on
 * screen even if the page state changes while it is open. Its open flag uses plain remember and
 * lives only as long as this composition.
 */
@Composable
fun QualificationScreen(
    pageState: PageState,
    onQualificationChanged: (qualificationData: FieldsState) -> Unit,
    onActionClicked: () -> Unit,
    onDeleteQualificationClicked: () -> Unit,
    onDeleteQualificationRequest: () -> Unit,
    onBackPressed: () -> Unit,
    onLevelSelected: (selectedLevelKey: String?) -> Unit,
    modifier: Modifier = Modifier
) {
    val openConfirmDeletionDialog = remember { mutableStateOf(false) }
    when (pageState) {
        is PageState.Loaded -> {
            // A delete press first calls onDeleteQualificationRequest and then opens the dialog.
            // onDeleteQualificationClicked runs only when the user confirms.
            LoadedContent(
                loaded = pageState,
                onQualificationChanged = onQualificationChanged,
                onActionClicked = onActionClicked,
                onDeleteClicked = { onDeleteQualificationRequest().also { openConfirmDeletionDialog.value = true } },
                onBackPressed = onBackPressed,
                onLevelSelected = onLevelSelected,
                modifier = modifier
            )
        }
        PageState.Loading -> {
            LoadingIndicator()
        }
        PageState.Error -> {
            AdOptionsScreenError(
                modifier = modifier.padding(horizontal = Dimens.screenPadding)
            )
        }
    }

    // Confirm and dismiss both clear the flag. Confirm clears it before calling
    // onDeleteQualificationClicked, so the dialog closes whatever that callback does.
    if (openConfirmDeletionDialog.value) {
        ConfirmDeletionDialog(
            onConfirm = {
                openConfirmDeletionDialog.value = false
                onDeleteQualificationClicked()
            },
            onDismiss = { openConfirmDeletionDialog.value = false },
            title = stringResource(id = 2132087030),
            message = stringResource(id = 2132087029)
        )
    }
}

/**
 * Draws a label, a divider and one radio row per option in list order, grouped with
 * selectableGroup for accessibility. A row is marked selected when its key equals selectedValue,
 * so options that share a key are all marked together.
 */
@Composable
fun OptionsRadioGroup(
    label: String,
    options: ImmutableList<CandidateFormData>,
    selectedValue: String?,
    onValueChange: (selectedKey: String?) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .padding(horizontal = Dimens.screenPadding)
            .selectableGroup()
    ) {
        AdOptionsTextComponent(
            text = label,
            style = AdOptionsTheme.typography.body.copyWithNormalWeight()
        )
        AdOptionsInputDivider(modifier = Modifier.padding(vertical = Dimens.fieldSpacing))
        // Clicking a row that is already selected still calls onValueChange with the same key. In
        // LevelField this still reports the pick, which closes the sheet.
        options.forEach { item ->
            val isSelected = item.key == selectedValue
            RadioFieldLabel(
                selected = isSelected,
                onClick = { onValueChange(item.key) }
            ) {
                AdOptionsTextComponent(text = item.label)
            }
        }
    }
}
