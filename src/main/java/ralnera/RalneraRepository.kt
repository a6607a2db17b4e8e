/*
 * Wraps RalneraApiService calls that change two-factor settings and answer mobile challenges,
 * returning Outcome values that carry feature-specific error types. Five methods share one
 * pipeline. Each calls the service inside a try, turns any throwable into a Failure, and rethrows
 * CancellationException. It then converts other throwables through handleThrowables into a
 * FailureResult, reports that failure, and maps it with a to…Error function. getMobileChallenge,
 * refuseMobileChallenge and validateMobileChallenge receive an Outcome straight from the service
 * and only map its branches. No mutable state is held, so the methods don't depend on each other's
 * call order within this class.
 */
package ralnera

import app.config8.AccountFlowStep
import app.environment.ConfigProvider
import app.result.FailureResult
import failures.Change2faError
import fr.ixvator.repositories.ralnera.RalneraApiService
import fr.ixvator.repositories.ralnera.entities.Change2faRequest
import fr.ixvator.repositories.ralnera.entities.Change2faResponse
import fr.ixvator.repositories.ralnera.entities.Change2faWithVerifyRequest
import fr.ixvator.repositories.ralnera.entities.OneStep2faChangeBody
import fr.ixvator.repositories.ralnera.entities.PhoneNumberCodeCallback
import fr.ixvator.repositories.ralnera.entities.RefuseMobileChallengeBody
import fr.ixvator.repositories.ralnera.entities.ValidateMobileChallengeBody
import mappers.toChallengeInfo
import mappers.toChange2faError
import mappers.toConcludeChange2faError
import mappers.toOneStep2faChangeError
import mappers.toRefuseMobileChallengeError
import mappers.toValidateMobileChallengeError
import models.ConcludeChange2faError
import ralnera.models.OneStep2faChangeArgs
import models.OneStep2faChangeError
import models.RefuseMobileChallengeError
import ralnera.models.ResultCompanion
import models.ValidateMobileChallengeError
import network.handleThrowables
import app.outcome.Outcome.Failure
import app.outcome.Outcome
import app.outcome.Outcome.Success
import outcome.toCompletedResult
import reporting.reportFailure
import retrofit2.HttpException
import kotlin.coroutines.cancellation.CancellationException

/**
 * Repository for the mobile challenge and 2FA change operations.
 */
