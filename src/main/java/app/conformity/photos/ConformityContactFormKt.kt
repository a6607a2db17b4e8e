/*
 * Builds the Compose contact form screen for the conformity validation flow. The screen entry
 * point collects the view model's UI state and passes each view-model method down as a callback.
 * These go through a stateless content layer that creates two bottom sheet states, then into a
 * scaffold that owns the snackbar, camera launcher and gallery launcher and hands everything to
 * the form sections. A successful submission closes the flow, while a submission error shows a
 * snackbar whose retry or dismissal result goes back to the view model. Two small composables draw
 * the opt-in checkbox row and the photo motivation text.
 */
package app.conformity.photos

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import app.conformity.scaffold.ConformityValidationScaffold
import app.ui.compose15.CheckboxIntent
import app.ui.compose15.IconUiHelper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import fr.ixvator.features.lanmetra.conformityvalidation.ConformityContactFormUiState
import fr.ixvator.features.lanmetra.conformityvalidation.ConformityContactFormViewModel
import fr.ixvator.features.lanmetra.conformityvalidation.entities.ImportPhotoOption
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.surface.Surface
import ui.theme.ThemeColorsLocal
import ui.theme.ThemeShapesLocal
import androidx.compose.ui.Modifier
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.testTag
import fr.ixvator.core.ui.R as CoreUiR
import fr.ixvator.features.lanmetra.R as ConformityR

val DefaultSpacing = 16.dp

/**
 * Stateful entry point: the view model comes from Hilt, scoped to the current navigation entry,
 * unless a caller passes one. The three navigation callbacks pass straight through, and every
 * other callback is a method reference bound to that view model.
 */
@Composable
public fun ConformityContactFormScreen(
    onCloseConformityValidationFlow: () -> Unit,
    onMoreSolutionsClicked: () -> Unit,
    onOpenSettings: () -> Unit,
    modifier: Modifier,
    viewModel: ConformityContactFormViewModel = hiltViewModel()
) {
    // Each emission of the view model's state flow triggers recomposition of the whole form below
    // with the new snapshot.
    val uiState by viewModel.uiState.collectAsState()
    ConformityContactFormContent(
        uiState = uiState,
        onAuthorizationChecked = viewModel::onAuthorizationChecked,
        onDescriptionChanged = viewModel::onDescriptionChanged,
        onDescriptionCancelled = viewModel::onDescriptionCancelled,
        onReasonSelected = viewModel::onReasonSelected,
        onSubmitForm = viewModel::submitForm,
        onRetry = viewModel::onRetry,
        onErrorDismissed = viewModel::onErrorDismissed,
        onCloseConformityValidationFlow = onCloseConformityValidationFlow,
        onMoreSolutionsClicked = onMoreSolutionsClicked,
        onTrackSeeDetails = viewModel::onTrackMoreSolutionsClicked,
        onResetImportPhotoAction = viewModel::onResetImportPhotoAction,
        onPermissionGranted = viewModel::onPermissionGranted,
        onImportPhotoOptionSelected = viewModel::onImportPhotoOptionSelected,
        onPhotoTakenFromCamera = viewModel::onPhotoTakenFromCamera,
        onPhotoSelectedFromGallery = viewModel::onPhotoSelectedFromGallery,
        onOpenSettings = onOpenSettings,
        modifier = modifier
    )
}

