/*
 * Renders the coordinates step of tenant profile creation: a scaffold with a top bar, a bottom
 * continue button and a scrollable form for name, email and phone. TenantProfileCoordinatesScreen
 * is the entry point; it fills the Scaffold slots with CoordinatesScaffold, CoordinatesSurface and
 * CoordinatesScreen, and CoordinatesScreen adds FormStateMessage, FormFields and InfoBanner
 * depending on the form state. Every displayed value and validation result is read from
 * TenantProfileCoordinatesState, and user input only leaves through callbacks. A LaunchedEffect
 * keyed on the state consumes one-shot events, reporting each one to the caller before navigating
 * or showing a snackbar.
 */
package fr.ixvator.features.dralatra.ui.create.coordinates

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import bars.BackNavigationIcon
import bars.BottomBar
import bars.TopBar
import feedback.MessageType
import fr.ixvator.features.dralatra.R
import fr.ixvator.features.dralatra.ui.create.coordinates.TenantProfileCoordinatesState.CoordinatesFormState
import fr.ixvator.features.dralatra.ui.create.coordinates.TenantProfileCoordinatesState.EmailFieldState
import fr.ixvator.features.dralatra.ui.create.coordinates.TenantProfileCoordinatesState.NameFieldState
import fr.ixvator.features.dralatra.ui.create.coordinates.TenantProfileCoordinatesState.PhoneFieldState
import icons.infoIcon
import app.form.fields.ErrorLevel
import inputs.TextInput
import messages.InfoMessage
import sections.FormSection
import separators.Separator
import spacing.VerticalSpacer
import texts.Text
import theme.LocalTypography
import widgets.StepProgressBar
import widgets.currentResources
import kotlinx.coroutines.launch

/**
 * Scrollable body of the step. The header message and the legal section are shown for every form
 * state except EditionCoordinatesFormState, while the three input fields are shown in all states.
 */
@Composable
internal fun CoordinatesScreen(
    state: TenantProfileCoordinatesState,
    onNameUpdated: (String) -> Unit,
    onEmailUpdated: (String) -> Unit,
    onPhoneNumberUpdated: (String) -> Unit,
    openLegalsDialog: () -> Unit,
    modifier: Modifier,
) {
    Column(modifier = modifier) {
        // The lambda is remembered once, so StepProgressBar receives the same instance on every
        // recomposition and always reports 0.5f for this step.
        val progress = remember { { 0.5f } }
        StepProgressBar(
            progress = progress,
            modifier = Modifier.fillMaxWidth().height(6.dp)
        )
        // Only this inner column scrolls, so the progress bar above it stays fixed while the form
        // moves beneath it.
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .verticalScroll(rememberScrollState())
        ) {
            VerticalSpacer(24.dp)
            // The form state is read once and used by both checks below, so the header and the
            // legal section are always shown or hidden together.
            val formState = state.coordinatesFormState
            if (formState !is CoordinatesFormState.EditionCoordinatesFormState) {
                FormStateMessage(formState)
                VerticalSpacer(24.dp)
                Separator()
                VerticalSpacer(16.dp)
            }

            Text(
                text = stringResource(R.string.realestate_tenant_profile_creation_coordinates_subtitle),
                style = LocalTypography.current.title
            )
            VerticalSpacer(8.dp)
            Text(
                text = stringResource(R.string.realestate_tenant_profile_creation_coordinates_description),
                style = LocalTypography.current.body
            )
            // FormFields is a ColumnScope extension, so it can only be called inside a Column such
            // as this one.
            FormFields(
                state = state,
                onNameUpdated = onNameUpdated,
                onEmailUpdated = onEmailUpdated,
                onPhoneNumberUpdated = onPhoneNumberUpdated,
            )

            // Legal mentions and the info banner are not shown when editing an existing profile
            if (formState !is CoordinatesFormState.EditionCoordinatesFormState) {
                VerticalSpacer(24.dp)
                // The text button does nothing itself; tapping it only invokes openLegalsDialog
                // supplied by the caller.
                FormSection {
                    TextButton(onClick = openLegalsDialog) {
                        Text(
                            text = stringResource(
                                R.string.realestate_tenant_profile_creation_coordinates_conditions_linked_text
                            )
                        )
                    }
                }
                VerticalSpacer(24.dp)
                InfoBanner(Modifier.fillMaxWidth())
            }
            VerticalSpacer(16.dp)
        }
    }
}

/**
 * Bottom bar holding the continue button. No enabled flag is passed, so the button is always
 * tappable, and what the tap does is decided entirely by onContinueButtonClicked.
 */
