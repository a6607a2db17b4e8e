/*
 * Renders a qualification entry form whose content depends on a PageState: a loader, an error
 * view, or the loaded form with a level picker in a modal bottom sheet. Text edits travel upward
 * as whole FieldsState copies through onQualificationChanged, while a level choice is reported
 * separately through onLevelSelected. A saveable showBottomSheet flag is shared by the level
 * field, which toggles it, and the sheet callbacks, which clear it. Those callbacks clear it only
 * after the hide animation has finished.
 */
package fr.ixvator.quadera.form.qualification

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.bottomsheet.SheetState
import com.fenlelia.spark.components.bottomsheet.SheetValue
import com.fenlelia.spark.components.bottomsheet.modal.ModalBottomSheet
import com.fenlelia.spark.components.bottomsheet.modal.rememberModalBottomSheetState
import com.fenlelia.spark.components.divider.Divider
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.toggles.RadioButtonLabelled
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.quadera.form.ActionButton
import fr.ixvator.quadera.form.DeleteButton
import fr.ixvator.quadera.form.EditField
import fr.ixvator.quadera.form.ErrorScreen
import fr.ixvator.quadera.form.FormPageHeader
import fr.ixvator.quadera.form.LoaderScreen
import fr.ixvator.libraries.compose.common.SpaceSize
import fr.ixvator.libraries.quadera.R
import fr.ixvator.usecases.quadera.models.CandidateFormData
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch

@Composable
@Suppress("LongMethod")
internal fun QualificationScreen(
    pageState: PageState,
    onQualificationChanged: (FieldsState) -> Unit,
    onActionClicked: () -> Unit,
    onDeleteClicked: () -> Unit,
    onLevelSelected: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // Scope bound to this composition; the sheet callbacks use it to run the suspending hide
    // animation, which cannot run directly inside a plain click lambda.
    val scope = rememberCoroutineScope()
    // Saveable, so an open sheet is composed again after the state is recreated, for example after
    // a configuration change.
    var showBottomSheet by rememberSaveable { mutableStateOf(false) }
    val bottomSheetState = rememberModalBottomSheetState(true, SheetValue.Hidden)

    // Loading and Error ignore the sheet flag, so the sheet can only appear while the state is
    // Loaded.
    when (pageState) {
        PageState.Loading -> {
            LoaderScreen(modifier.fillMaxSize())
        }
        PageState.Error -> {
            ErrorScreen(modifier.padding(horizontal = SpaceSize.large))
        }
        is PageState.Loaded -> {
            // The level selector toggles the flag rather than setting it, which is why a second
            // trigger while open would close the sheet.
            LoadedQualificationScreen(
                stateInput = pageState.fieldsState,
                levelOptions = pageState.levelSelectOptions.toImmutableList(),
                onQualificationChanged = onQualificationChanged,
                onActionClicked = onActionClicked,
                onDeleteClicked = onDeleteClicked,
                onLevelSelectorClicked = { showBottomSheet = !showBottomSheet },
                modifier = modifier
                    .fillMaxSize()
                    .padding(horizontal = SpaceSize.large)
            )
            // The sheet exists in composition only while the flag is true, so any state it
            // remembers is dropped each time it is closed.
            if (showBottomSheet) {
                BottomSheetContent(
                    pageState = pageState,
                    onValueSelected = {
                        onLevelSelected(it)
                        scope.launch { bottomSheetState.hide() }.invokeOnCompletion {
                            // invokeOnCompletion also runs when the hide job is cancelled, so the
                            // flag is cleared only if the sheet really ended up not visible. A
                            // hide that was interrupted leaves the sheet composed.
                            if (!bottomSheetState.isVisible) {
                                showBottomSheet = false
                            }
                        }
                    },
                    onBottomSheetClosedWithoutSelection = {
                        scope.launch { bottomSheetState.hide() }.invokeOnCompletion {
                            // Same completion check as the selection path; a dismissal sends no
                            // level upward.
                            if (!bottomSheetState.isVisible) {
                                showBottomSheet = false
                            }
                        }
                    },
                    bottomSheetState = bottomSheetState
                )
            }
        }
    }
}

/**
 * Wraps the level list in a modal sheet, routing the sheet's dismiss request to the no-selection
 * callback. Options and the current level are read from the Loaded state on every recomposition.
 */
@Composable
internal fun BottomSheetContent(
    pageState: PageState.Loaded,
    onValueSelected: (String) -> Unit,
    onBottomSheetClosedWithoutSelection: () -> Unit,
    bottomSheetState: SheetState
) {
    ModalBottomSheet(
        onDismissRequest = onBottomSheetClosedWithoutSelection,
        sheetState = bottomSheetState
    ) {
        LoadedPageBottomSheetContent(
            label = stringResource(R.string.job_candidate_profile_qualification_hint_level),
            levelOptions = pageState.levelSelectOptions.toImmutableList(),
            chosenValue = pageState.fieldsState.level,
            onValueSelected = onValueSelected
        )
    }
}

@Composable
fun LoadedPageBottomSheetContent(
    label: String,
    levelOptions: ImmutableList<CandidateFormData>,
    chosenValue: String?,
    onValueSelected: (String) -> Unit
) {
    // Local copy of the selected id, updated at once on tap so the radio moves before the parent's
    // state comes back. It is seeded from chosenValue only on first composition; because the sheet
    // leaves composition when closed, each opening reseeds it from the current level.
    var level by rememberSaveable { mutableStateOf(chosenValue) }

    SingleSelectValuesBottomSheet(
        label = label,
        options = levelOptions,
        chosenValue = level,
        onValueChange = {
            level = it
            onValueSelected(it)
        }
    )
}

