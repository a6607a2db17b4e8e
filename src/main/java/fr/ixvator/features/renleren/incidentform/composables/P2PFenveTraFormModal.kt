/*
 * Draws a full-screen form for reporting a parcel incident. It shows the reason tag, a description
 * field with a character counter, an optional delivery timeline and tracking link, and an
 * authorization checkbox. Every shown value is read from one FenveTraUiState, and every user
 * action goes out through a callback lambda. The composables keep only the snackbar host and
 * scroll state, so the caller must feed an updated state back after each callback. Side effects
 * run in LaunchedEffect blocks: one reports a finished submission, and another shows a retry
 * snackbar while submissionError carries a message resource.
 */
package fr.ixvator.features.renleren.incidentform.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonOutlined
import com.fenlelia.spark.components.dialog.ModalFullScreenScaffold
import com.fenlelia.spark.components.snackbars.Snackbar
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.tags.TagIntent
import com.fenlelia.spark.components.tags.TagTinted
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.textfields.MultilineTextField
import com.fenlelia.spark.components.textfields.TextFieldCharacterCounter
import com.fenlelia.spark.components.toggles.Checkbox
import com.fenlelia.spark.components.toggles.ToggleIntent
import fr.ixvator.features.renleren.R
import fr.ixvator.features.renleren.common.composables.ParcelDeliveryTimeline
import fr.ixvator.features.renleren.incidentform.FenveTraUiState

/**
 * The form is stateless, so its fields and buttons change only when the caller passes a new
 * uiState in response to the callbacks.
 */
