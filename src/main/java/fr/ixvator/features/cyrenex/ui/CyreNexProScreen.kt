/*
 * Renders the screen for editing a professional account's personal data from the state that
 * MeltaRexPersonalInformationViewModel exposes. CyreNexProScreen observes four LiveData values,
 * each with an initial value, and picks a loader, an error view or the form according to the page
 * state. The form lists a title picker, first and last name fields, account deletion information,
 * an optional personal data takeout button with its result dialogs, and the Lucid ID section. User
 * input goes back to the view model through method references. Two effects collect one-shot flows:
 * update events are shown in the shared snackbar host, and navigation events reach the caller.
 */
package fr.ixvator.features.cyrenex.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.appbar.TopAppBar
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.buttons.ButtonOutlined
import com.fenlelia.spark.components.card.Card
import com.fenlelia.spark.components.card.CardDefaults
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.snackbars.SnackbarHost
import com.fenlelia.spark.components.snackbars.SnackbarHostState
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.textfields.TextField
import com.fenlelia.spark.components.textfields.TextFieldState
import com.fenlelia.spark.icons.AlertFill
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.features.cyrenex.R
import fr.ixvator.features.cyrenex.model.OldPageState
import fr.ixvator.features.cyrenex.model.PersonalInformationForm
import fr.ixvator.features.cyrenex.model.TextInputField
import fr.ixvator.features.cyrenex.model.TitleField
import fr.ixvator.features.cyrenex.model.TitleUiModel
import fr.ixvator.features.cyrenex.model.UserDataTakeoutEvent
import fr.ixvator.features.cyrenex.viewmodel.MeltaRexPersonalInformationViewModel
import fr.ixvator.libraries.compose.common.ClickableHtmlText
import fr.ixvator.libraries.compose.common.GenericErrorDefault
import fr.ixvator.libraries.compose.common.loaders.LoadingScreen
import fr.ixvator.libraries.compose.res.resources
import kotlinx.coroutines.flow.collectLatest

@Composable
fun CyreNexProScreen(
    onBackPressed: () -> Unit,
    onEditLucidIdClick: (lucidId: String) -> Unit,
    viewModel: MeltaRexPersonalInformationViewModel
) {
    // Starting from Loading makes the first frame show the loader until the LiveData emits a real
    // page state.
    val pageUiState: OldPageState by viewModel.oldPageState.observeAsState(OldPageState.Loading)
    // Until updatedForm emits, the form renders with an empty title and empty name fields.
    val form: PersonalInformationForm by viewModel.updatedForm.observeAsState(
        initial = PersonalInformationForm(TitleField(), TextInputField(), TextInputField())
    )
    // Defaults to false, so the save button stays disabled until the view model reports that the
    // form can be sent.
    val enabled: Boolean by viewModel.formCanBeSend.observeAsState(false)
    val takeoutState by viewModel.userDataTakeoutEvent.observeAsState(UserDataTakeoutEvent.None)
    // This single remembered host is used both by the Scaffold that displays snackbars and by the
    // update-event collector that posts to it, so the two must share this instance.
    val snackbarHostState = remember { SnackbarHostState() }
    // Any other OldPageState subtype falls into the else branch and draws nothing.
    when (pageUiState) {
        is OldPageState.DisplayForm -> {
            CyreNexDisplayForm(
                onBackPressed = onBackPressed,
                form = form,
                onFirstNameChange = viewModel::onFirstNameChanged,
                onLastnameChange = viewModel::onLastNameChanged,
                onSaveClick = viewModel::onSendForm,
                enabled = enabled,
                onTitleChange = viewModel::onTitleChanged,
                onCustomerServiceClick = viewModel::onDeleteProAccountCustomerServiceClick,
                onCguClick = viewModel::onPrivacyMentionClick,
                takeoutVisible = viewModel.takeoutVisible,
                onTakeoutClick = viewModel::onRequestUserData,
                takeoutState = takeoutState,
                onEditLucidIdClick = viewModel::onUpdateLucidIdClick,
                onDismiss = viewModel::resetTakeoutRequest,
                snackbarHostState = snackbarHostState
            )
        }
        OldPageState.Failure -> GenericErrorDefault()
        OldPageState.Loading -> LoadingScreen()
        else -> Unit
    }

    // The resources are read here because resources() is called in composable scope, while the
    // LaunchedEffect block below runs as a coroutine.
    val resources = resources()
    // With the constant key true, the effect starts once when the screen enters composition and is
    // not restarted by recomposition. It is cancelled when the screen leaves. Because of
    // collectLatest, a new event cancels the handling of the previous one if that handling is
    // still suspended.
    LaunchedEffect(true) {
        viewModel.updateFormEvent.collectLatest {
            UpdateFormEventCollector(snackbarHostState, resources).invoke(it)
        }
    }

    LaunchedEffect(true) {
        // A Lucid ID edit click goes first to viewModel.onUpdateLucidIdClick. The outer
        // onEditLucidIdClick callback is only handed to NavigationEventCollector, so the caller
        // hears about the click through this flow.
        viewModel.navigationEvent.collectLatest {
            NavigationEventCollector(onEditLucidIdClick).invoke(it)
        }
    }
}