@Composable
@Suppress("LongMethod")
fun SingleSelectValuesBottomSheet(
    label: String,
    options: ImmutableList<CandidateFormData>,
    chosenValue: String?,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Label and divider head the list, then the options follow in list order.
    Column(
        modifier = modifier.padding(horizontal = SpaceSize.large)
    ) {
        Text(
            text = label,
            style = SparkTheme.typography.body2.highlight
        )
        Divider(
            modifier = Modifier.padding(vertical = SpaceSize.medium)
        )

        // One radio per option, selected when its id equals chosenValue. A null chosenValue
        // selects none, and options sharing an id would all show as selected.
        options.forEach { candidateFormData ->
            RadioButtonLabelled(
                selected = candidateFormData.id == chosenValue,
                content = {
                    Text(candidateFormData.label)
                },
                onClick = {
                    onValueChange(candidateFormData.id)
                }
            )
        }
    }
}

/**
 * Lays out header, editable fields and the two buttons. The weighted Surface takes all remaining
 * height, keeping the buttons at the bottom of the column.
 */
@Composable
@Suppress("LongMethod")
fun LoadedQualificationScreen(
    stateInput: FieldsState,
    levelOptions: ImmutableList<CandidateFormData>,
    onQualificationChanged: (FieldsState) -> Unit,
    onActionClicked: () -> Unit,
    onDeleteClicked: () -> Unit,
    onLevelSelectorClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    val widgetModifier = Modifier.fillMaxWidth()
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        VerticalSpacer(24.dp)
        FormPageHeader(
            headerResId = R.string.job_candidate_profile_qualification_title,
            modifier = widgetModifier
        )
        VerticalSpacer(48.dp)
        Surface(
            modifier = widgetModifier
                .fillMaxSize()
                .weight(1f)
        ) {
            EditQualification(
                qualification = stateInput,
                levelOptions = levelOptions,
                onQualificationChanged = { onQualificationChanged(it) },
                onLevelSelectorClicked = onLevelSelectorClicked,
                modifier = widgetModifier
            )
        }
        // Both buttons receive the same isComplete flag from the current FieldsState.
        ActionButton(stateInput.isComplete, onActionClicked, widgetModifier)
        VerticalSpacer(SpaceSize.medium)
        DeleteButton(stateInput.isComplete, onDeleteClicked, widgetModifier)
        VerticalSpacer(SpaceSize.medium)
    }
}

/**
 * Returns the first option whose id equals the given id, or null when id is null or unmatched. For
 * example, id "b" against options with ids "a", "b", "b" yields the first "b" entry.
 */
fun findLabelForLevelId(id: String?, levels: ImmutableList<CandidateFormData>): CandidateFormData? {
    return levels.firstOrNull { it.id == id }
}

@Composable
@Suppress("LongMethod")
fun EditQualification(
    qualification: FieldsState,
    levelOptions: ImmutableList<CandidateFormData>,
    onQualificationChanged: (FieldsState) -> Unit,
    onLevelSelectorClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The lookup is keyed by each field's hint resource id and yields a resource id that is
    // resolved with stringResource. A field with no entry shows no error.
    val errorsStringResources = mapErrorsToStringRes(qualification.errors)
    val fillMaxWidth = Modifier.fillMaxWidth()
    val keyboardController = LocalSoftwareKeyboardController.current
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each onChanged replaces only its own property on the qualification passed to this
        // composition, so the parent must feed the updated state back. Otherwise the next edit
        // starts from a stale copy and overwrites the previous one.
        EditField(
            labelResId = R.string.job_candidate_profile_qualification_hint_degree,
            value = qualification.name.orEmpty(),
            onChanged = { diploma -> onQualificationChanged(qualification.copy(name = diploma)) },
            errorMessage = errorsStringResources[R.string.job_candidate_profile_qualification_hint_degree]?.let {
                stringResource(it)
            },
            modifier = fillMaxWidth,
        )
        VerticalSpacer(SpaceSize.medium)

        // level select
        val levelFieldModifier = fillMaxWidth
            .padding(vertical = SpaceSize.large)
            .clickable {
                keyboardController?.hide()
                onLevelSelectorClicked()
            }
        // Read-only display of the level as hint plus " :\n" plus the matched option's label. With
        // an option labelled "Master" selected it renders the hint, then "Master" on the next
        // line; an unset or unknown id leaves that second line empty.
        Text(
            text = stringResource(R.string.job_candidate_profile_qualification_hint_level) +
                " :\n" +
                (findLabelForLevelId(qualification.level, levelOptions)?.label.orEmpty()),
            modifier = levelFieldModifier
        )
        // end level select
        VerticalSpacer(SpaceSize.medium)
        EditField(
            labelResId = R.string.job_candidate_profile_qualification_hint_organism,
            value = qualification.organization.orEmpty(),
            onChanged = { organism -> onQualificationChanged(qualification.copy(organization = organism)) },
            errorMessage = errorsStringResources[R.string.job_candidate_profile_qualification_hint_organism]?.let {
                stringResource(it)
            },
            modifier = fillMaxWidth,
        )
        VerticalSpacer(SpaceSize.medium)
        // Year is kept as text; KeyboardType.Number only asks for a numeric keyboard and does not
        // reject other characters.
        EditField(
            labelResId = R.string.job_candidate_profile_qualification_hint_year,
            value = qualification.year.orEmpty(),
            onChanged = { year -> onQualificationChanged(qualification.copy(year = year)) },
            errorMessage = errorsStringResources[R.string.job_candidate_profile_qualification_hint_year]?.let {
                stringResource(it)
            },
            modifier = fillMaxWidth,
            keyboardType = KeyboardType.Number
        )
    }
}
