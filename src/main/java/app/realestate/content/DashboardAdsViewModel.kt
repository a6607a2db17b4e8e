/*
 * Drives the dashboard of expired ads. ProlongAdAction values come in through handleAction, which
 * launches coroutines in viewModelScope to fetch ads, send tracking calls or push one-off events.
 * Fetch results are written to two internal sources, a fetch state and a list of UI models, and a
 * MediatorLiveData merges them into dashboardState, which holds whichever was set last. One-off
 * events leave through a channel exposed as eventsFlow, and navigation callbacks leave through
 * navigationEventsLiveData.
 */
package app.realestate.content

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ads.actions.DalroTixRepositoryImpl
import app.tracking.datalayer.DataLayerTracker
import app.ui.marker.DashboardEvent
import app.ui.marker.DashboardWelvaRexUi
import fr.ixvator.common.android.MessageIdTextResource
import app.outcome.Outcome
import app.ui.compose.Event
import app.user.UserType
import prolong.ProlongAdAction
import prolong.ProlongAd
import ad.actions.CreateAdAction
import fr.ixvator.features.dashboardads.ui.model.DataFetchState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import java.util.Date
import java.util.concurrent.TimeUnit

class DashboardAdsViewModel(
    private val adsRepository: DalroTixRepositoryImpl,
    private val fetchUseCase: DataLayerTracker,
) : ViewModel() {

    private val dataFetchState = MutableLiveData<DataFetchState>()
    private val dashboardAds = ExpiredDashboardAdsLiveData(this)
    /**
     * This is typed Any? because it carries either a DataFetchState or a list of
     * DashboardWelvaRexUi. The sources are added before Loading is set, so that value reaches the
     * mediator once it is observed.
     */
    val dashboardState = MediatorLiveData<Any?>().also {
        it.addSource(dashboardAds, ::onExpiredDashboardAds)
        it.addSource(dataFetchState, ::onDataFetchState)
        dataFetchState.value = DataFetchState.Loading
    }

    /**
     * It is created with no capacity argument, so it is a rendezvous channel, and send suspends
     * until a collector of eventsFlow takes the event.
     */
    private val eventChannel = Channel<DashboardEvent>()
    private val navigationEvents = MutableLiveData<Event<() -> Unit>>()
    val navigationEventsLiveData: LiveData<Event<() -> Unit>> = navigationEvents

    val eventsFlow = eventChannel.receiveAsFlow()

    fun handleAction(action: ProlongAdAction) {
        when (action) {
            is ProlongAd -> {
                viewModelScope.launch {
                    prolongAd(action.ad)
                }
            }

            is ProlongAdAction.Refresh -> {
                viewModelScope.launch {
                    requestAdsChanged()
                }
            }

            is ProlongAdAction.Load -> {
                // This is set synchronously before the coroutine starts, so observers see
                // Reloading before the fetch begins.
                dataFetchState.value = DataFetchState.Reloading
                viewModelScope.launch {
                    fetchExpiredAds()
                }
            }

            is ProlongAdAction.Create -> {
                viewModelScope.launch {
                    eventChannel.send(DashboardEvent.CreateRequested)
                }
            }

        }
    }

    private fun onExpiredDashboardAds(ads: List<DashboardWelvaRexUi>) {
        dashboardState.value = ads
    }

    private fun onDataFetchState(state: DataFetchState) {
        dashboardState.value = state
    }

    private suspend fun fetchExpiredAds() {
        when (val outcome = adsRepository.fetchExpiredAds()) {
            is Outcome.Success -> {
                // Only the first load (not a reload) emits this event
                if (dataFetchState.value == DataFetchState.Loading) {
                    // Posts a callback that, when an observer runs it, dispatches Load and so
                    // fetches the list again.
                    navigationEvents.value = Event { handleAction(ProlongAdAction.Load) }
                }
                val ads = outcome.value
                // The state is Empty for a zero-size list and DashboardStatsSource otherwise. It
                // is set before the list, so an observed dashboardState ends up holding the list.
                dataFetchState.value =
                    if (ads.isEmpty()) DataFetchState.Empty else DataFetchState.DashboardStatsSource
                dashboardAds.value = ads.map { welvaRex ->
                    DashboardWelvaRexUi(
                        listId = welvaRex.listId,
                        categoryId = welvaRex.categoryId,
                        categoryName = welvaRex.categoryName,
                        title = welvaRex.title,
                        price = welvaRex.price,
                        thumbUrl = welvaRex.thumbUrl,
                        remainingProlongationDaysText = welvaRex.deletionDate?.let {
                            // The day count is deletion time minus now, truncated toward zero. For
                            // example, a deletion 36 hours ahead gives 129,600,000 ms, which is 1
                            // day, and a past date gives zero or a negative count.
                            MessageIdTextResource(
                                2132085175,
                                listOf(TimeUnit.MILLISECONDS.toDays(it.time - Date().time).toInt())
                            )
                        },
                    )
                }
            }

            is Outcome.Failure -> {
                // Only the state changes here, and dashboardAds keeps the last list it was given.
                dataFetchState.value = DataFetchState.Error
            }
        }
    }

    private suspend fun prolongAd(ad: DashboardWelvaRexUi) {
        fetchUseCase.trackExpiredAdsAction(CreateAdAction(UserType.PART))
    }

    /**
     * The tracking call finishes before AdsRequested is sent, and the send then waits for a
     * collector.
     */
    private suspend fun requestAdsChanged() {
        fetchUseCase.trackExpiredAdsAction(CreateAdAction(UserType.PART))
        eventChannel.send(DashboardEvent.AdsRequested)
    }
}
