/*
 * Builds the Compose UI for an account details form: a root composable collects the view model's
 * page state and hosts a scaffold with a top bar, a snackbar host and the page content, plus
 * dialogs driven by remembered boolean flags. One-shot screen events are handled in a coroutine
 * that runs only while the lifecycle is at least STARTED; that handler gets the snackbar host, the
 * resources and the dialog flags. Smaller composables render the loading view, the scrollable form
 * with a pinned submit bar, text and TIN inputs with error display, and the clickable privacy
 * text. Private helpers show snackbars from string resources.
 */
package fr.ixvator.features.cyrenex.ui

import android.annotation.SuppressLint
import android.content.res.Resources
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.snackbars.SnackbarColors
import com.fenlelia.spark.components.snackbars.SnackbarSparkVisuals
import com.fenlelia.spark.components.textfields.TextField
import com.fenlelia.spark.components.textfields.TextFieldState
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.alertFill
import fr.ixvator.features.cyrenex.R
import fr.ixvator.features.cyrenex.model.PageAction
import fr.ixvator.features.cyrenex.model.PageState
import fr.ixvator.features.cyrenex.model.form.AccountFocusField
import fr.ixvator.features.cyrenex.model.form.FormState
import fr.ixvator.features.cyrenex.model.form.TinField
import fr.ixvator.features.cyrenex.viewmodel.CyreNexViewModel
import fr.ixvator.libraries.compose.common.ClickableHtmlText
import fr.ixvator.libraries.compose.common.loaders.LoadingContent
import fr.ixvator.libraries.compose.res.resources
import fr.ixvator.libraries.compose.theme.LighthouseTheme

/**
 * Root screen composable: the navigation callbacks go either to the event handler or to the
 * content. The boolean flags created here are the only link between event handling and the dialogs
 * drawn at the end.
 */
@SuppressLint("UnusedCrossfadeTargetStateParameter")
@Composable
internal fun CyreNexScreen(
    viewModel: CyreNexViewModel,
    onTinInformationClick: () -> Unit,
    modifier: Modifier = Modifier,
    onBackPressed: () -> Unit = {},
    onShowDeleteProAccountCustomerService: () -> Unit = {},
    onShowPrivacyDetails: () -> Unit = {},
    onDeleteAccountClick: () -> Unit = {}
) {
    // collectAsState recomposes the screen whenever the view model emits a new page state.
    val pageState by viewModel.pageState.collectAsState()

    // Remembered so that the event coroutine and the scaffold's snackbar host share one instance
    // across recompositions.
    val snackBarHostState = remember { SnackbarHostState() }

    // Shared with the event handler, which may set it; the dialog below resets it to false when
    // dismissed.
    val showTakeoutRequestAlreadySent = remember { mutableStateOf(false) }

    val showTakeoutRequestSent = remember { mutableStateOf(false) }

    // Passed down to the content, which may set it to open the date dialog; the dialog's dismiss
    // lambda clears it.
    val isDatePickerShown = remember { mutableStateOf(false) }

    // Resources are read here, in composition, so that the coroutine can turn resource ids into
    // strings without composition locals.
    val resources = resources()
    val lifecycle = LocalLifecycleOwner.current.lifecycle

    // Keyed on Unit, so the effect starts once when the screen enters composition.
    // repeatOnLifecycle cancels event handling when the lifecycle drops below STARTED and restarts
    // it on return, so events are not consumed while the screen is in the background.
    LaunchedEffect(Unit) {
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            handleScreenEvents(
                viewModel = viewModel,
                onBackPressed = onBackPressed,
                onShowDeleteProAccountCustomerService = onShowDeleteProAccountCustomerService,
                onShowPrivacyDetails = onShowPrivacyDetails,
                snackBarHostState = snackBarHostState,
                resources = resources,
                showTakeoutRequestAlreadySentDismissal = showTakeoutRequestAlreadySent,
                showTakeoutRequestSentDismissal = showTakeoutRequestSent
            )
        }
    }

    LighthouseTheme(false) {
        val dateOfBirthState = viewModel.initialBirthDate.collectAsState()
        // Keyed on the view model's initial birth date. If that value changes from A to B, the
        // local state is recreated holding B. Otherwise it keeps whatever the selection handler
        // stored, and that value seeds the date dialog.
        val birthDateDataState = remember(dateOfBirthState.value) {
            mutableStateOf(dateOfBirthState.value)
        }

        // Starts as EmptyContent and is handed to the content as the bottom sheet selector.
        val sheetState = remember { mutableStateOf<BottomSheetContentType>(BottomSheetContentType.EmptyContent) }

        Scaffold(
            modifier = modifier.fillMaxWidth(),
            topBar = { CyreNexTopBar(viewModel = viewModel) },
            snackbarHost = { CyreNexSnackbar(state = snackBarHostState) }
        ) {
            CyreNexContent(
                pageState = pageState,
                viewModel = viewModel,
                onDeleteAccountClick = onDeleteAccountClick,
                onTinInformationClick = onTinInformationClick,
                isDatePickerShown = isDatePickerShown,
                bottomSheetContentType = sheetState
            )
        }

        // The dialog exists only while the flag is true. The dismiss lambda is remembered so
        // recompositions pass the same instance.
        if (showTakeoutRequestAlreadySent.value) {
            UserDataTakeoutRequestAlreadySentDialog(
                dismiss = remember {
                    { showTakeoutRequestAlreadySent.value = false }
                }
            )
        }

        if (showTakeoutRequestSent.value) {
            UserDataTakeoutRequestSentDialog(
                dismiss = remember {
                    { showTakeoutRequestSent.value = false }
                }
            )
        }

        // The dialog opens on the locally held birth date, not the view model's initial one. The
        // handler receives the flag, the view model and this local state.
        if (isDatePickerShown.value) {
            DateBirthDialog(
                onBirthDateSelected = birthDateSelectedHandler(
                    isDatePickerShown = isDatePickerShown,
                    viewModel = viewModel,
                    birthDateDataState = birthDateDataState
                ),
                dismiss = remember { { isDatePickerShown.value = false } },
                initialValue = birthDateDataState.value
            )
        }
    }
}

