/*
 * Renders a parcel-return form screen made of an address search with suggestions, a pickup-point
 * list, a user-info card and a send button, all driven by LorraRioFormViewModel.LorraRioUiState.
 * LorraRioFormContent is the entry point: it splits uiState into plain values for LorraRioFormBody
 * and UserInfoSection, and it sends every user action back up through callbacks. The composables
 * hold no form data of their own. The only local state is a remembered snackbar host and the focus
 * manager, which two LaunchedEffects use to report send results and form errors. The reset
 * callbacks let the caller clear one-shot errors once they have been shown.
 */
package app.callbacks11

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import card.FormCard
import fr.ixvator.features.lorrario.parcelreturnform.LorraRioFormViewModel
import kotlinx.collections.immutable.ImmutableList
import scaffold.FormScaffold
import snackbar.AppSnackbarHost
import snackbar.AppSnackbarHostState
import com.fenlelia.spark.components.spacer.VerticalSpacer
import textfield.AppTextField
import theme.AppTheme

/**
 * Stateless search field. The text shown is whatever the caller passes in, and each keystroke goes
 * only to onQueryChange, so the field changes only when the caller updates query. A null query is
 * shown as an empty field, and the suggestion list below it appears only while addressSuggestions
 * holds at least one entry.
 */
@Composable
fun PickupPointSearchBar(
    query: String?,
    addressSuggestions: ImmutableList<AddressSearchResult>?,
    onQueryChange: (String) -> Unit,
    onSuggestedAddressClicked: (AddressSearchResult) -> Unit,
    onClearQuery: () -> Unit,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        Text(
            text = stringResource(id = 2132089130),
            modifier = Modifier.semantics { heading() },
            color = AppTheme.colors.onSurface,
            style = AppTheme.typography.headline,
        )
        VerticalSpacer(16.dp)
        AppTextField(
            value = query ?: String(),
            onValueChange = { onQueryChange(it) },
            modifier = Modifier.fillMaxWidth(),
            label = stringResource(id = 2132089128),
            placeholder = stringResource(id = 2132089129),
            leadingIcon = { Icon(imageVector = Icons.Filled.Search, contentDescription = null) },
            trailingIcon = {
                if (!query.isNullOrEmpty()) {
                    // Shown only when the query has at least one character. Null and empty queries
                    // both hide the clear button.
                    IconButton(onClick = onClearQuery) {
                        Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                    }
                }
            },
        )
        // Suggestions only show up once the search returned something
        AnimatedVisibility(visible = !addressSuggestions.isNullOrEmpty()) {
            // AnimatedVisibility keeps composing its content while it animates out, so this list
            // can still be composed after addressSuggestions has become null or empty.
            AddressSuggestionsList(
                addressSuggestions = addressSuggestions,
                onSuggestedAddressClicked = onSuggestedAddressClicked,
                onDismissRequest = onDismissRequest,
            )
        }
    }
}

/**
 * Root of the form screen. Each callback is forwarded unchanged to the child that triggers it,
 * except address dismissal, focus moves and retries, which are handled here with the focus manager
 * and snackbar.
 */
