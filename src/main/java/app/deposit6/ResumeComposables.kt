/*
 * Compose UI for creating and editing a candidate's work experience and resume, plus the
 * experience list on the profile. ExperienceFormScreen and ExperienceDetailScreen each wrap a form
 * of ExperienceInput entries in a Scaffold. The first two entries render as free-text fields and
 * the rest as read-only date fields, and focusing a date field reports its type through
 * onDateClick. While the caller's data holds a non-null jobDate, a date dialog is shown, and
 * confirming passes the chosen millis and that JobDate to onDatePicked, then calls onDismissDate.
 */
package app.deposit6

import android.net.Uri
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog as MaterialDatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.measurement.B1_2
import datepicker.ExperienceSelectableDates
import designsystem.AppCheckbox
import designsystem.SelectableOption
import designsystem.toggleState
import app.carousel.Dimens
import headers.ScreenHeader
import icons.addIcon
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch
import label.LabelPosition
import profile.ConfirmDialog
import profile.ProfileCard
import app.profile5.LoadedState
import app.profile5.ProfileOperation
import resume.ResumeState
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import textfield.FormTextField
import theme.LocalColors
import theme.LocalTypography

/**
 * Fades the experience form and the resume section in and out together, driven only by
 * data.experienceRequired. Once the exit animation ends, neither section is composed, so none of
 * their callbacks can fire.
 */
@Composable
fun animatedExperienceContent(
    resumeState: ResumeState,
    data: CandidateExperienceUIData,
    onClickLegalsLink: () -> Unit,
    onAddResume: () -> Unit,
    onDeleteResume: () -> Unit,
    onShowResume: (Uri?) -> Unit,
    toggleCurrentJob: (Boolean) -> Unit,
    onDateClick: (ExperienceField) -> Unit
) {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        AnimatedVisibility(
            visible = data.experienceRequired,
            modifier = Modifier,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            Column {
                // isLoading receives data.isCurrentJob here, so the end-date field's enabled state
                // and the checkbox both follow the current-job flag.
                BillingAddressSection(
                    isLoading = data.isCurrentJob,
                    forms = data.forms,
                    onDateClick = onDateClick,
                    onChange = toggleCurrentJob
                )
                ResumeSection(
                    resumeState = resumeState,
                    onAddResume = onAddResume,
                    onDeleteResume = onDeleteResume,
                    onShowResume = onShowResume,
                    onClickLegalsLink = onClickLegalsLink
                )
            }
        }
    }
}

/**
 * Wraps SelectableOption with the option always enabled and the text placed after the control. The
 * caller owns the checked value and must update it from onClick.
 */
@Composable
fun LabeledCheckbox(
    label: String,
    checked: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    SelectableOption(
        checked = checked,
        onClick = onClick,
        modifier = modifier,
        enabled = true,
        labelPosition = LabelPosition.End,
        label = { Text(text = label) }
    )
}

/**
 * Stateless creation screen: every value comes from data and resumeState, and every user action
 * goes out through a callback, so nothing on screen changes until the caller updates data.
 * imePadding on the Scaffold keeps the bottom bar above the soft keyboard.
 */
@Composable
fun ExperienceFormScreen(
    data: CandidateExperienceUIData,
    resumeState: ResumeState,
    onClickLegalsLink: () -> Unit,
    toggleCurrentJob: (Boolean) -> Unit,
    onAddResume: () -> Unit,
    onDeleteResume: () -> Unit,
    onShowResume: (Uri?) -> Unit,
    onDateClick: (ExperienceField) -> Unit,
    onDismissDate: () -> Unit,
    onBack: () -> Unit,
    onQuitClicked: () -> Unit,
    updateExperienceRequired: (Boolean) -> Unit,
    onDatePicked: (Long?, JobDate) -> Unit,
    onSubmit: () -> Unit,
    modifier: Modifier = Modifier
) {
    Scaffold(
        modifier = modifier.imePadding(),
        topBar = {
            ExperienceTopBar(
                onBack = onBack,
                onQuit = onQuitClicked
            )
        },
        bottomBar = {
            ExperienceBottomBar(
                data = data,
                onSubmit = onSubmit
            )
        }
    ) { paddingValues ->
        ExperienceSection(
            data = data,
            updateExperienceRequired = updateExperienceRequired,
            resumeState = resumeState,
            onAddResume = onAddResume,
            onDeleteResume = onDeleteResume,
            onShowResume = onShowResume,
            onClickLegalsLink = onClickLegalsLink,
            toggleCurrentJob = toggleCurrentJob,
            onDateClick = onDateClick,
            modifier = Modifier.padding(paddingValues)
        )
    }

    // The dialog is composed exactly while data.jobDate is non-null. The caller opens it by
    // setting jobDate and must clear jobDate in onDismissDate, or the dialog stays on screen.
    data.jobDate?.let { jobDateField ->
        val onDateSelectedLambda = remember(onDatePicked, jobDateField, onDismissDate) {
            { selectedDate: Long? ->
                onDatePicked(selectedDate, jobDateField)
                // Dismissal follows the pick, so one confirm both stores the value and closes the
                // dialog. For example, confirming 1700000000000 calls onDatePicked(1700000000000,
                // jobDateField) and then onDismissDate().
                onDismissDate()
            }
        }
        DatePickerDialog(
            onDateSelected = onDateSelectedLambda,
            onDismiss = onDismissDate,
            selectedDate = jobDateField.date
        )
    }
}

