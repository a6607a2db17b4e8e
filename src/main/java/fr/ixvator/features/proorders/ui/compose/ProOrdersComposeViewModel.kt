/*
 * Drives the pro orders screen with two independent paginated lists, one for in-progress and one
 * for done orders. Each list has its own OrderSyncController over one shared MultiTaskRepository,
 * and its pages are mapped to OrdersState, mirrored into the saved state handle and exposed as a
 * StateFlow. The titles flow combines both list states into the two tab labels. reload resets or
 * retries one controller, and navigation requests reach the activity through a
 * SingleEventLiveData.
 */
package fr.ixvator.features.proorders.ui.compose

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.common.android.extensions.getOrDefault
import fr.ixvator.common.android.extensions.nonNullableProperty
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.media.processing.ApiRepositoryAdapter
import app.ui.support.ParcelComposables
import config.OrdersConfig
import fr.ixvator.features.proorders.ui.orders.OrderUIModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.livedata.SingleEventLiveData
import app.order3.ProgressState
import proorders.AnimatedContainerLambda
import proorders.FormViewModel
import app.injection2.RetryState
import app.injection2.RetryStateHolder
import app.injection2.ProviderFactory
import app.data.MultiTaskRepository
import app.audio.playback.OrderSyncController
import fr.ixvator.common.android.TextResource
import app.ads.sync.ServiceAdapter
import tracking.OrdersTracker

