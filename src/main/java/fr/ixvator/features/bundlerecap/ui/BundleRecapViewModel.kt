/*
 * Loads the recap of the bundle whose id arrives in the saved state and exposes its loading, error
 * and content flags to the UI. The init block starts one fetch. Every update goes through a
 * property delegated to the BUNDLE_RECAP_STATE key of SavedStateHandle. The public StateFlow
 * observes that same key, so each write reaches collectors and is saved with the handle.
 */
package fr.ixvator.features.bundlerecap.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.common.android.extensions.nonNullableProperty
import fr.ixvator.features.bundlerecap.mapper.toBundleRecapUi
import fr.ixvator.features.bundlerecap.model.BundleRecapState
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.p2pbundleusecase.list.GetBundleUseCase
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class BundleRecapViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getBundleUseCase: GetBundleUseCase
) : ViewModel() {

    /**
     * Construction fails with IllegalArgumentException when the arguments carry no "bundle_id".
     */
    private val bundleId: String = requireNotNull(savedStateHandle.get<String>("bundle_id"))

    /**
     * Backed by the same saved-state key that bundleRecapState observes, so assigning here is how
     * the UI gets updated.
     */
    private var _bundleRecapState: BundleRecapState by savedStateHandle.nonNullableProperty(
        key = BUNDLE_RECAP_STATE,
        defaultValue = { BundleRecapState() }
    )

    /**
     * initialValue applies only while the key holds nothing, so the screen starts in loading
     * before the first write lands.
     */
    val bundleRecapState: StateFlow<BundleRecapState> = savedStateHandle.getStateFlow(
        key = BUNDLE_RECAP_STATE,
        initialValue = BundleRecapState(isLoading = true)
    )

    init {
        getBundleRecap()
    }

    private fun getBundleRecap() {
        viewModelScope.launch {
            // Clears a previous error before calling, so a new attempt does not keep showing it.
            _bundleRecapState = _bundleRecapState.copy(isLoading = true, isError = false)

            getBundleUseCase(bundleId).let { bundleResult ->
                when (bundleResult) {
                    is ResultOf.Success -> {
                        _bundleRecapState =
                            _bundleRecapState.copy(
                                bundleRecapUI = bundleResult.value.toBundleRecapUi(),
                                isLoading = false,
                                isError = false
                            )
                    }
                    is ResultOf.Failure -> {
                        // Only the flags change, so any bundleRecapUI mapped earlier stays in the
                        // state.
                        _bundleRecapState = _bundleRecapState.copy(isError = true, isLoading = false)
                    }
                }
            }
        }
    }

    companion object {
        private const val BUNDLE_RECAP_STATE = "bundle_recap_state"
    }
}
