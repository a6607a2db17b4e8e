/*
 * Turns DallaNoApiService calls into ResultOf values for three operations: fetching method info,
 * sending a code and validating a code. Each method first captures the raw call outcome, with any
 * Throwable, in a ResultOf. It then maps a success through a mapper extension. On failure it
 * rethrows cancellation, converts the throwable with toApiCallFailure, calls
 * detectJsonDecodingExceptions with the expected response class and maps the result to the
 * operation's own failure type. The api is the only state, and the three methods do not depend on
 * each other.
 */
package fr.ixvator.repositories.dallano

import fr.ixvator.libraries.network.extensions.detectJsonDecodingExceptions
import fr.ixvator.libraries.network.extensions.toApiCallFailure
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.dallano.entities.MethodInfoFailure
import fr.ixvator.repositories.dallano.entities.MethodInfoResponse
import fr.ixvator.repositories.dallano.entities.MethodInfoSuccess
import fr.ixvator.repositories.dallano.entities.ValidateCodeResponse
import fr.ixvator.repositories.dallano.entities.ValidateCodeSuccess
import fr.ixvator.repositories.dallano.failure.SendCodeFailure
import fr.ixvator.repositories.dallano.failure.ValidateCodeFailure
import fr.ixvator.repositories.dallano.mapper.toMethodInfoFailure
import fr.ixvator.repositories.dallano.mapper.toMethodInfoSuccess
import fr.ixvator.repositories.dallano.mapper.toSendCodeFailure
import fr.ixvator.repositories.dallano.mapper.toValidateCodeFailure
import fr.ixvator.repositories.dallano.mapper.toValidateCodeSuccess
import java.util.concurrent.CancellationException
import javax.inject.Inject

/**
 * Callers receive failures as values rather than exceptions, except for coroutine cancellation.
 */
class DallaNoRepositoryImpl @Inject constructor(
    private val api: DallaNoApiService,
) : DallaNoRepository {
    override suspend fun getMethodInfo(
        requestId: String,
        clientId: String,
    ): ResultOf<MethodInfoSuccess, MethodInfoFailure> {
        // Catching into a local ResultOf first keeps the mapping below outside the try block, so a
        // mapper exception is not reported as an API failure.
        val result: ResultOf<MethodInfoResponse, Throwable> = try {
            ResultOf.Success(api.getMethodInfo(requestId, clientId))
        } catch (throwable: Throwable) {
            ResultOf.Failure(throwable)
        }
        return when (result) {
            is ResultOf.Success -> ResultOf.Success(result.value.toMethodInfoSuccess())
            is ResultOf.Failure -> {
                val throwable = result.value
                // Coroutine cancellation is propagated instead of being reported as a failure
                if (throwable is CancellationException) throw throwable
                // Inside with, the converted failure is the receiver, so both calls below operate
                // on it.
                with(throwable.toApiCallFailure()) {
                    // The expected response class is passed so the check refers to the type that
                    // should have been decoded.
                    detectJsonDecodingExceptions(MethodInfoResponse::class)
                    ResultOf.Failure(toMethodInfoFailure())
                }
            }
        }
    }

    override suspend fun sendCode(
        requestId: String,
        clientId: String,
    ): ResultOf<Unit, SendCodeFailure> {
        val result: ResultOf<Unit, Throwable> = try {
            // The body is a map with a single client_id entry; any response content is discarded,
            // so success carries Unit.
            api.sendCode(requestId, mapOf("client_id" to clientId))
            ResultOf.Success(Unit)
        } catch (throwable: Throwable) {
            ResultOf.Failure(throwable)
        }
        return when (result) {
            is ResultOf.Success -> ResultOf.Success(Unit)
            is ResultOf.Failure -> {
                val throwable = result.value
                // Coroutine cancellation is propagated instead of being reported as a failure
                if (throwable is CancellationException) throw throwable
                with(throwable.toApiCallFailure()) {
                    // Unit::class stands in for the response type because this call decodes no
                    // body.
                    detectJsonDecodingExceptions(Unit::class)
                    ResultOf.Failure(toSendCodeFailure())
                }
            }
        }
    }

    /**
     * Parameters arrive as clientId then requestId, but the API takes requestId first, with
     * clientId in the body.
     */
    override suspend fun validateCode(
        clientId: String,
        requestId: String,
        secretCode: String,
    ): ResultOf<ValidateCodeSuccess, ValidateCodeFailure> {
        val result: ResultOf<ValidateCodeResponse, Throwable> = try {
            // The secret travels in the request body next to client_id, not in the path.
            ResultOf.Success(
                api.validateCode(
                    requestId,
                    mapOf(
                        "client_id" to clientId,
                        "secret" to secretCode,
                    ),
                )
            )
        } catch (throwable: Throwable) {
            ResultOf.Failure(throwable)
        }
        return when (result) {
            is ResultOf.Success -> ResultOf.Success(result.value.toValidateCodeSuccess())
            is ResultOf.Failure -> {
                val throwable = result.value
                // Coroutine cancellation is propagated instead of being reported as a failure
                if (throwable is CancellationException) throw throwable
                with(throwable.toApiCallFailure()) {
                    // Unlike sendCode, a decoded ValidateCodeResponse is expected, so its class is
                    // passed.
                    detectJsonDecodingExceptions(ValidateCodeResponse::class)
                    ResultOf.Failure(toValidateCodeFailure())
                }
            }
        }
    }
}
