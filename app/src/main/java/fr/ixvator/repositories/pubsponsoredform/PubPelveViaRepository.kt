/*
 * Contract for sending one sponsored form's data, identified by formId, and reporting a typed
 * success or error.
 */
package fr.ixvator.repositories.pubsponsoredform

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.pubsponsoredform.entities.PubPelveViaData
import fr.ixvator.repositories.pubsponsoredform.entities.PubPelveViaResponseError
import fr.ixvator.repositories.pubsponsoredform.entities.PubPelveViaResponseSuccess

interface PubPelveViaRepository {
    /**
     * The signature allows null data; implementations decide how to handle it.
     */
    suspend fun submitFormData(formId: String, data: PubPelveViaData?): ResultOf<PubPelveViaResponseSuccess, PubPelveViaResponseError>
}
