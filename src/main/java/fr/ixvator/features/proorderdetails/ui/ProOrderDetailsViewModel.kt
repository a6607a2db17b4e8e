/*
 * Drives an order detail screen. It reads the order arguments from SavedStateHandle and loads the
 * order through a use case. It exposes the result as saved-state-backed StateFlows, plus in-memory
 * flows for the step action buttons, one-shot status messages and navigation events. Every fetch
 * or step action that returns OrderDetails goes through handleGetOrderDetailsSuccess, which writes
 * the order, the details and two URLs to the handle and rebuilds the button list. A step action
 * click is dispatched by type, either to a use case call that toggles that button's loading flag
 * and sets a success or error status, or to a navigation event.
 */
package fr.ixvator.features.proorderdetails.ui

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlelia.libraries.logger.logger
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.common.android.TextResource
import fr.ixvator.common.android.extensions.updated
import fr.ixvator.domains.category.CategoriesUseCase
import fr.ixvator.domains.proorders.ConfirmOrderAvailabilityUseCase
import fr.ixvator.domains.proorders.ConfirmOrderShippingUseCase
import fr.ixvator.domains.proorders.GetOrderDetailsUseCase
import fr.ixvator.domains.proorders.ReimburseUseCase
import fr.ixvator.domains.proorders.ValidateReturnAddressUseCase
import fr.ixvator.domains.proorders.entities.OrderDetails
import fr.ixvator.domains.proorders.entities.OrderDetails.StepAction
import fr.ixvator.domains.proorders.entities.OrderDetailsError
import fr.ixvator.domains.proorders.entities.OrdersStatus
import fr.ixvator.features.proorderdetails.OrderDetailsArgs
import fr.ixvator.features.proorderdetails.R
import fr.ixvator.features.proorderdetails.ui.components.StepActionUIModel
import fr.ixvator.features.proorderdetails.ui.components.toUIModel
import fr.ixvator.features.proorderdetails.ui.deliverynote.DeliveryNoteArgs
import fr.ixvator.features.proorderdetails.ui.deliverynote.ShippingProvider
import fr.ixvator.features.proorderdetails.ui.entities.OrderDetailsState
import fr.ixvator.features.proorderdetails.ui.entities.OrderState
import fr.ixvator.features.proorderdetails.ui.entities.StepActionStatus
import fr.ixvator.features.proorderdetails.ui.entities.toOrderState
import fr.ixvator.features.proorderdetails.ui.entities.toState
import fr.ixvator.usecases.downloadfileusecase.DownloadFileUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Hilt supplies every use case and the SavedStateHandle, and construction itself starts the first
 * load from the init block.
 */
