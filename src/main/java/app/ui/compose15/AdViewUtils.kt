/*
 * Shows the warranty payment screen and holds a few small helpers. AdViewScreen gets a
 * WarrantyViewModel from Hilt, built from the given CallbackMarker. It starts the view model's
 * event handling once, with the lifecycle owner, activity holder and context. It then renders
 * PaymentStateContent from the collected uiState and sends retries back to the view model. The
 * other functions stand alone: wrapping a Handler, parsing colour strings without throwing, and
 * mapping failures to ApiErrorType values.
 */
package app.ui.compose15

import android.graphics.Color
import android.os.Handler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.jalnodor.EnumEntriesFactory
import app.contract.CallbackMarker
import app.errors.ApiErrorType
import app.errors.ErrorType
import app.handler.HandlerWrapper
import app.result.FailureResult
import app.result.HttpError
import app.result.IoError
import app.result.TimeoutError2
import app.lifecycle.compose.ComposeLocals
import app.viewmodel.ActivityHolder
import app.warranty2.InitialState
import app.warranty2.WarrantyViewModel

@Composable
fun AdViewScreen(
    adViewDynamicStore: CallbackMarker,
    modifier: Modifier = Modifier,
    viewModel: WarrantyViewModel =
        hiltViewModel<WarrantyViewModel, WarrantyViewModel.Factory>(
            creationCallback = { factory -> factory.create(adViewDynamicStore) }
        )
) {
    val owner = LocalLifecycleOwner.current
    // The as? cast gives null when the local holds something other than an ActivityHolder, so
    // handleEvents may receive a null holder.
    val activityHolder = ComposeLocals.LocalActivityHolder.current as? ActivityHolder
    val context = LocalContext.current

    // Keyed on Unit, this runs once when the screen enters composition, not on each recomposition,
    // and is cancelled when the screen leaves.
    LaunchedEffect(Unit) {
        viewModel.handleEvents(owner, activityHolder, context)
    }

    // InitialState is the value shown until uiState first emits.
    val paymentStateFlow =
        EnumEntriesFactory.collectAsState(viewModel.uiState, InitialState)
    val paymentState = paymentStateFlow.value
    PaymentStateContent(
        state = paymentState,
        onRetry = { viewModel.onRetry() },
        modifier = modifier
    )
}

fun createHandlerWrapper(handler: Handler): HandlerWrapper {
    return HandlerWrapper(handler, 2)
}

/**
 * Returns null instead of throwing for strings that Color.parseColor rejects, such as "#12345"
 * with only five hex digits.
 */
fun String.parseColorOrNull(): Int? {
    return try {
        Color.parseColor(this)
    } catch (e: IllegalArgumentException) {
        null
    }
}

/**
 * Timeouts and IO errors both map to NETWORK, and any other FailureResult subtype maps to GENERIC.
 */
fun FailureResult.toErrorType(): ErrorType {
    return when (this) {
        is HttpError -> {
            // Only these four status codes get a specific type, so 404 or 500 fall through to
            // GENERIC.
            when (code) {
                409 -> ApiErrorType.CONFLICT
                429 -> ApiErrorType.TOO_MANY_REQUESTS
                412 -> ApiErrorType.PRECONDITION_FAILED
                422 -> ApiErrorType.UNPROCESSABLE_ENTITY
                else -> ApiErrorType.GENERIC
            }
        }

        is TimeoutError2, is IoError -> ApiErrorType.NETWORK
        else -> ApiErrorType.GENERIC
    }
}