/**
 * Edit screen for an existing experience. It uses the same form and date-dialog flow as
 * ExperienceFormScreen, minus the required toggle and the resume section, and adds a delete action
 * that must be confirmed first.
 */
@Composable
fun ExperienceDetailScreen(
    data: CandidateExperienceUpdateUIData,
    toggleCurrentJob: (Boolean) -> Unit,
    onDateClick: (ExperienceField) -> Unit,
    onDismissDate: () -> Unit,
    onSubmit: () -> Unit,
    onBackPressed: () -> Unit,
    onDatePicked: (Long?, JobDate) -> Unit,
    modifier: Modifier = Modifier,
    onDeleteExperience: () -> Unit
) {
    // UI-only flag held with plain remember, so it resets to false whenever this screen leaves
    // composition or the activity is recreated.
    var showDeleteConfirmation by remember { mutableStateOf(false) }

    Scaffold(
        modifier = modifier.fillMaxWidth().imePadding(),
        topBar = {
            ExperienceTopBar(
                onBack = onBackPressed
            )
        },
        bottomBar = {
            ExperienceUpdateBottomBar(
                data = data,
                onSubmit = onSubmit,
                onDelete = { showDeleteConfirmation = true }
            )
        }
    ) { paddingValues ->
        BillingAddressSectionCompact(
            isLoading = data.isCurrentJob,
            forms = data.forms,
            onDateClick = onDateClick,
            modifier = Modifier.padding(paddingValues),
            onChange = toggleCurrentJob
        )
    }

    // Same contract as the creation screen: the dialog shows while jobDate is non-null, and
    // onDismissDate has to clear it.
    data.jobDate?.let { jobDateField ->
        val onDateSelectedLambda = remember(jobDateField, onDatePicked, onDismissDate) {
            { selectedDate: Long? ->
                onDatePicked(selectedDate, jobDateField)
                onDismissDate()
            }
        }
        DatePickerDialog(
            onDateSelected = onDateSelectedLambda,
            onDismiss = onDismissDate,
            selectedDate = jobDateField.date
        )
    }

    // The bottom bar's delete button only raises this flag; onDeleteExperience runs solely from
    // the dialog's confirm button.
    if (showDeleteConfirmation) {
        ConfirmDialog(
            onConfirm = remember(onDeleteExperience) {
                {
                    // Both confirm and dismiss reset the flag, so the dialog closes after either
                    // button.
                    onDeleteExperience()
                    showDeleteConfirmation = false
                }
            },
            onDismiss = remember {
                { showDeleteConfirmation = false }
            },
            title = stringResource(2132086995),
            message = stringResource(2132086993)
        )
    }
}

/**
 * Stacks the header, the two required/not-required options and the animated content. Only the
 * options are always visible; everything below them depends on experienceRequired.
 */
@Composable
fun ExperienceSection(
    data: CandidateExperienceUIData,
    updateExperienceRequired: (Boolean) -> Unit,
    resumeState: ResumeState,
    onAddResume: () -> Unit,
    onDeleteResume: () -> Unit,
    onShowResume: (Uri?) -> Unit,
    onClickLegalsLink: () -> Unit,
    toggleCurrentJob: (Boolean) -> Unit,
    onDateClick: (ExperienceField) -> Unit,
    modifier: Modifier
) {
    Column(modifier = modifier) {
        VerticalSpacer(Dimens.medium)
        ScreenHeader(2132086991, 4, Modifier)
        ExperienceRequiredOptions(
            isRequired = data.experienceRequired,
            modifier = Modifier,
            updateExperienceRequired = updateExperienceRequired
        )
        animatedExperienceContent(
            resumeState = resumeState,
            data = data,
            onClickLegalsLink = onClickLegalsLink,
            onAddResume = onAddResume,
            onDeleteResume = onDeleteResume,
            onShowResume = onShowResume,
            toggleCurrentJob = toggleCurrentJob,
            onDateClick = onDateClick
        )
    }
}