@Composable
fun LorraRioFormContent(
    onClose: () -> Unit,
    onRefreshAndClose: () -> Unit,
    onSendLorraRioFormClicked: () -> Unit,
    resetSendReturnButtonStateError: () -> Unit,
    resetEmptyPickupPointsError: () -> Unit,
    onSeeMoreDetailsClicked: (PickupPoint) -> Unit,
    onRetry: (LorraRioFormViewModel.LorraRioFormError) -> Unit,
    onInputAddressChanged: (String) -> Unit,
    onSuggestedAddressClicked: (AddressSearchResult) -> Unit,
    clearAddressSearch: () -> Unit,
    onLoadMorePickupPointsClicked: () -> Unit,
    onLoadLessPickupPointsClicked: () -> Unit,
    onPickupPointSelected: (PickupPoint) -> Unit,
    onInputFirstNameChanged: (String) -> Unit,
    onInputLastNameChanged: (String) -> Unit,
    onInputPhoneNumberChanged: (String) -> Unit,
    uiState: LorraRioFormViewModel.LorraRioUiState,
    modifier: Modifier,
) {
    // Remembered so that the scaffold's snackbar host and both effects share one host instance. A
    // new instance on each recomposition would not be the one the host is displaying.
    val snackbarHostState = remember { mutableStateOf(AppSnackbarHostState()) }
    val focusManager = LocalFocusManager.current
    // Resolved during composition because stringResource is composable and cannot be called inside
    // the LaunchedEffect coroutine.
    val sendReturnErrorMessage = stringResource(id = 2132089155)

    // Reacts to the outcome of the send action
    LaunchedEffect(uiState.sendReturnButtonState) {
        // Runs again each time sendReturnButtonState changes. Success closes the screen through
        // onRefreshAndClose. Error shows the snackbar first and only then calls the reset, so the
        // Error is cleared and a later Error can start this effect again.
        when (uiState.sendReturnButtonState) {
            is LorraRioFormViewModel.SendReturnButtonState.Success -> onRefreshAndClose()
            is LorraRioFormViewModel.SendReturnButtonState.Error -> {
                snackbarHostState.value.showSnackbar(message = sendReturnErrorMessage)
                resetSendReturnButtonStateError()
            }
            else -> Unit
        }
    }

    // The send button sits in the bottom bar and follows sendReturnButtonState, so it shows the
    // same state that the effect above reacts to.
    FormScaffold(
        onClose = onClose,
        modifier = modifier,
        title = { LorraRioFormTitle() },
        snackbarHost = { AppSnackbarHost(hostState = snackbarHostState.value) },
        bottomBar = {
            SendLorraRioButton(
                sendReturnButtonState = uiState.sendReturnButtonState,
                onClick = onSendLorraRioFormClicked,
            )
        },
        content = {
            Column {
                // Dismissing address suggestions is done by clearing focus rather than through a
                // view-model callback.
                LorraRioFormBody(
                    onSeeMoreDetailsClicked = onSeeMoreDetailsClicked,
                    onInputAddressChanged = onInputAddressChanged,
                    onSuggestedAddressClicked = onSuggestedAddressClicked,
                    onClearAddress = clearAddressSearch,
                    onLoadMorePickupPoints = onLoadMorePickupPointsClicked,
                    onLoadLessPickupPoints = onLoadLessPickupPointsClicked,
                    onPickupPointSelected = onPickupPointSelected,
                    onDismissAddressSuggestions = { focusManager.clearFocus() },
                    query = uiState.addressInput,
                    addressSuggestions = uiState.addressSuggestions,
                    pickupPointList = uiState.pickupPoints,
                    pickupPointHelperText = uiState.pickupPointHelperText,
                    showLoadMorePickupPoint = uiState.showLoadMorePickupPoint,
                    showLoadLessPickupPoint = uiState.showLoadLessPickupPoint,
                    isLoadingPickupPoint = uiState.isLoadingPickupPoint,
                )
                // Focus moves down from the first two fields when their IME action fires, and the
                // last field clears focus instead.
                UserInfoSection(
                    onInputFirstNameChanged = onInputFirstNameChanged,
                    onInputLastNameChanged = onInputLastNameChanged,
                    onInputPhoneNumberChanged = onInputPhoneNumberChanged,
                    onMoveFocusDown = { focusManager.moveFocus(FocusDirection.Down) },
                    onClearFocus = { focusManager.clearFocus() },
                    form = uiState.userInfoForm,
                )
            }
        },
    )

    // Copied to a local val so that the null check smart-casts it for the when and the effect
    // below.
    val lorraRioFormError = uiState.lorraRioFormError
    if (lorraRioFormError != null) {
        // The when covers every LorraRioFormError case without an else, so adding a new case
        // fails to compile until it has a message.
        val errorMessage = stringResource(
            id = when (lorraRioFormError) {
                LorraRioFormViewModel.LorraRioFormError.AddressSuggestionsLorraRioFormError -> 2132089127
                LorraRioFormViewModel.LorraRioFormError.GeocodeLorraRioFormError -> 2132089132
                LorraRioFormViewModel.LorraRioFormError.PickupPointsLoadingLorraRioFormError -> 2132089136
                LorraRioFormViewModel.LorraRioFormError.EmptyPickupPointsLorraRioFormError -> 2132089135
            },
        )
        // Read here, outside the effect, for the same reason as sendReturnErrorMessage.
        val retryLabel = stringResource(id = 2132089131)
        // Shows the form error with a retry action
        LaunchedEffect(lorraRioFormError) {
            // Focus is dropped from the text fields before the snackbar is shown. The effect is
            // keyed on the error value, so the same error does not show again until uiState holds
            // a different one.
            focusManager.clearFocus()
            // The retry action passes the exact error back, so onRetry can choose which failed
            // step to repeat.
            snackbarHostState.value.showSnackbar(
                message = errorMessage,
                actionLabel = retryLabel,
                onActionClicked = { onRetry(lorraRioFormError) },
            )
            // Only the empty-pickup-points error is cleared from here, after showSnackbar returns.
            // The other three cases stay in uiState until the caller changes them. If the error
            // becomes null, this block leaves composition and its effect is cancelled.
            if (lorraRioFormError == LorraRioFormViewModel.LorraRioFormError.EmptyPickupPointsLorraRioFormError) {
                resetEmptyPickupPointsError()
            }
        }
    }
}

/**
 * Card that stacks the search bar above the pickup-point area. While isLoadingPickupPoint is true,
 * the list and its load buttons are replaced by a progress bar rather than overlaid by it.
 */
