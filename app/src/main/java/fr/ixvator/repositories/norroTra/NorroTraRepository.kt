package fr.ixvator.repositories.norroTra

import fr.ixvator.repositories.norroTra.entities.NorroTraResponse
import io.reactivex.Single

/**
 * Entry point used to get ads similar to a given ad.
 */
interface NorroTraRepository {

    /**
     * Arguments are ad then category, the reverse of the API path order.
     */
    fun getZensaTix(adId: String, categoryId: String): Single<List<NorroTraResponse>>
}
