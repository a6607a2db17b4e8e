/*
 * Fetches norlalio information through ApiService and turns the outcome into a ResultOf, so
 * callers get either mapped information or a mapped failure instead of an exception. The call runs
 * inside runCatching, then onFailure rethrows cancellation. After that, fold maps a successful
 * response with toNorlalioResultInformation and any other throwable through toApiCallFailure and
 * then toNorlalioResultFailure.
 */
package fr.ixvator.repositories.accountcompliancyrepository

import fr.ixvator.libraries.network.extensions.detectJsonDecodingExceptions
import fr.ixvator.libraries.network.extensions.toApiCallFailure
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.accountcompliancyrepository.entities.NorlalioResponse
import fr.ixvator.repositories.accountcompliancyrepository.mappers.toNorlalioResultFailure
import fr.ixvator.repositories.accountcompliancyrepository.mappers.toNorlalioResultInformation
import fr.ixvator.usecases.accountcompliancyusecase.AccountNorlalioRepository
import fr.ixvator.usecases.accountcompliancyusecase.entities.NorlalioResultFailure
import fr.ixvator.usecases.accountcompliancyusecase.entities.NorlalioResultInformation

import java.util.concurrent.CancellationException

import javax.inject.Inject

class AccountNorlalioRepositoryImpl @Inject constructor(
    private val apiService: ApiService,
) : AccountNorlalioRepository {
    /**
     * Returns the norlalio information on success, otherwise a mapped failure; exceptions other
     * than cancellation never escape.
     */
    override suspend operator fun invoke(): ResultOf<NorlalioResultInformation, NorlalioResultFailure> = kotlin.runCatching {
        // runCatching catches every throwable from get(), including decoding errors. Before being
        // mapped, a failure is handed to detectJsonDecodingExceptions together with
        // NorlalioResponse.
        return@runCatching apiService.get()
    }.onFailure {
        // Coroutine cancellation must propagate instead of being turned into a failure
        if (it is CancellationException) throw it
    }.fold(
        onSuccess = {
            ResultOf.Success(it.toNorlalioResultInformation())
        },
        onFailure = {
            val failure = it.toApiCallFailure()
            failure.detectJsonDecodingExceptions(NorlalioResponse::class)
            ResultOf.Failure(
                failure.toNorlalioResultFailure(),
            )
        },
    )
}
