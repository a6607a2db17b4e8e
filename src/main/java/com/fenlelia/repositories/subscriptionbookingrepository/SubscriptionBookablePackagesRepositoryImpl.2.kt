/*
 * Wraps each SubscriptionBookingApiService call into a ResultOf that carries either the domain
 * value or a domain error. Most methods follow the same two steps: a try/catch around the
 * suspended call that rethrows cancellation and maps the throwable through toApiCallFailure, then
 * a second step that turns a null or unmappable body into the method's fallback error. The latest
 * booking status works differently, through one shared MutableStateFlow.
 * getLatestRegisteredBooking resets the flow to Idle and launches a poll in ioScope. Each poll
 * either emits a final result or, on PROCESSING or TIMEOUT, waits and launches the next poll,
 * handing latestBookingJob over under synchronized(this).
 */
package com.fenlelia.repositories.subscriptionbookingrepository

import com.fenlelia.repositories.subscriptionbookingrepository.entities.BookablePackagesResponse
import com.fenlelia.repositories.subscriptionbookingrepository.entities.IbanValidationResponse
import com.fenlelia.repositories.subscriptionbookingrepository.entities.LatestBookingResponse
import com.fenlelia.repositories.subscriptionbookingrepository.entities.LatestBookingStatus
import com.fenlelia.repositories.subscriptionbookingrepository.entities.PrefilledDataResponse
import com.fenlelia.repositories.subscriptionbookingrepository.entities.ProductBookingEligibilityResponse
import com.fenlelia.repositories.subscriptionbookingrepository.mapper.toBookableProductRequest
import com.fenlelia.repositories.subscriptionbookingrepository.mapper.toPrefilledData
import com.fenlelia.repositories.subscriptionbookingrepository.mapper.toProductTypes

import fr.ixvator.domains.subscriptionbooking.models.BookableProduct
import fr.ixvator.domains.subscriptionbooking.models.IbanValidationErrors
import fr.ixvator.domains.subscriptionbooking.models.LatestBookingErrors
import fr.ixvator.domains.subscriptionbooking.models.PrefilledData
import fr.ixvator.domains.subscriptionbooking.models.PrefilledDataErrors
import fr.ixvator.domains.subscriptionbooking.models.ProductBookingEligibilityErrors
import fr.ixvator.domains.subscriptionbooking.models.ProductBookingErrors
import fr.ixvator.domains.subscriptionbooking.models.ProductTypes
import fr.ixvator.domains.subscriptionbooking.models.ProductTypesErrors
import fr.ixvator.domains.subscriptionbooking.repository.SubscriptionBookablePackagesRepository
import fr.ixvator.libraries.dispatchers.Dispatcher
import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.libraries.network.extensions.detectJsonDecodingExceptions
import fr.ixvator.libraries.network.extensions.toApiCallFailure
import fr.ixvator.libraries.resultof.ResultOf

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import java.util.concurrent.CancellationException

import javax.inject.Inject

/**
 * Polls are launched in ioScope rather than in the caller's coroutine, so cancelling the collector
 * of the returned flow does not stop them; only the next getLatestRegisteredBooking call or the
 * end of ioScope does.
 */
