/*
 * Asks the SynoZo API for a C2C funding link built from the brand, amount, duration and
 * registration date, and returns the link text. The call's outcome is first caught into a ResultOf
 * of the raw response. A success then yields its url. A failure is rethrown if it is a
 * cancellation, or else mapped through an API call failure to a VehicleFundingC2CError.
 */
package fr.ixvator.repositories.synozo.internal

import fr.ixvator.domains.synozo.fundingC2C.FundingC2CRepository
import fr.ixvator.domains.synozo.models.FundingC2CData
import fr.ixvator.domains.synozo.models.VehicleFundingC2CError
import fr.ixvator.libraries.network.extensions.detectJsonDecodingExceptions
import fr.ixvator.libraries.network.extensions.toApiCallFailure
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.synozo.internal.entities.VehicleFundingC2CResponse
import fr.ixvator.repositories.synozo.internal.mappers.toVehicleFundingC2CError
import java.util.concurrent.CancellationException
import javax.inject.Inject

internal class FundingC2CRepositoryImpl @Inject constructor(
    private val apiService: SynoZoApiService
) : FundingC2CRepository {
    override suspend fun retrieveFundingC2CLink(
        fundingC2CData: FundingC2CData
    ): ResultOf<String, VehicleFundingC2CError> {
        // The four fields are passed positionally, so their order must match retrieveFundingC2C's
        // parameters.
        val result: ResultOf<VehicleFundingC2CResponse, Throwable> = try {
            ResultOf.Success(
                apiService.retrieveFundingC2C(
                    fundingC2CData.brand,
                    fundingC2CData.amount,
                    fundingC2CData.duration,
                    fundingC2CData.regdate
                )
            )
        } catch (throwable: Throwable) {
            ResultOf.Failure(throwable)
        }
        return when (result) {
            is ResultOf.Success -> try {
                // A null url still counts as success and yields an empty string, so callers must
                // treat an empty link as absent rather than expect a Failure.
                ResultOf.Success(result.value.url ?: "")
            } catch (throwable: Throwable) {
                // Any throwable raised while reading the response becomes Unknown, kept apart from
                // the API-side errors mapped below.
                ResultOf.Failure(VehicleFundingC2CError.Unknown(throwable))
            }
            is ResultOf.Failure -> {
                val throwable = result.value
                // Coroutine cancellation must reach the caller instead of becoming an error
                if (throwable is CancellationException) throw throwable
                val failure = throwable.toApiCallFailure()
                // Receives the type that the response body was expected to decode into.
                failure.detectJsonDecodingExceptions(VehicleFundingC2CResponse::class)
                ResultOf.Failure(failure.toVehicleFundingC2CError())
            }
        }
    }
}