@Composable
internal fun CoordinatesSurface(
    state: TenantProfileCoordinatesState,
    onContinueButtonClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    BottomBar(modifier = modifier) {
        Button(
            onClick = onContinueButtonClicked,
            modifier = Modifier.fillMaxWidth().padding(16.dp)
        ) {
            Text(text = stringResource(R.string.realestate_tenant_profile_creation_button_continue))
        }
    }
}

/**
 * Draws the three inputs as controlled fields. Each one maps its field state the same way: Default
 * gives no error level and no helper text, and any other value gives ErrorLevel.Error plus the
 * matching message. For example, a nameState of TooShort yields Error with the too-short text.
 */
@Composable
internal fun ColumnScope.FormFields(
    state: TenantProfileCoordinatesState,
    onNameUpdated: (String) -> Unit,
    onEmailUpdated: (String) -> Unit,
    onPhoneNumberUpdated: (String) -> Unit,
) {
    // Values are read from state on every recomposition, so typed text appears only after the
    // matching callback has produced a new state containing it.
    val email = state.currentEmail
    val name = state.currentName
    val phoneNumber = state.currentPhoneNumber
    val nameState = state.nameFieldState
    val emailState = state.emailFieldState
    val phoneNumberState = state.phoneNumberFieldState

    VerticalSpacer(24.dp)
    TextInput(
        value = name,
        onValueChange = onNameUpdated,
        modifier = Modifier.fillMaxWidth(),
        singleLine = true,
        label = stringResource(R.string.realestate_tenant_profile_creation_coordinates_name_label),
        placeholder = stringResource(R.string.realestate_tenant_profile_creation_coordinates_name_placeholder),
        errorLevel = if (nameState != NameFieldState.Default) ErrorLevel.Error else null,
        helperText = when (nameState) {
            NameFieldState.Default -> null
            NameFieldState.Empty ->
                stringResource(R.string.realestate_tenant_profile_creation_coordinates_name_error_empty)
            NameFieldState.InvalidFormat ->
                stringResource(R.string.realestate_tenant_profile_creation_coordinates_name_error_invalid_format)
            NameFieldState.TooShort ->
                stringResource(R.string.realestate_tenant_profile_creation_coordinates_name_error_too_short)
        },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next)
    )
    VerticalSpacer(24.dp)
    TextInput(
        value = email,
        onValueChange = onEmailUpdated,
        modifier = Modifier.fillMaxWidth(),
        singleLine = true,
        label = stringResource(R.string.realestate_tenant_profile_creation_coordinates_email_label),
        placeholder = stringResource(R.string.realestate_tenant_profile_creation_coordinates_email_placeholder),
        errorLevel = if (emailState != EmailFieldState.Default) ErrorLevel.Error else null,
        helperText = when (emailState) {
            EmailFieldState.Default -> null
            EmailFieldState.Empty ->
                stringResource(R.string.realestate_tenant_profile_creation_coordinates_email_error_empty)
            EmailFieldState.InvalidFormat ->
                stringResource(R.string.realestate_tenant_profile_creation_coordinates_email_error_invalid_format)
        },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next)
    )
    VerticalSpacer(24.dp)
    TextInput(
        value = phoneNumber,
        onValueChange = onPhoneNumberUpdated,
        modifier = Modifier.fillMaxWidth(),
        singleLine = true,
        label = stringResource(R.string.realestate_tenant_profile_creation_coordinates_phone_label),
        placeholder = stringResource(R.string.realestate_tenant_profile_creation_coordinates_phone_placeholder),
        errorLevel = if (phoneNumberState != PhoneFieldState.Default) ErrorLevel.Error else null,
        helperText = when (phoneNumberState) {
            PhoneFieldState.Default -> null
            PhoneFieldState.Empty ->
                stringResource(R.string.realestate_tenant_profile_creation_coordinates_phone_error_empty)
            PhoneFieldState.InvalidFormat ->
                stringResource(R.string.realestate_tenant_profile_creation_coordinates_phone_error_invalid_format)
        },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Done)
    )
    // These conditions are shown in every form state, including edition, unlike the legal link in
    // CoordinatesScreen.
    VerticalSpacer(24.dp)
    FormSection {
        Text(text = stringResource(R.string.realestate_tenant_profile_creation_coordinates_conditions))
    }
}

/**
 * Static information banner with an info icon; the trailing lambda is passed empty, so no extra
 * content is added.
 */
@Composable
internal fun InfoBanner(modifier: Modifier) {
    InfoMessage(
        text = stringResource(R.string.realestate_tenant_profile_creation_coordinates_banner),
        icon = infoIcon,
        type = MessageType.Info,
        modifier = modifier
    ) { }
}

/**
 * The title uses the post-ad text only for PostZalroRenCreationCoordinatesFormState; every other
 * state gets the generic title. The description below is the same for all states.
 */
