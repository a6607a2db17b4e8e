/*
 * Offers a suspending lookup that turns a path into a PolarisUrl, or an ApiCallFailure when it
 * fails.
 */
package fr.ixvator.repositories.urltranslation

import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.urltranslation.entities.PolarisUrl

interface UrlTranslationRepository {

    suspend fun getPolarisUrl(path: String): ResultOf<PolarisUrl, ApiCallFailure>
}