/**
 * Stateless layer that only creates the sheet states, so tests or previews can drive the form with
 * a plain UI state and lambdas instead of a view model.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
public fun ConformityContactFormContent(
    uiState: ConformityContactFormUiState,
    onAuthorizationChecked: () -> Unit,
    onDescriptionChanged: (String) -> Unit,
    onDescriptionCancelled: () -> Unit,
    onReasonSelected: (Int) -> Unit,
    onSubmitForm: () -> Unit,
    onRetry: () -> Unit,
    onErrorDismissed: () -> Unit,
    onCloseConformityValidationFlow: () -> Unit,
    onMoreSolutionsClicked: () -> Unit,
    onTrackSeeDetails: () -> Unit,
    onResetImportPhotoAction: () -> Unit,
    onPermissionGranted: (isPermanentlyDenied: Boolean) -> Unit,
    onImportPhotoOptionSelected: (ImportPhotoOption) -> Unit,
    onPhotoTakenFromCamera: (isPhotoTaken: Boolean, uri: Uri?) -> Unit,
    onPhotoSelectedFromGallery: (List<Uri>) -> Unit,
    onOpenSettings: () -> Unit,
    modifier: Modifier,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    // With skipPartiallyExpanded set to true, each sheet is either fully expanded or hidden, with
    // no half-open stop. The two states are separate so the reason picker and the photo picker can
    // open and close independently.
    val incidentReasonBottomSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )
    val uploadPhotoBottomSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )

    ConformityContactFormScaffold(
        uiState = uiState,
        onAuthorizationChecked = onAuthorizationChecked,
        onDescriptionChanged = onDescriptionChanged,
        onDescriptionCancelled = onDescriptionCancelled,
        onSubmitForm = onSubmitForm,
        onRetry = onRetry,
        onErrorDismissed = onErrorDismissed,
        onMoreSolutionsClicked = onMoreSolutionsClicked,
        onTrackSeeDetails = onTrackSeeDetails,
        onCloseConformityValidationFlow = onCloseConformityValidationFlow,
        onReasonSelected = onReasonSelected,
        incidentReasonBottomSheetState = incidentReasonBottomSheetState,
        uploadPhotoBottomSheetState = uploadPhotoBottomSheetState,
        interactionSource = interactionSource,
        onResetImportPhotoAction = onResetImportPhotoAction,
        onPermissionGranted = onPermissionGranted,
        onImportPhotoOptionSelected = onImportPhotoOptionSelected,
        onPhotoTakenFromCamera = onPhotoTakenFromCamera,
        onPhotoSelectedFromGallery = onPhotoSelectedFromGallery,
        onOpenSettings = onOpenSettings,
        modifier = modifier
    )
}

/**
 * Wires up one-shot effects, meaning closing on submit and the error snackbar, and the
 * activity-result launchers, then lays out the footer, the top-bar action and the form sections.
 * It holds the UI-only state that the sections share.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@Suppress("ParameterListWrapping")
public fun ConformityContactFormScaffold(
    uiState: ConformityContactFormUiState,
    onAuthorizationChecked: () -> Unit,
    onDescriptionChanged: (String) -> Unit,
    onDescriptionCancelled: () -> Unit,
    onSubmitForm: () -> Unit,
    onRetry: () -> Unit,
    onErrorDismissed: () -> Unit,
    onMoreSolutionsClicked: () -> Unit,
    onTrackSeeDetails: () -> Unit,
    onCloseConformityValidationFlow: () -> Unit,
    onReasonSelected: (Int) -> Unit,
    incidentReasonBottomSheetState: SheetState,
    uploadPhotoBottomSheetState: SheetState,
    interactionSource: MutableInteractionSource,
    onResetImportPhotoAction: () -> Unit,
    onPermissionGranted: (isPermanentlyDenied: Boolean) -> Unit,
    onImportPhotoOptionSelected: (ImportPhotoOption) -> Unit,
    onPhotoTakenFromCamera: (isPhotoTaken: Boolean, uri: Uri?) -> Unit,
    onPhotoSelectedFromGallery: (List<Uri>) -> Unit,
    onOpenSettings: () -> Unit,
    modifier: Modifier
) {
    // The camera writes into a URI chosen before launch, and the result callback only receives a
    // Boolean, so the URI is kept here and read back when the result arrives. Using
    // rememberSaveable lets it survive the activity being recreated while the camera app is in
    // front; its starting value is Uri.EMPTY.
    val imageUri = rememberSaveable { mutableStateOf(Uri.EMPTY) }

    // Leaves the flow once the form has been submitted
    LaunchedEffect(uiState.isSubmitted) {
        // The explicit true check means a null or false value does nothing; since the effect is
        // keyed on this value, it runs again only when the value changes.
        if (uiState.isSubmitted == true) {
            onCloseConformityValidationFlow()
        }
    }

    // Plain remember, not rememberSaveable, so these flags fall back to false after recreation;
    // only the sections read and change them.
    val isLoadingDialog = remember { mutableStateOf(false) }
    val isSnackbarShown = remember { mutableStateOf(false) }
    val snackbarHostState = remember { SnackbarHostState() }

    // The error pair holds a string resource id and an id for this occurrence, so the same message
    // raised twice still counts as a new error.
    val (errorMessage, errorId) = uiState.submissionError

    if (errorMessage != null) {
        // Both strings are resolved during composition because stringResource cannot be called
        // inside the effect's coroutine.
        val description = stringResource(id = errorMessage)
        val actionLabel = stringResource(CoreUiR.string.general_retry)
        // Keyed on the occurrence id, so each new error shows one snackbar. If the message turns
        // null, this block leaves composition and the running effect is cancelled.
        LaunchedEffect(errorId) {
            // Suspends until the user taps the action or the snackbar is dismissed, so the when
            // below always sees a final result.
            val result = snackbarHostState.showSnackbar(
                message = description,
                actionLabel = actionLabel
            )
            // Exactly one callback runs per snackbar: tapping the retry action resubmits, and any
            // other dismissal clears the error in the view model.
            when (result) {
                SnackbarResult.ActionPerformed -> {
                    onRetry()
                }

                SnackbarResult.Dismissed -> {
                    onErrorDismissed()
                }
            }
        }
    }

    // TakePicture reports whether an image was saved to the URI passed at launch; that URI is
    // passed along from the saved state so the view model gets both.
    val cameraLauncher = rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { isPhotoTaken ->
        onPhotoTakenFromCamera(isPhotoTaken, imageUri.value)
    }
    // The picked list is forwarded unchanged; it may hold several URIs, or none when the picker is
    // cancelled.
    val galleryLauncher = rememberLauncherForActivityResult(ActivityResultContracts.PickMultipleVisualMedia()) { uris ->
        onPhotoSelectedFromGallery(uris)
    }

    // The form sections get the launchers, the shared URI state and the snackbar host, so they can
    // start photo imports and show messages without their own copies.
    ConformityValidationScaffold(
        onNavigationClick = onCloseConformityValidationFlow,
        modifier = modifier,
        snackbarHost = { SnackbarHost(hostState = snackbarHostState) },
        bottomBar = {
            ConformityContactFormFooter(
                uiState = uiState,
                onSubmitForm = onSubmitForm
            )
        },
        topBarActions = {
            MoreSolutionsAction(
                onTrackSeeDetails = onTrackSeeDetails,
                onMoreSolutionsClicked = onMoreSolutionsClicked
            )
        },
        content = {
            ConformityContactFormContentSections(
                onPermissionGranted = onPermissionGranted,
                uiState = uiState,
                onResetImportPhotoAction = onResetImportPhotoAction,
                onOpenSettings = onOpenSettings,
                cameraLauncher = cameraLauncher,
                galleryLauncher = galleryLauncher,
                snackbarHostState = snackbarHostState,
                imageUri = imageUri,
                onAuthorizationChecked = onAuthorizationChecked,
                onReasonSelected = onReasonSelected,
                incidentReasonBottomSheetState = incidentReasonBottomSheetState,
                uploadPhotoBottomSheetState = uploadPhotoBottomSheetState,
                onImportPhotoOptionSelected = onImportPhotoOptionSelected,
                interactionSource = interactionSource,
                onDescriptionChanged = onDescriptionChanged,
                onDescriptionCancelled = onDescriptionCancelled,
                isLoadingDialog = isLoadingDialog,
                isSnackbarShown = isSnackbarShown,
            )
        }
    )

}

/**
 * Shows the opt-in state only: the checkbox icon gets a null click handler, so any toggling has to
 * come from the modifier the caller passes. The test tag is added after the caller's modifier.
 */
@Composable
public fun OptInSwitch(
    checked: Boolean,
    modifier: Modifier
) {
    val switchModifier = modifier
        .testTag("conformity_contact_form_opt_in")
    Row(
        modifier = switchModifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The Boolean maps onto the two-state toggle, so the indeterminate state never appears
        // here.
        IconUiHelper(
            state = if (checked) ToggleableState.On else ToggleableState.Off,
            onClick = null,
            intent = CheckboxIntent.Main
        )
        HorizontalSpacer(8.dp)
        Text(
            text = stringResource(ConformityR.string.conformity_validation_contact_form_opt_in)
        )
    }
}

/**
 * Static hint shown on a rounded surface-variant background, with a test tag so UI tests can find
 * it.
 */
@Composable
public fun PhotoMotivationText(
    modifier: Modifier
) {
    Surface(
        modifier = modifier
            .testTag("conformity_contact_form_photo_motivation"),
        shape = ThemeShapesLocal.current.medium,
        color = ThemeColorsLocal.current.surfaceVariant
    ) {
        Text(
            text = stringResource(ConformityR.string.conformity_validation_contact_form_photo_motivation)
        )
    }
}
