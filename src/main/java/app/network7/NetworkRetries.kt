/*
 * Wraps suspend calls in retries with exponential backoff, maps failure results to
 * company-information errors, and builds warranty tracking parameters.
 */
package app.network7

import app.result.*
import fr.ixvator.repositories.credentialsprorepository.entities.companyinformation.*
import kotlinx.coroutines.coroutineScope
import recovery.RecoverableStatus
import status.Status
import warranty.WarrantyTrackingData

/**
 * Public orchestrator responsible for executing network operations with retry logic.
 */
object NetworkRetries {
    /**
     * True only for a RecoverableStatus that has a non-null reason and is not terminal.
     */
    fun isRecoverable(status: Status): Boolean =
        (status as? RecoverableStatus)?.takeIf { it.reason() != null && !it.isTerminal() } != null

    /**
     * retries counts total attempts: with 3, block runs at most three times, with waits of about 1
     * s and then 2 s plus jitter.
     */
    suspend fun <T> retryWithBackoff(
        retries: Int,
        shouldRetry: (Throwable) -> Boolean,
        block: suspend () -> Result<T>
    ): Result<T> = coroutineScope { RetryLoop.run(this, retries, block, shouldRetry) }

    // Up to five attempts, retried on server and network errors
    suspend fun <T> retryDefault(block: suspend () -> Result<T>): Result<T> =
        retryWithBackoff(5, ServerErrorRetryPredicate, block)

    /**
     * HTTP codes other than the four below, parsing errors and unknown errors become Other; I/O
     * and timeout errors become Network.
     */
    fun FailureResult.toCompanyInformationError(): CompanyInformationError = when (this) {
        is HttpError -> when (code) {
            400 -> CompanyInformationError.BadRequest
            404 -> CompanyInformationError.NotFound
            429 -> CompanyInformationError.TooManyRequests
            503 -> CompanyInformationError.ServiceUnavailable
            else -> CompanyInformationError.Other
        }

        is ParsingError,
        is UnknownError,
        -> CompanyInformationError.Other

        is IoError,
        is TimeoutError2,
        -> CompanyInformationError.Network
    }

    /**
     * Null values stay in the map, and path_type is taken from origin.
     */
    fun WarrantyTrackingData.buildTrackingParams(
        stepName: String?,
        action: String?,
        value: String? = null
    ): Map<String, String?> =
        mapOf(
            "project_name" to "warranty_cg",
            "step_name" to stepName,
            "action" to action,
            "ad_listid" to null,
            "ad_price" to null,
            "action_value" to value,
            "ad_poster_type" to "part",
            "path_type" to origin
        )
}
