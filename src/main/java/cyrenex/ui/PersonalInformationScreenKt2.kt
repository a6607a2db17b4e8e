/*
 * Builds the Compose screen for editing a user's title, first name and last name.
 * PersonalInformationScreen reads the page state, the form and the can-save flag as LiveData from
 * the view model's saved state handle, along with takeout events. It then shows the form, an error
 * view or a loading view depending on the page state. In the form case it passes view model method
 * references down to PersonalInformationContent, which arranges a back-button top bar, a save bar,
 * a snackbar host and the form body. A single LaunchedEffect hands the snackbar host and resources
 * to the view model's sendEvents.
 */
package cyrenex.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import fr.ixvator.features.cyrenex.model.OldPageState
import fr.ixvator.features.cyrenex.model.PersonalInformationForm
import fr.ixvator.features.cyrenex.model.TextInputField
import fr.ixvator.features.cyrenex.model.TitleField
import fr.ixvator.features.cyrenex.model.TitleUiModel
import fr.ixvator.features.cyrenex.model.UserDataTakeoutEvent
import cyrenex.viewmodel.PersonalInformationFormViewModel

@Composable
fun PersonalInformationContent(
    onBackPressed: () -> Unit,
    form: PersonalInformationForm,
    onFirstNameChange: (String) -> Unit,
    onLastnameChange: (String) -> Unit,
    onSaveClick: () -> Unit,
    canSave: Boolean,
    onTitleChange: (TitleUiModel) -> Unit,
    onCustomerServiceClick: () -> Unit,
    isLoading: Boolean,
    onTakeoutClick: () -> Unit,
    takeoutState: UserDataTakeoutEvent,
    onDismiss: () -> Unit,
    snackbarHostState: SnackbarHostState,
    modifier: Modifier = Modifier
) {
    // Starts at Hidden and is remembered so it survives recomposition; the MutableState itself is
    // passed down so PersonalInformationFormContent can both read and change it.
    val selectedTitle = remember { mutableStateOf(PersonalInformationSheetState.Hidden) }
    // Remembered flag that starts false; like selectedTitle, it is handed down as MutableState so
    // the form body shares one value across recompositions.
    val customerServiceTitle = remember { mutableStateOf(false) }
    AdOptionsScaffold(
        modifier = modifier.fillMaxWidth(),
        topBar = {
            TopBar(
                onBackPressed = onBackPressed,
                modifier = Modifier
            )
        },
        bottomBar = {
            SaveButton(
                modifier = Modifier,
                enabled = canSave,
                onSaveClick = onSaveClick
            )
        },
        snackbarHost = {
            SnackbarHost(hostState = snackbarHostState)
        },
        content = {
            PersonalInformationFormContent(
                form = form,
                onTitleChange = onTitleChange,
                onFirstNameChange = onFirstNameChange,
                onLastnameChange = onLastnameChange,
                onCustomerServiceClick = onCustomerServiceClick,
                isLoading = isLoading,
                takeoutState = takeoutState,
                onTakeoutClick = onTakeoutClick,
                onDismiss = onDismiss,
                selectedTitle = selectedTitle,
                customerServiceTitle = customerServiceTitle,
            )
        }
    )
}

@Composable
fun PersonalInformationScreen(
    onBackPressed: () -> Unit,
    viewModel: PersonalInformationFormViewModel,
) {
    // The saved state handle is read directly by key, so each key string below must match the key
    // the view model writes, or the observed value stays at its initial value.
    val savedStateHandle = viewModel.savedStateHandle
    val pageState =
        savedStateHandle.getLiveData<OldPageState>("saved_state:page_state").observeAsState(OldPageState.Loading)
    // Until the handle emits, the form renders with a default title field and two default text
    // fields.
    val form = savedStateHandle.getLiveData<PersonalInformationForm>("saved_state:personal_information_update_form").observeAsState(
        PersonalInformationForm(TitleField(), TextInputField(), TextInputField())
    )
    // Save stays disabled until the view model publishes this flag as true.
    val canSaveForm = savedStateHandle.getLiveData<Boolean>("saved_state:form_can_be_send").observeAsState(
        false
    )

    val takeoutState = viewModel.takeoutEvents.observeAsState(UserDataTakeoutEvent.None)
    val snackbarHostState = remember { SnackbarHostState() }

    // DisplayForm is matched by type while Failure and Loading are matched by equality, so only
    // DisplayForm shows the editable content.
    when (pageState.value) {
        is OldPageState.DisplayForm -> {
            PersonalInformationContent(
                onBackPressed = onBackPressed,
                form = form.value,
                onFirstNameChange = viewModel::onFirstNameChanged,
                onLastnameChange = viewModel::onLastNameChanged,
                onSaveClick = viewModel::onSendForm,
                canSave = canSaveForm.value,
                onTitleChange = viewModel::onTitleChanged,
                onCustomerServiceClick = viewModel::onDeleteProAccountCustomerServiceClick,
                isLoading = viewModel.isEnabled,
                onTakeoutClick = viewModel::onRequestUserData,
                takeoutState = takeoutState.value,
                onDismiss = viewModel::resetTakeoutRequest,
                snackbarHostState = snackbarHostState,
            )
        }
        OldPageState.Failure -> {
            ErrorScreen()
        }
        OldPageState.Loading -> {
            LoadingScreen()
        }
    }

    val resources = LocalResources.current
    // The constant key starts the effect once, when the screen enters composition, and
    // recomposition does not restart it; the coroutine is cancelled when the screen leaves
    // composition. Resources are captured above because LocalResources can only be read in
    // composable scope.
    LaunchedEffect(key1 = true) {
        viewModel.sendEvents(
            resources = resources,
            snackbarHostState = snackbarHostState)
    }
}

