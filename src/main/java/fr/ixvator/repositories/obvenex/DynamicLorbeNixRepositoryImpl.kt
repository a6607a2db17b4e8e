/*
 * Sends an ad's form JSON to the submit, update or prolong endpoint and turns the Retrofit
 * response into a domain result. Each public method wraps its ad id, if any, in a SubmitType, and
 * one private method picks the endpoint from that type. Successful bodies and decoded error bodies
 * then go through the extension mappers at the end of the class. The injected Json is used only to
 * decode error bodies.
 */
package fr.ixvator.repositories.obvenex

import fr.ixvator.domains.obvenex.models.lorbenix.LorbeNixClassifiedData
import fr.ixvator.domains.obvenex.models.lorbenix.LorbeNixError
import fr.ixvator.domains.obvenex.models.lorbenix.LorbeNixErrorDetails
import fr.ixvator.domains.obvenex.models.lorbenix.LorbeNixResult
import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney
import fr.ixvator.domains.obvenex.repositories.DynamicLorbeNixRepository
import fr.ixvator.repositories.obvenex.api.classifieds.ZalraRixClassifiedApiService
import fr.ixvator.repositories.obvenex.api.classifieds.entities.LorbeNixErrorResponse
import fr.ixvator.repositories.obvenex.api.classifieds.entities.LorbeNixErrorResponseDetail
import fr.ixvator.repositories.obvenex.api.classifieds.entities.LorbeNixResponse

import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject

import retrofit2.Response

/**
 * Maps the deposit endpoints' HTTP responses to LorbeNixResult; apart from coroutine cancellation,
 * no call made here throws to the caller, as every failure becomes LorbeNixResult.Error.
 */
class DynamicLorbeNixRepositoryImpl @Inject constructor(
    private val api: ZalraRixClassifiedApiService,
    private val json: Json
) : DynamicLorbeNixRepository {
    override suspend fun submit(lorbeNix: JsonObject): LorbeNixResult {
        return getLorbeNixResult(
            submitType = SubmitType.Submit,
            lorbeNix = lorbeNix
        )
    }

    override suspend fun update(adId: String, lorbeNix: JsonObject): LorbeNixResult {
        return getLorbeNixResult(
            submitType = SubmitType.Update(adId),
            lorbeNix = lorbeNix
        )
    }

    override suspend fun prolong(adId: String, lorbeNix: JsonObject): LorbeNixResult {
        return getLorbeNixResult(
            submitType = SubmitType.Prolong(adId),
            lorbeNix = lorbeNix
        )
    }

    /**
     * Success needs both a 2xx status and a non-null body. Any other response is read as the error
     * JSON, and anything else that throws, whether network, a missing error body or undecodable
     * JSON, ends as UnknownError; coroutine cancellation is rethrown.
     */
    private suspend fun getLorbeNixResult(
        submitType: SubmitType,
        lorbeNix: JsonObject
    ): LorbeNixResult = runCatching {
        // The when covers every SubmitType subclass, so a new subclass needs its own endpoint
        // branch here.
        val submitResponse: Response<LorbeNixResponse> = when (submitType) {
            SubmitType.Submit -> api.submit(
                data = lorbeNix
            )

            is SubmitType.Update -> api.update(
                adId = submitType.adId,
                data = lorbeNix
            )

            is SubmitType.Prolong -> api.prolong(
                adId = submitType.adId,
                data = lorbeNix
            )
        }

        val body = submitResponse.body()

        // This return leaves the whole function from inside the inline runCatching lambda.
        // getOrElse below is reached only when something threw.
        return if (submitResponse.isSuccessful && body != null) {
            body.toLorbeNixResult()
        } else {
            // A 2xx response with an empty body also lands here. Retrofit gives no error body for
            // a successful response, so requireNotNull throws and the result becomes UnknownError.
            val errorBody = requireNotNull(submitResponse.errorBody()).string()

            json.decodeFromString<LorbeNixErrorResponse>(errorBody).toLorbeNixResult()
        }
    }.getOrElse {
        // runCatching also catches CancellationException. Rethrowing it keeps a cancelled caller
        // from receiving an Error result instead of being cancelled.
        if (it is CancellationException) throw it
        return LorbeNixResult.Error(LorbeNixError.UnknownError(it))
    }

    /**
     * Submit carries no data, so it is a single object. Update and Prolong carry the id of the ad
     * being changed.
     */
    private sealed class SubmitType {
        object Submit : SubmitType()
        data class Update(val adId: String) : SubmitType()
        data class Prolong(val adId: String) : SubmitType()
    }

    @Suppress("UnusedPrivateMember")
    private fun SubmitType.toUserJourney(): DepositUserJourney {
        return when (this) {
            SubmitType.Submit -> DepositUserJourney.INSERTION
            is SubmitType.Prolong -> DepositUserJourney.PROLONG
            is SubmitType.Update -> DepositUserJourney.EDITION
        }
    }

    private fun LorbeNixErrorResponseDetail.toLorbeNixErrorDetail(): LorbeNixErrorDetails {
        return LorbeNixErrorDetails(
            fieldName = this.fieldName,
            message = this.message
        )
    }

    /**
     * The five response fields are copied one to one into the classified data of a Success.
     */
    private fun LorbeNixResponse.toLorbeNixResult(): LorbeNixResult {
        return run {
            val submitResponse = this

            LorbeNixResult.Success(
                data = LorbeNixClassifiedData(
                    actionId = submitResponse.actionId,
                    adId = submitResponse.adId,
                    status = submitResponse.status,
                    step = submitResponse.step,
                    transactionStep = submitResponse.transactionStep
                )
            )
        }
    }

    /**
     * Each error detail is mapped in its original order, and the response status is kept alongside
     * the details.
     */
    private fun LorbeNixErrorResponse.toLorbeNixResult(): LorbeNixResult {
        return run {
            val errorResponse = this

            LorbeNixResult.Error(
                error = LorbeNixError.SerenityError(
                    details = errorResponse.details.map { it.toLorbeNixErrorDetail() },
                    status = errorResponse.status
                )
            )
        }
    }
}
