/*
 * Exposes the cart screen state as a StateFlow read from the SavedStateHandle key "handle:state",
 * with Loading as the first value. When collection starts, it loads the cart for args.cartId and
 * maps it to a success state. A success also sends a display tracking event. The resulting state,
 * or Error, is written back under the same key, and the saved-state flow emits it from there.
 */
package adoptions.cart

import accessibility.touchexploration.UserTrackingManager
import adoptions.cart2.AdOptionsCartStateMapper
import adoptions.data.AdOptionsCartRepository
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.config4.ActionDispatcher
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import app.ui.support.AnalyticsHelper
import com.google.maps.android.compose.C
import fr.ixvator.features.adoptions.cart.AdOptionsCartArgs
import fr.ixvator.features.adoptions.cart.model.AdOptionsCartState
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import tracking.category.CategoryParams

class AdOptionsCartViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val getStateUseCase: C,
    private val args: AdOptionsCartArgs,
    private val trackingData: ActionDispatcher<AdOptionsCartArgs, UserTrackingManager>,
) : ViewModel() {

    /**
     * onStart runs each time stateIn starts the upstream. That is on the first subscriber, and
     * again after all subscribers have been gone for more than 3000 ms, so the load and the
     * tracking event repeat then. Because the write happens before the saved-state flow is
     * collected, that flow's first value is already the new state.
     */
    val state: StateFlow<AdOptionsCartState> = savedStateHandle
        .getStateFlow<AdOptionsCartState>("handle:state", AdOptionsCartState.Loading)
        .onStart {
            // The repository is reached through getStateUseCase.b_4, and the call suspends until
            // the cart for args.cartId comes back as a Success or a Failure.
            val cartResult = (getStateUseCase.b_4 as AdOptionsCartRepository).getCart(args.cartId)
            // A cart that cannot be mapped is reported as AdOptionsCartState.Error
            val stateResult = when (cartResult) {
                is Success -> {
                    // Any Throwable from the mapper is caught here, so a bad cart becomes a
                    // Failure instead of cancelling the flow.
                    val mapped = try {
                        Success(AdOptionsCartStateMapper.toCartSuccessState(cartResult.value, args.userJourney))
                    } catch (e: Throwable) {
                        Failure(e)
                    }
                    // A mapping failure drops the exception and keeps only
                    // AdOptionsCartState.Error as its payload.
                    when (mapped) {
                        is Success -> mapped
                        is Failure -> Failure(AdOptionsCartState.Error)
                    }
                }
                is Failure -> cartResult
            }
            // Only a Success sends tracking. Both repository and mapping failures end as Error,
            // with no event.
            val newState: AdOptionsCartState = when (stateResult) {
                is Success -> {
                    // The event's journey and cart id come from trackingData.primaryArgs, not from
                    // the args field used for the load.
                    val trackingArgs = trackingData.primaryArgs
                    val source = AnalyticsHelper.journeySource(trackingArgs.userJourney)
                    // For a source "s", the event name is "premium-s-activation_confirmation".
                    val eventName = String.format("premium-%s-activation_confirmation", source)
                    // The arguments are positional: source, the "activation_confirmation" page,
                    // the "display" action, ten unset slots and the cart id last.
                    val eventParams = AnalyticsHelper.buildEventParams(
                        source,
                        "activation_confirmation",
                        "display",
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        trackingArgs.cartId,
                    )
                    // The default category parameters are added to the event parameters before
                    // sending.
                    trackingData.secondaryData.trackCustomEvent(
                        eventName,
                        "depository",
                        eventParams + CategoryParams.defaultParams,
                    )
                    stateResult.value
                }
                is Failure -> AdOptionsCartState.Error
            }
            // Storing the state in the handle keeps it across recreation and feeds it to the flow
            // above.
            savedStateHandle["handle:state"] = newState
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(3000), AdOptionsCartState.Loading)
}
