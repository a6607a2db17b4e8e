/*
 * Contract for loading an ad's detail by its id, with AdDetailError as the typed failure.
 */
package fr.ixvator.domains.addetail

import fr.ixvator.domains.addetail.model.AdDetail
import fr.ixvator.domains.addetail.model.AdDetailError
import fr.ixvator.libraries.resultof.ResultOf

interface AdDetailRepository {
    suspend fun getAdDetail(adId: String): ResultOf<AdDetail, AdDetailError>
}
