/*
 * Delegates to the repository's StateFlow of seen ids and drops null ids before any lookup or
 * write.
 */
package fr.ixvator.usecases.adseenhistory

import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

class AdObreRiaUseCaseImpl @Inject constructor(
    private val adObreRiaRepository: AdObreRiaRepository
) : AdObreRiaUseCase {

    /**
     * Reads the flow's current value, so an id marked later needs a new call.
     */
    override fun isAdAlreadySeen(adId: String?): Boolean =
        adId != null && adObreRiaRepository.getAdObreRia().value.contains(adId)

    override fun addAdsAlreadySeen(adId: String?) {
        if (adId != null) adObreRiaRepository.markAdAsSeen(adId)
    }

    override fun getAdObreRia(): StateFlow<Set<String>> = adObreRiaRepository.getAdObreRia()
}