/**
 * Resolves the message id and shows it with the given colors and duration, defaulting to Default
 * colors and Short. showSnackbar suspends until the snackbar is dismissed, so the calling
 * coroutine waits here.
 */
private suspend fun showSnackBar(
    state: SnackbarHostState,
    resources: Resources,
    @StringRes messageId: Int,
    colors: SnackbarColors = SnackbarColors.Default,
    duration: SnackbarDuration = SnackbarDuration.Short
) {
    state.showSnackbar(
        visuals = SnackbarSparkVisuals(
            message = resources.getString(messageId),
            colors = colors,
            duration = duration
        )
    )
}

/**
 * Same as showSnackBar, with Valid colors and the default Short duration.
 */
private suspend fun showSnackBarSuccess(
    state: SnackbarHostState,
    resources: Resources,
    @StringRes messageId: Int,
) = showSnackBar(
    state = state,
    resources = resources,
    messageId = messageId,
    colors = SnackbarColors.Valid,
)

/**
 * Same as showSnackBar, with Error colors and the default Short duration.
 */
private suspend fun showSnackBarError(
    state: SnackbarHostState,
    resources: Resources,
    @StringRes messageId: Int,
) = showSnackBar(
    state = state,
    resources = resources,
    messageId = messageId,
    colors = SnackbarColors.Error,
)

/**
 * Fills the available space and centers an always-active loading indicator.
 */
@Composable
internal fun CyreNexLoadingScreen(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        LoadingContent(true)
    }
}

/**
 * Form layout for the Display state. Several callbacks are renamed on the way down:
 * onActivitySectorClick becomes onProChangeSwitchToggled, onPointOfInterestClick becomes
 * onNotificationChange, onDateClick becomes onBirthDateFormClick.
 */
@Composable
internal fun CyreNexDisplay(
    state: PageState.Display,
    onDateClick: () -> Unit,
    onCityZipCodeClick: () -> Unit,
    onActivitySectorClick: () -> Unit,
    onPointOfInterestClick: (AccountFocusField) -> Unit,
    onCivilityClick: () -> Unit,
    onAddressClick: () -> Unit,
    onDeleteAccountClick: () -> Unit,
    modifier: Modifier = Modifier,
    onTinInformationClick: () -> Unit = {},
    onAction: (PageAction) -> Unit = {}
) {
    val scrollState = rememberScrollState()
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) gives this column the height left after the bottom bar, and that bounded
        // height is what lets verticalScroll scroll. The submit bar therefore stays pinned below
        // the scrolling form.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 16.dp)
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            PersonalInformationFormPart(
                formState = state.formState,
                takeOutState = state.takeOutState,
                onCityZipCodeChangeClick = onCityZipCodeClick,
                onProChangeSwitchToggled = onActivitySectorClick,
                onNotificationChange = onPointOfInterestClick,
                onDeleteMyAccountClick = onDeleteAccountClick,
                onCivilityChange = onCivilityClick,
                onTinInformationClick = onTinInformationClick,
                onAction = onAction,
                onAddressFormClick = onAddressClick,
                onBirthDateFormClick = onDateClick
            )
        }
        BottomBar(
            display = state,
            onAction = onAction
        )
    }
}

