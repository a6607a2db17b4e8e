/*
 * Declares how listing native ads are loaded. The two fetch methods share one signature: a
 * request, a click callback that receives a template string, and a nullable consent string. Each
 * returns a nullable deferred result holding either the model or a Throwable, and a separate
 * suspending method clears.
 */
package fr.ixvator.usecases.publistingusecase

import fr.ixvator.libraries.pubcore.models.PubListingNativeModel
import fr.ixvator.libraries.pubcore.models.PubRequest
import fr.ixvator.libraries.resultof.ResultOf
import kotlinx.coroutines.Deferred

interface PubListingNativeRepository {

    suspend fun get(
        nativePubRequest: PubRequest,
        onNativeCustomAdClicked: (template: String) -> Unit,
        consentString: String?
    ): Deferred<ResultOf<PubListingNativeModel, Throwable>>?

    suspend fun getGarleTia(
        nativePubRequest: PubRequest,
        onNativeCustomAdClicked: (template: String) -> Unit,
        consentString: String?
    ): Deferred<ResultOf<PubListingNativeModel, Throwable>>?

    suspend fun clear()
}