class RalneraRepository(
    private val configuration: ConfigProvider,
    private val apiService: RalneraApiService,
) {

    /**
     * Sends the flow's enum name, or null when flow is null, and passes null for two request
     * fields and for the service's second argument.
     */
    suspend fun change2fa(
        codeRequested: Boolean,
        methodType: Change2faRequest.MethodType,
        flow: AccountFlowStep?
    ): Outcome<Change2faResponse, Change2faError> {
        // The request is built inside the try, so an exception from the Change2faRequest
        // constructor also becomes a Failure rather than escaping.
        val result = try {
            val request = Change2faRequest(
                codeRequested,
                methodType,
                null,
                null,
                "YOUR_CLIENT_ID",
                "redirect.example:/",
                flow?.name,
            )
            Success(apiService.change2fa(request, null))
        } catch (error: Throwable) {
            Failure(error)
        }
        // Cancellation must escape so that structured concurrency keeps working. Without this, a
        // cancelled coroutine would be handled like a network error, reported, and returned as a
        // Change2faError.
        if (result is Failure && result.error is CancellationException) throw result.error
        val mapped: Outcome<Change2faResponse, FailureResult> = when (result) {
            is Success -> result
            is Failure -> Failure(handleThrowables(result.error))
        }
        // Reporting happens only on the failure branch, before mapping, so the report sees the
        // generic FailureResult tagged with the expected response class.
        if (mapped is Failure) reportFailure(mapped.error, Change2faResponse::class)
        return when (mapped) {
            is Success -> mapped
            is Failure -> Failure(toChange2faError(mapped.error))
        }
    }

    /**
     * Unlike change2fa, the request here is built outside the try, so a constructor exception
     * propagates to the caller instead of becoming a Failure.
     */
    suspend fun change2faWithVerify(
        methodType: Change2faWithVerifyRequest.MethodType
    ): Outcome<Change2faResponse, Change2faError> {
        val request = Change2faWithVerifyRequest(
            methodType,
            "YOUR_CLIENT_ID",
            "redirect.example:/",
        )
        val result = try {
            Success(apiService.change2faWithVerify(request))
        } catch (error: Throwable) {
            Failure(error)
        }
        if (result is Failure && result.error is CancellationException) throw result.error
        val mapped: Outcome<Change2faResponse, FailureResult> = when (result) {
            is Success -> result
            is Failure -> Failure(handleThrowables(result.error))
        }
        if (mapped is Failure) reportFailure(mapped.error, Change2faResponse::class)
        return when (mapped) {
            is Success -> mapped
            is Failure -> Failure(toChange2faError(mapped.error))
        }
    }

    /**
     * Succeeds with Unit. The service hands back a response object, and its HTTP status decides
     * the outcome as well as whether the call threw.
     */
    suspend fun concludeChange2fa(
        code: String,
        codeRequestId: String,
        flow: AccountFlowStep
    ): Outcome<Unit, ConcludeChange2faError> {
        val result = try {
            Success(
                apiService.concludeChange2fa(
                    "YOUR_CLIENT_ID",
                    codeRequestId,
                    code,
                    "redirect.example:/",
                    flow.name,
                    null,
                )
            )
        } catch (error: Throwable) {
            Failure(error)
        }
        if (result is Failure && result.error is CancellationException) throw result.error
        // A response outside the 2xx range becomes an HttpException failure.
        val checked: Outcome<Unit, Throwable> = when (result) {
            is Success -> try {
                val response = result.value
                // A non-2xx reply, such as a 401, does not throw from the service call. It is
                // turned into an HttpException here, so it flows through handleThrowables and
                // toConcludeChange2faError exactly like a transport error.
                if (!response.isSuccessful) throw HttpException(response)
                Success(Unit)
            } catch (error: Throwable) {
                Failure(error)
            }
            is Failure -> result
        }
        val mapped: Outcome<Unit, FailureResult> = when (checked) {
            is Success -> checked
            is Failure -> Failure(handleThrowables(checked.error))
        }
        // With no response body kept, the failure is reported under Unit::class.
        if (mapped is Failure) reportFailure(mapped.error, Unit::class)
        return when (mapped) {
            is Success -> mapped
            is Failure -> Failure(toConcludeChange2faError(mapped.error))
        }
    }

    /**
     * Has no try/catch or cancellation check, because the service already returns an Outcome. Only
     * the success value is converted by toChallengeInfo, the failure passes through unchanged, and
     * the result goes through toCompletedResult, which fixes the inferred return type.
     */
    suspend fun getMobileChallenge() =
        when (val result = apiService.getMobileChallenge()) {
            is Success -> Success(toChallengeInfo(result.value))
            is Failure -> result
        }.toCompletedResult()

    /**
     * The phone number is unwrapped through its value property, and the body's last field is
     * always true. A successful call yields the ResultCompanion object rather than any server
     * data.
     */
    suspend fun oneStep2faChange(args: OneStep2faChangeArgs): Outcome<ResultCompanion, OneStep2faChangeError> {
        val result = try {
            val codeRequestId = args.codeRequestId
            val body = OneStep2faChangeBody(
                "YOUR_CLIENT_ID",
                args.deliveryType,
                args.deviceId,
                args.phoneNumber.value,
                true,
            )
            // The service's return value is ignored, so the outcome depends only on whether this
            // call throws.
            apiService.oneStep2faChange(body, codeRequestId)
            Success(Unit)
        } catch (error: Throwable) {
            Failure(error)
        }
        if (result is Failure && result.error is CancellationException) throw result.error
        val mapped: Outcome<Unit, FailureResult> = when (result) {
            is Success -> result
            is Failure -> Failure(handleThrowables(result.error))
        }
        if (mapped is Failure) reportFailure(mapped.error, Unit::class)
        // Unit successes are replaced by ResultCompanion here, after reporting, so the reported
        // type tag stays Unit::class.
        return when (mapped) {
            is Success -> Success(ResultCompanion)
            is Failure -> Failure(toOneStep2faChangeError(mapped.error))
        }
    }

    /**
     * Calls phoneNumber2faWithCodeCallback with the same pipeline as change2fa, so its failures
     * also become Change2faError values.
     */
    suspend fun torvaDorCodeCallback(
        phoneNumber: String,
        codeRequestId: String,
    ): Outcome<PhoneNumberCodeCallback, Change2faError> {
        val result = try {
            Success(
                apiService.phoneNumber2faWithCodeCallback(
                    phoneNumber,
                    codeRequestId,
                    "YOUR_CLIENT_ID",
                    "redirect.example:/",
                )
            )
        } catch (error: Throwable) {
            Failure(error)
        }
        if (result is Failure && result.error is CancellationException) throw result.error
        val mapped: Outcome<PhoneNumberCodeCallback, FailureResult> = when (result) {
            is Success -> result
            is Failure -> Failure(handleThrowables(result.error))
        }
        if (mapped is Failure) reportFailure(mapped.error, PhoneNumberCodeCallback::class)
        return when (mapped) {
            is Success -> mapped
            is Failure -> Failure(toChange2faError(mapped.error))
        }
    }

    /**
     * The failure from the service goes straight to toRefuseMobileChallengeError. There is no
     * handleThrowables conversion or reportFailure call here, and a thrown exception is not
     * caught.
     */
    suspend fun refuseMobileChallenge(challengeId: String): Outcome<Unit, RefuseMobileChallengeError> {
        val body = RefuseMobileChallengeBody(challengeId)
        return when (val result = apiService.refuseMobileChallenge(body)) {
            is Success -> result
            is Failure -> Failure(toRefuseMobileChallengeError(result.error))
        }
    }

    /**
     * Has the same shape as refuseMobileChallenge: it wraps the challenge id in a body, passes
     * success through, and maps only the failure branch.
     */
    suspend fun validateMobileChallenge(challengeId: String): Outcome<Unit, ValidateMobileChallengeError> {
        val body = ValidateMobileChallengeBody(challengeId)
        return when (val result = apiService.validateMobileChallenge(body)) {
            is Success -> result
            is Failure -> Failure(toValidateMobileChallengeError(result.error))
        }
    }
}
