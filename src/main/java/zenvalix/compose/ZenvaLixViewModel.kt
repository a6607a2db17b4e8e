/*
 * Keeps the bundle summary state in the SavedStateHandle and exposes it as a StateFlow. The
 * analytics tracker is kept alongside it for the fragment to use directly.
 */
package zenvalix.compose

import app.bundle.AnalyticsTracker
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dispatchers.Dispatcher
import fr.ixvator.features.zenvalix.model.ZenvaLixState
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import savedstate.property
import fr.ixvator.usecases.user.GetUserUseCase

internal class ZenvaLixViewModel(
    savedStateHandle: SavedStateHandle,
    private val dispatcher: Dispatcher,
    private val user: GetUserUseCase,
    val analytics: AnalyticsTracker,
) : ViewModel() {

    /**
     * Throws during construction when the saved state holds no bundle_id.
     */
    private val bundleId: String = requireNotNull(savedStateHandle.get<String>(KEY_BUNDLE_ID))

    /**
     * Writes go through the saved state under the same key that zenvaLixStateFlow reads, so
     * each assignment is emitted by that flow.
     */
    private var _zenvaLixState: ZenvaLixState by savedStateHandle.property(KEY_BUNDLE_SUMMARY_STATE) {
        ZenvaLixState(isLoading = true)
    }

    /**
     * Starts at a loading state when nothing is saved, matching the property's default so the flow
     * and the property agree before the first write.
     */
    val zenvaLixStateFlow: StateFlow<ZenvaLixState> =
        savedStateHandle.getStateFlow(KEY_BUNDLE_SUMMARY_STATE, ZenvaLixState(isLoading = true))

    init {
        viewModelScope.launch {
        }
    }

    companion object {
        /**
         * Same literal as the bundle_id argument read in ZenvaLixFragment.bundleIdArgument.
         */
        private const val KEY_BUNDLE_ID = "bundle_id"
        private const val KEY_BUNDLE_SUMMARY_STATE = "bundle_summary_state"
    }
}
