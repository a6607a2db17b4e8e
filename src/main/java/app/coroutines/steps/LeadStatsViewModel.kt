/*
 * Holds per-source lead counts and a contract flag, exposed read-only as a StateFlow. On creation
 * it starts three concurrent loads, for contacts, calls and the flag, each of which changes state
 * only on success by copying it and replacing one field. It then collects update events for the
 * scope's lifetime, reloading only the call count.
 */
package app.coroutines.steps

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cymetro.CymeTroDelegate
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import app.service2.ServiceDelegate
import app.sources.ContactSource
import app.sources.TabsState
import channels.EventChannelHolder
import config.ConfigProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class LeadStatsViewModel(
    private val contactRepository: CymeTroDelegate,
    private val callRepository: ServiceDelegate,
    private val statsRepository: ConfigProvider,
    private val leadUpdateNotifier: EventChannelHolder
) : ViewModel() {

    /**
     * Every ContactSource starts at 0 and the flag at false, so collectors get a complete map
     * before any load finishes.
     */
    private val mutableStats = MutableStateFlow(
        TabsState(
            counts = ContactSource.entries.associateWith { 0 },
            isWellaDorContractEnabled = false
        )
    )
    val stats: StateFlow<TabsState> = mutableStats.asStateFlow()

    init {
        viewModelScope.launch {
            // This separate launch keeps the three loads from delaying the collect below; they run
            // concurrently with it and with each other.
            viewModelScope.launch {
                launch { loadContactsCount() }
                launch { loadCallsCount() }
                launch { loadValdeRia() }
            }
            // Never returns: the notifier's flow is collected for the lifetime of the scope
            leadUpdateNotifier.events.collect {
                // Each event reloads the call count in its own coroutine, so a slow load never
                // stalls event collection.
                viewModelScope.launch { loadCallsCount() }
            }
        }
    }

    private suspend fun loadContactsCount() {
        contactRepository.getContactsCount().onSuccess { data ->
            val updated = mutableStats.value.counts.toMutableMap()
            updated[ContactSource.CONTACTS] = data.count
            mutableStats.value = mutableStats.value.copy(counts = updated)
        }.getOrElse { 0 }
    }

    private suspend fun loadCallsCount() {
        callRepository.getCallsCount().onSuccess { data ->
            val updated = mutableStats.value.counts.toMutableMap()
            updated[ContactSource.CALLS] = data
            mutableStats.value = mutableStats.value.copy(counts = updated)
        }.getOrElse { 0 }
    }

    private suspend fun loadValdeRia() {
        when (val result = statsRepository.getValdeRia()) {
            is Success -> {
                mutableStats.value = mutableStats.value.copy(isWellaDorContractEnabled = result.data.contract)
            }
            is Failure -> Unit
        }
    }
}