/**
 * A null value is shown as an empty string. errorMessage is a string resource id; when it is
 * non-null, the field gets the Error state, an alert icon and the resolved message, and when it is
 * null all three are absent.
 */
@Composable
internal fun TextInputField(
    field: FormState.FieldState.TextInputState,
    onValueChange: (String) -> Unit,
    label: String,
    modifier: Modifier = Modifier,
    required: Boolean = false
) {

    TextField(
        modifier = modifier.fillMaxWidth(),
        required = required,
        value = field.value ?: "",
        onValueChange = onValueChange,
        label = label,
        trailingContent = {
            if (field.errorMessage != null) Icon(
                sparkIcon = SparkIcons.alertFill,
                modifier = Modifier.size(16.dp),
                contentDescription = null,
                tint = SparkTheme.colors.error,
            )
        },
        state = field.errorMessage?.let { TextFieldState.Error },
        assistiveMessage = field.errorMessage?.let { stringResource(it) }
    )

}

/**
 * Always marked required, with a numeric keyboard and a Done IME action. The trailing slot shows
 * either the alert icon on error or a clickable info icon, so onInfoClick cannot be reached while
 * an error is displayed.
 */
@Composable
internal fun TinInputField(
    field: TinField,
    onValueChange: (String) -> Unit,
    onInfoClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    TextField(
        modifier = modifier.fillMaxWidth(),
        required = true,
        value = field.value ?: "",
        onValueChange = onValueChange,
        label = stringResource(R.string.cyrenex_tin_label),
        placeholder = stringResource(R.string.cyrenex_tin_hint),
        state = field.errorMessage?.let { TextFieldState.Error },
        assistiveMessage = field.errorMessage?.let { stringResource(it) },
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Done
        ),
        trailingContent = {
            if (field.errorMessage != null) {
                Icon(
                    sparkIcon = SparkIcons.alertFill,
                    modifier = Modifier.size(16.dp),
                    contentDescription = null,
                    tint = SparkTheme.colors.error,
                )
            } else {
                TrailingIcon(Modifier.clickable(onClick = onInfoClick)) {
                    TinInfoIcon()
                }
            }
        }
    )
}

@Composable
internal fun CguInformationSection(modifier: Modifier = Modifier, onCguClick: () -> Unit) {
    // Body2 text recolored to onBackground, so the HTML text follows the theme's background
    // contrast.
    val baseTextStyle = SparkTheme.typography.body2.copy(color = SparkTheme.colors.onBackground)
    // Both arguments of the press callback are ignored, so pressing any clickable span in the
    // resource calls onCguClick.
    ClickableHtmlText(
        modifier = modifier,
        resId = R.string.cyrenex_privacy_section,
        style = baseTextStyle,
        onClickableTextPressed = { _, _ -> onCguClick() },
    )
}

/**
 * Submit bar: enablement and the loading spinner both come from the form state on every
 * recomposition.
 */
@Composable
internal fun BottomBar(
    display: PageState.Display,
    modifier: Modifier = Modifier,
    onAction: (PageAction) -> Unit
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Nullable when no software keyboard controller is available; hide() is then skipped by
        // the safe call.
        val keyboardController = LocalSoftwareKeyboardController.current
        // Hides the keyboard before dispatching OnSubmitFormClicked, so the keyboard is already
        // closing when the submit action is sent.
        ButtonFilled(
            text = stringResource(R.string.cyrenex_save_update),
            onClick = {
                keyboardController?.hide()
                onAction(PageAction.OnSubmitFormClicked)
            },
            modifier = Modifier
                .fillMaxWidth()
                .background(SparkTheme.colors.background),
            enabled = display.formState.isSubmittable(),
            isLoading = display.formState.isLoading()
        )
    }
}