@Composable
fun CyreNexDisplayForm(
    onBackPressed: () -> Unit,
    form: PersonalInformationForm,
    onFirstNameChange: (String) -> Unit,
    onLastnameChange: (String) -> Unit,
    onSaveClick: () -> Unit,
    enabled: Boolean,
    onTitleChange: (TitleUiModel) -> Unit,
    onCustomerServiceClick: () -> Unit,
    onCguClick: () -> Unit,
    takeoutVisible: Boolean,
    onTakeoutClick: () -> Unit,
    takeoutState: UserDataTakeoutEvent,
    onEditLucidIdClick: () -> Unit,
    onDismiss: () -> Unit,
    snackbarHostState: SnackbarHostState,
    modifier: Modifier = Modifier
) {
    // Holds which bottom sheet is open, where EmptyContent means none. It is kept with remember
    // rather than rememberSaveable, so an open sheet is lost when the activity is recreated.
    var bottomSheetContent by remember {
        mutableStateOf<ProBottomSheetContentType>(ProBottomSheetContentType.EmptyContent)
    }

    Scaffold(
        modifier = modifier
            .fillMaxWidth(),
        topBar = {
            TopAppBar(
                title = { Text(stringResource(id = R.string.cyrenex_header_top_bar_pro_personal_data)) },
                navigationIcon = {
                    DisplayFormTopBarNavigation(onBackPressed)
                }
            )
        },
        bottomBar = {
            BottomBar(
                enabled = enabled,
                onSaveClick = onSaveClick
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) }
    ) { paddings ->
        Column(
            modifier = Modifier
                .padding(paddings)
                .padding(16.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title click does not open a sheet directly. It hands onTitleSheetOpening a
            // setter, and that function decides which content to place in bottomSheetContent.
            EditInformationSection(
                firstNameField = form.firstNameField,
                onFirstNameChange = onFirstNameChange,
                lastNameField = form.lastNameField,
                onLastnameChange = onLastnameChange,
                titleField = form.titleField,
                onTitleClick = {
                    onTitleSheetOpening { bottomSheetContent = it }
                }
            )
            VerticalSpacer(24.dp)
            // The trailing lambda fills the onCustomerServiceClick parameter of
            // DeleteAccountInformation, which is declared last.
            DeleteAccountInformation { onCustomerServiceClick() }
            // Whether the takeout button appears comes from viewModel.takeoutVisible, which is
            // read when the screen composes and is not an observed LiveData.
            if (takeoutVisible) {
                VerticalSpacer(24.dp)
                // While the takeout state is Loading, the button shows its loading indicator. Its
                // onClick still calls onTakeoutClick at that point.
                ButtonOutlined(
                    onClick = onTakeoutClick,
                    modifier = Modifier.fillMaxWidth(),
                    intent = ButtonIntent.Support,
                    isLoading = takeoutState == UserDataTakeoutEvent.Loading,
                    text = stringResource(R.string.cyrenex_retrieve_personal_data)
                )
            }
            VerticalSpacer(24.dp)
            CguInformationSection { onCguClick() }
            // A dialog stays on screen for as long as the state remains RequestSent or
            // RequestAlreadySent. Dismissing it calls resetTakeoutRequest, and the dialog
            // disappears only once the view model publishes a different state.
            when (takeoutState) {
                UserDataTakeoutEvent.RequestSent -> {
                    UserDataTakeoutRequestSentDialog(
                        onDismissRequest = {
                            onDismiss()
                        }
                    )
                }
                UserDataTakeoutEvent.RequestAlreadySent -> {
                    UserDataTakeoutRequestAlreadySentDialog(
                        onDismissRequest = {
                            onDismiss()
                        }
                    )
                }
                else -> Unit
            }
            LucidIdSection(
                lucidId = form.luciIdField,
                onEditLucidIdClick = onEditLucidIdClick
            )
        }

        // The sheet is composed inside the Scaffold content after the scrolling column. Picking a
        // title first reports it to the view model and then resets the state to EmptyContent,
        // which closes the sheet. A plain dismiss only closes it.
        when (bottomSheetContent) {
            is ProBottomSheetContentType.EmptyContent -> Unit
            else -> {
                ProBottomSheetComponent(
                    contentType = bottomSheetContent,
                    onTitleChange = {
                        onTitleChange(it)
                        bottomSheetContent = ProBottomSheetContentType.EmptyContent
                    },
                    onDismiss = { bottomSheetContent = ProBottomSheetContentType.EmptyContent }
                )
            }
        }
    }
}

@Composable
fun EditInformationSection(
    firstNameField: TextInputField,
    onFirstNameChange: (String) -> Unit,
    lastNameField: TextInputField,
    onLastnameChange: (String) -> Unit,
    titleField: TitleField,
    onTitleClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        VerticalSpacer(height = 16.dp)
        TitlesSections(
            titleField = titleField,
            onClick = onTitleClick
        )
        VerticalSpacer(height = 16.dp)
        InformationField(
            field = firstNameField,
            onValueChange = onFirstNameChange,
            label = stringResource(R.string.cyrenex_firstname)
        )
        VerticalSpacer(height = 24.dp)
        InformationField(
            field = lastNameField,
            onValueChange = onLastnameChange,
            label = stringResource(R.string.cyrenex_lastname)
        )
    }
}

