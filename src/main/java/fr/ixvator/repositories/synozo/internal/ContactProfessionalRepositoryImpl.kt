/*
 * Sends a professional-contact request to the SynoZo API and turns the outcome into a domain
 * result. Work happens in two stages: any throwable from the request is first caught into a
 * ResultOf, and then the when either passes the success on or sorts the failure. A cancellation is
 * rethrown; any other failure becomes an API call failure mapped to a ContactError. The service's
 * return value is dropped, so success carries only Unit.
 */
package fr.ixvator.repositories.synozo.internal

import fr.ixvator.domains.synozo.contact.ContactProfessionalRepository
import fr.ixvator.domains.synozo.models.ContactError
import fr.ixvator.domains.synozo.models.ContactProfessionalData
import fr.ixvator.libraries.network.extensions.detectJsonDecodingExceptions
import fr.ixvator.libraries.network.extensions.toApiCallFailure
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.synozo.internal.mappers.toContactError
import fr.ixvator.repositories.synozo.internal.mappers.toContactProfessionalDataRequest
import java.util.concurrent.CancellationException
import javax.inject.Inject

internal class ContactProfessionalRepositoryImpl @Inject constructor(
    private val apiService: SynoZoApiService
) : ContactProfessionalRepository {
    override suspend fun contact(
        contactProfessionalData: ContactProfessionalData
    ): ResultOf<Unit, ContactError> {
        // Every throwable lands here, whether it comes from mapping the request or from the
        // service call, cancellation included.
        val result: ResultOf<Unit, Throwable> = try {
            apiService.contact(contactProfessionalData.toContactProfessionalDataRequest())
            ResultOf.Success(Unit)
        } catch (throwable: Throwable) {
            ResultOf.Failure(throwable)
        }
        return when (result) {
            is ResultOf.Success -> result
            is ResultOf.Failure -> {
                val throwable = result.value
                // Coroutine cancellation must reach the caller instead of becoming an error
                if (throwable is CancellationException) throw throwable
                // Any non-cancellation throwable takes this path, so the mapper is what decides
                // which ContactError the caller sees.
                val failure = throwable.toApiCallFailure()
                // Unit::class matches the ignored return value of the call above.
                failure.detectJsonDecodingExceptions(Unit::class)
                ResultOf.Failure(failure.toContactError())
            }
        }
    }
}