class ProOrdersComposeViewModel(
    savedStateHandle: SavedStateHandle,
    apiRepositoryAdapter: ApiRepositoryAdapter,
    multiActionCoroutine: ProviderFactory,
    private val ordersTracker: OrdersTracker,
    private val tabTitleFactory: ServiceAdapter,
    private val ordersConfig: OrdersConfig,
) : ViewModel() {

    var forceRefresh = false

    private val pendingActions = ArrayList<ProOrdersAction>()

    private val navigationEventChannel = SingleEventLiveData<NavigationEvent>()
    /**
     * The same instance is exposed; the activity observes it and launches order details for each
     * OpenOrder event.
     */
    val navigationEvents: SingleEventLiveData<NavigationEvent> = navigationEventChannel

    /**
     * Read and written through the saved state handle under this key, with Idle as the fallback
     * when nothing is stored.
     */
    private var finishedOrdersState: OrdersState by savedStateHandle.nonNullableProperty("saved_state:finished_orders", ) { OrdersState.Idle }

    private var ongoingOrdersState: OrdersState by savedStateHandle.nonNullableProperty("saved_state:ongoing_orders", ) { OrdersState.Idle }

    /**
     * Restored from the handle when present; otherwise both labels are built from a null state.
     */
    private var titleState: TitleState = savedStateHandle.getOrDefault("saved_state:tabs", TitleState(
            ongoing = ServiceAdapter.createProProStatusDescription(ProgressState.IN_PROGRESS, ParcelComposables.of(null)),
            finished = ServiceAdapter.createProProStatusDescription(ProgressState.DONE, ParcelComposables.of(null)),
        ), ) as TitleState

    /**
     * One controller per tab, created in init; reload changes their cursor, paging flag and retry
     * state.
     */
    private val ongoingSyncController: OrderSyncController
    private val finishedSyncController: OrderSyncController

    val ongoingOrders: StateFlow<OrdersState>
    val finishedOrders: StateFlow<OrdersState>
    val titles: StateFlow<TitleState>

    init {
        // Both controllers share this repository and differ only by the ProgressState they are
        // created with.
        val multiTaskRepository = apiRepositoryAdapter.repository as MultiTaskRepository

        ongoingSyncController = OrderSyncController(multiTaskRepository, ProgressState.IN_PROGRESS)

        finishedSyncController = OrderSyncController(multiTaskRepository, ProgressState.DONE)

        // Seeded with the restored tab state, so a recreated screen shows the saved list as the
        // initial value before any new page arrives.
        ongoingOrders = createOrdersFlow(
            initialState = ongoingOrdersState,
            orderSyncController = ongoingSyncController,
            ordersStatus = ProgressState.IN_PROGRESS,
        )

        finishedOrders = createOrdersFlow(
            initialState = finishedOrdersState,
            orderSyncController = finishedSyncController,
            ordersStatus = ProgressState.DONE,
        )

        // Recomputes both labels whenever either tab's state changes. combine waits until each
        // side has emitted once, which StateFlows do as soon as they are collected. Each result is
        // also stored in titleState.
        titles = combine(
            flow { emitAll(ongoingOrders) },
            flow { emitAll(finishedOrders) },
        ) { ongoing, finished ->
            TitleState(
                ongoing = ServiceAdapter.createProProStatusDescription(ProgressState.IN_PROGRESS, ParcelComposables.of(ongoing)),
                finished = ServiceAdapter.createProProStatusDescription(ProgressState.DONE, ParcelComposables.of(finished)),
            )
        }
            .onEach { titleState = it }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5000L),
                initialValue = titleState,
            )

        (multiActionCoroutine.scope as CoroutineScope).launch {
            // Runs in the factory's own scope rather than viewModelScope, so clearing this view
            // model does not cancel it.
            multiActionCoroutine.currentItem()
        }
    }

    /**
     * Turns each controller page into a tab state using the transactions that tab already holds.
     * The onEach then stores the result, so the next page is mapped against it. Upstream
     * collection stops five seconds after the last subscriber leaves, and the StateFlow keeps its
     * last value meanwhile.
     */
    fun createOrdersFlow(
        initialState: OrdersState,
        orderSyncController: OrderSyncController,
        ordersStatus: ProgressState,
    ): StateFlow<OrdersState> {
        return orderSyncController.pages
            .map { page -> page.toOrdersState(currentTransactions(ordersStatus)) }
            // Keeps the saved state of the matching tab up to date
            .onEach { orderState ->
                when (ordersStatus) {
                    ProgressState.IN_PROGRESS -> ongoingOrdersState = orderState
                    ProgressState.DONE -> finishedOrdersState = orderState
                }
            }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5000L),
                initialValue = initialState,
            )
    }

    /**
     * Only a Success state supplies its transactions; Idle, Loading, Refreshing and Error all
     * yield an empty list. For example, a Success holding 20 orders returns those 20, and once a
     * forced reload resets the tab to Idle it returns none.
     */
    fun currentTransactions(ordersStatus: ProgressState): ImmutableList<OrderUIModel> {
        // The two branches cover every ProgressState case, since this when is an expression
        // without else.
        val transactions = when (ordersStatus) {
            ProgressState.IN_PROGRESS -> (ongoingOrdersState as? OrdersState.Success)?.transactions
            ProgressState.DONE -> (finishedOrdersState as? OrdersState.Success)?.transactions
        }
        return transactions ?: persistentListOf()
    }

    /**
     * Stores the flag, then handles only the requested tab. A forced reload clears the cursor,
     * resets the tab state to Idle and reopens paging before emitting RETRYING. A plain reload
     * only emits RETRYING, keeping the cursor and the loaded transactions.
     */
    fun reload(ordersStatus: ProgressState, forceRefresh: Boolean) {
        this.forceRefresh = forceRefresh
        when (forceRefresh) {
            true -> when (ordersStatus) {
                ProgressState.IN_PROGRESS -> {
                    // Restart paging from the first page
                    ongoingSyncController.cursor = null
                    // With the state back to Idle, currentTransactions returns an empty list when
                    // the next page is mapped.
                    ongoingOrdersState = OrdersState.Idle
                    ongoingSyncController.hasNextPage = true
                    (ongoingSyncController.retryStateHolder as RetryStateHolder).state.tryEmit(RetryState.RETRYING)
                }
                ProgressState.DONE -> {
                    finishedSyncController.cursor = null
                    finishedOrdersState = OrdersState.Idle
                    finishedSyncController.hasNextPage = true
                    (finishedSyncController.retryStateHolder as RetryStateHolder).state.tryEmit(RetryState.RETRYING)
                }
            }
            false -> when (ordersStatus) {
                ProgressState.IN_PROGRESS ->
                    (ongoingSyncController.retryStateHolder as RetryStateHolder).state.tryEmit(RetryState.RETRYING)
                ProgressState.DONE ->
                    (finishedSyncController.retryStateHolder as RetryStateHolder).state.tryEmit(RetryState.RETRYING)
            }
        }
    }

    /**
     * OpenOrder is the only event; its orderIdOrToken becomes the input of the order details
     * launch.
     */
    sealed interface NavigationEvent {
        data class OpenOrder(
            val orderIdOrToken: String,
        ) : NavigationEvent
    }

    /**
     * Tab labels for the ongoing and finished lists. Both TextResource values are written as
     * Serializable, ongoing first, so TitleStateCreator has to read them in that order.
     */
    data class TitleState(
        val ongoing: TextResource,
        val finished: TextResource,
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TitleState> = TitleStateCreator()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun toString(): String {
            return "TitleState(ongoing=" + this.ongoing + ", finished=" + this.finished + ")"
        }

        /**
         * Compares both labels as a data class would. hashCode combines them as ongoing hash times
         * 31 plus finished hash, so hashes 2 and 5 give 67.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TitleState) return false
            if (ongoing != other.ongoing) return false
            return finished == other.finished
        }

        override fun hashCode(): Int {
            val result = ongoing.hashCode()
            return result * 31 + finished.hashCode()
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeSerializable(this.ongoing)
            dest.writeSerializable(this.finished)
        }
    }

    /**
     * Five variants: Idle, Loading and Error each write a single marker int, while Refreshing and
     * Success write their lists and flags.
     */
    sealed interface OrdersState : Parcelable {

        data object Idle : OrdersState {
            @JvmField
            val CREATOR: Parcelable.Creator<Idle> = OrdersIdleStateCreator()

            override fun toString(): String {
                return "Idle"
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }
        }

        data object Loading : OrdersState {
            @JvmField
            val CREATOR: Parcelable.Creator<Loading> = OrdersLoadingStateCreator()

            override fun toString(): String {
                return "Loading"
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }
        }

        data class Refreshing(
            override val transactions: ImmutableList<OrderUIModel>,
            override val filters: ImmutableList<ProOrdersFilterUIData>,
            override val canLoadMore: Boolean,
        ) : OrdersState,
            AnimatedContainerLambda {

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Refreshing> = OrdersRefreshingStateCreator()
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * Each list is written as its size followed by each element's own writeToParcel
             * output, with no class name, so the creator must know the element types. canLoadMore
             * follows as 1 or 0.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(transactions.size)
                for (parcelable in transactions) {
                    parcelable.writeToParcel(parcel, flags)
                }
                parcel.writeInt(filters.size)
                for (filter in filters) {
                    filter.writeToParcel(parcel, flags)
                }
                parcel.writeInt(if (canLoadMore) 1 else 0)
            }
        }

        data class Success(
            override val transactions: ImmutableList<OrderUIModel>,
            override val filters: ImmutableList<ProOrdersFilterUIData>,
            override val canLoadMore: Boolean,
            val additionalFetchingError: FormViewModel?,
        ) : OrdersState,
            AnimatedContainerLambda {

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Success> = OrdersSuccessStateCreator()

                /**
                 * Copies the given Success, replacing only additionalFetchingError and keeping
                 * transactions, filters and canLoadMore unchanged.
                 */
                fun withAdditionalError(
                    model: Success,
                    additionalFetchingError: FormViewModel?,
                ): Success {
                    return Success(
                        transactions = model.transactions,
                        filters = model.filters,
                        canLoadMore = model.canLoadMore,
                        additionalFetchingError = additionalFetchingError,
                    )
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * Uses the same layout as Refreshing, then adds a 0 or 1 presence flag. When the flag
             * is 1, only the error's name follows, so the creator must rebuild the error from that
             * string.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(transactions.size)
                for (parcelable in transactions) {
                    parcelable.writeToParcel(parcel, flags)
                }
                parcel.writeInt(filters.size)
                for (filter in filters) {
                    filter.writeToParcel(parcel, flags)
                }
                parcel.writeInt(if (canLoadMore) 1 else 0)
                if (additionalFetchingError == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeString(additionalFetchingError.name)
                }
            }
        }

        /**
         * Like Idle and Loading, writes only the marker int 1.
         */
        data object Error : OrdersState {
            @JvmField
            val CREATOR: Parcelable.Creator<Error> = OrdersErrorStateCreator()

            override fun toString(): String {
                return "Error"
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }
        }
    }
}
