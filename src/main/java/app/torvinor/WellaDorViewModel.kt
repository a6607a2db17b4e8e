/*
 * Holds the state of the call tracking screen as flows: navigation arguments and title from the
 * SavedStateHandle, list and paging flags, header state and sort filters. Creating the view model
 * launches the first page load and a second coroutine in viewModelScope, so both are cancelled
 * when the view model is cleared. The page loads run in WellaDorSuspendAction, which changes
 * listState, loadingState, errorState, pageOffset and hasMoreCalls. formatDuration turns a call
 * length in seconds into text resources for hours, minutes and seconds.
 */
package app.torvinor

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ads.actions.DalroTixRepositoryImpl
import app.ads12.ActionHandler
import app.calls.history.CallSortOrder
import app.wellador.WellaDorHeaderState
import app.wellador.WellaDorSortItem
import app.coroutines.DispatcherProvider
import app.data.remote.ApiServiceRepository
import app.adoptions3.AdActionSuspendLambda
import app.remote.RemoteApiDelegate
import app.subscriptions.QuotaEventTracker
import fr.ixvator.common.android.StringIdTextResource
import fr.ixvator.common.android.TextResource
import fr.ixvator.features.wellaDor.entities.WellaDorArg
import java.time.Duration
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class WellaDorViewModel(
    handle: SavedStateHandle,
    val callHistoryUseCase: RemoteApiDelegate,
    val tracker: ActionHandler,
    val resources: DalroTixRepositoryImpl,
    val feedbackGate: QuotaEventTracker,
    val callArgsProvider: ApiServiceRepository,
    val coroutineDispatcher: DispatcherProvider
) : ViewModel() {

    /**
     * When no argument is saved under this key, the value is null and the page load sets
     * ErrorState before it fetches with an empty id.
     */
    val wellaDorArgs: StateFlow<WellaDorArg?> = handle.getStateFlow<WellaDorArg?>(
        "call_tracking_args_key",
        null
    )

    val wellaDorTitleArgs: StateFlow<String> =
        handle.getStateFlow(
            "call_tracking_title_args_key",
            ""
        )
    /**
     * listState starts as LoadingState, so the first composition shows the loading content until
     * the first load finishes.
     */
    val listState: MutableStateFlow<ListState> =
        MutableStateFlow(
            LoadingState
        )
    val pageState: MutableStateFlow<CallListState> =
        MutableStateFlow(
            CallListIdle
        )
    val loadingState: MutableStateFlow<Boolean> =
        MutableStateFlow(
            false
        )
    val errorState: MutableStateFlow<Boolean> =
        MutableStateFlow(
            false
        )
    val titleState = MutableStateFlow(WellaDorHeaderState(false, ""))

    val titleLiveState: StateFlow<WellaDorHeaderState> = titleState.asStateFlow()

    /**
     * Only the recent calls item starts selected, and the first selected item here decides the
     * sort order sent with each page request.
     */
    val callTypeFilters = MutableStateFlow(
        If0.i_2.b.e(listOf(
            WellaDorSortItem(R.string.call_tracking_call_history_filter_recent_calls, true, CallSortOrder.RECENT_CALL),
            WellaDorSortItem(R.string.call_tracking_call_history_filter_missed_calls, false, CallSortOrder.MISSED_CALL)
        ))
    )
    val selectedCallType: MutableStateFlow<CallSortOrder> = MutableStateFlow(CallSortOrder.RECENT_CALL)
    val selectedCallTypeLive: StateFlow<CallSortOrder> = selectedCallType.asStateFlow()

    val actionVisible = MutableStateFlow(true)
    val actionVisibleLive = actionVisible.asStateFlow()

    /**
     * pageOffset starts at 50, and the load treats exactly 50 as the first page; each successful
     * load adds 50, and hasMoreCalls is set after each success.
     */
    var pageOffset = 50
    var hasMoreCalls = false

    /**
     * The first page load is launched before AdActionSuspendLambda; both run in viewModelScope as
     * separate coroutines.
     */
    init {
        loadCallHistory()
        viewModelScope.launch(block = AdActionSuspendLambda(20, null, this))
    }

    /**
     * Each call launches a new coroutine that reads pageOffset, fetches the page at that offset,
     * and advances pageOffset on success.
     */
    fun loadCallHistory() {
        viewModelScope.launch(block = WellaDorSuspendAction(this, 0))
    }

    companion object {
        @JvmStatic
        fun formatDuration(
            viewModel: WellaDorViewModel,
            seconds: Int?
        ): List<TextResource>? {
            // Null or zero seconds return null instead of an empty list. For 3725 seconds the
            // result is hours 1, minutes 2 and seconds 5; for 3600 it holds only hours 1, because
            // parts that are zero are left out.
            if (seconds != null && seconds != 0) {
                val list = ArrayList<TextResource>()
                val duration = Duration.ofSeconds(seconds.toLong())
                // toHours counts all whole hours, so values of 24 or more stay in hours, while the
                // minute and second parts are each between 0 and 59 for positive input.
                val toHours = duration.toHours()
                val toMinutesPart = duration.toMinutesPart()
                val toSecondsPart = duration.toSecondsPart()
                if (toHours != 0L) {
                    list.add(
                        StringIdTextResource(R.string.duration_unit_hours, listOf<Any>(toHours))
                    )
                }
                if (toMinutesPart != 0) {
                    list.add(
                        StringIdTextResource(
                            R.string.duration_unit_minutes,
                            listOf<Any>(toMinutesPart)
                        )
                    )
                }
                if (toSecondsPart != 0) {
                    list.add(
                        StringIdTextResource(
                            R.string.duration_unit_seconds,
                            listOf<Any>(toSecondsPart)
                        )
                    )
                }
                return list
            }
            return null
        }
    }

}