/**
 * Both the row and the checkbox call onClick, so tapping the label text toggles it as well. The
 * checkbox shows checked as given and keeps no state of its own.
 */
@Composable
fun CurrentJobCheckbox(
    checked: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    Row(
        modifier = modifier.clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        AppCheckbox(
            toggleState(checked),
            onClick,
            Modifier.size(22.dp)
        )
        HorizontalSpacer(8.dp)
        Text(text = stringResource(2132086992))
    }
}

/**
 * Because padding comes before clickable in the modifier chain, the vertical padding lies outside
 * the touch target. Only the icon and text area responds to taps.
 */
@Composable
fun AddResumeButton(onAddResume: () -> Unit, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .padding(vertical = Dimens.small)
            .clickable(onClick = onAddResume),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        B1_2.b(
            addIcon(),
            null,
            Modifier.padding(0.dp),
            LocalColors.current.primary
        )
        HorizontalSpacer(Dimens.small)
        Text(
            text = stringResource(2132086994),
            color = LocalColors.current.primary,
            style = LocalTypography.current.action
        )
    }
}

/**
 * Two mutually exclusive checkboxes driven by one boolean: the first is checked when isRequired is
 * true, the second when it is false. Each click sends a fixed value rather than toggling, so
 * tapping the option that is already checked re-sends the same value instead of unchecking it.
 */
@Composable
fun ExperienceRequiredOptions(
    isRequired: Boolean,
    modifier: Modifier,
    updateExperienceRequired: (Boolean) -> Unit
) {
    Row(modifier = modifier) {
        LabeledCheckbox(
            label = stringResource(2132087003),
            checked = isRequired,
            onClick = { updateExperienceRequired(true) }
        )
        HorizontalSpacer(Dimens.small)
        LabeledCheckbox(
            label = stringResource(2132087002),
            checked = !isRequired,
            onClick = { updateExperienceRequired(false) }
        )
    }
}

/**
 * Shows the experiences inside a ProfileCard whose add action calls onAddExperienceClicked. Edits
 * are forwarded to ExperienceRows as onModifyExperience.
 */
@Composable
fun ExperienceList(
    experiences: ImmutableList<CandidateExperience>,
    onAddExperienceClicked: () -> Unit,
    onModifyExperience: (CandidateExperience) -> Unit,
    modifier: Modifier
) {
    ProfileCard(
        title = stringResource(2132086997),
        content = {
            ExperienceRows(
                experiences = experiences,
                onModifyExperience = onModifyExperience
            )
        },
        onAdd = onAddExperienceClicked,
        addLabel = stringResource(2132087023),
        modifier = modifier
    )
}

/**
 * Composes nothing unless profileState is a LoadedState; for any other ProfileOperation the slot
 * stays empty.
 */
@Composable
fun ProfileExperienceSection(
    profileState: ProfileOperation,
    onAddExperienceClicked: () -> Unit,
    onModifyExperienceClicked: (CandidateExperience) -> Unit,
    modifier: Modifier
) {
    if (profileState is LoadedState) {
        ExperienceList(
            experiences = profileState.experiences.toImmutableList(),
            onAddExperienceClicked = onAddExperienceClicked,
            onModifyExperience = onModifyExperienceClicked,
            modifier = modifier
        )
    }
}

/**
 * Wraps the Material date picker dialog. OK reports the picker's current selection, which is null
 * if nothing is selected, and Cancel or a dismiss request calls onDismiss.
 * ExperienceSelectableDates decides which dates the picker lets the user choose.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DatePickerDialog(
    onDateSelected: (Long?) -> Unit,
    onDismiss: () -> Unit,
    selectedDate: Long?,
    modifier: Modifier = Modifier
) {
    // The initial values are read only when the state is first created. A selectedDate that
    // changes while the dialog stays composed does not move the selection.
    val datePickerState = rememberDatePickerState(
        initialSelectedDateMillis = selectedDate,
        selectableDates = ExperienceSelectableDates
    )
    MaterialDatePickerDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = { onDateSelected(datePickerState.selectedDateMillis) }) {
                Text(stringResource(android.R.string.ok))
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text(stringResource(android.R.string.cancel))
            }
        }
    ) {
        DatePicker(state = datePickerState)
    }
}

/**
 * Lays out the date inputs side by side with equal weight. They are read-only, so their text
 * changes only through whatever the caller does after onDateClick. The end-date field is disabled
 * while isLoading is true: isLoading=true leaves StartDate enabled and EndDate disabled, and
 * isLoading=false enables both.
 */
