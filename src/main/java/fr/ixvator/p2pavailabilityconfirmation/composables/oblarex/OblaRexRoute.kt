/*
 * Shows a full-screen modal with two choices, available or unavailable, and drives it from the
 * state flow of OblaRexPartViewModel. OblaRexRoute picks between a loader, a retryable error and
 * OblaRexScreen, and passes the view model's handlers down as plain callbacks. OblaRexScreen reads
 * the confirmation and cancellation sub-states and turns each one into a one-shot effect: an error
 * snackbar or a navigation event sent to the caller. When a snackbar times out or is swiped away,
 * the matching dismissal callback is called. The body text is built from the data state: price,
 * optional item list, a shipping-specific step and an optional discount block.
 */
package fr.ixvator.p2pavailabilityconfirmation.composables.oblarex

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.surface.Surface

import fr.ixvator.libraries.bdcui.compose.Step
import fr.ixvator.libraries.bdcui.compose.bundleitemlist.BundleItemList
import fr.ixvator.libraries.compose.common.GenericError
import fr.ixvator.libraries.compose.common.GenericErrorButton
import fr.ixvator.libraries.compose.common.loaders.LoadingContent
import fr.ixvator.libraries.compose.common.modal.ButtonType
import fr.ixvator.libraries.compose.common.modal.FullScreenModalScaffold
import fr.ixvator.libraries.compose.common.modal.ModalCloseType
import fr.ixvator.libraries.compose.common.modal.ModalColumnContent
import fr.ixvator.libraries.compose.common.modal.ModalVerticalButtons
import fr.ixvator.p2pavailabilityconfirmation.OblaRexObmeNo
import fr.ixvator.p2pavailabilityconfirmation.OblaRexNavigationEvent
import fr.ixvator.p2pavailabilityconfirmation.OblaRexPartUiState
import fr.ixvator.p2pavailabilityconfirmation.OblaRexPartViewModel
import fr.ixvator.p2pavailabilityconfirmation.OblaRexShippingType
import fr.ixvator.p2pavailabilityconfirmation.CancellationState
import fr.ixvator.p2pavailabilityconfirmation.ConfirmationState
import fr.ixvator.p2pavailabilityconfirmation.R
import fr.ixvator.p2pavailabilityconfirmation.mappers.toBundleItemList

/**
 * Entry point that binds the screen to its view model. State is collected with
 * collectAsStateWithLifecycle, so updates are only gathered while the lifecycle is at least
 * started.
 */
@Composable
fun OblaRexRoute(
    onNavigationEvent: (OblaRexNavigationEvent) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: OblaRexPartViewModel = hiltViewModel()
) {
    val oblaRexPartUiState by viewModel.oblaRexPartUiState.collectAsStateWithLifecycle()

    // The delegated property is copied into a local val so that the is-checks below can smart cast
    // it, which a delegated property cannot do. OblaRexScreen then gets the OblaRexData type
    // directly.
    when (val state = oblaRexPartUiState) {
        OblaRexPartUiState.Loading -> LoadingContent(
            isLoading = true,
            modifier = Modifier.fillMaxSize()
        )

        is OblaRexPartUiState.Error -> GenericError(
            modifier = Modifier.fillMaxSize(),
            picture = fr.ixvator.common.android.R.drawable.commonandroid_illu_error,
            button = GenericErrorButton(
                onClick = viewModel::onRetry
            )
        )

        is OblaRexPartUiState.OblaRexData -> OblaRexScreen(
            uiState = state,
            onConfirmAvailability = viewModel::onConfirmAvailability,
            onConfirmValidationErrorDismissed = viewModel::onConfirmValidationErrorDismissed,
            onCancelAvailability = viewModel::onCancelAvailability,
            onCancelAvailabilityErrorDismissed = viewModel::onCancelAvailabilityErrorDismissed,
            onNavigationEvent = onNavigationEvent,
            modifier = modifier
        )
        else -> {}
    }
}

/**
 * Stateless screen for the data state. Every user action and every outcome leaves through the
 * callbacks, so the view model stays the only owner of state changes. The two optional sub-states
 * become side effects, the bottom bar holds both actions, and the column shows the price and
 * next-step explanations.
 */