@Composable
private fun SaveButton(
    enabled: Boolean,
    onSaveClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp),
    ) {
        // The controller can be null when no software keyboard is available, hence the safe call
        // before hide.
        val keyboardController = LocalSoftwareKeyboardController.current
        // Hiding the keyboard happens before onSaveClick, so the save runs after the keyboard is
        // dismissed.
        ColoredTextButton(
            onClick = {
                keyboardController?.hide()
                onSaveClick()
            },
            text = ResourceStrings.save(),
            enabled = enabled,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

@Composable
private fun TopBar(
    onBackPressed: () -> Unit,
    modifier: Modifier = Modifier
) {
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = ThemeColors.shape,
        colors = ThemeColors.surfaceColors,
    ) {
        Box(modifier = modifier.fillMaxWidth()) {
            IconOnlyButton(
                modifier = Modifier,
                onClick = onBackPressed,
            )
        }
    }
}


/**
 * Stacks the title, first-name and last-name fields with 16, 16 and 24 dp gaps above them. The
 * title entry only reports a click; choosing a title is left to onTitleClick's owner.
 */
@Composable
fun NameFields(
    firstNameField: TextInputField,
    onFirstNameChange: (String) -> Unit,
    lastNameField: TextInputField,
    onLastnameChange: (String) -> Unit,
    titleField: TitleField,
    onTitleClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
    ) {
        VerticalSpacer(dp = 16.dp)

        TitleField(
            titleField = titleField,
            onClick = onTitleClick,
        )

        VerticalSpacer(dp = 16.dp)

        NameField(
            field = firstNameField,
            onValueChange = onFirstNameChange,
            label = ResourceStrings.firstName(),
        )

        VerticalSpacer(dp = 24.dp)

        NameField(
            field = lastNameField,
            onValueChange = onLastnameChange,
            label = ResourceStrings.lastName(),
        )
    }
}

@Composable
private fun NameField(
    field: TextInputField,
    onValueChange: (String) -> Unit,
    label: String,
    modifier: Modifier = Modifier,
) {
    // A null value is shown as an empty string. Error level and supporting text are both derived
    // from errorMessage: a null message gives no error styling and no supporting text, and a
    // non-null message gives Error styling and its resolved text.
    FilledTextField(
        value = field.value ?: "",
        onValueChange = onValueChange,
        required = true,
        label = label,
        errorLevel = field.errorMessage?.let { ErrorLevel.Error },
        supportingText = field.errorMessage?.let { ResourceStrings.errorText(it) },
        modifier = modifier.fillMaxWidth()
    )
}

@Composable
fun TitleField(
    titleField: TitleField,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier.fillMaxWidth()
    ) {
        // The field is read-only, cannot take focus and ignores edits, so the title changes only
        // through the overlay's onClick. A null title and the OTHER title both display as an empty
        // string.
        FilledTextField(
            value = titleField.value?.getTitleLabel() ?: "",
            onValueChange = {},
            label = ResourceStrings.title(),
            readOnly = true,
            modifier = Modifier
                .fillMaxWidth()
                .focusProperties { canFocus = false }
        )

        // Transparent overlay that catches clicks on the read-only field
        Box(
            modifier = Modifier
                .matchParentSize()
                .clickable(onClick = onClick)
        )
    }
}

/**
 * Returns the label for the [TitleUiModel].
 *
 * @return The label for the [TitleUiModel].
 */
@Composable
fun TitleUiModel.getTitleLabel(): String {
    // The when covers all four values as an exhaustive expression, so adding a TitleUiModel value
    // makes this fail to compile until it is mapped. OTHER has no label and yields an empty
    // string.
    return when (this) {
        TitleUiModel.MR -> ResourceStrings.mr()
        TitleUiModel.MRS -> ResourceStrings.mrs()
        TitleUiModel.UNSPECIFIED -> ResourceStrings.unspecified()
        TitleUiModel.OTHER -> ""
    }
}