@Composable
fun EditableFormFields(
    isLoading: Boolean,
    forms: ImmutableList<ExperienceInput>,
    onDateClick: (ExperienceField) -> Unit,
    modifier: Modifier = Modifier
) {
    val focusManager = LocalFocusManager.current
    // The scope launches clearFocus outside the focus callback itself.
    val scope = rememberCoroutineScope()
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(Dimens.medium)
    ) {
        // Each field's state is collected, so new text pushed into it recomposes this row.
        forms.forEach { field ->
            val value = field.state.collectAsState().value.text
            // Date inputs are read-only; focusing one opens the date picker.
            FormTextField(
                value = value,
                onValueChange = field::onValueChanged,
                modifier = Modifier
                    .weight(1f)
                    .onFocusChanged { focusState ->
                        if (focusState.isFocused) {
                            // Clearing focus right after reporting the click lets the same field
                            // fire onDateClick again on the next tap. Without it, the field would
                            // stay focused, a second tap would cause no focus change, and the
                            // picker would not reopen.
                            onDateClick(field.type)
                            scope.launch { focusManager.clearFocus() }
                        }
                    },
                enabled = field.type != ExperienceField.EndDate || !isLoading,
                readOnly = true,
                label = stringResource(
                    if (field.type == ExperienceField.StartDate) 2132087001 else 2132086996
                )
            )
        }
    }
}

/**
 * One full-width, editable text field per input, with no focus handling, unlike
 * EditableFormFields.
 */
@Composable
fun BillingAddressFields(forms: ImmutableList<ExperienceInput>, modifier: Modifier = Modifier) {
    forms.forEach { field ->
        val value = field.state.collectAsState().value.text
        // This when is used as an expression without an else branch, so it must cover every
        // ExperienceField value; adding a new value stops it compiling until a label is given
        // here.
        val label = when (field.type) {
            ExperienceField.Title -> 2132087000
            ExperienceField.Company -> 2132086990
            ExperienceField.StartDate -> 2132087001
            ExperienceField.EndDate -> 2132086996
        }
        FormTextField(
            value = value,
            onValueChange = field::onValueChanged,
            modifier = modifier.fillMaxWidth(),
            label = stringResource(label)
        )
    }
}

/**
 * Titled form used by the creation screen: the first two inputs go to BillingAddressFields, the
 * rest to EditableFormFields, and the current-job checkbox comes last. The split is purely by
 * position, so forms must list the text inputs first. For example, [Title, Company, StartDate,
 * EndDate] gives two text fields and a row of two date fields, and a list of two or fewer entries
 * leaves the date row empty.
 */
@Composable
fun BillingAddressSection(
    isLoading: Boolean,
    forms: ImmutableList<ExperienceInput>,
    onDateClick: (ExperienceField) -> Unit,
    modifier: Modifier = Modifier,
    onChange: (Boolean) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Dimens.medium)
    ) {
        Text(
            text = stringResource(2132086997),
            color = LocalColors.current.textPrimary,
            overflow = TextOverflow.Ellipsis,
            style = LocalTypography.current.title
        )
        // The first two inputs are free text, the remaining ones are dates.
        BillingAddressFields(forms = forms.take(2).toImmutableList())
        EditableFormFields(
            isLoading = isLoading,
            forms = forms.drop(2).toImmutableList(),
            onDateClick = onDateClick
        )
        // The click sends the negation of the current flag: with isLoading false, a tap calls
        // onChange(true).
        CurrentJobCheckbox(
            checked = isLoading,
            onClick = { onChange(!isLoading) }
        )
    }
}

/**
 * Same layout as BillingAddressSection without the title, used by the detail screen inside its
 * Scaffold padding.
 */
@Composable
fun BillingAddressSectionCompact(
    isLoading: Boolean,
    forms: ImmutableList<ExperienceInput>,
    onDateClick: (ExperienceField) -> Unit,
    modifier: Modifier = Modifier,
    onChange: (Boolean) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Dimens.medium)
    ) {
        // Same positional split as BillingAddressSection: the first two entries become text fields
        // and the rest date fields.
        BillingAddressFields(forms = forms.take(2).toImmutableList())
        EditableFormFields(
            isLoading = isLoading,
            forms = forms.drop(2).toImmutableList(),
            onDateClick = onDateClick
        )
        CurrentJobCheckbox(
            checked = isLoading,
            onClick = { onChange(!isLoading) }
        )
    }
}