@Composable
fun OblaRexScreen(
    uiState: OblaRexPartUiState.OblaRexData,
    onNavigationEvent: (OblaRexNavigationEvent) -> Unit,
    onConfirmAvailability: () -> Unit,
    onConfirmValidationErrorDismissed: () -> Unit,
    onCancelAvailability: () -> Unit,
    onCancelAvailabilityErrorDismissed: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Kept with remember so that queued or showing snackbars survive recomposition. The
    // SnackbarHost in the scaffold reads this same instance.
    val snackbarHostState = remember { SnackbarHostState() }

    // A null confirmationState means no confirm request has been made yet, so nothing runs.
    uiState.confirmationState?.let { confirmationState ->
        when (confirmationState) {
            is ConfirmationState.Error -> {
                // Resolved here, in composition, because stringResource is composable and cannot
                // be called inside the LaunchedEffect coroutine.
                val errorMessage = stringResource(id = R.string.p2p_availability_confirmation_error_title)
                // Keyed on the error's uuid rather than the state object. A repeated failure with
                // a new uuid restarts the effect and shows the snackbar again, while
                // recompositions with the same uuid leave the running one alone.
                LaunchedEffect(confirmationState.uuid) {
                    snackbarHostState.showSnackbar(
                        message = errorMessage,
                        duration = SnackbarDuration.Short
                    ).let {
                        // showSnackbar suspends until the snackbar ends. Only Dismissed, from
                        // timeout or swipe, clears the error in the view model. If the state
                        // changes first, the effect is cancelled and the callback never runs.
                        if (it == SnackbarResult.Dismissed) {
                            onConfirmValidationErrorDismissed()
                        }
                    }
                }
            }

            is ConfirmationState.NavigateToSenderForm -> {
                // Keyed on the whole state, so navigation fires once per distinct value. A
                // recomposition with an equal state does not send it twice.
                LaunchedEffect(confirmationState) {
                    onNavigationEvent(
                        OblaRexNavigationEvent.NavigateToSenderInformationFormEvent(
                            purchaseUUID = confirmationState.purchaseId,
                            shippingType = confirmationState.shippingType
                        )
                    )
                }
            }

            // A successful confirmation closes the flow, the same event the close button sends.
            ConfirmationState.Success -> {
                LaunchedEffect(confirmationState) {
                    onNavigationEvent(OblaRexNavigationEvent.CloseFlowEvent)
                }
            }

            is ConfirmationState.NavigateToPrepareParcel -> {
                LaunchedEffect(confirmationState) {
                    onNavigationEvent(
                        OblaRexNavigationEvent.NavigateToPrepareParcelEvent(
                            purchaseUUID = confirmationState.purchaseId
                        )
                    )
                }
            }

            // Loading has no side effect here; the primary button shows it through its isLoading
            // flag.
            ConfirmationState.Loading -> Unit
        }
    }
    // Mirrors the confirmation handling for the unavailable action, with its own dismissal
    // callback.
    uiState.cancellationState?.let { cancellationState ->
        when (cancellationState) {
            is CancellationState.Error -> {
                val errorMessage = stringResource(id = R.string.p2p_availability_confirmation_error_title)
                LaunchedEffect(cancellationState.uuid) {
                    snackbarHostState.showSnackbar(
                        message = errorMessage,
                        duration = SnackbarDuration.Short
                    ).let {
                        if (it == SnackbarResult.Dismissed) {
                            onCancelAvailabilityErrorDismissed()
                        }
                    }
                }
            }

            is CancellationState.StartCancelF2FOblaRexNavigation -> {
                // Keyed on uuid, so each new start of the cancel flow navigates again even if the
                // purchaseId is unchanged.
                LaunchedEffect(cancellationState.uuid) {
                    onNavigationEvent(
                        OblaRexNavigationEvent.NavigateToF2FOblaRexCancelEvent(
                            purchaseUUID = cancellationState.purchaseId
                        )
                    )
                }
            }

            CancellationState.Success -> {
                LaunchedEffect(cancellationState) {
                    onNavigationEvent(OblaRexNavigationEvent.CloseFlowEvent)
                }
            }

            // As for confirmation, this state only drives the secondary button's spinner.
            CancellationState.Loading -> Unit
        }
    }

    // The close control sends CloseFlowEvent. Both buttons stay visible whatever the sub-states
    // are; only their loading flags change.
    FullScreenModalScaffold(
        modifier = modifier,
        modalCloseType = ModalCloseType.Closable {
            onNavigationEvent(OblaRexNavigationEvent.CloseFlowEvent)
        },
        snackbarHost = { SnackbarHost(hostState = snackbarHostState) },
        bottomBar = {
            ModalVerticalButtons(
                modifier = Modifier.padding(bottom = 16.dp),
                false,
                primaryButtonType = ButtonType.Visible(
                    onClick = { onConfirmAvailability() },
                    isLoading = uiState.confirmationState is ConfirmationState.Loading,
                    text = stringResource(id = R.string.p2p_availability_confirmation_available)
                ),
                secondaryButtonType = ButtonType.Visible(
                    onClick = { onCancelAvailability() },
                    isLoading = uiState.cancellationState is CancellationState.Loading,
                    text = stringResource(id = R.string.p2p_availability_confirmation_unavailable)
                ),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            )
        }
    ) { innerPadding ->
        ModalColumnContent(
            contentPadding = innerPadding,
            maxHeight = 0.dp
        ) {
            VerticalSpacer(height = 8.dp)

            Illustration(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .size(161.dp, 103.dp),
                resId = R.drawable.p2p_availability_confirmation_available,
                contentDescription = stringResource(id = R.string.p2p_availability_confirmation_content_description)
            )

            VerticalSpacer(height = 16.dp)

            // The price is formatted with toString and inserted as the argument of the title
            // format string.
            com.fenlelia.spark.components.text.Text(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                text = stringResource(
                    R.string.p2p_availability_confirmation_pickup_title,
                    uiState.price.toString()
                ),
                style = SparkTheme.typography.headline2,
                textAlign = TextAlign.Center
            )

            // A null or empty itemList skips both the 24 dp spacer and the card, so no blank gap
            // is left.
            uiState.itemList?.takeIf { it.isNotEmpty() }?.let {
                VerticalSpacer(height = 24.dp)
                Surface(
                    modifier = Modifier
                        .padding(4.dp)
                        .align(Alignment.CenterHorizontally),
                    shape = SparkTheme.shapes.extraSmall,
                    elevation = 4.dp
                ) {
                    // The item list is mapped to the BundleItemList model when composed.
                    BundleItemList(it.toBundleItemList(), true)
                }
            }

            VerticalSpacer(height = 24.dp)

            com.fenlelia.spark.components.text.Text(
                text = stringResource(id = R.string.p2p_availability_confirmation_next_steps),
                style = SparkTheme.typography.headline2
            )

            VerticalSpacer(height = 16.dp)

            Step(
                number = stringResource(id = R.string.p2p_availability_confirmation_part_description_step_number_1),
                description = stringResource(id = R.string.p2p_availability_confirmation_part_step_1_text_description)
            )

            VerticalSpacer(height = 16.dp)

            Step(
                number = stringResource(id = R.string.p2p_availability_confirmation_part_description_step_number_2),
                description = stringResource(
                    id = when (uiState.shippingType) {
                        // This when has no else branch, so it compiles only while these three
                        // branches cover every OblaRexShippingType value. Adding a value means
                        // picking a string for it here.
                        OblaRexShippingType.FACE_TO_FACE ->
                            R.string.p2p_availability_confirmation_part_step_2_text_description_f2f

                        OblaRexShippingType.SHOP_TO_DOOR ->
                            R.string.p2p_availability_confirmation_part_step_2_text_description_s2d

                        OblaRexShippingType.OTHER ->
                            R.string.p2p_availability_confirmation_part_step_2_text_description_shipping
                    }
                )
            )

            VerticalSpacer(height = 24.dp)

            Surface(
                shape = SparkTheme.shapes.small,
                color = SparkTheme.colors.supportContainer,
            ) {
                Column(
                    modifier = Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(4.dp)
                ) {

                    com.fenlelia.spark.components.text.Text(
                        text = stringResource(id = R.string.p2p_availability_confirmation_before_meeting_title),
                        style = SparkTheme.typography.body1Stronger
                    )

                    com.fenlelia.spark.components.text.Text(
                        text = stringResource(id = R.string.p2p_availability_confirmation_before_meeting_description),
                        style = SparkTheme.typography.body2
                    )
                }
            }

            // The discount block and its spacer appear only when obmeNoState is present and
            // isDiscountApplied is true.
            uiState.obmeNoState?.takeIf { it.isDiscountApplied }?.let { obmeNoState ->
                VerticalSpacer(height = 24.dp)
                OblaRexObmeNo(
                    oblaRexObmeNo = obmeNoState
                )
            }
        }
    }
}
