/*
 * Decides whether the ad-suggestion widget may appear and loads its content. The enablement check
 * combines a remote flag, login state and, when remote config demands it, two consent checks,
 * evaluated left to right with short-circuiting. getAdSuggestions maps the repository's Single
 * response to the UI model through a mapper that also reads remote config.
 */
package fr.ixvator.discovery.widgets.adsuggestions

import fr.ixvator.config.RemoteConfigRepository
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.core.User
import fr.ixvator.discovery.widgets.adsuggestions.mapper.toAdSuggestionsUIModel
import fr.ixvator.libraries.consentmanagemententities.PurposeId
import fr.ixvator.libraries.consentmanagemententities.VendorId
import fr.ixvator.repositories.discoveryadsuggestion.DiscoveryAdSuggestionsRepository
import fr.ixvator.usecases.consentmanagement.GetUserConsentStatusUseCase
import io.reactivex.Single
import javax.inject.Inject

class AdSuggestionsUseCase @Inject constructor(
    private val adSuggestionsRepository: DiscoveryAdSuggestionsRepository,
    private val remoteConfigRepository: RemoteConfigRepository,
    private val user: User,
    private val getUserConsentStatus: GetUserConsentStatusUseCase
) {
    /**
     * Checks whether the widget must be displayed
     */
    fun isAdSuggestionsWidgetEnabled(): Boolean {
        // Example: flag true, user logged in, consent not required gives true; flag false returns
        // false without checking login or consent.
        return remoteConfigRepository
            .getBooleanValue(RemoteConfig.DISCOVERY_RECOMMENDATION_WIDGET_ENABLED)
            && user.isLogged()
            && userConsentIfRequired()
    }

    /**
     * Fetches the ad suggestions from the repository and maps them to be displayed on the app
     */
    fun getAdSuggestions(): Single<AdSuggestionsUIModel> {
        return adSuggestionsRepository
            .fetchSuggestions()
            .map { response ->
                response.toAdSuggestionsUIModel(remoteConfigRepository)
            }
    }

    /**
     * Because && binds tighter than ||, this reads !requiresConsent || (purposeConsent &&
     * vendorConsent); for example requiresConsent true, purpose granted and vendor refused gives
     * false.
     */
    private fun userConsentIfRequired(): Boolean {
        return !remoteConfigRepository.getBooleanValue(
                RemoteConfig.DISCOVERY_RECOMMENDATION_WIDGET_REQUIRES_CONSENT
            ) ||
            getUserConsentStatus(PurposeId.PERSONALIZED_CONTENT) && getUserConsentStatus(VendorId.LBC_FRANCE)
    }
}
