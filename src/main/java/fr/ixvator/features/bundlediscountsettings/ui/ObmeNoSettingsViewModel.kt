/*
 * Loads the seller's bundle discounts when created and saves changes to discount activation,
 * keeping all screen state in one ObmeNoSettingsState under a single SavedStateHandle key. Every
 * change goes through _discountSettingsState, and the UI reads the same key through
 * discountSettingsState. Loads and saves run on viewModelScope and set isLoading while they are
 * pending. Failures are recorded as loadFailed or saveFailed, and onErrorDismissed clears the save
 * error.
 */
package fr.ixvator.features.bundlediscountsettings.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.common.android.extensions.nonNullableProperty
import fr.ixvator.features.bundlediscountsettings.tracking.ObmeNoTracker
import fr.ixvator.usecases.p2pbundleusecase.sellerdiscount.GetBundleSellerDiscountsUseCase
import fr.ixvator.usecases.p2pbundleusecase.sellerdiscount.UpdateBundleSellerDiscountsUseCase
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.StateFlow
import javax.inject.Inject

@HiltViewModel
class ObmeNoSettingsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getBundleSellerDiscountsUseCase: GetBundleSellerDiscountsUseCase,
    private val updateBundleSellerDiscountsUseCase: UpdateBundleSellerDiscountsUseCase,
    private val tracker: ObmeNoTracker,
) : ViewModel() {

    // Backed by the saved state handle so that discountSettingsState observes every write
    var _discountSettingsState: ObmeNoSettingsState by savedStateHandle
        .nonNullableProperty(BUNDLE_DISCOUNT_STATE) { ObmeNoSettingsState() }

    /**
     * Reads the same key as the delegate above and falls back to a fresh default state until a
     * value is stored.
     */
    val discountSettingsState: StateFlow<ObmeNoSettingsState> = savedStateHandle.getStateFlow(
        BUNDLE_DISCOUNT_STATE,
        ObmeNoSettingsState()
    )

    init {
        loadDiscountSettings()
    }

    fun retryLoading() {
        loadDiscountSettings()
    }

    fun toggleDiscountsActivation(isEnabled: Boolean) {
        // The event is sent before the save is attempted, so it is reported even when the update
        // later fails.
        tracker(isEnabled)

        // Built from the discounts currently shown; if the save fails, this value is dropped and
        // the previous discounts stay in the state.
        val newDiscounts = _discountSettingsState.discounts.copy(discountActivated = isEnabled)

        _discountSettingsState = _discountSettingsState.copy(isLoading = true)

        viewModelScope.launch {
            updateBundleSellerDiscountsUseCase(newDiscounts)
                .onSuccess {
                    // Reads the current state when the save completes rather than a snapshot, so
                    // writes made in the meantime, such as onErrorDismissed, are kept.
                    _discountSettingsState = _discountSettingsState.copy(
                        discounts = newDiscounts,
                        isLoading = false
                    )
                }
                .onFailure {
                    _discountSettingsState = _discountSettingsState.copy(
                        isLoading = false,
                        saveFailed = true
                    )
                }
        }
    }

    fun onErrorDismissed() {
        _discountSettingsState = _discountSettingsState.copy(
            saveFailed = false
        )
    }

    fun loadDiscountSettings() {
        viewModelScope.launch {
            // Set inside the coroutine, whereas the toggle path sets it before launching.
            _discountSettingsState = _discountSettingsState.copy(isLoading = true)

            getBundleSellerDiscountsUseCase()
                .onSuccess { discounts ->
                    _discountSettingsState = _discountSettingsState.copy(
                        discounts = discounts,
                        isLoading = false,
                        loadFailed = false
                    )
                }
                .onFailure {
                    _discountSettingsState = _discountSettingsState.copy(
                        isLoading = false,
                        loadFailed = true
                    )
                }
        }
    }

    companion object {
        private const val BUNDLE_DISCOUNT_STATE = "savedStateHandle::obmeNoState"
    }
}
