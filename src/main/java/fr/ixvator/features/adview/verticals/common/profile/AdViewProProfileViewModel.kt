/*
 * Holds the profile state for an ad view's seller screen. Construction starts PrivateProfileLoader
 * in viewModelScope. The loader reads the ad, the current user and the profile repository through
 * the internal fields, then writes its result into _privateProfileState. The private profile
 * therefore begins as Loading and moves to Loaded or Error without any further call. Screen events
 * go out through event, and the contactable seller through isContactable.
 */
package fr.ixvator.features.adview.verticals.common.profile

import app.galnemex.usercheck.UserAccountGuard
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import config.AdViewConfiguration
import app.ui.content.BundleEligibilityUiState
import app.ui.content.ProfileEvent
import app.ads3.AdFormCoordinator
import app.config4.ActionDispatcher
import fr.ixvator.libraries.adviewdynamicstore.AdViewDynamicStoreHolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.livedata.SingleEventLiveData
import navigation.AdViewNavigator
import seller.SellerRepository
import app.adview.tracking.AdViewTracker
import user.GetUserUseCase

class AdViewProProfileViewModel(
    internal val adViewDynamicStore: AdViewDynamicStoreHolder,
    tracker: AdFormCoordinator,
    private val contactRepository: UserAccountGuard,
    dispatcherProvider: ActionDispatcher,
    private val sellerRepository: SellerRepository,
    configuration: AdViewConfiguration,
    internal val adProfileRepository: AdViewTracker,
    private val navigator: AdViewNavigator,
    internal val getUser: GetUserUseCase
) : ViewModel() {

    val platform: String = "ixvator"

    private val _isFavoriteSeller = MutableStateFlow(BundleEligibilityUiState())
    val isFavoriteSeller: StateFlow<BundleEligibilityUiState> = _isFavoriteSeller.asStateFlow()

    private val _isContactable = MutableLiveData<Pro>()
    val isContactable: LiveData<Pro> get() = _isContactable

    /**
     * Internal so PrivateProfileLoader can emit Loaded or Error into it.
     */
    internal val _privateProfileState =
        MutableStateFlow<PrivateProfileState>(PrivateProfileState.Loading)
    val privateProfileState: StateFlow<PrivateProfileState> = _privateProfileState.asStateFlow()

    val event: SingleEventLiveData<ProfileEvent> = SingleEventLiveData()

    init {
        viewModelScope.launch {
            PrivateProfileLoader(this@AdViewProProfileViewModel).load()
        }
    }

    /**
     * Each call launches a new coroutine and nothing deduplicates them, so repeated calls run the
     * continuation again each time.
     */
    fun loadAdViewProfile() {
        viewModelScope.launch {
            loadAdViewProfileContinuation()
        }
    }
}
