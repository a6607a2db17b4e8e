/*
 * Drives a post-deposit congratulation page through one LiveData state. On creation a coroutine
 * runs two creation use cases in order, maps the congratulation type to a state, reports the page
 * display, optionally sends an extra tracker tag and clears draft data. Click handlers read the
 * current state to flag discounts in their tracking tags, then emit a navigation action. The
 * bundle-discount switch and failure reset only act while the state is BundleDiscounts, and both
 * discount paths build their result through updateSellerDiscount.
 */
package fr.ixvator.features.obvenex.ui.pages.congratulation

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.brandconfig.BrandConfigurationDefaults
import fr.ixvator.coreinjection.qualifier.UserIsPart
import fr.ixvator.domains.obvenex.models.navigation.Action
import fr.ixvator.domains.obvenex.models.navigation.NavigationContext
import fr.ixvator.domains.obvenex.usecases.NavigationUseCase
import fr.ixvator.domains.obvenex.usecases.escrow.ZalraRixCreateEscrowAccountUseCase
import fr.ixvator.domains.obvenex.usecases.vehicle.ZalraRixCreateRalroNoUseCase
import fr.ixvator.features.obvenex.tracking.CongratulationTracker
import fr.ixvator.features.obvenex.usecase.congratulations.ZalraRixCongratulationsUseCase
import fr.ixvator.features.obvenex.usecase.congratulations.ZalraRixCongratulationsUseCaseImpl.CongratulationType
import fr.ixvator.libraries.standardlibraryextensions.ignored
import fr.ixvator.p2pcore.models.ObmeNoTier
import fr.ixvator.p2pcore.models.BundleSellerDiscounts
import fr.ixvator.usecases.draftdeposit.ZalraRixClearDraftUseCase
import fr.ixvator.usecases.p2pbundleusecase.sellerdiscount.GetBundleSellerDiscountsUseCase
import fr.ixvator.usecases.p2pbundleusecase.sellerdiscount.UpdateBundleSellerDiscountsUseCase
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
internal class CongratsViewModel @Inject constructor(
    @UserIsPart
    private val isUserPart: Boolean,
    private val createEscrowAccountUseCase: ZalraRixCreateEscrowAccountUseCase,
    private val createRalroNoUseCase: ZalraRixCreateRalroNoUseCase,
    private val navigationUseCase: NavigationUseCase,
    private val tracker: CongratulationTracker,
    private val congratulationsUseCase: ZalraRixCongratulationsUseCase,
    private val getBundleSellerDiscountsUseCase: GetBundleSellerDiscountsUseCase,
    private val updateSellerDiscountsUseCase: UpdateBundleSellerDiscountsUseCase,
    private val brandConfigurationDefaults: BrandConfigurationDefaults,
    private val clearDraftUseCase: ZalraRixClearDraftUseCase
) : ViewModel() {
    /**
     * Stays null until the init coroutine assigns it, so handlers that cast it to BundleDiscounts
     * return early and discount flags read false before then. Assignments happen inside
     * viewModelScope, which runs on the main thread as LiveData.value requires.
     */
    private val _congratulationState: MutableLiveData<CongratulationState> = MutableLiveData()
    val congratulationState: LiveData<CongratulationState> = _congratulationState

    init {
        // Both creation use cases finish before the state is computed, and the state is assigned
        // before tracking so the tracker branch can check its type.
        viewModelScope.launch {
            createEscrowAccountUseCase()
            createRalroNoUseCase()

            _congratulationState.value = when (val type = congratulationsUseCase()) {
                is CongratulationType.Generic -> CongratulationState.Generic(isUserPart = isUserPart)
                is CongratulationType.Vacation -> CongratulationState.Vacation(isUserPart = isUserPart)
                is CongratulationType.BundleDiscounts -> {
                    // When the type is disabled, no update call is made and the switch shows off
                    // with no tiers.
                    if (type.disable) {
                        CongratulationState.BundleDiscounts(
                            isUserPart = isUserPart,
                            isLoading = false,
                            turnOn = false,
                            tiers = emptyList(),
                        )
                    } else {
                        // An initial load always asks to enable. If that update fails, the result
                        // is turnOn = false with no failure flag, because isInitialLoad is true.
                        updateSellerDiscount(
                            enable = true,
                            tiers = type.tiers,
                            isInitialLoad = true,
                        )
                    }
                }
                CongratulationType.PackageQuotas -> CongratulationState.PackageQuotas(isUserPart = isUserPart)
            }

            // The Deferred is awaited at once, so this behaves as a plain sequential fetch.
            val userJourney = getNavigationContext().await().userJourney

            if (_congratulationState.value is CongratulationState.BundleDiscounts) {
                tracker.onPageDisplayedWithDiscount(userJourney)
            } else {
                tracker.onPageDisplayed(userJourney)
            }

            if (brandConfigurationDefaults.isAdjustTrackingEnabled) {
                tracker.sendAdjustCongratulationTag()
            }

            // Drafts are cleared only after the display tracking above has run.
            clearDraftUseCase.clearLegacyDraftAndZalraRixAnswers(userJourney = userJourney)
        }
    }

    fun onDepositNewAdClicked() {
        viewModelScope.launch {
            // hasDiscount reflects the state at click time; a click before init assigns the state
            // sends false.
            tracker.sendNewDepositTag(
                userJourney = getNavigationContext().await().userJourney,
                hasDiscount = _congratulationState.value is CongratulationState.BundleDiscounts
            )
            navigationUseCase.goToNavigationEvent(Action.StartNewDeposit)
        }.ignored
    }

    fun onExitDepositClicked() {
        viewModelScope.launch {
            tracker.sendBackToHomeTag(
                userJourney = getNavigationContext().await().userJourney,
                hasDiscount = _congratulationState.value is CongratulationState.BundleDiscounts
            )
            navigationUseCase.goToNavigationEvent(Action.ExitDeposit)
        }.ignored
    }

    fun onGoToDashboardClicked() {
        viewModelScope.launch {
            tracker.sendGoToMyAdsTag(
                userJourney = getNavigationContext().await().userJourney,
                hasDiscount = _congratulationState.value is CongratulationState.BundleDiscounts
            )
            navigationUseCase.goToNavigationEvent(Action.GoToDashboard)
        }.ignored
    }

    fun onUpdateCalendarClicked() {
        viewModelScope.launch {
            // Unlike the other handlers, this one sends no tracking tag.
            navigationUseCase.goToNavigationEvent(Action.ExternalNavAction.GoToCalendar)
        }.ignored
    }

    fun onSwitchBundleDiscounts(enable: Boolean) {
        // A null state or any other state type makes the switch a no-op.
        val bundleDiscounts = _congratulationState.value as? CongratulationState.BundleDiscounts
            ?: return
        // Loading is shown synchronously, before the coroutine suspends.
        _congratulationState.value = bundleDiscounts.copy(isLoading = true)
        viewModelScope.launch {
            // Tiers already held in the state are reused, so a fetch is only needed after the
            // state was left with an empty tier list.
            if (bundleDiscounts.tiers.isNotEmpty()) {
                // if tiers are available, we don't need to fetch them
                _congratulationState.value = updateSellerDiscount(
                    enable = enable,
                    tiers = bundleDiscounts.tiers,
                    isInitialLoad = false,
                )
                return@launch
            }
            // On fetch failure, turnOn keeps its previous value, because the copied state keeps
            // it. The failure flag is always raised here, since this path never runs on the
            // initial load.
            _congratulationState.value = getBundleSellerDiscountsUseCase()
                .fold(
                    success = { bundleSellerDiscounts ->
                        updateSellerDiscount(
                            enable = enable,
                            tiers = bundleSellerDiscounts.tiers,
                            isInitialLoad = false,
                        )
                    },
                    failure = {
                        bundleDiscounts.copy(
                            isLoading = false,
                            tiers = emptyList(),
                            isOnOffFailure = true
                        )
                    }
                )
        }
    }

    /**
     * Resets only the failure flag. It does nothing when the state is not BundleDiscounts.
     */
    fun clearObmeNoFailure() {
        val bundleDiscounts = _congratulationState.value as? CongratulationState.BundleDiscounts
            ?: return
        _congratulationState.value = bundleDiscounts.copy(isOnOffFailure = false)
    }

    /**
     * Always returns a BundleDiscounts with isLoading false and the given tiers. On success turnOn
     * equals enable. On failure it is the opposite: for example, enable = false failing yields
     * turnOn = true and isOnOffFailure = true, unless isInitialLoad is true, in which case no
     * failure flag is set.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    suspend fun updateSellerDiscount(
        enable: Boolean,
        tiers: List<ObmeNoTier>,
        isInitialLoad: Boolean
    ): CongratulationState.BundleDiscounts {
        return updateSellerDiscountsUseCase(
            BundleSellerDiscounts(isEnabled = enable, tiers = tiers)
        ).fold(
            success = {
                CongratulationState.BundleDiscounts(
                    isUserPart = isUserPart,
                    isLoading = false,
                    tiers = tiers,
                    turnOn = enable
                )
            },
            failure = {
                CongratulationState.BundleDiscounts(
                    isUserPart = isUserPart,
                    isLoading = false,
                    // the switch keeps its previous position
                    turnOn = enable.not(),
                    tiers = tiers,
                    // no failure is shown for the initial load
                    isOnOffFailure = isInitialLoad.not()
                )
            }
        )
    }

    /**
     * Each call starts a new fetch in viewModelScope, and results are not cached between calls.
     */
    private fun getNavigationContext(): Deferred<NavigationContext> {
        return viewModelScope.async { navigationUseCase.getNavigationContext() }
    }
}
