/*
 * Hosts the TIN and personal-information screen and the small building blocks its content uses.
 * TinInformationScreen collects page state from the view model and, while the lifecycle is at
 * least STARTED, turns one-shot UI effects into navigation callbacks, dialog or sheet flags, or an
 * error snackbar. It then renders PersonalInformationContent inside AppTheme and passes down the
 * flags and the snackbar host. The other composables are a centered spinner, a submit button tied
 * to the form state, a CGU link, and text fields that show validation errors from a string
 * resource code.
 */
package cyrenex.ui

import accountform.ValidatedStringField
import cyrenex.viewmodel.CyreNexViewModel
import android.content.res.Resources
import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.SnackbarDuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.form.fields.ErrorLevel
import app.form.fields.FilledTextField
import app.snackbar.SemanticColor
import app.snackbar.SnackbarHostState
import app.snackbar.SnackbarVisualsImpl
import app.ui.buttons.ColoredTextButton
import app.ui.loading.Spinner
import app.ui.text.showStyledText
import app.ui.theme.AppTheme
import fr.ixvator.features.cyrenex.R
import fr.ixvator.features.cyrenex.model.PageState
import fr.ixvator.features.cyrenex.model.form.TinField
import ui.theme.AppTypography
import ui.theme.ThemeColorsLocal

/**
 * Fills all the space it is given and centers a Spinner within it.
 */
@Composable
fun FillColumn(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        Spinner(true)
    }
}

@Composable
fun TinInformationScreen(
    viewModel: CyreNexViewModel,
    onTinInformationClick: () -> Unit,
    modifier: Modifier = Modifier,
    onFirst: () -> Unit,
    onSecond: () -> Unit,
    onBackClick: () -> Unit,
) {
    // Each new page state published by the view model triggers a recomposition with the latest
    // value.
    val pageState by viewModel.pageState.collectAsState()
    // Remembered so it outlives recompositions, and shared by the effect collector below and the
    // content that hosts the snackbars.
    val snackbarHostState = remember { SnackbarHostState() }
    // These flags are passed down as MutableState objects rather than plain booleans. The effect
    // handler and the content therefore read and write the same flag.
    val showConfirmationDialog = remember { mutableStateOf(false) }
    val showErrorDialog = remember { mutableStateOf(false) }
    val showLeaveDialog = remember { mutableStateOf(false) }
    val showAddressSheet = remember { mutableStateOf(false) }
    // Resources are captured during composition because the coroutine below cannot read
    // composition locals.
    val resources = LocalResources.current
    val lifecycle = LocalLifecycleOwner.current.lifecycle

    // LaunchedEffect(Unit) starts once when the screen enters composition. Collection stops when
    // the lifecycle drops below STARTED and starts again when it returns.
    LaunchedEffect(Unit) {
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.uiEffect.collect { uieffect ->
                when (uieffect) {
                    UiEffect.Finish -> onFirst()
                    UiEffect.ShowCgu -> onSecond()
                    UiEffect.ShowAddressForm -> showAddressSheet.value = true
                    UiEffect.ShowConfirmation -> showConfirmationDialog.value = true
                    UiEffect.ShowErrorDialog -> showErrorDialog.value = true
                    // The collector suspends here, so any later effect is handled only after
                    // showMessage returns.
                    UiEffect.ShowGenericError -> showMessage(
                        snackbarHostState,
                        resources,
                        R.string.ProDashboardBaseActivity_GenericError,
                        SemanticColor.Error,
                    )
                }
            }
        }
    }

    AppTheme {
        PersonalInformationContent(
            viewModel = viewModel,
            pageState = pageState,
            snackbarHostState = snackbarHostState,
            onBackClick = onBackClick,
            onTinInformationClick = onTinInformationClick,
            showLeaveDialog = showLeaveDialog,
            showConfirmationDialog = showConfirmationDialog,
            showErrorDialog = showErrorDialog,
            showAddressSheet = showAddressSheet,
        )
    }
}

/**
 * Turns the string resource into text and shows it as a short snackbar styled with the given
 * semantic color.
 */
suspend fun showMessage(
    snackbarHostState: SnackbarHostState,
    resources: Resources,
    @StringRes message: Int,
    style: SemanticColor,
) {
    snackbarHostState.showSnackbar(
        SnackbarVisualsImpl(
            message = resources.getString(message),
            semanticColor = style,
            duration = SnackbarDuration.Short,
        ),
    )
}

/**
 * The submit button is enabled only while formState.isSubmittable is true, and it shows a loading
 * state from formState.isLoading.
 */
@Composable
fun DisplayForm(
    display: PageState.Display,
    modifier: Modifier = Modifier,
    onAction: (Action) -> Unit,
) {
    // The navigation-bar padding keeps the button above the system navigation bar, in addition to
    // the 16dp margin.
    Box ( modifier = Modifier
        .fillMaxWidth()
        .padding(16.dp)
        .navigationBarsPadding()) {

        val keyboardController = LocalSoftwareKeyboardController.current
        val formState = display.formState
        ColoredTextButton(
            onClick = {
                keyboardController?.hide()
                onAction(Action.Submit)
            },
            text = stringResource(2132083232),
            enabled = formState.isSubmittable,
            isLoading = formState.isLoading,
            modifier = modifier.fillMaxWidth()
        )

    }
}

@Composable
fun CguLink(onCguClick: () -> Unit, modifier: Modifier = Modifier) {
    // Tapping anywhere on the text or on a link inside it calls onCguClick. The link's two
    // arguments are ignored.
    showStyledText(
        R.string.Billing_CguLinkString,
        modifier = modifier
            .clickable(
                role = Role.Button,
                onClick = onCguClick
            )
            .focusable(),
        style = AppTypography.current.body2.copy(color = ThemeColorsLocal.current.accent),
        onLinkClick = { _, _ -> onCguClick() },
    )
}


/**
 * A null value is shown as an empty field. A non-null errorCode switches the field to
 * ErrorLevel.Error and shows its resolved message as the helper text.
 */
@Composable
fun TextFieldInput(
    field: ValidatedStringField,
    onValueChange: (String) -> Unit,
    label: String,
    modifier: Modifier = Modifier,
    enabled: Boolean,
) {
    val errorCode = field.errorCode
    // stringResource needs a real resource id, so it is called only when an error code is present.
    val errorMessage = if (errorCode == null) null else stringResource(errorCode)
    FilledTextField(
        value = field.value.orEmpty(),
        onValueChange = onValueChange,
        modifier = modifier.fillMaxWidth(),
        enabled = enabled,
        label = label,
        trailingContent = { FieldValidationIcon(field) },
        state = if (field.errorCode != null) ErrorLevel.Error else null,
        helper = errorMessage,
    )
}

/**
 * Always enabled and uses a numeric keyboard with a Done action. The trailing TinInfoButton
 * receives the field and onInfoClick.
 */
@Composable
fun TinFieldInput(
    field: TinField,
    onValueChange: (String) -> Unit,
    onInfoClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val value = field.tin.orEmpty()
    val label = stringResource(R.string.TIN_MandatoryTinTitle)
    val placeholder = stringResource(R.string.TIN_MandatoryTinDescription)
    val errorCode = field.errorCode
    val errorMessage = if (errorCode == null) null else stringResource(errorCode)
    FilledTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.fillMaxWidth(),
        enabled = true,
        label = label,
        placeholder = placeholder,
        trailingContent = { TinInfoButton(field, onInfoClick) },
        state = if (field.errorCode != null) ErrorLevel.Error else null,
        helper = errorMessage,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Done,
        ),
    )
}
