package fr.ixvator.usecases.vacationpartners

import fr.ixvator.core.ad.Ad
import fr.ixvator.libraries.applicationconfiguration.Configuration
import javax.inject.Inject

class VacationPartnersUseCase @Inject constructor(private val configuration: Configuration) {
    /**
     * Check if ad comes from Locasun
     */
    fun isLocasun(userId: String?): Boolean {
        // A null userId matches only when the configured Locasun id is itself null, so the check
        // does not screen out missing ids.
        return userId == configuration.locasunUserId
    }

    /**
     * Check if ad comes from Locasun and offers short stays
     */
    fun isLocasunShortStaysAd(ad: Ad): Boolean {
        return ad.parameters.hasShortStays && isLocasun(ad.userId)
    }
}
