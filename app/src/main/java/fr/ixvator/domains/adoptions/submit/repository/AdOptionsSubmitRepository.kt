/*
 * Contract for sending an AdOptionsSubmit request, with a ResultOf typed by AdOptionsSubmitResult
 * and AdOptionsSubmitError.
 */
package fr.ixvator.domains.adoptions.submit.repository

import fr.ixvator.domains.adoptions.submit.entity.AdOptionsSubmit
import fr.ixvator.domains.adoptions.submit.entity.AdOptionsSubmitError
import fr.ixvator.domains.adoptions.submit.entity.AdOptionsSubmitResult
import fr.ixvator.libraries.resultof.ResultOf

interface AdOptionsSubmitRepository {

    /**
     * Suspends, so it must be called from a coroutine.
     */
    suspend fun submit(
        submit: AdOptionsSubmit
    ): ResultOf<AdOptionsSubmitResult, AdOptionsSubmitError>
}
