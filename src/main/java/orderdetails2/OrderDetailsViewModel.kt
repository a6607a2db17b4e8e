/*
 * Drives an order-details screen: the launch arguments give a first summary, then a load of the
 * full order details is mapped into that summary, the detail screen state, the step action buttons
 * and the links used for delivery notes. Most of this state is stored in the SavedStateHandle
 * under "saved_state:" keys, and the public flows read those keys, so each write through the
 * handle reaches observers and survives recreation of the ViewModel. The confirm and download
 * calls mark their button as loading, run the request, post a success or error event, and then
 * either remap the returned details or clear the loading flag. Until mapOrderDetails has run,
 * downloadDeliveryNote and emitDeliveryNoteArgs find no links in saved state.
 */
package orderdetails2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.j_2
import app.jobapplications.ApplicationsRepository
import app.shipping.CarrierType
import app.category.repository.CategoryRepository
import collectionutils.replaceAt
import com.google.android.gms.internal.ads.aB_2
import com.google.maps.android.compose.C
import app.fenlelio.IconProvider
import fr.ixvator.core.Price
import fr.ixvator.features.proorderdetails.OrderDetailsArgs
import fr.ixvator.features.proorderdetails.ui.deliverynote.DeliveryNoteArgs
import fr.ixvator.features.proorderdetails.ui.entities.OrderDetailsState
import fr.ixvator.features.proorderdetails.ui.entities.OrderState
import fr.ixvator.features.proorderdetails.ui.entities.createStep
import fr.ixvator.features.proorderdetails.ui.entities.findPrice
import icons.BookingAttendeesModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import adtype.StepActionUIModel
import app.order2.ErrorState
import app.order2.SuccessState
import orderevents.UiEvent
import app.order3.DeliveryMode
import app.order3.LineItemType
import app.order3.OrderDetails
import app.order3.OrderStatus
import app.order3.SalesAction
import app.order3.ShippingCarrier
import app.order3.StatusTab
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import prices.orZero
import app.media.processing.ApiRepositoryAdapter
import textresource.ResourceHelper
import tracking.AnalyticsTracker