@Composable
fun TitlesSections(
    titleField: TitleField,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // Setting readOnly, blocking focus and giving an empty onValueChange together keep the
        // field from taking focus or changing its text. Taps are handled only by the overlay Box
        // below.
        TextField(
            modifier = Modifier
                .fillMaxWidth()
                .focusProperties { canFocus = false },
            value = titleField.value?.toTitleString().orEmpty(),
            onValueChange = { },
            readOnly = true,
            label = stringResource(id = R.string.cyrenex_civility),
            trailingContent = { ExpandMoreIcon() }
        )
        // Overlay catching clicks on the whole read-only field
        Box(
            modifier = Modifier
                .matchParentSize()
                .clickable(onClick = onClick)
        )
    }
}

@Composable
private fun DeleteAccountInformation(
    modifier: Modifier = Modifier,
    onCustomerServiceClick: () -> Unit
) {
    Card(
        modifier = modifier
            .fillMaxWidth(),
        shape = SparkTheme.shapes.extraSmall,
        colors = CardDefaults.cardColors(SparkTheme.colors.backgroundVariant)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            Text(
                text = stringResource(R.string.cyrenex_delete_account_title),
                style = SparkTheme.typography.body2.highlight
            )
            VerticalSpacer(16.dp)
            Text(
                text = stringResource(R.string.cyrenex_delete_account_description_1),
                style = SparkTheme.typography.body2
            )
            // Both callback arguments are ignored, so a click on any link in this HTML string
            // triggers the customer service action.
            ClickableHtmlText(R.string.cyrenex_delete_account_customer_service) { _, _ ->
                onCustomerServiceClick()
            }
        }
    }
}

@Composable
private fun InformationField(
    field: TextInputField,
    onValueChange: (String) -> Unit,
    label: String,
    modifier: Modifier = Modifier
) {
    // The error state, the alert icon and the message all depend on errorMessage being non-null.
    // errorMessage is a string resource id, which is resolved to text here.
    TextField(
        modifier = modifier
            .fillMaxWidth(),
        value = field.value.orEmpty(),
        onValueChange = onValueChange,
        required = true,
        label = label,
        trailingContent = {
            if (field.errorMessage != null) {
                Icon(
                    SparkIcons.AlertFill,
                    contentDescription = null,
                    tint = SparkTheme.colors.error,
                    size = IconSize.Small
                )
            }
        },
        state = if (field.errorMessage != null) TextFieldState.Error else null,
        stateMessage = field.errorMessage?.let { stringResource(it) }
    )
}

@Composable
private fun BottomBar(
    enabled: Boolean,
    modifier: Modifier = Modifier,
    onSaveClick: () -> Unit
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp)
    ) {
        // The controller can be null when no software keyboard controller is provided, which is
        // why hide is called with a safe call.
        val keyboard = LocalSoftwareKeyboardController.current
        // The keyboard is hidden before onSaveClick runs, so it is already closing when the save
        // starts. When enabled is false, the button does not run this lambda.
        ButtonFilled(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.cyrenex_save_update),
            onClick = {
                keyboard?.hide()
                onSaveClick()
            },
            enabled = enabled
        )
    }
}

@Composable
fun TitleUiModel.toTitleString(): String {
    // The when is exhaustive over TitleUiModel, so adding a new value will not compile until it is
    // mapped here. Because the function calls stringResource, it must itself be composable.
    return when (this) {
        TitleUiModel.MRS -> stringResource(id = R.string.cyrenex_title_ms)
        TitleUiModel.MR -> stringResource(id = R.string.cyrenex_title_mr)
        TitleUiModel.UNSPECIFIED -> stringResource(id = R.string.cyrenex_title_unspecified)
        TitleUiModel.OTHER -> ""
    }
}