@Composable
internal fun ColumnScope.FormStateMessage(state: CoordinatesFormState) {
    Text(
        text = if (state is CoordinatesFormState.PostZalroRenCreationCoordinatesFormState) {
            stringResource(R.string.realestate_tenant_profile_creation_coordinates_creation_in_postad_title)
        } else {
            stringResource(R.string.realestate_tenant_profile_creation_coordinates_title)
        },
        style = LocalTypography.current.title
    )
    VerticalSpacer(8.dp)
    Text(
        text = stringResource(R.string.realestate_tenant_profile_creation_coordinates_title_description),
        style = LocalTypography.current.body
    )
}

/**
 * Top bar with a back icon. The scroll behavior passed in must be the same one attached to the
 * Scaffold's nestedScroll, so the bar reacts to the content scrolling.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun CoordinatesScaffold(
    onBackPressed: () -> Unit,
    scrollBehavior: TopAppBarScrollBehavior,
    modifier: Modifier = Modifier,
) {
    TopBar(
        title = { Text(text = stringResource(R.string.realestate_tenant_profile_creation_toolbar_title)) },
        modifier = modifier,
        navigationIcon = { BackNavigationIcon(onClick = onBackPressed) },
        scrollBehavior = scrollBehavior
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TenantProfileCoordinatesScreen(
    state: TenantProfileCoordinatesState,
    onNameUpdated: (String) -> Unit,
    onEmailUpdated: (String) -> Unit,
    onPhoneNumberUpdated: (String) -> Unit,
    openLegalsDialog: () -> Unit,
    onContinueButtonClicked: () -> Unit,
    onBackPressed: () -> Unit,
    goToConversation: (String) -> Unit,
    onPostZalroRenEventHasBeenConsumed: () -> Unit,
    onCreationCoordinatesFormStateEventHasBeenConsumed: () -> Unit,
    modifier: Modifier,
) {
    // The snackbar host state is remembered so it survives recomposition. The coroutine scope is
    // tied to this composition rather than to the LaunchedEffect below, so a snackbar keeps
    // showing even when a new state restarts that effect.
    val snackbarHostState = remember { SnackbarHostState() }
    val snackbarScope = rememberCoroutineScope()
    // Pinned behavior: the bar stays in place while the content scrolls.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    // Resources are captured during composition because getString is later called inside a
    // coroutine, where stringResource cannot be used.
    val resources = currentResources()

    Scaffold(
        modifier = modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            CoordinatesScaffold(
                onBackPressed = onBackPressed,
                scrollBehavior = scrollBehavior
            )
        },
        bottomBar = {
            CoordinatesSurface(
                state = state,
                onContinueButtonClicked = onContinueButtonClicked
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        contentWindowInsets = WindowInsets.safeDrawing
    ) { innerPadding ->
        CoordinatesScreen(
            state = state,
            onNameUpdated = onNameUpdated,
            onEmailUpdated = onEmailUpdated,
            onPhoneNumberUpdated = onPhoneNumberUpdated,
            openLegalsDialog = openLegalsDialog,
            modifier = Modifier.padding(innerPadding)
        )
    }

    // Consumes the one-shot events carried by the form state
    LaunchedEffect(state) {
        // Keyed on state, so this block runs again for every new state instance and checks whether
        // it carries a pending event.
        when (val formState = state.coordinatesFormState) {
            is CoordinatesFormState.PostZalroRenCreationCoordinatesFormState -> {
                // No pending event means there is nothing to consume for this state.
                val event = formState.event ?: return@LaunchedEffect
                // The event is reported as consumed before it is acted on. This lets the caller
                // clear it, so a later rerun of the effect does not repeat the navigation or the
                // snackbar.
                onPostZalroRenEventHasBeenConsumed()
                // A Success event navigates to the conversation using its conversationId. An Error
                // event shows its message resource in a snackbar.
                when (event) {
                    is CoordinatesFormState.PostZalroRenCreationCoordinatesFormState.Event.Success ->
                        goToConversation(event.conversationId)
                    is CoordinatesFormState.PostZalroRenCreationCoordinatesFormState.Event.Error ->
                        snackbarScope.launch { snackbarHostState.showSnackbar(resources.getString(event.messageResId)) }
                }
            }
            is CoordinatesFormState.CreationCoordinatesFormState -> {
                // Events of the creation state carry only a message resource, which is always
                // shown as a snackbar after consumption is reported.
                val event = formState.event ?: return@LaunchedEffect
                onCreationCoordinatesFormStateEventHasBeenConsumed()
                snackbarScope.launch { snackbarHostState.showSnackbar(resources.getString(event.messageResId)) }
            }
            else -> Unit
        }
    }
}