@HiltViewModel
class ProOrderDetailsViewModel @Inject constructor(
    private val handle: SavedStateHandle,
    private val getOrderDetailsUseCase: GetOrderDetailsUseCase,
    private val categoriesUseCase: CategoriesUseCase,
    private val confirmOrderAvailabilityUseCase: ConfirmOrderAvailabilityUseCase,
    private val downloadFileUseCase: DownloadFileUseCase,
    private val confirmOrderShippingUseCase: ConfirmOrderShippingUseCase,
    private val reimburseUseCase: ReimburseUseCase,
    private val validateReturnAddressUseCase: ValidateReturnAddressUseCase
) : ViewModel() {

    /**
     * The navigation arguments must be stored under this key, or construction throws. They also
     * seed orderState: ById starts as null until details arrive, while ByOrder is prefilled from
     * the order it carries.
     */
    private val arguments: OrderDetailsArgs =
        handle.get<OrderDetailsArgs>("order_args_key")
            ?: throw IllegalArgumentException("Required value was null.")

    // State for the basic order information
    val orderState: StateFlow<OrderState?> = handle.getStateFlow(
        ORDER_STATE_KEY,
        when (arguments) {
            is OrderDetailsArgs.ById -> null
            is OrderDetailsArgs.ByOrder -> arguments.order.toState()
        }
    )

    // State for the detailed order information
    val orderDetailsState: StateFlow<OrderDetailsState> = handle.getStateFlow(
        ORDER_DETAILS_STATE_KEY,
        OrderDetailsState.Loading
    )

    /**
     * Holds the last step action outcome for a one-shot message. The UI clears it through
     * onStatusMessageShown so that later outcomes are observed from a null baseline.
     */
    private val _stepActionStatusState = MutableStateFlow<StepActionStatus?>(null)
    val stepActionStatusState = _stepActionStatusState.asStateFlow()

    /**
     * Holds one UI model per step action of the last loaded order. It lives only in memory, so it
     * is empty after process death until a fetch succeeds.
     */
    private val _stepActionsState = MutableStateFlow<List<StepActionUIModel>>(emptyList())
    val stepActionsState = _stepActionsState.asStateFlow()

    /**
     * Uses no replay and no buffer, so emit waits for collectors, and an event emitted while
     * nothing collects is dropped rather than delivered later.
     */
    private val _navigationEvent = MutableSharedFlow<NavigationEvent>()
    val navigationEvent = _navigationEvent.asSharedFlow()

    /**
     * Defaults to IN_PROGRESS until a successful load sets it. It is in memory only and feeds
     * ShowTransactions.
     */
    private var orderTab: OrdersStatus = OrdersStatus.IN_PROGRESS

    init {
        // A restored loaded state is fetched again without tracking, since step actions and orderTab are in memory only
        if (handle.get<OrderDetailsState>(ORDER_DETAILS_STATE_KEY) !is OrderDetailsState.Success) {
            // Any saved state other than Success takes this path, including no saved value at all
            // on first creation.
            loadOrderDetails(shouldTrack = true)
        } else {
            loadOrderDetails()
        }
    }

    /**
     * Handles the contact action for the order.
     * Emits a navigation event to show the conversation if there is an associated conversation ID.
     */
    fun onContactClicked() {
        // Reads the handle directly, which is the same value orderDetailsState exposes. Nothing is
        // emitted unless the details have loaded and carry a conversation id.
        val orderDetailsState = handle.get<OrderDetailsState>(ORDER_DETAILS_STATE_KEY)
        if (orderDetailsState is OrderDetailsState.Success) {
            orderDetailsState.messagingConversationId?.let { conversationId ->
                viewModelScope.launch {
                    _navigationEvent.emit(
                        NavigationEvent.ShowConversation(conversationId)
                    )
                }
            }
        }
    }

    /**
     * Handles the "Know More" action, navigating to an external page.
     */
    fun onKnowMoreClicked() {
        // Always opens the fixed KNOW_MORE_URL, whatever state the order is in.
        viewModelScope.launch {
            _navigationEvent.emit(
                NavigationEvent.ShowUrl(KNOW_MORE_URL)
            )
        }
    }

    /**
     * Handles the click event for tracking information.
     * If a tracking URL is available, emits an event to navigate to the tracking page.
     */
    fun onTrackingClicked() {
        (handle.get<OrderDetailsState>(ORDER_DETAILS_STATE_KEY) as? OrderDetailsState.Success)
            ?.trackingUrl?.let { trackingUrl ->
                viewModelScope.launch {
                    _navigationEvent.emit(
                        NavigationEvent.ShowUrl(trackingUrl)
                    )
                }
            }
    }

    /**
     * Marks the order cancellation as successful and reloads the order details.
     */
    fun onCancelOrderClicked() {
        // The success status is set before the reload begins, so the message can show while the
        // details switch to Loading.
        _stepActionStatusState.value = StepActionStatus.Success(StepAction.Type.CANCEL_ORDER)
        loadOrderDetails()
    }

    /**
     * Only refetches; unlike the cancel and delivery note callbacks, it posts no status message.
     */
    fun onReturnIncidentSent() {
        loadOrderDetails()
    }

    fun onReloadOrderDetails() {
        loadOrderDetails()
    }

    /**
     * Uses the tab from the last successful load, or IN_PROGRESS if no load has succeeded yet.
     */
    fun navigateToTransactions() {
        viewModelScope.launch {
            _navigationEvent.emit(
                NavigationEvent.ShowTransactions(orderTab)
            )
        }
    }

    /**
     * Launches one coroutine so the suspend handlers run inside it, while the non-suspend handlers
     * start their own coroutines. VERIFY and MODIFY return address both go to the same navigation,
     * and CANCEL_ORDER and CANCEL_AVAILABILITY both emit CancelOrder.
     */
    fun onStepActionClicked(stepActionType: StepAction.Type) {
        viewModelScope.launch {
            when (stepActionType) {
                StepAction.Type.REIMBURSE -> {
                    handleReimburse()
                }
                StepAction.Type.VALIDATE_RETURN_ADDRESS -> handleReturnAddressValidation()
                StepAction.Type.VERIFY_RETURN_ADDRESS -> handleReturnAddressCheck()
                StepAction.Type.CANCEL_ORDER -> handleCancelOrder()
                StepAction.Type.CONFIRM_PICK_UP_CODE -> handleConfirmPickUpCode()
                StepAction.Type.MODIFY_RETURN_ADDRESS -> handleReturnAddressCheck()
                StepAction.Type.CANCEL_AVAILABILITY -> handleCancelAvailability()
                StepAction.Type.CONFIRM_CUSTOM_SHIPPING -> handleConfirmCustomShipping()
                StepAction.Type.CONFIRM_AVAILABILITY -> handleConfirmAvailability()
                StepAction.Type.CONFIRM_SHIPPING -> handleConfirmShipping()
                StepAction.Type.DOWNLOAD_DELIVERY_NOTE -> handleDownloadDeliveryNote()
                StepAction.Type.GENERATE_DELIVERY_NOTE_COLISSIMO ->
                    requestDeliveryFormFilling(ShippingProvider.COLISSIMO)
                StepAction.Type.GENERATE_DELIVERY_NOTE_COURRIERSUIVI ->
                    requestDeliveryFormFilling(ShippingProvider.COURRIERSUIVI)
                StepAction.Type.OPEN_RETURN_INCIDENT -> handleOpenReturnIncident()
            }
        }
    }

    /**
     * Uses the id from the navigation arguments, so it works even before any details have loaded.
     */
    private fun handleOpenReturnIncident() {
        viewModelScope.launch {
            _navigationEvent.emit(
                NavigationEvent.OpenPurchaseReturnIncident(arguments.orderId)
            )
        }
    }

    /**
     * Public and self-launching, so it can run outside onStepActionClicked. It marks the button as
     * loading and calls the use case. On success it sets the status and applies the returned
     * details; on failure it sets an error and clears the loading flag.
     */
    fun handleReimburse() {
        setStepIsLoading(StepAction.Type.REIMBURSE, true)
        viewModelScope.launch {
            reimburseUseCase(arguments.orderId)
                .onSuccess { orderDetails ->
                    _stepActionStatusState.value = StepActionStatus.Success(StepAction.Type.REIMBURSE)
                    handleGetOrderDetailsSuccess(orderDetails)
                }
                .onFailure { error ->
                    val type = StepAction.Type.REIMBURSE
                    // Only the failure path clears the flag here, because on success
                    // handleGetOrderDetailsSuccess replaces the whole button list.
                    _stepActionStatusState.value = StepActionStatus.Error(type)
                    setStepIsLoading(type, false)
                }
        }
    }

    /**
     * Call this once the status message has been displayed, so the next outcome is seen against
     * null.
     */
    fun onStatusMessageShown() {
        _stepActionStatusState.value = null
    }

    /**
     * Refetches so that the step actions and the saved URLs reflect the order after the note was
     * generated.
     */
    fun onDeliveryNoteSuccess() {
        _stepActionStatusState.value = StepActionStatus.Success(StepAction.Type.GENERATE_DELIVERY_NOTE_COLISSIMO)
        loadOrderDetails()
    }

    /**
     * Sets the success status first, then reloads in the same way as onDeliveryNoteSuccess.
     */
    fun onReturnAddressVerified() {
        _stepActionStatusState.value = StepActionStatus.Success(StepAction.Type.VERIFY_RETURN_ADDRESS)
        loadOrderDetails()
    }

    /**
     * Follows the same loading, use case, then status sequence as handleReimburse, with this step
     * type applied throughout.
     */
    private fun handleReturnAddressValidation() {
        val type = StepAction.Type.VALIDATE_RETURN_ADDRESS
        setStepIsLoading(type, true)
        viewModelScope.launch {
            validateReturnAddressUseCase(arguments.orderId)
                .onSuccess { orderDetails ->
                    _stepActionStatusState.value = StepActionStatus.Success(type)
                    handleGetOrderDetailsSuccess(orderDetails)
                }
                .onFailure { error ->
                    _stepActionStatusState.value = StepActionStatus.Error(type)
                    setStepIsLoading(type, false)
                }
        }
    }


    /**
     * Navigation only; the actual cancellation is confirmed later through onCancelOrderClicked.
     */
    private fun handleCancelOrder() {
        viewModelScope.launch {
            _navigationEvent.emit(
                NavigationEvent.CancelOrder(arguments.orderId)
            )
        }
    }

    /**
     * Navigation only; this step changes no state here.
     */
    private fun handleConfirmPickUpCode() {
        viewModelScope.launch {
            _navigationEvent.emit(
                NavigationEvent.ValidatePickUpCode(arguments.orderId)
            )
        }
    }


    /**
     * Updates the state of a specific step action to indicate whether it is loading or not.
     *
     * @param stepActionType The type of the step action to be updated.
     * @param isLoading Boolean indicating whether the step action is in the loading state.
     */
    private fun setStepIsLoading(stepActionType: StepAction.Type, isLoading: Boolean) {
        // Finds the first button of the given type. For example, with buttons [CONFIRM_SHIPPING,
        // DOWNLOAD_DELIVERY_NOTE] and type DOWNLOAD_DELIVERY_NOTE, the index is 1 and only that
        // entry changes.
        val index = _stepActionsState.value.indexOfFirst { it.type == stepActionType }
        // This is a no-op when the type has no button, for example before the first load has
        // filled the list.
        if (index < 0) return
        val stepAction = _stepActionsState.value[index]
        // Assigns a new list value instead of changing the element in place, so StateFlow
        // collectors receive the change.
        _stepActionsState.value =
            _stepActionsState.value.updated(index, stepAction.copy(isLoading = isLoading))
    }

    /**
     * Loads detailed information about an order from the provider.
     * The method sets the state to loading before performing the asynchronous operation.
     * Once the data is successfully loaded, the state is updated with the received order details.
     * If an error occurs during the loading process, the appropriate error handling is performed.
     */
    private fun loadOrderDetails(
        shouldTrack: Boolean = false
    ) {
        // Loading is written synchronously before the fetch starts, so a reload after a success
        // shows Loading instead of stale content.
        handle[ORDER_DETAILS_STATE_KEY] = OrderDetailsState.Loading
        viewModelScope.launch {
            // The use case result is unwrapped with onSuccess and onFailure, and the failure type
            // is OrderDetailsError.
            getOrderDetailsUseCase(arguments.orderId)
                .onSuccess { orderDetails ->
                    handleGetOrderDetailsSuccess(orderDetails)
                }
                .onFailure { error ->
                    handleGetOrderDetailsError(error)
                }
        }
    }

    /**
     * Handles the logic to confirm the availability of an order.
     * Emits the appropriate status based on the result of the confirm availability process.
     */
    private suspend fun handleConfirmAvailability() {
        // Runs in the coroutine started by onStepActionClicked, so the flag set here stays on
        // until the use case returns.
        setStepIsLoading(StepAction.Type.CONFIRM_AVAILABILITY, true)

        // The use case returns fresh OrderDetails, so no separate reload is needed after it
        // succeeds.
        confirmOrderAvailabilityUseCase(arguments.orderId)
            .onSuccess { orderDetails ->
                _stepActionStatusState.value = StepActionStatus.Success(StepAction.Type.CONFIRM_AVAILABILITY)
                handleGetOrderDetailsSuccess(orderDetails)
            }
            .onFailure { error ->
                val type = StepAction.Type.CONFIRM_AVAILABILITY
                _stepActionStatusState.value = StepActionStatus.Error(type)
                setStepIsLoading(type, false)
            }
    }

    /**
     * Follows the same pattern as handleConfirmAvailability, but for the shipping confirmation use
     * case.
     */
    private suspend fun handleConfirmShipping() {
        setStepIsLoading(StepAction.Type.CONFIRM_SHIPPING, true)

        confirmOrderShippingUseCase(arguments.orderId)
            .onSuccess { orderDetails ->
                _stepActionStatusState.value = StepActionStatus.Success(StepAction.Type.CONFIRM_SHIPPING)
                handleGetOrderDetailsSuccess(orderDetails)
            }
            .onFailure { error ->
                val type = StepAction.Type.CONFIRM_SHIPPING
                _stepActionStatusState.value = StepActionStatus.Error(type)
                setStepIsLoading(type, false)
            }
    }

    /**
     * Calls the same confirm shipping use case as handleConfirmShipping; only the step type used
     * for loading and status differs.
     */
    private suspend fun handleConfirmCustomShipping() {
        setStepIsLoading(StepAction.Type.CONFIRM_CUSTOM_SHIPPING, true)

        confirmOrderShippingUseCase(arguments.orderId)
            .onSuccess { orderDetails ->
                _stepActionStatusState.value = StepActionStatus.Success(StepAction.Type.CONFIRM_CUSTOM_SHIPPING)
                handleGetOrderDetailsSuccess(orderDetails)
            }
            .onFailure { error ->
                val type = StepAction.Type.CONFIRM_CUSTOM_SHIPPING
                _stepActionStatusState.value = StepActionStatus.Error(type)
                setStepIsLoading(type, false)
            }
    }

    private suspend fun handleDownloadDeliveryNote() {
        // The URL comes from the last successful load, which is why this works after process death
        // without a refetch.
        val url = handle.get<String?>(DELIVERY_NOTE_URL_KEY)

        // A null or empty URL reports an error without touching the loading flag.
        if (url.isNullOrEmpty()) {
            _stepActionStatusState.value =
                StepActionStatus.Error(StepAction.Type.DOWNLOAD_DELIVERY_NOTE)
            return
        }

        setStepIsLoading(StepAction.Type.DOWNLOAD_DELIVERY_NOTE, true)

        // The call suspends until the download use case returns. A failure only sets an error
        // status, and success posts no message.
        downloadFileUseCase(
            url,
            TextResource.fromStringId(R.string.pro_order_details_delivery_note_filename),
            TextResource.fromStringId(R.string.pro_order_details_delivery_note_filename),
            TextResource.fromStringId(R.string.pro_order_details_delivery_note_notification_description),
        ).onFailure {
            _stepActionStatusState.value =
                StepActionStatus.Error(StepAction.Type.DOWNLOAD_DELIVERY_NOTE)
        }

        // This line is reached after both success and failure, so the button never stays in the
        // loading state.
        setStepIsLoading(StepAction.Type.DOWNLOAD_DELIVERY_NOTE, false)
    }

    /**
     * Handles the successful retrieval of order details, updating the state and extracting
     * relevant step actions and delivery note URL if present.
     *
     * @param orderDetails The detailed information about the order.
     */
    private suspend fun handleGetOrderDetailsSuccess(orderDetails: OrderDetails) {
        // The saved-state writes happen before the button list and details are published, so
        // collectors of orderDetailsState find the URLs already stored.
        handle[ORDER_STATE_KEY] = orderDetails.toOrderState()

        // Stores null when the order has no download step, which makes handleDownloadDeliveryNote
        // report an error.
        handle[DELIVERY_NOTE_URL_KEY] =
            orderDetails.stepActions.find { it.type == StepAction.Type.DOWNLOAD_DELIVERY_NOTE }?.link

        // Takes the link of the first generate-note step for either provider. It is read later as
        // the form URL in requestDeliveryFormFilling.
        handle[PARCEL_URL_KEY] =
            orderDetails.stepActions.find {
                it.type == StepAction.Type.GENERATE_DELIVERY_NOTE_COURRIERSUIVI ||
                    it.type == StepAction.Type.GENERATE_DELIVERY_NOTE_COLISSIMO
            }?.link

        // Rebuilds the buttons from their types alone, in reverse order, so [A, B, C] becomes [C,
        // B, A]. Success paths rely on this new list instead of clearing the loading flag
        // themselves.
        _stepActionsState.value =
            orderDetails.stepActions.map { it.type.toUIModel() }.reversed()

        // The category is looked up only when the item has a category id, so the label passed to
        // toState can be null.
        val category = orderDetails.item.catId?.let { categoriesUseCase.byId(it) }
        handle[ORDER_DETAILS_STATE_KEY] = orderDetails.toState(category?.label)

        // Set last, after the state has been published, and never saved to the handle.
        orderTab = orderDetails.tab
    }

    /**
     * Handles errors that occur during the retrieval of order details.
     * Depending on the type of error, the appropriate state is set in the handle.
     *
     * @param error The error encountered during the retrieval of order details.
     */
    private fun handleGetOrderDetailsError(error: OrderDetailsError) {
        // Every error ends in Failure. Only Unknown carries a throwable, and only Unknown is sent
        // to the logger.
        when (error) {
            OrderDetailsError.Network,
            OrderDetailsError.NotAcceptable,
            OrderDetailsError.NotFound,
            OrderDetailsError.Gone -> handle[ORDER_DETAILS_STATE_KEY] = OrderDetailsState.Failure
            is OrderDetailsError.Unknown -> {
                logger.report(error.throwable)
                handle[ORDER_DETAILS_STATE_KEY] = OrderDetailsState.Failure
            }
        }
    }

    /**
     * Handles the action to cancel availability by emitting a navigation event.
     */
    private fun handleCancelAvailability() {
        // Emits the same CancelOrder event as handleCancelOrder.
        viewModelScope.launch {
            _navigationEvent.emit(
                NavigationEvent.CancelOrder(arguments.orderId)
            )
        }
    }

    /**
     * Initiates the process of filling out a delivery form.
     *
     * @param shippingProvider The shipping provider associated with the delivery form (Colissimo or Courrier Suivi).
     */
    private suspend fun requestDeliveryFormFilling(shippingProvider: ShippingProvider) {
        // The name falls back to an empty string while orderState is null, as happens with ById
        // arguments before the first load.
        val customerInfo = orderState.value?.name.orEmpty()
        // Empty when the last load had no generate-note step or no load has succeeded.
        val parcelUrl =
            handle.get<String>(PARCEL_URL_KEY).orEmpty()

        _navigationEvent.emit(
            NavigationEvent.ShowDeliveryNote(
                DeliveryNoteArgs(
                    customerInfo = customerInfo,
                    shippingProvider = shippingProvider,
                    formUrl = parcelUrl,
                    orderId = arguments.orderId
                )
            )
        )
    }

    /**
     * Both VERIFY and MODIFY return address route here. It is exposed so tests can call it
     * directly.
     */
    @VisibleForTesting
    suspend fun handleReturnAddressCheck() {
        _navigationEvent.emit(
            NavigationEvent.ModifyReturnAddress(arguments.orderId)
        )
    }

    /**
     * Keys into SavedStateHandle. Values stored under them survive process death along with the
     * navigation arguments.
     */
    companion object {
        /**
         * These two keys back the public orderState and orderDetailsState flows.
         */
        const val ORDER_STATE_KEY = "saved_state:order"
        const val ORDER_DETAILS_STATE_KEY = "saved_state:order_details"

        /**
         * These URL keys are written only by handleGetOrderDetailsSuccess and read by the delivery
         * note handlers.
         */
        @VisibleForTesting
        internal const val DELIVERY_NOTE_URL_KEY = "saved_state:delivery_note"

        @VisibleForTesting
        internal const val PARCEL_URL_KEY = "saved_state:parcel_url"

        @VisibleForTesting
        internal const val KNOW_MORE_URL = "https://help.example/hc/fr"
    }

    /**
     * One-shot destinations emitted on navigationEvent. Every purchaseId is filled from the
     * orderId of the navigation arguments.
     */
    sealed class NavigationEvent {
        data class ShowDeliveryNote(val args: DeliveryNoteArgs) : NavigationEvent()
        data class ShowConversation(val id: String) : NavigationEvent()
        data class ShowUrl(val url: String) : NavigationEvent()
        data class ShowTransactions(val orderStatus: OrdersStatus) : NavigationEvent()
        data class CancelOrder(val purchaseId: String) : NavigationEvent()
        data class ValidatePickUpCode(val purchaseId: String) : NavigationEvent()
        data class OpenPurchaseReturnIncident(val purchaseId: String) : NavigationEvent()
        data class ModifyReturnAddress(val purchaseId: String) : NavigationEvent()
    }
}