@Composable
fun LorraRioFormBody(
    onSeeMoreDetailsClicked: (PickupPoint) -> Unit,
    onInputAddressChanged: (String) -> Unit,
    onSuggestedAddressClicked: (AddressSearchResult) -> Unit,
    onClearAddress: () -> Unit,
    onLoadMorePickupPoints: () -> Unit,
    onLoadLessPickupPoints: () -> Unit,
    onPickupPointSelected: (PickupPoint) -> Unit,
    onDismissAddressSuggestions: () -> Unit,
    query: String?,
    addressSuggestions: ImmutableList<AddressSearchResult>?,
    pickupPointList: ImmutableList<PickupPoint>,
    pickupPointHelperText: String,
    showLoadMorePickupPoint: Boolean,
    showLoadLessPickupPoint: Boolean,
    isLoadingPickupPoint: Boolean,
    modifier: Modifier = Modifier,
) {
    FormCard(
        modifier = modifier.fillMaxWidth().padding(vertical = 16.dp),
        shape = AppTheme.shapes.large,
        elevation = 8.dp,
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            PickupPointSearchBar(
                query = query,
                addressSuggestions = addressSuggestions,
                onQueryChange = onInputAddressChanged,
                onSuggestedAddressClicked = onSuggestedAddressClicked,
                onClearQuery = onClearAddress,
                onDismissRequest = onDismissAddressSuggestions,
            )
            // While loading, PickupPointsList leaves composition entirely, so its visibility
            // animation starts again once loading ends.
            if (isLoadingPickupPoint) {
                ProgressBar()
            } else {
                PickupPointsList(
                    onSeeMoreDetailsClicked = onSeeMoreDetailsClicked,
                    onPickupPointSelected = onPickupPointSelected,
                    onLoadMorePickupPointsClicked = onLoadMorePickupPoints,
                    onLoadLessPickupPointsClicked = onLoadLessPickupPoints,
                    pickupPoints = pickupPointList,
                    helperText = pickupPointHelperText,
                    showLoadMorePickupPoint = showLoadMorePickupPoint,
                    showLoadLessPickupPoint = showLoadLessPickupPoint,
                )
            }
        }
    }
}

/**
 * Lists every pickup point in the order given, under helperText, with optional load-more and
 * load-less controls whose visibility is decided by the caller's flags.
 */
@Composable
fun PickupPointsList(
    onSeeMoreDetailsClicked: (PickupPoint) -> Unit,
    onPickupPointSelected: (PickupPoint) -> Unit,
    onLoadMorePickupPointsClicked: () -> Unit,
    onLoadLessPickupPointsClicked: () -> Unit,
    pickupPoints: ImmutableList<PickupPoint>,
    helperText: String,
    showLoadMorePickupPoint: Boolean,
    showLoadLessPickupPoint: Boolean,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        // The helper text and both load buttons sit inside this block, so an empty list hides them
        // all even when showLoadMorePickupPoint or showLoadLessPickupPoint is true.
        AnimatedVisibility(visible = pickupPoints.isNotEmpty()) {
            Column {
                Text(text = helperText)
                // Each point gets its own row that reports both selection and the details request
                // with that point as the argument.
                pickupPoints.forEach { pickupPoint ->
                    PickupPointComposable(
                        pickupPoint = pickupPoint,
                        onPickupPointSelected = onPickupPointSelected,
                        onSeeMoreDetailsClicked = onSeeMoreDetailsClicked,
                    )
                }
                // The two flags are independent. When both are true, both buttons appear, each
                // after its own 20dp gap.
                if (showLoadMorePickupPoint) {
                    VerticalSpacer(20.dp)
                    LoadMoreComposable(onLoadMorePickupPointsClicked = onLoadMorePickupPointsClicked)
                }
                if (showLoadLessPickupPoint) {
                    VerticalSpacer(20.dp)
                    LoadLessComposable(onLoadLessPickupPointsClicked = onLoadLessPickupPointsClicked)
                }
            }
        }
    }
}

/**
 * Three text fields whose values come from form and whose edits go straight to the matching
 * callbacks, with no local copy. Pressing the IME action walks focus from first name to last name
 * to phone number.
 */
@Composable
fun UserInfoSection(
    onInputFirstNameChanged: (String) -> Unit,
    onInputLastNameChanged: (String) -> Unit,
    onInputPhoneNumberChanged: (String) -> Unit,
    onMoveFocusDown: () -> Unit,
    onClearFocus: () -> Unit,
    form: LorraRioFormViewModel.UserInfoForm,
    modifier: Modifier = Modifier,
) {
    FormCard(
        modifier = modifier.fillMaxWidth().padding(bottom = 16.dp),
        shape = AppTheme.shapes.large,
        elevation = 8.dp,
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            AppTextField(
                value = form.firstNameInput,
                onValueChange = onInputFirstNameChanged,
                modifier = Modifier.fillMaxWidth(),
                onImeAction = onMoveFocusDown,
            )
            AppTextField(
                value = form.lastNameInput,
                onValueChange = onInputLastNameChanged,
                modifier = Modifier.fillMaxWidth(),
                onImeAction = onMoveFocusDown,
            )
            // The last field clears focus instead of moving it, which ends the chain started by
            // onMoveFocusDown.
            AppTextField(
                value = form.phoneCountryNumberInput,
                onValueChange = onInputPhoneNumberChanged,
                modifier = Modifier.fillMaxWidth(),
                onImeAction = onClearFocus,
            )
        }
    }
}