class OrderDetailsViewModel(
    private val handle: SavedStateHandle,
    private val mapConfig: C,
    private val categoryRepository: CategoryRepository,
    private val confirmAvailabilityUseCase: j_2,
    private val deliveryNoteRepository: ApplicationsRepository,
    private val shippingUseCase: ApiRepositoryAdapter,
    private val analytics: AnalyticsTracker,
    private val remoteConfig: aB_2
) : ViewModel() {

    /**
     * The arguments must be present under this key, otherwise requireNotNull throws an
     * IllegalArgumentException while the ViewModel is being constructed.
     */
    private val args = requireNotNull(handle.get<OrderDetailsArgs>("order_args_key"))

    /**
     * The initial summary comes from the arguments only when no saved value exists for this key; a
     * restored value takes precedence over it.
     */
    val orderState = handle.getStateFlow("saved_state:order", args.createOrderState())
    val orderDetailsState = handle.getStateFlow<OrderDetailsState>("saved_state:order_details", OrderDetailsState.Loading)
    /**
     * Holds only the latest success or error event; each new event replaces the previous one.
     */
    private val uiEvents = MutableStateFlow<UiEvent?>(value = null)
    private val actionsState = MutableStateFlow(emptyList<StepActionUIModel>())
    /**
     * Has no replay and no buffer, so an event emitted while nobody collects is dropped, and emit
     * suspends until every current collector has taken it.
     */
    private val deliveryNoteEvents = MutableSharedFlow<ShowDeliveryNote>()

    val updateUiEvent = uiEvents.asStateFlow()
    val actionsStateFlow = actionsState.asStateFlow()
    val deliveryNoteEventsFlow = deliveryNoteEvents.asSharedFlow()

    /**
     * Overwritten with the loaded order's tab at the end of each mapOrderDetails run.
     */
    var loadingState = StatusTab.IN_PROGRESS

    init {
        // Saved order details that are already loaded need no reload
        if (handle.get<Any>("saved_state:order_details") !is OrderDetailsState.Success) {
            // The state is reset to Loading here as well, so a restored Loading or any other
            // non-Success value triggers a fresh fetch.
            updateOrderDetails()
        }
    }

    /**
     * A ById argument has no order data yet, so the summary stays null until the details load; a
     * ByOrder argument gives an immediate summary without an address, which mapOrderDetails fills
     * in later.
     */
    private fun OrderDetailsArgs.createOrderState(): OrderState? = when (this) {
        is OrderDetailsArgs.ById -> null
        is OrderDetailsArgs.ByOrder -> order.run {
            OrderState(
                name = name,
                buyerName = buyerName,
                address = null,
                total = total,
                date = date,
                type = type,
                step = createStep(step, shippingMethod),
                pictureUrl = pictureUrl,
                thumbnailOverlay = thumbnailOverlay,
                customRef = customRef,
                params = params.map { param -> Pair(param.key, param.value) }
            )
        }
    }

    fun updateOrderDetails() {
        // Loading is written before the coroutine starts, so observers switch to the loading state
        // at once, even when a Success was shown before.
        handle["saved_state:order_details"] = OrderDetailsState.Loading
        viewModelScope.launch {
            // On Success the details are mapped and written back into saved state; on Failure
            // nothing is written.
            when (val result = analytics.loadOrderDetails(args.orderId)) {
                is Success -> result.value.mapOrderDetails()
                is Failure -> Unit
            }
        }
    }

    suspend fun confirmAvailability() {
        // If the action is not in the current list, this has no effect.
        setActionLoading(SalesAction.CONFIRM_AVAILABILITY, isLoading = true)

        when (val result = confirmAvailabilityUseCase.m(args.orderId)) {
            is Success -> {
                uiEvents.value = SuccessState(SalesAction.CONFIRM_AVAILABILITY)
                // No reset of the loading flag is needed here, because the remap rebuilds every
                // action with isLoading set to false.
                result.value.mapOrderDetails()
            }
            is Failure -> {
                uiEvents.value = ErrorState(SalesAction.CONFIRM_AVAILABILITY)
                // On failure the list is not rebuilt, so the spinner has to be cleared explicitly.
                setActionLoading(SalesAction.CONFIRM_AVAILABILITY, isLoading = false)
            }
        }
    }

    /**
     * Follows the same steps as confirmAvailability, using the shipping confirmation request.
     */
    suspend fun confirmShipping() {
        setActionLoading(SalesAction.CONFIRM_SHIPPING, isLoading = true)

        when (val result = shippingUseCase.confirmShipping(args.orderId)) {
            is Success -> {
                uiEvents.value = SuccessState(SalesAction.CONFIRM_SHIPPING)
                result.value.mapOrderDetails()
            }
            is Failure -> {
                uiEvents.value = ErrorState(SalesAction.CONFIRM_SHIPPING)
                setActionLoading(SalesAction.CONFIRM_SHIPPING, isLoading = false)
            }
        }
    }

    suspend fun downloadDeliveryNote() {
        val url = handle.get<String>("saved_state:delivery_note")
        // A null or empty link posts an error without ever setting the button to loading; the link
        // is the one saved by mapOrderDetails from the DOWNLOAD_DELIVERY_NOTE action.
        if (url.isNullOrEmpty()) {
            uiEvents.value = ErrorState(SalesAction.DOWNLOAD_DELIVERY_NOTE)
            return
        }

        setActionLoading(SalesAction.DOWNLOAD_DELIVERY_NOTE, isLoading = true)

        val downloadResult = deliveryNoteRepository.downloadAttachment(
            url = url,
            subject = ResourceHelper.stringResource(R.string.subject),
            title = ResourceHelper.stringResource(R.string.subject),
            body = ResourceHelper.stringResource(R.string.body)
        )
        // A successful download posts no event; only a failure reports back to the UI.
        when (downloadResult) {
            is Success -> Unit
            is Failure -> uiEvents.value = ErrorState(SalesAction.DOWNLOAD_DELIVERY_NOTE)
        }
        // The loading flag is cleared after both outcomes, because a download does not remap the
        // order.
        setActionLoading(SalesAction.DOWNLOAD_DELIVERY_NOTE, isLoading = false)
    }

    suspend fun emitDeliveryNoteArgs(carrierType: CarrierType) {
        // Both values fall back to an empty string when the summary or the saved parcel link is
        // missing, so an event is always emitted.
        val name = orderState.value?.name ?: ""
        val parcelUrl = handle.get<String>("saved_state:parcel_url") ?: ""
        deliveryNoteEvents.emit(
            ShowDeliveryNote(
                DeliveryNoteArgs(
                    name = name,
                    carrierType = carrierType,
                    parcelUrl = parcelUrl,
                    adId = args.orderId
                )
            )
        )
    }

    /**
     * Rebuilds all screen state from one OrderDetails object and writes it in a fixed order:
     * summary, links, actions, and the detail state last, so a Success observer already finds the
     * actions and links in place.
     */
    private suspend fun OrderDetails.mapOrderDetails() {
        val item = item
        val actions = stepActions
        val buyer = buyer
        val total = Price(totalInCents)

        val orderState = OrderState(
            name = item.name,
            buyerName = buyer.pseudo,
            address = buyer.billingAddress?.formatAddress(),
            total = total,
            date = createdAt,
            type = item.type,
            step = createStep(step.status, shippingMethod),
            pictureUrl = item.pictureUrl,
            thumbnailOverlay = item.thumbnailOverlay,
            customRef = item.customRef,
            params = item.params.map { param -> Pair(param.key, param.value) }
        )
        handle["saved_state:order"] = orderState

        // The first matching action supplies the link; if there is no such action, null is stored,
        // which downloadDeliveryNote then rejects.
        handle["saved_state:delivery_note"] = actions
            .find { action -> action.type == SalesAction.DOWNLOAD_DELIVERY_NOTE }
            ?.link

        // Either generate action supplies the parcel link, taking the first one found in list
        // order.
        handle["saved_state:parcel_url"] = actions.find { action ->
            action.type == SalesAction.GENERATE_DELIVERY_NOTE_COURRIERSUIVI ||
                action.type == SalesAction.GENERATE_DELIVERY_NOTE_COLISSIMO
        }?.link

        // Every button starts with isLoading false, which is how a remap ends any pending spinner;
        // the when has no else branch, so each SalesAction value needs an explicit entry.
        val actionsList = actions.map { action ->
            when (action.type) {
                SalesAction.CONFIRM_AVAILABILITY -> StepActionUIModel(false, R.string.order_action_confirm_availability, IconProvider.defaultIcon(), action.type)
                SalesAction.CANCEL_AVAILABILITY -> StepActionUIModel(false, R.string.order_action_cancel_availability, IconProvider.cancelIcon(), action.type)
                SalesAction.CONFIRM_SHIPPING -> StepActionUIModel(false, R.string.order_action_confirm_shipping, IconProvider.defaultIcon(), action.type)
                SalesAction.CONFIRM_PICKUP_CODE -> StepActionUIModel(false, R.string.order_action_confirm_pick_up_code, IconProvider.defaultIcon(), action.type)
                SalesAction.DOWNLOAD_DELIVERY_NOTE -> StepActionUIModel(false, R.string.order_action_download_delivery_note, BookingAttendeesModel(R.drawable.pdf), action.type)
                SalesAction.GENERATE_DELIVERY_NOTE_COLISSIMO -> StepActionUIModel(false, R.string.order_action_generate_delivery_note_colissimo, IconProvider.defaultIcon(), action.type)
                SalesAction.GENERATE_DELIVERY_NOTE_COURRIERSUIVI -> StepActionUIModel(false, R.string.order_action_generate_delivery_note_courriersuivi, IconProvider.defaultIcon(), action.type)
                SalesAction.CANCEL_ORDER -> throw NotImplementedError()
                SalesAction.OPEN_RETURN_INCIDENT -> StepActionUIModel(false, R.string.order_action_open_return_incident, BookingAttendeesModel(R.drawable.ic_support_chat_media_pictogram), action.type)
                SalesAction.VALIDATE_RETURN_ADDRESS -> StepActionUIModel(false, R.string.order_action_validate_return_address, IconProvider.defaultIcon(), action.type)
                SalesAction.VERIFY_RETURN_ADDRESS -> StepActionUIModel(false, R.string.order_action_verify_return_address, IconProvider.verifyIcon(), action.type)
                SalesAction.REIMBURSE -> StepActionUIModel(false, R.string.order_action_reimburse, BookingAttendeesModel(drawableId = R.drawable.ic_banknote), action.type)
                SalesAction.CONFIRM_CUSTOM_SHIPPING -> StepActionUIModel(false, R.string.order_action_confirm_custom_shipping, IconProvider.defaultIcon(), action.type)
            }
        }
        actionsState.value = actionsList.toList()

        // The category label is null when the item has no category id or when the repository
        // lookup returns nothing.
        val category = item.catId?.let { categoryId -> categoryRepository.getCategoryById(categoryId) }?.label
        val parcel = parcel
        val address = parcel?.deliveryAddress
        val cancelAction = cancelAction
        val trackingAction = trackingAction
        // Without payment lines, the payment section is Invisible.
        val payment = paymentLines?.let { lines ->
            val ad = lines.findPrice(LineItemType.AD)
            val pro = lines.findPrice(LineItemType.BUNDLE)
            val fees = lines.findPrice(LineItemType.FEES)
            val shipping = lines.findPrice(LineItemType.SHIPPING)
            // The same BUNDLE line feeds both pro and the discount pair, so newPrice and
            // discountRate are null when no bundle line exists.
            val discount = lines.firstOrNull { it.type == LineItemType.BUNDLE }
                ?.let { Pair(it.priceInCents?.let(::Price), it.discountRate) }
            // The bundle price replaces the ad price when present; for example, with no bundle
            // line, ad 10.00, fees 1.50 and shipping 4.99 give 16.49, and a missing fee or
            // shipping line counts as zero.
            val expedition = (pro ?: ad.orZero())
                .plus(fees.orZero())
                .plus(shipping.orZero())

            OrderDetailsState.Payment.Visible(
                ad = ad,
                pro = pro,
                fees = fees,
                shipping = shipping,
                expedition = expedition,
                newPrice = discount?.first,
                discountRate = discount?.second,
                category = category
            )
        } ?: OrderDetailsState.Payment.Invisible

        // A parcel with no delivery type, or no parcel at all, hides the shipping section.
        val shipping = when (parcel?.deliveryType) {
            DeliveryMode.PICKUP -> OrderDetailsState.Shipping.Visible.Pickup(
                shippingMethod = shippingMethod,
                address = parcel?.pickupAddress
            )
            DeliveryMode.SHIPPING -> when {
                // While the order is AVAILABLE, the parcel still has to be sent, so the recipient
                // details are shown. Name and city are joined with a space, trimmed, and become
                // null when blank; for example, a null city with zipcode 75001 gives " 75001",
                // which is trimmed to "75001".
                step.status == OrderStatus.AVAILABLE -> OrderDetailsState.Shipping.Visible.ToSend(
                    shippingMethod = shippingMethod,
                    firstname = "${address?.firstname ?: ""} ${address?.lastname ?: ""}".takeUnless { it.isBlank() }?.trim(),
                    street = address?.street,
                    city = "${address?.city ?: ""} ${address?.zipcode ?: ""}".takeUnless { it.isBlank() }?.trim(),
                    phoneNumber = parcel?.deliveryPhone
                )
                // The confirm button is shown only when the order carries a tracking action, and
                // that action's type is passed along.
                shippingMethod == ShippingCarrier.CUSTOM_SHIPPING -> OrderDetailsState.Shipping.Visible.Sent.CustomShipping(
                    shippingMethod = shippingMethod,
                    sentAt = sentAt,
                    trackingUrl = parcel?.customTracking?.reference,
                    provider = parcel?.customTracking?.provider,
                    showConfirmAction = trackingAction != null,
                    actionType = trackingAction?.type
                )
                else -> OrderDetailsState.Shipping.Visible.Sent.CommonShipping(
                    shippingMethod = shippingMethod,
                    trackingUrl = parcel?.tracking?.reference
                )
            }
            null -> OrderDetailsState.Shipping.Invisible
        }

        val deliveryType = parcel?.deliveryType?.name
        // A cancel action on the order is all that is needed to show the cancel option.
        val actionCancelMakeOffer = cancelAction != null

        // A null quantity counts as 1.
        val items = item.itemsSummary.map { summary ->
            OrderDetailsState.ItemSummary(
                itemId = summary.id,
                name = summary.name,
                priceCents = summary.priceInCents,
                pictureUrl = summary.pictureUrl,
                count = summary.quantity ?: 1,
                customRef = summary.customRef,
                catId = summary.catId,
                params = summary.params.map { param -> Pair(param.key, param.value) },
                thumbnailOverlay = summary.thumbnailOverlay
            )
        }

        val details = OrderDetailsState.Success(
            parcelId = trackingAction?.parcelId,
            buyerProfilePictureUrl = buyer.profilePictureUrl,
            buyerName = buyer.pseudo,
            address = buyer.billingAddress?.formatAddress(),
            conversationId = messagingConversationId,
            parcelUrl = parcel?.tracking?.url,
            orderId = id,
            payment = payment,
            shipping = shipping,
            deliveryType = deliveryType,
            actionCancelMakeOffer = actionCancelMakeOffer,
            itemSummary = items
        )
        // This write makes orderDetailsState emit Success; because the init check looks for that
        // value, it also prevents a reload after recreation.
        handle["saved_state:order_details"] = details
        loadingState = tab
    }

    /**
     * Replaces only the first action of the given type with a copy whose isLoading differs, so the
     * list compares unequal and the StateFlow emits. Because it builds a new list rather than
     * changing the old one, observers that hold the previous list keep an unchanged copy.
     */
    private fun setActionLoading(actionType: SalesAction, isLoading: Boolean) {
        val position = actionsState.value.indexOfFirst { it.type == actionType }
        // When the action is absent, for example before the details have loaded, nothing changes.
        when (position < 0) {
            true -> return
            else -> Unit
        }
        val step = actionsState.value[position]
        actionsState.value = actionsState.value.replaceAt(
            position,
            element = StepActionUIModel(
                isLoading = isLoading,
                label = step.label,
                icon = step.icon,
                type = step.type
            )
        )
    }
}