@Composable
fun P2PFenveTraFormModal(
    uiState: FenveTraUiState,
    onRetry: () -> Unit,
    onIncidentSubmitted: () -> Unit,
    onSubmitFormClicked: () -> Unit,
    onAuthorizationChecked: () -> Unit,
    onDescriptionChanged: (String) -> Unit,
    onCancelClicked: () -> Unit,
    onRenteMexLinkClicked: (String) -> Unit,
    onMoreSolutionsUrlClicked: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Keying the effect on the flag makes onIncidentSubmitted run when the flag becomes true, or
    // on first composition if it is already true, rather than on every recomposition; a false
    // value restarts the effect, which then does nothing.
    LaunchedEffect(uiState.isIncidentSubmitted) {
        if (uiState.isIncidentSubmitted) onIncidentSubmitted()
    }

    val snackbarHostState = remember { SnackbarHostState() }

    // submissionError is destructured into a nullable string resource id and an error id; when the
    // id is null the block below is skipped, so no snackbar effect is composed.
    val (messageResId, errorId) = uiState.submissionError
    messageResId?.let {
        // Both strings are resolved here because stringResource is composable and cannot be called
        // inside the effect's coroutine.
        val errorMessage = stringResource(it)
        val actionLabel = stringResource(R.string.p2p_parcel_reception_confirmation_retry)
        // The error id changes on each new failure, so the snackbar is shown again
        LaunchedEffect(key1 = errorId) {
            // showSnackbar suspends until the snackbar times out, is dismissed or its action is
            // pressed; if the message id turns null the effect leaves composition and its
            // coroutine is cancelled.
            val result = snackbarHostState.showSnackbar(
                message = errorMessage,
                actionLabel = actionLabel,
                duration = SnackbarDuration.Long
            )

            // A timeout or dismissal returns Dismissed, so onRetry runs only when the user presses
            // the retry action.
            if (result == SnackbarResult.ActionPerformed) {
                onRetry()
            }
        }
    }

    // The send button is always present but stays disabled while canSubmitForm is false and shows
    // a spinner while isLoading() is true.
    ModalFullScreenScaffold(
        onNavIconClick = { onClose() },
        modifier = modifier,
        snackbarHost = {
            SnackbarHost(hostState = snackbarHostState, snackbar = { Snackbar(it) })
        },
        primaryAction = {
            ButtonFilled(
                modifier = it,
                text = stringResource(R.string.p2p_parcel_incident_form_send),
                onClick = onSubmitFormClicked,
                loading = uiState.isLoading(),
                enabled = uiState.canSubmitForm
            )
        },
        secondaryAction = {
            if (uiState.isFAQLinkReady()) {
                // When isFAQLinkReady() is false this slot emits nothing, so the scaffold shows no
                // secondary button.
                ButtonOutlined(
                    modifier = it,
                    text = stringResource(R.string.p2p_parcel_incident_form_explain_solution),
                    onClick = onMoreSolutionsUrlClicked
                )
            }
        },
        inEdgeToEdge = true,
    ) { innerPadding ->

        val focusManager = LocalFocusManager.current
        // Scrolling is applied before the inner padding, so the padding sits inside the scrollable
        // content and scrolls with it.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(innerPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            Text(
                text = stringResource(R.string.p2p_parcel_incident_form_title),
                style = SparkTheme.typography.headline2,
            )

            VerticalSpacer(16.dp)
            Text(
                text = stringResource(R.string.p2p_parcel_incident_form_motif),
                style = SparkTheme.typography.body1,
            )

            VerticalSpacer(8.dp)
            TagTinted(
                label = uiState.incidentLabel,
                intent = TagIntent.Support
            )

            VerticalSpacer(16.dp)
            // The counter's value comes from descriptionCount and its threshold from maxCharacter.
            // The clear icon calls onCancelClicked, and the Done key only drops focus from the
            // field. maxLines limits the visible height to five lines.
            MultilineTextField(
                value = uiState.incidentDescription.description,
                onValueChange = onDescriptionChanged,
                onClearClicked = onCancelClicked,
                modifier = Modifier.fillMaxWidth(),
                label = stringResource(R.string.p2p_parcel_incident_form_explain_problem),
                placeholder = stringResource(R.string.p2p_parcel_incident_form_placeholder),
                textFieldCharacterCounter = TextFieldCharacterCounter(
                    charactersLeft = uiState.incidentDescription.descriptionCount,
                    limitThreshold = uiState.incidentDescription.maxCharacter
                ),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = {
                    focusManager.clearFocus()
                }),
                maxLines = 5,
            )

            VerticalSpacer(24.dp)
            // The timeline is drawn only when timelineConfig is non-null, but the 24dp spacer
            // above it is added in either case.
            uiState.timelineConfig?.let { timelineConfig ->
                ParcelDeliveryTimeline(timelineConfig, uiState.lastModificationTime)
            }

            // The tracking link and its own spacer appear only when trackingUrl is non-null; the
            // label is formatted with shippingTypeLabel.
            uiState.trackingUrl?.let { deliveryLink ->
                VerticalSpacer(24.dp)
                Text(
                    text = stringResource(
                        R.string.p2p_parcel_reception_confirmation_modal_tracking_url,
                        uiState.shippingTypeLabel
                    ),
                    modifier = Modifier.clickable {
                        // The captured URL is passed as it stands to the caller, which handles
                        // opening it.
                        onRenteMexLinkClicked.invoke(deliveryLink)
                    },
                    fontWeight = FontWeight.Bold,
                    textDecoration = TextDecoration.Underline,
                    style = SparkTheme.typography.body2
                )
            }
            VerticalSpacer(24.dp)

            CustomerServiceOptIn(
                authorizationChecked = uiState.authorizationChecked,
                onAuthorizationChecked = onAuthorizationChecked,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

/**
 * The checkbox row holds no state of its own: it shows authorizationChecked and reports taps
 * through onAuthorizationChecked.
 */
@Composable
fun CustomerServiceOptIn(
    authorizationChecked: Boolean,
    onAuthorizationChecked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The whole row is clickable, so tapping the text also reports a tap; the callback takes no
    // value, so the caller must flip authorizationChecked itself.
    Row(
        modifier = modifier.clickable(
            onClick = onAuthorizationChecked
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Passing onCheckedChange as null makes the checkbox display-only, so its taps are left to
        // the row; only the On and Off states are used.
        Checkbox(
            checked = if (authorizationChecked) {
                ToggleableState.On
            } else {
                ToggleableState.Off
            },
            onCheckedChange = null,
            intent = ToggleIntent.Main
        )
        HorizontalSpacer(8.dp)
        Text(
            text = stringResource(R.string.p2p_parcel_incident_checkbox_text),
            color = SparkTheme.colors.onSurface
        )
    }
}
