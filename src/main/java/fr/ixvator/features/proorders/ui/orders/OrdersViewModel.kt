/*
 * Pages through a pro seller's orders for one status and keeps the screen state, the accumulated
 * order list and the next-page cursor in the SavedStateHandle, so they come back after the process
 * is recreated. The constructor starts the first load, onItemShown asks for the next page as the
 * list nears its end, and refresh clears the cursor and list before loading again. A click on an
 * order emits a navigation event: native order details when a remote flag is on, otherwise a
 * logged-in web page.
 */
package fr.ixvator.features.proorders.ui.orders

import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlelia.libraries.logger.logger
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.config.entity.ProRemoteFeatureFlag
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.domains.proorders.GetOrdersUseCase
import fr.ixvator.domains.proorders.entities.Orders
import fr.ixvator.domains.proorders.entities.OrdersError
import fr.ixvator.features.proorderdetails.OrderDetailsArgs
import fr.ixvator.features.proorderdetails.OrderModel
import fr.ixvator.libraries.applicationconfiguration.Configuration
import fr.ixvator.libraries.consentcookieprovider.ConsentCookieProvider
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.securelogincookie.SecureLoginCookieUseCase as SecureLoginCookieHandler
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import org.jetbrains.annotations.VisibleForTesting
import java.net.URI
import javax.inject.Inject