class SubscriptionBookablePackagesRepositoryImpl @Inject constructor(
    private val api: SubscriptionBookingApiService,
    @Dispatcher(type = Dispatcher.Type.IO) private val ioScope: CoroutineScope,
) : SubscriptionBookablePackagesRepository {

    /**
     * True once ProlongedProcessing has been emitted for the current polling chain, so repeated
     * TIMEOUT answers do not emit it again; reset when a new chain starts.
     */
    private var isTimeoutStatusEmitted = false

    /**
     * Job of the poll currently treated as live; null until the first getLatestRegisteredBooking
     * call, replaced as each poll chains to the next.
     */
    private var latestBookingJob: Job? = null
    /**
     * Starts as Failure(Idle), so a collector sees Idle before any poll answers; a StateFlow keeps
     * only its latest value, so a slow collector can miss intermediate states.
     */
    private val latestRegisteredBookingFlow = MutableStateFlow<ResultOf<Unit, LatestBookingErrors>>(
        value = ResultOf.Failure(
            LatestBookingErrors.Idle
        )
    )

    /**
     * Maps IO or Timeout failures to Connectivity and every other failure, for example an HTTP
     * 500, to ProductsAreNotAvailable.
     */
    override suspend fun getProducts(): ResultOf<ProductTypes, ProductTypesErrors> {
        val result: ResultOf<BookablePackagesResponse?, ProductTypesErrors> = try {
            ResultOf.Success(
                api.getProProductPrices()
            )
        } catch (throwable: Throwable) {
            // Cancellation must reach the caller untouched
            if (throwable is CancellationException) throw throwable

            // The result of detectJsonDecodingExceptions is discarded, and the failure is mapped
            // to an error the same way whatever it reports.
            val failure = throwable.toApiCallFailure()
            failure.detectJsonDecodingExceptions(BookablePackagesResponse::class)

            ResultOf.Failure(
                when (failure) {
                    is ApiCallFailure.IO, is ApiCallFailure.Timeout -> ProductTypesErrors.Connectivity
                    else -> ProductTypesErrors.ProductsAreNotAvailable
                }
            )
        }

        return when (result) {
            is ResultOf.Success -> {
                // Any exception thrown while converting the response is caught here and reported
                // as ProductsAreNotAvailable, so bad data does not propagate to the caller.
                try {
                    val response = result.value
                    // A missing body and a body without bookablePackages both count as unavailable
                    // products, not as a connectivity problem.
                    if (response?.bookablePackages == null) {
                        ResultOf.Failure(
                            ProductTypesErrors.ProductsAreNotAvailable
                        )
                    } else {
                        ResultOf.Success(
                            response.toProductTypes()
                        )
                    }
                } catch (e: Throwable) {
                    ResultOf.Failure(
                        ProductTypesErrors.ProductsAreNotAvailable
                    )
                }
            }

            is ResultOf.Failure -> result
        }
    }

    /**
     * Unlike getProducts, every failure here, whether network, HTTP or mapping, becomes
     * PrefilledDataErrors.Default, so callers cannot tell connectivity problems apart.
     */
    override suspend fun getPrefilledData(): ResultOf<PrefilledData, PrefilledDataErrors> {
        val result: ResultOf<PrefilledDataResponse?, PrefilledDataErrors> = try {
            ResultOf.Success(
                api.getPrefilledData()
            )
        } catch (throwable: Throwable) {
            if (throwable is CancellationException) throw throwable

            val failure = throwable.toApiCallFailure()
            failure.detectJsonDecodingExceptions(PrefilledDataResponse::class)

            ResultOf.Failure(
                PrefilledDataErrors.Default
            )
        }

        return when (result) {
            is ResultOf.Success -> {
                try {
                    val response = result.value
                    if (response == null) {
                        ResultOf.Failure(
                            PrefilledDataErrors.Default
                        )
                    } else {
                        ResultOf.Success(
                            response.toPrefilledData()
                        )
                    }
                } catch (e: Throwable) {
                    ResultOf.Failure(
                        PrefilledDataErrors.Default
                    )
                }
            }

            is ResultOf.Failure -> result
        }
    }

    /**
     * Returns Success(false) when the server answers normally with isValid false, but
     * Failure(Invalid) on an HTTP 400, so callers must treat both as an invalid IBAN.
     */
    override suspend fun validateIban(iban: String): ResultOf<Boolean, IbanValidationErrors> {
        val result: ResultOf<IbanValidationResponse?, IbanValidationErrors> = try {
            ResultOf.Success(
                api.validateIban(iban)
            )
        } catch (throwable: Throwable) {
            if (throwable is CancellationException) throw throwable

            val failure = throwable.toApiCallFailure()
            failure.detectJsonDecodingExceptions(IbanValidationResponse::class)

            ResultOf.Failure(
                if (failure is ApiCallFailure.Http && failure.code == 400) {
                    IbanValidationErrors.Invalid
                } else {
                    IbanValidationErrors.Default
                }
            )
        }

        return when (result) {
            is ResultOf.Success -> {
                try {
                    val response = result.value
                    if (response == null) {
                        ResultOf.Failure(
                            IbanValidationErrors.Default
                        )
                    } else {
                        ResultOf.Success(
                            response.isValid
                        )
                    }
                } catch (e: Throwable) {
                    ResultOf.Failure(
                        IbanValidationErrors.Default
                    )
                }
            }

            is ResultOf.Failure -> result
        }
    }

    /**
     * No response body is read: success means only that the call returned without throwing.
     */
    override suspend fun registerProductBooking(product: BookableProduct): ResultOf<Unit, ProductBookingErrors> {
        val result: ResultOf<Unit, ProductBookingErrors> = try {
            api.registerProductBooking(
                product.toBookableProductRequest()
            )
            ResultOf.Success(
                Unit
            )
        } catch (throwable: Throwable) {
            if (throwable is CancellationException) throw throwable

            val failure = throwable.toApiCallFailure()
            // Called with Unit::class because the call here returns no typed body.
            failure.detectJsonDecodingExceptions(Unit::class)

            ResultOf.Failure(
                when (failure) {
                    is ApiCallFailure.IO, is ApiCallFailure.Timeout -> ProductBookingErrors.Connectivity
                    else -> ProductBookingErrors.BookingIsNotPossible
                }
            )
        }

        // Success is rebuilt as a fresh Success(Unit), while a failure is passed through
        // unchanged.
        return when (result) {
            is ResultOf.Success -> ResultOf.Success(
                Unit
            )

            is ResultOf.Failure -> result
        }
    }

    /**
     * Resets the shared flow to Idle before starting a poll, so a collector does not see the
     * outcome of an earlier call. Every call returns the same StateFlow instance and starts
     * another polling chain, cancelling the chain of the earlier call.
     */
    override suspend fun getLatestRegisteredBooking(): Flow<ResultOf<Unit, LatestBookingErrors>> {
        // Emitted outside the lock; emitting on a MutableStateFlow sets its value without
        // suspending.
        latestRegisteredBookingFlow.emit(
            value = ResultOf.Failure(
                LatestBookingErrors.Idle
            )
        )

        // The returned Job is kept so that the next call cancels this poll; it lives at most as
        // long as ioScope.
        synchronized(this) {
            // Cancelling the previous chain, resetting the flag and storing the new job happen in
            // one locked block, so a chain handing over in
            // setDelayAndReloadLatestRegisteredBookingStatus sees either the old job or the new
            // one, never a mix.
            latestBookingJob?.cancel()
            isTimeoutStatusEmitted = false
            latestBookingJob = getLatestRegisteredBookingResult()
        }

        return latestRegisteredBookingFlow
    }

    /**
     * Makes one getLatestBooking attempt per launch; it stores no job itself, so callers must
     * record the returned Job for it to be cancellable later.
     */
    fun getLatestRegisteredBookingResult(): Job = ioScope.launch {
        val result: ResultOf<LatestBookingResponse?, ApiCallFailure> = try {
            ResultOf.Success(
                api.getLatestBooking()
            )
        } catch (throwable: Throwable) {
            // Lets a cancelled poll end without emitting anything.
            if (throwable is CancellationException) throw throwable

            ResultOf.Failure(
                throwable.toApiCallFailure()
            )
        }

        when (result) {
            is ResultOf.Failure -> {
                val failure = result.value
                // As elsewhere, the result is ignored, and IO or Timeout still become Connectivity
                // while anything else becomes Default.
                failure.detectJsonDecodingExceptions(LatestBookingResponse::class)

                latestRegisteredBookingFlow.emit(
                    value = ResultOf.Failure(
                        when (failure) {
                            is ApiCallFailure.IO, is ApiCallFailure.Timeout -> LatestBookingErrors.Connectivity
                            else -> LatestBookingErrors.Default
                        }
                    )
                )
            }

            is ResultOf.Success -> {
                val response = result.value
                when (response) {
                    // A successful call with no body ends the chain with Default.
                    null -> {
                        latestRegisteredBookingFlow.emit(
                            value = ResultOf.Failure(
                                LatestBookingErrors.Default
                            )
                        )
                    }

                    else -> {
                        // A status that safeValueOf maps to null ends polling with Default instead
                        // of failing the job.
                        when (LatestBookingStatus.safeValueOf(response.status)) {
                            null -> {
                                latestRegisteredBookingFlow.emit(
                                    value = ResultOf.Failure(
                                        LatestBookingErrors.Default
                                    )
                                )
                            }

                            // Emits nothing, so collectors keep seeing Idle or ProlongedProcessing
                            // while polling goes on.
                            LatestBookingStatus.PROCESSING -> {
                                setDelayAndReloadLatestRegisteredBookingStatus()
                            }

                            // For the answers PROCESSING, TIMEOUT, TIMEOUT and then a success
                            // status, the flow shows Idle, ProlongedProcessing and then
                            // Success(Unit).
                            LatestBookingStatus.TIMEOUT -> {
                                // Report the prolonged processing only once, then keep polling
                                if (!isTimeoutStatusEmitted) {
                                    // This flag is reset by each new call, so each call emits
                                    // ProlongedProcessing at most once.
                                    isTimeoutStatusEmitted = true

                                    latestRegisteredBookingFlow.emit(
                                        value = ResultOf.Failure(
                                            LatestBookingErrors.ProlongedProcessing
                                        )
                                    )
                                }

                                // A timeout is not final here; polling continues until another
                                // status ends the chain.
                                setDelayAndReloadLatestRegisteredBookingStatus()
                            }

                            // Final state: polling stops and the failure stays in the flow until
                            // the next call resets it.
                            LatestBookingStatus.FAILED -> {
                                latestRegisteredBookingFlow.emit(
                                    value = ResultOf.Failure(
                                        LatestBookingErrors.BookingRegistrationFailed
                                    )
                                )
                            }

                            else -> {
                                // Every recognised status other than PROCESSING, TIMEOUT and
                                // FAILED counts as a completed booking and ends polling.
                                latestRegisteredBookingFlow.emit(
                                    value = ResultOf.Success(
                                        Unit
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    // Waits before polling the latest booking status again
    suspend fun setDelayAndReloadLatestRegisteredBookingStatus() {
        // Waits 2000 ms between polls; delay is cancellable, so a chain cancelled during the wait
        // stops here.
        delay(2000L)

        // The Job of the poll running this function, used to decide whether it may hand off to a
        // successor.
        val current = currentCoroutineContext()[Job]
        synchronized(this) {
            // Checked under the same lock getLatestRegisteredBooking uses, so a chain cancelled by
            // a new call never launches a successor; the return leaves the whole function.
            if (current?.isCancelled == true) return
            val next = getLatestRegisteredBookingResult()
            // The job is replaced only if this poll is still the recorded one. For example, if A
            // is recorded and launches B, latestBookingJob becomes B, so the next call cancels B
            // rather than the finished A.
            if (current == latestBookingJob) latestBookingJob = next
        }
    }

    /**
     * Every network failure, a missing body and a null isEligible all map to
     * ProductBookingEligibilityErrors.Default.
     */
    override suspend fun getProductBookingEligibility(): ResultOf<Boolean, ProductBookingEligibilityErrors> {
        val result: ResultOf<ProductBookingEligibilityResponse?, ProductBookingEligibilityErrors> = try {
            ResultOf.Success(
                api.getProductBookingEligibility()
            )
        } catch (throwable: Throwable) {
            if (throwable is CancellationException) throw throwable

            val failure = throwable.toApiCallFailure()
            failure.detectJsonDecodingExceptions(ProductBookingEligibilityResponse::class)

            ResultOf.Failure(
                ProductBookingEligibilityErrors.Default
            )
        }

        return when (result) {
            is ResultOf.Success -> {
                try {
                    // The null check covers both an absent response and an absent isEligible
                    // field, because of the safe call.
                    when (val isEligible = result.value?.isEligible) {
                        null -> ResultOf.Failure(
                            ProductBookingEligibilityErrors.Default
                        )

                        else -> ResultOf.Success(
                            isEligible
                        )
                    }
                } catch (e: Throwable) {
                    ResultOf.Failure(
                        ProductBookingEligibilityErrors.Default
                    )
                }
            }

            is ResultOf.Failure -> result
        }
    }
}
