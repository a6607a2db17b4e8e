/*
 * Gives callers an ad description lookup that returns a ResultOf holding either the decoded
 * response or the Throwable that stopped it.
 */
package fr.ixvator.repositories.addescriptionauto

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.addescriptionauto.model.AdDescriptionAutoResponse

interface AdDescriptionAutoRepository {
    suspend fun getAdDescription(
        fieldAttributes: Map<String, String>,
        categoryId: Int
    ): ResultOf<AdDescriptionAutoResponse, Throwable>
}