@HiltViewModel
class OrdersViewModel @Inject constructor(
    private val handle: SavedStateHandle,
    private val configuration: Configuration,
    private val getOrdersUseCase: GetOrdersUseCase,
    private val secureLoginCookieHandler: SecureLoginCookieHandler,
    private val consentCookieProvider: ConsentCookieProvider
) : ViewModel() {

    companion object {
        @VisibleForTesting
        const val SAVED_STATE_ORDERS_STATE = "saved_state:orders"

        @VisibleForTesting
        const val SAVED_STATE_TOTAL_ORDERS = "saved_state:total_orders"
        @VisibleForTesting
        const val SAVED_STATE_PIVOT_NEXT = "saved_state:pivot_next"

        @VisibleForTesting
        const val DEFAULT_ORDERS_LIMIT = 30
        @VisibleForTesting
        const val NEXT_REQUEST_TRIGGER = 10

        const val ORDER_STATUS_PARAM = "param:order_status"
        @VisibleForTesting
        const val ORDER_DETAILS_PATH_SEGMENT = "/compte/pro/commandes/"
    }

    /**
     * Navigation goes through a single-event LiveData so that each click is acted on once and not
     * replayed to a new observer.
     */
    private val _navigationEvent = SingleLiveEvent<NavigationEvent>()
    val navigationEvent: LiveData<NavigationEvent> = _navigationEvent

    /**
     * Backed by the handle, so every write to handle[SAVED_STATE_ORDERS_STATE] is published here.
     */
    val ordersState: LiveData<OrdersState> =
        handle.getLiveData(SAVED_STATE_ORDERS_STATE, initialValue = OrdersState.Loading)

    /**
     * Read once at construction. If the status is missing, requireNotNull throws and the view
     * model is never built.
     */
    @VisibleForTesting
    val orderStatus: Orders.Status =
        requireNotNull(handle[ORDER_STATUS_PARAM])

    /**
     * Reads an empty list when nothing is stored. Appending with += writes the whole new list back
     * to the handle.
     */
    var totalOrders: List<OrderUIModel>
        get() = handle[SAVED_STATE_TOTAL_ORDERS] ?: emptyList()
        set(value) {
            handle[SAVED_STATE_TOTAL_ORDERS] = value
        }

    /**
     * Cursor for the next page. A null or blank value means there are no more pages.
     */
    var pivotNext: String?
        get() = handle[SAVED_STATE_PIVOT_NEXT]
        set(value) {
            handle[SAVED_STATE_PIVOT_NEXT] = value
        }

    /**
     * Only a Loading state triggers a load, so a restored Success or Failure is shown as it is. A
     * restored Loading reloads from the saved cursor.
     */
    init {
        if (ordersState.value is OrdersState.Loading) {
            loadOrders()
        }
    }

    /**
     * Requiring Success also blocks a duplicate request, because loadOrders sets Loading before it
     * launches.
     */
    fun onItemShown(position: Int) {
        // Only if we know that we have at least more than one page to fetch
        // and that we didn't fetch the next one yet.
        if (hasMoreOrders() &&
            !isPageAlreadyLoaded(position) &&
            ordersState.value is OrdersState.Success
        ) {
            loadOrders()
        }
    }

    fun onOrderClicked(order: OrderUIModel) {
        if (RemoteConfig.repository[ProRemoteFeatureFlag.NativeOrderDetails]) {
            _navigationEvent.value =
                NavigationEvent.ShowOrderDetails(
                    OrderDetailsArgs.ByOrder(
                        OrderModel(
                            id = order.id,
                            name = order.name,
                            buyerName = order.buyerName,
                            price = order.price,
                            date = order.date,
                            step = order.step.value,
                            pictureUrl = order.pictureUrl,
                            customRef = order.customRef,
                            shippingMethod = order.shippingMethod,
                            params = order.params.map { param ->
                                OrderModel.Param(
                                    name = param.name,
                                    value = param.value

                                )
                            }
                        )
                    )
                )
        } else {
            // The absolute segment replaces any path in staticPagesUrl. Because that segment ends
            // with a slash, resolving the id appends it, so id 42 gives /compte/pro/commandes/42
            // on the same host.
            val myOrdersUrl = URI.create(configuration.staticPagesUrl)
                .resolve(ORDER_DETAILS_PATH_SEGMENT)
                .resolve(order.id)
            // listOfNotNull drops any missing cookie, so the list holds zero, one or two entries.
            viewModelScope.launch {
                _navigationEvent.value =
                    NavigationEvent.ShowLoggedWebView(
                        url = myOrdersUrl.toString(),
                        cookies = listOfNotNull(
                            consentCookieProvider.cookie(),
                            secureLoginCookieHandler.getSecureLoginCookieIfAny()
                        )
                    )
            }
        }
    }

    fun loadOrders() {
        // Set synchronously, before the coroutine starts, so a call to onItemShown during the
        // request sees Loading and does nothing.
        handle[SAVED_STATE_ORDERS_STATE] = OrdersState.Loading
        viewModelScope.launch {
            val result = getOrdersUseCase(
                status = orderStatus,
                pivotNext = pivotNext,
                limit = DEFAULT_ORDERS_LIMIT,
                enabledFeatures = emptyList()
            )

            if (result is ResultOf.Success) {
                val orders = result.value

                // The cursor is updated before the page is appended, so the next call continues
                // after this page.
                pivotNext = orders.pivotNext
                totalOrders += orders.orders.map { order -> order.toUIModel() }
                handle[SAVED_STATE_ORDERS_STATE] = OrdersState.Success(orders = totalOrders)
            }

            if (result is ResultOf.Failure) {
                val error = result.value

                // The list and cursor are left as they were. Only Unknown errors are reported, and
                // network errors are silent.
                handle[SAVED_STATE_ORDERS_STATE] = OrdersState.Failure

                when (error) {
                    is OrdersError.Network -> Unit
                    is OrdersError.Unknown -> {
                        logger.report(error.throwable)
                    }
                }
            }
        }
    }

    /**
     * Both values must be cleared first. loadOrders reads pivotNext and appends to totalOrders, so
     * without this a refresh would add duplicates after the old list.
     */
    fun refresh() {
        pivotNext = null
        totalOrders = emptyList()

        loadOrders()
    }

    fun hasMoreOrders(): Boolean {
        return !pivotNext.isNullOrBlank()
    }

    /**
     * Only full pages count: 30 orders give 1 page, and so do 45. With 30 loaded, position 19
     * gives 29/30 = 0 < 1, so the page counts as loaded. Position 20 gives 30/30 = 1, which is not
     * below 1, so it triggers a load 10 items before the end.
     */
    fun isPageAlreadyLoaded(position: Int): Boolean {
        val totalPages = totalOrders.count() / DEFAULT_ORDERS_LIMIT

        return (position + NEXT_REQUEST_TRIGGER) / DEFAULT_ORDERS_LIMIT < totalPages
    }

    sealed class NavigationEvent {
        data class ShowLoggedWebView(
            val url: String,
            val cookies: List<String>
        ) : NavigationEvent()

        data class ShowDefaultWebView(
            val url: String
        ) : NavigationEvent()

        data class ShowOrderDetails(val args: OrderDetailsArgs) : NavigationEvent()
    }

    /**
     * Parcelable so the state can be stored in the SavedStateHandle.
     */
    sealed class OrdersState : Parcelable {
        @Parcelize
        object Loading : OrdersState()

        @Parcelize
        data class Success(
            val orders: List<OrderUIModel>
        ) : OrdersState()

        @Parcelize
        object Failure : OrdersState()
    }
}
