/*
 * Decides which host call-to-action section to show for the ad on screen and keeps that choice in
 * saved state. On creation it loads the ad and the current user. If the user owns the ad, it
 * derives a calendar CTA from the ad's confirmation data and a banner list from a feature setting.
 * Otherwise it shows nothing. The result goes into the SavedStateHandle, which hostCtaState
 * exposes as a flow. The enableAdBookable extension writes to the same key and sends its outcome
 * through events.
 */
package fr.ixvator.features.adview.verticals.holidays.hostcta

import adservice.AdViewServiceAdapter
import adviewevents.HostCtaEvents
import adviewstore.AdViewDynamicStore
import app.tracking4.TrackingPage
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.ixvator.config.entity.HolidaysRemoteConfigs.HolidaysHostPromotionBannersToDisplay.HostPromotionBanner
import fr.ixvator.holidayscore.calendaravailabilities.CalendarAvailabilitiesConfirmationStatus
import fr.ixvator.holidayscore.calendaravailabilities.ConfirmationStatusResolver
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.featureflags.FeatureSetting
import app.featureflags.HolidaysHostPromotionBannersToDisplayConfig
import app.account.marker.EventTracker
import fr.ixvator.usecases.user.GetUserUseCase
import java.time.LocalDate

/**
 * hostCtaState and enableAdBookable share this key, and every write must use it to reach
 * observers.
 */
internal const val KEY_HOST_CTA_STATE = "savedState::hostCtaState"

/**
 * View-model of the host CTA section.
 *
 * On [HostCtaState.WithCta] with promotion banners, tracks the display of these banners.
 */
class HostCtaViewModel(
    private val adViewDynamicStore: AdViewDynamicStore,
    internal val savedStateHandle: SavedStateHandle,
    private val getUser: GetUserUseCase,
    internal val serviceAdapter: AdViewServiceAdapter,
    private val eventTracker: EventTracker
) : ViewModel() {

    /**
     * Holds WithoutCta, or a value restored from saved state, until the init coroutine writes its
     * result.
     */
    val hostCtaState: StateFlow<HostCtaState> =
        savedStateHandle.getStateFlow(KEY_HOST_CTA_STATE, HostCtaState.WithoutCta)

    /**
     * It is created with no replay and no buffer, so an event emitted while nothing collects is
     * dropped.
     */
    val events = MutableSharedFlow<HostCtaEvents>()

    init {
        viewModelScope.launch {
            val ad = adViewDynamicStore.getAd()
            val today = LocalDate.now()
            // Ownership is a plain id match. A non-owner gets WithoutCta and no tracking.
            val isAdOwner = getUser().id == ad.userId
            val newState = if (isAdOwner) {
                // isBookable is always passed as true here, whatever the ad holds.
                val melreVelConfirmationStatus = ConfirmationStatusResolver.resolve(
                    isBookable = true,
                    isCalendarConfirmable = ad.parameters.isCalendarConfirmable(),
                    isAdProPartner = ad.isCompanyAd,
                    confirmationDeadline = ad.parameters.lastConfirmationDate(),
                    today = today
                )
                // NotApplicable and RecentlyConfirmed both map to None, so neither shows a
                // calendar CTA.
                val bookableResult = when (melreVelConfirmationStatus) {
                    is CalendarAvailabilitiesConfirmationStatus.NotApplicable -> HostCtaState.CalendarAvailabilitiesCta.None
                    is CalendarAvailabilitiesConfirmationStatus.NeverConfirmed -> HostCtaState.CalendarAvailabilitiesCta.NeverConfirmed
                    is CalendarAvailabilitiesConfirmationStatus.NotConfirmedAdNotBookable -> HostCtaState.CalendarAvailabilitiesCta.NotBookable(isLoading = false)
                    is CalendarAvailabilitiesConfirmationStatus.FormerlyConfirmed -> HostCtaState.CalendarAvailabilitiesCta.FormerlyConfirmed
                    is CalendarAvailabilitiesConfirmationStatus.RecentlyConfirmed -> HostCtaState.CalendarAvailabilitiesCta.None
                }
                // Keeps the configured order and drops UNKNOWN entries. For example, PREMIUM,
                // UNKNOWN, INSURANCE gives the premium banner, then the insurance banner.
                val promotionBannersCtas = FeatureSetting.store.get(
                    HolidaysHostPromotionBannersToDisplayConfig
                ).mapNotNull { hostPromotionBanner ->
                    when (hostPromotionBanner) {
                        HostPromotionBanner.UNKNOWN -> null
                        HostPromotionBanner.PREMIUM -> HostCtaState.PromotionBannerCta.HostPremiumBanner
                        HostPromotionBanner.INSURANCE -> HostCtaState.PromotionBannerCta.HostInsuranceBanner
                    }
                }
                HostCtaState.WithCta(
                    calendarAvailabilitiesCta = bookableResult,
                    promotionBannerCtas = promotionBannersCtas
                )
            } else {
                HostCtaState.WithoutCta
            }
            // Tracking fires when at least one banner survived the mapping, whatever kinds they
            // are. It uses an empty id when the ad has none.
            if (newState is HostCtaState.WithCta && newState.promotionBannerCtas.isNotEmpty()) {
                eventTracker.trackInsuranceBannerDisplay(
                    identifiedPage = TrackingPage.ADVIEW,
                    adId = adViewDynamicStore.getAd().adId.orEmpty()
                )
            }
            // Written last, after tracking, and it replaces any value restored from saved state.
            savedStateHandle[KEY_HOST_CTA_STATE] = newState
        }
    }
}
