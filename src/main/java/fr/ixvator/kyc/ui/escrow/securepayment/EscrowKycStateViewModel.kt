/*
 * Turns the escrow KYC banner status for the screen given by the navigation argument into a
 * nullable UI state held in a StateFlow, and turns CTA clicks into one-shot navigation events sent
 * through a channel. The init collector runs for the ViewModel's lifetime: it tracks a display
 * event when KYC is missing and marks the pending banner as shown. onKycSucceed stores Pending
 * through the setter use case, and onVerifyIdentityClick picks a web page or the native form from
 * the user type and a feature flag.
 */
package fr.ixvator.kyc.ui.escrow.securepayment

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.fenlelia.libraries.kyc.tracking.ClickEvent
import com.fenlelia.libraries.kyc.tracking.LoadEvent
import com.fenlelia.libraries.kyc.tracking.NewKycTracker

import dagger.hilt.android.lifecycle.HiltViewModel

import fr.ixvator.config.entity.PaymentFeatureFlags
import fr.ixvator.coreinjection.qualifier.UserIsPart
import fr.ixvator.domains.kycbanner.GetEscrowKycBannerUseCase
import fr.ixvator.domains.kycbanner.SetEscrowKycBannerUseCase
import fr.ixvator.domains.kycbanner.SetPendingKycBannerShownUseCase
import fr.ixvator.domains.kycbanner.model.EscrowKycBanner
import fr.ixvator.kyc.Caller
import fr.ixvator.kyc.domain.mapper.toBannerScreen
import fr.ixvator.kyc.util.toEntryPoint
import fr.ixvator.libraries.applicationconfiguration.Configuration
import fr.ixvator.libraries.resultof.successOrNull

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * This VM:
 * - check the kyc state of the user
 * - expose it to the UI
 * - act accordingly on a click of the CTA
 */
@HiltViewModel
class EscrowKycStateViewModel @Inject constructor(
    handle: SavedStateHandle,
    @UserIsPart private val isPart: Boolean,
    private val tracker: NewKycTracker,
    private val configuration: Configuration,
    getEscrowKycBanner: GetEscrowKycBannerUseCase,
    private val setEscrowKycBanner: SetEscrowKycBannerUseCase,
    private val setPendingKycBannerShown: SetPendingKycBannerShownUseCase,
) : ViewModel() {

    /**
     * requireNotNull throws if the "arg:caller" argument is absent, so the ViewModel cannot be
     * built without it.
     */
    private val caller: Caller = requireNotNull(handle["arg:caller"])

    /**
     * Null means no banner: before the first emission, and for an error or any status other than
     * Pending or Missing.
     */
    private val _kycState = MutableStateFlow<KycState?>(null)
    val kycState: StateFlow<KycState?> = _kycState.asStateFlow()

    /**
     * receiveAsFlow hands each event to a single collector once, so the UI does not replay a
     * navigation the way it would with a StateFlow.
     */
    private val _navigationEvents = Channel<NavigationEvent>()
    val navigationEvents: Flow<NavigationEvent> = _navigationEvents.receiveAsFlow()

    init {
        viewModelScope.launch {
            val newKycScreen = caller.toBannerScreen()
            getEscrowKycBanner(newKycScreen)
                .map { it.successOrNull() }
                .collect {
                    val kycState = when (it) {
                        EscrowKycBanner.Pending -> {
                            // When the caller maps to no screen, this emission is skipped and the
                            // previous state stays in place.
                            val escrowScreen = caller.toBannerScreen() ?: return@collect
                            setPendingKycBannerShown(escrowScreen, true)
                            KycState.Pending
                        }

                        EscrowKycBanner.Missing -> {
                            tracker.send(LoadEvent.FormBannerDisplay(caller.toEntryPoint()))
                            // isPro is the inverse of the injected flag, so isPart = false gives
                            // Missing(true).
                            KycState.Missing(!isPart)
                        }

                        else -> null // No state or error
                    }

                    _kycState.value = kycState
                }
        }
    }

    fun onKycSucceed() {
        setEscrowKycBanner(EscrowKycBanner.Pending)
    }

    fun onVerifyIdentityClick() {
        tracker.send(ClickEvent.FormBannerCta(caller.toEntryPoint()))
        viewModelScope.launch {
            // isPart = false with NativeKyb off opens the web URL; isPart = true, or NativeKyb on,
            // starts the native form.
            val event = if (!isPart && !PaymentFeatureFlags.NativeKyb.isEnabled) {
                NavigationEvent.StartWeb(configuration.myTransactionsUrl)
            } else {
                NavigationEvent.StartKycForm
            }
            // The channel has no buffer, so send suspends until the UI collects, which is why it
            // runs inside a coroutine.
            _navigationEvents.send(event)
        }
    }

    sealed class KycState {
        data class Missing(val isPro: Boolean) : KycState()
        data object Pending : KycState()
    }

    sealed class NavigationEvent {
        data object StartKycForm : NavigationEvent()
        data class StartWeb(val url: String) : NavigationEvent()
    }
}
