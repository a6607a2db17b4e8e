/*
 * Keeps the UI state and display attributes of an ad slot served by a primary tracker or a
 * backfill one. Callers assign the trackers, then push states through the companion's updateState,
 * which also rebuilds the attribute map while the primary tracker is visible. onCleared refreshes
 * both trackers before forcing the Cleared state.
 */
package app.ads.nativead

import androidx.lifecycle.ViewModel
import ads.config.AdConfigProvider
import app.ads.contract.AdViewModelContract
import app.ads.slot.AdSlot
import app.ads6.MarkerBase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class BackfillViewModel : ViewModel(), AdViewModelContract {
    var tracker: AdSlot? = null
    /**
     * When set, this tracker's tag and position take precedence over tracker's; only tracker
     * decides visibility and supplies the extra params.
     */
    var backfillTracker: AdSlot? = null
    var adConfigProvider: AdConfigProvider? = null
    var interactionCount = 0
    var logger: Function0<Unit> = {}

    val uiState = MutableStateFlow<MarkerBase>(MarkerBase.Idle)
    val uiStateFlow: StateFlow<MarkerBase> = uiState.asStateFlow()

    /**
     * Read once at construction, while tracker is still null, so it starts as false.
     */
    private val backfillEnabledState = MutableStateFlow<Boolean>(tracker?.isVisible() == true)
    val backfillEnabledFlow: StateFlow<Boolean?> = backfillEnabledState.asStateFlow()

    val attributesState = MutableStateFlow<Map<String, String?>>(LinkedHashMap())
    val attributes: StateFlow<Map<String, String?>?> = attributesState.asStateFlow()

    companion object {
        fun updateState(viewModel: BackfillViewModel, state: MarkerBase) {
            // Retries until the write lands on the value just read, so a concurrent update is
            // never overwritten blindly.
            while (true) {
                val oldState = viewModel.uiState.value

                if (viewModel.uiState.compareAndSet(oldState as MarkerBase, state)) {
                    break
                }
            }

            // When tracker is absent or hidden, the previous attribute map is kept. Example: a
            // backfill tag "X" gives the label "Backfill - X", and a null position becomes the
            // string "null".
            if (viewModel.tracker?.isVisible() == true) {
                while (true) {
                    val oldValue = viewModel.attributesState.value
                    val params = mutableMapOf<String, String?>(
                        Pair("", (if (viewModel.backfillTracker != null) "Backfill - " else "") + ((viewModel.backfillTracker ?: viewModel.tracker)?.getTag() ?: "")),
                        Pair("", (viewModel.backfillTracker ?: viewModel.tracker)?.getPosition().toString())
                    )

                    // Tracker params are merged after the built entries, so they replace any entry
                    // with the same key.
                    viewModel.tracker?.getParams()?.let {
                        params.putAll(it)
                    }

                    if (viewModel.attributesState.compareAndSet(oldValue, params)) {
                        break
                    }
                }
            }
        }
    }

    override fun onCleared() {
        tracker?.refresh()
        backfillTracker?.refresh()

        while (true) {
            val oldState = uiState.value
            if (uiState.compareAndSet(oldState as MarkerBase, MarkerBase.Cleared)) {
                return
            }
        }
    }
}
