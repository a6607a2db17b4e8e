/*
 * Wraps many unrelated collaborators behind one class. Each instance holds a single collaborator
 * in the delegate field, and each method casts that field to the type it needs, so an instance
 * only works with the methods that match the delegate it was built with. Most suspend methods run
 * the same pipeline: call a remote service inside a try, rethrow CancellationException, turn any
 * other throwable into an ApiError, log it with a class tag, swap it for a feature-specific error,
 * then map a successful body into a domain value. The type field chooses the constructor's setup
 * and the branch onSuccess takes. The callback overrides forward media, task and future events to
 * the delegate.
 */
package app.remote

import android.content.Intent
import android.net.Uri
import androidx.camera.core.impl.Z_2
import app.cymetro.CymeTroDelegate
import app.adview.AdDeleted
import app.adview.AdNotFound
import app.adview.AdServerError
import app.adview.AdServiceUnavailable
import app.adview.AdUnauthorized
import app.adview.AdUnknownError
import app.apierror.ApiError
import app.apierror.HttpApiError
import app.camera.TargetConfigOptions
import app.capture.CaptureUseCase
import app.tasks4.ListenableFuture
import app.datasources.DocumentRemoteDataSource
import app.datasources.PaymentRemoteDataSource
import app.documents.Document
import app.documents.DocumentRejected
import app.documents.DocumentUploadFailed
import app.documents.DocumentUploadResult
import app.documents.DocumentUploaded
import app.documents.UploadedFile
import app.documentupload.UploadRejectedError
import app.errorlog.ErrorLogger
import app.factory.ObjectFactory
import app.function.ValueFunction
import app.futures.AsyncFunction
import app.futures.FutureCallback
import app.futures.Futures
import app.hls.HlsPeriod
import app.keepad.AdAlreadyKept
import app.keepad.AdKept
import app.keepad.KeepAdBadRequest
import app.keepad.KeepAdExpired
import app.keepad.KeepAdFailed
import app.keepad.KeepAdNotFound
import app.keepad.KeepAdResult
import app.keepad.KeepAdUnavailable
import app.mappers.ApiErrorMapper
import app.mappers.MivaVanMapper
import app.mapping2.OrderDetailsMapper
import app.mapping2.OrdersMapper
import app.mapping2.SenderShippingInformationMapper
import app.measurement.MeasurementConnection
import app.measurement.ReportDispatcher
import app.media.Loader
import app.media.LoaderCallback
import app.media.TrackGroupArray
import app.messaging.MessagingAccessError
import app.model.AccountType
import app.model.FollowError
import app.model.FollowResult
import app.model.Follower
import app.order3.OrderDetailsMappingError
import app.order3.OrderState
import app.order3.OrderType
import app.order3.OrdersMappingError
import app.order3.SenderShippingInformation
import app.outcome.Outcome.Failure
import app.outcome.Outcome
import app.outcome.Outcome.Success
import app.outcome.toResult
import app.preferences.SharedPreferencesManager
import app.rental.LandlordVisitDate
import app.rental.VisitDateFailure
import app.rental.VisitDateFailureWithDetails
import app.reporting.UserReportMapper
import app.security.provider.ProviderRegistry
import app.shared.OrderActionErrorMapper
import app.shared.OrdersErrorMapper
import app.shared.ScanStatus
import app.taskresult.TaskResult
import app.tasks.CompletionListener
import app.tasks.PendingTaskHolder
import app.tenant.TenantApiDataSource
import app.tenantapi.VisitDateError
import app.tenantapi.VisitDateErrorType
import app.tenantapi.VisitDateErrorWithDetails
import app.tracks.TrackGroup
import app.usercard.UserCardFailure
import app.usercard.UserCardNotFound
import app.userreport.ReasonsMappingError
import app.userreport.UserReport
import app.work.WorkScheduler
import com.google.android.gms.internal.ads.Ns_2
import com.google.mlkit.vision.documentscanner.GmsDocumentScanningResult
import com.google.mlkit.vision.documentscanner.internal.GmsDocumentScanningDelegateActivity
import fr.ixvator.core.search.SearchRequest
import fr.ixvator.repositories.commonmodels.search.response.ApiAd
import fr.ixvator.repositories.followme.api.FollowMeApiService
import fr.ixvator.repositories.followme.api.IsFollowedResponse
import fr.ixvator.repositories.followme.entities.FollowAccountType
import fr.ixvator.repositories.followme.entities.FollowerResponse
import fr.ixvator.repositories.keepad.KeepAdApiService
import fr.ixvator.repositories.messagingaccess.MessagingAccessApiService
import fr.ixvator.repositories.orders.OrdersApiService
import fr.ixvator.repositories.orders.entities.OrderDetailsResponse
import fr.ixvator.repositories.orders.entities.OrdersCountResponse
import fr.ixvator.repositories.orders.entities.OrdersResponse
import fr.ixvator.repositories.orders.entities.OrdersStatus
import fr.ixvator.repositories.valtavo.entity.SaveLandlordVisitDateRequest
import fr.ixvator.repositories.search.SearchApiService
import fr.ixvator.repositories.search.models.SearchResponse
import fr.ixvator.repositories.userinfo.UserCardApiService
import fr.ixvator.repositories.userinfo.entities.UserCardApiResponse
import fr.ixvator.repositories.userinfo.entities.UserCardMapper
import fr.ixvator.repositories.userreport.api.UserReportApiService
import java.io.File
import java.security.Provider
import java.security.Security
import java.time.LocalDate
import java.util.Collections
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeoutException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import retrofit2.HttpException
import retrofit2.Response

/**
 * Implements five callback and factory interfaces at once. Which of them is meaningful for a given
 * instance depends on what delegate holds, because each override casts it to a different type.
 */
class RemoteApiDelegate : LoaderCallback, AsyncFunction<Any?, Any?>, CompletionListener, ObjectFactory, FutureCallback<Any?> {
    /**
     * Set at construction and never changed. The one-int constructor branches on it (6 versus
     * anything else), and onSuccess branches on it (24 versus anything else); the
     * SharedPreferencesManager and WorkScheduler constructors fix it at 14 and 2.
     */
    val type: Int
    /**
     * The single collaborator every method reads through a cast, so calling a method whose cast
     * does not match the stored object fails at the cast. It is mutable so that setDelegate can
     * replace it after construction.
     */
    var delegate: Any? = null

    constructor(type: Int) {
        this.type = type
        when (type) {
            6 -> {
                // Type 6 stores a fresh options object as delegate before checking the target
                // class, so the later cast to Z_2 reads this same object.
                val options = Z_2.c()
                delegate = options
                // An IllegalArgumentException from the lookup is treated as if no class were
                // configured, so the check below then passes.
                val configuredClass = try {
                    options.f(TargetConfigOptions.TARGET_CLASS)
                } catch (e: IllegalArgumentException) {
                    null
                } as Class<*>?
                if (configuredClass != null && configuredClass != CaptureUseCase::class.java) {
                    throw IllegalArgumentException("Invalid target class configuration for $this: $configuredClass")
                }
                val bundle = delegate as Z_2
                bundle.r(TargetConfigOptions.TARGET_CLASS, CaptureUseCase::class.java)
                // The name lookup uses the same catch-as-null rule as the class lookup above.
                val configuredName = try {
                    bundle.f(TargetConfigOptions.TARGET_NAME)
                } catch (e: IllegalArgumentException) {
                    null
                }
                // A name is generated only when the lookup gives null: the CaptureUseCase
                // canonical name, a hyphen and a random UUID. Because the UUID is random, two
                // instances built this way get different names.
                if (configuredName == null) {
                    val targetName = CaptureUseCase::class.java.canonicalName + "-" + UUID.randomUUID()
                    bundle.r(TargetConfigOptions.TARGET_NAME, targetName)
                }
            }
            else -> {
                // Every other one-int type resolves a ProviderRegistry under the class monitor, so
                // two threads racing through this branch create at most one fallback instance.
                val provider: Provider? = synchronized(RemoteApiDelegate::class.java) {
                    // The provider registered in Security under this name is used only when it is
                    // a ProviderRegistry. A missing provider (null) or one of another class falls
                    // back to the shared cached instance.
                    var registered: Provider? = Security.getProvider("BC")
                    if (registered !is ProviderRegistry) {
                        if (cachedProvider == null) {
                            // The fallback is created lazily, the first time it is needed, and
                            // kept in the companion field. Nothing here adds it to Security, so
                            // later lookups still miss it and reuse the cached copy.
                            cachedProvider = ProviderRegistry()
                        }
                        registered = cachedProvider
                    }
                    registered
                }
                // This cast cannot fail: both paths in the block above yield a non-null
                // ProviderRegistry.
                delegate = provider as ProviderRegistry
            }
        }
    }

    /**
     * Stores any collaborator as it is. The caller must pair the type with a delegate that the
     * methods it later calls can cast.
     */
    constructor(type: Int, delegate: Any?) {
        this.type = type
        this.delegate = delegate
    }

    /**
     * Leaves delegate null until setDelegate is called, so every method that casts delegate to a
     * non-null type fails until then.
     */
    constructor(type: Int, flag: Boolean) {
        this.type = type
    }

    /**
     * Fixes the type at 14, which matches neither special branch, so onSuccess would take its list
     * path.
     */
    constructor(sharedPreferencesManager: SharedPreferencesManager) {
        type = 14
        delegate = sharedPreferencesManager
    }

    /**
     * Fixes the type at 2 and holds the WorkScheduler as delegate; like type 14, it takes the
     * non-24 branch of onSuccess.
     */
    constructor(workManager: WorkScheduler) {
        type = 2
        delegate = workManager
    }

    /**
     * Passes straight through to the tenant data source. Unlike the Outcome-returning calls,
     * nothing is mapped or logged here, and the Result comes back as the data source built it.
     */
    suspend fun fetch(id: String): Result<Any?> =
        (delegate as TenantApiDataSource).fetch(id)

    /**
     * Asks whether id is followed and wraps the flag in a FollowResult. Every failure is logged
     * first, then ends as the single FollowError value whatever its cause.
     */
    suspend fun checkIsFollowing(id: String): Outcome<Any?, Any?> {
        // Any throwable from the service call is captured as a Failure so that the steps below can
        // inspect it.
        var outcome: Outcome<Any?, Any?> = try {
            val response: IsFollowedResponse = (delegate as FollowMeApiService).isFollowing(id)
            Success(response)
        } catch (t: Throwable) {
            Failure(t)
        }
        if (outcome is Failure) {
            val error = outcome.error as Throwable
            // Cancellation is rethrown, not wrapped, so coroutine cancellation still reaches the
            // caller. This check must come before the ApiError mapping, which would otherwise
            // absorb it.
            if (error is CancellationException) throw error
        }
        if (outcome is Failure) {
            // Turns the throwable into an ApiError. The logging and error mapping that follow cast
            // to ApiError, so they rely on this step running first.
            outcome = Failure(ApiErrorMapper.toApiError(outcome.error as Throwable))
        }
        if (outcome is Failure) {
            // Logging comes before the feature error replaces the ApiError; after that replacement
            // the ApiError details are gone.
            ErrorLogger.log(outcome.error as ApiError, IsFollowedResponse::class)
        }
        if (outcome is Success) {
            val response = outcome.value as IsFollowedResponse
            // Keeps the requested id, not anything from the response. For example, id "42" with
            // isFollowed true yields FollowResult("42", true).
            outcome = Success(FollowResult(id, response.isFollowed))
        }
        if (outcome is Failure) {
            outcome = Failure(FollowError)
        }
        return outcome
    }

    /**
     * Keeps an ad and tells a first keep apart from a repeated one. HTTP failures are sorted by
     * status into specific KeepAd errors.
     */
    suspend fun keepAd(id: String): Outcome<Any?, Any?> {
        var outcome: Outcome<Any?, Any?> = try {
            val response: Response<*> = (delegate as KeepAdApiService).keepAd(id)
            // Retrofit returns non-2xx responses without throwing, so an HttpException is raised
            // here by hand. This routes them into the Failure path with their status code.
            if (!response.isSuccessful) throw HttpException(response)
            // Success codes are split: 208 maps to AdAlreadyKept, and any other 2xx code, such as
            // 200 or 201, maps to AdKept.
            Success(if (response.code() == 208) AdAlreadyKept else AdKept)
        } catch (t: Throwable) {
            Failure(t)
        }
        if (outcome is Failure) {
            val error = outcome.error as Throwable
            if (error is CancellationException) throw error
        }
        if (outcome is Failure) {
            outcome = Failure(ApiErrorMapper.toApiError(outcome.error as Throwable))
        }
        if (outcome is Failure) {
            ErrorLogger.log(outcome.error as ApiError, KeepAdResult::class)
        }
        if (outcome is Failure) {
            val apiError = outcome.error as ApiError
            // Only an HttpApiError carries a status. For example, 404 becomes KeepAdNotFound, 500
            // is not listed and becomes KeepAdFailed, and any ApiError that is not an HttpApiError
            // also becomes KeepAdFailed.
            val keepAdError: Any = if (apiError is HttpApiError) {
                when (apiError.statusCode) {
                    400 -> KeepAdBadRequest
                    404 -> KeepAdNotFound
                    410 -> KeepAdExpired
                    503 -> KeepAdUnavailable
                    else -> KeepAdFailed
                }
            } else {
                KeepAdFailed
            }
            outcome = Failure(keepAdError)
        }
        return outcome
    }

    /**
     * The second step of an upload: it confirms the uploaded file id with the data source. On
     * Success it builds the Document from the file's own fields, not from the confirmation. Any
     * other outcome becomes DocumentUploadFailed, with no detail on why.
     */
    suspend fun attachDocument(file: UploadedFile): DocumentUploadResult {
        val outcome = (delegate as DocumentRemoteDataSource).confirmUpload(file.id)
        if (outcome is Success) {
            return DocumentUploaded(Document(file.id, file.date, file.name, file.type))
        }
        return DocumentUploadFailed
    }

    /**
     * Runs once per prepare notification. Because the counter is decremented first, only the call
     * that brings it to zero goes on to publish the combined track groups and notify the period's
     * callback.
     */
    fun onPrepared() {
        val mediaPeriod = delegate as HlsPeriod
        // Pre-decrement: if the counter starts at 3, the first two calls return early and the
        // third, reaching 0, continues.
        if (--mediaPeriod.pendingPrepareCount > 0) {
            return
        }
        // The first pass only totals the group counts, so the combined array can be allocated once
        // at its exact size.
        var totalTrackGroupCount = 0
        for (wrapper in mediaPeriod.sampleStreamWrappers) {
            wrapper.assertPrepared()
            totalTrackGroupCount += wrapper.trackGroups.length
        }
        // The second pass copies groups in wrapper order. For example, wrappers holding 2 and 3
        // groups fill indices 0–1 and then 2–4 of a 5-slot array.
        val trackGroups = arrayOfNulls<TrackGroup>(totalTrackGroupCount)
        var trackGroupIndex = 0
        for (wrapper in mediaPeriod.sampleStreamWrappers) {
            wrapper.assertPrepared()
            val wrapperTrackGroupCount = wrapper.trackGroups.length
            for (j in 0 until wrapperTrackGroupCount) {
                wrapper.assertPrepared()
                trackGroups[trackGroupIndex++] = wrapper.trackGroups.get(j)
            }
        }
        // The combined array is stored on the period before the callback fires, so the callback
        // sees it when it receives the period.
        mediaPeriod.trackGroups = TrackGroupArray(*trackGroups)
        mediaPeriod.callback.onPrepared(mediaPeriod)
    }

    /**
     * Builds the request body inside the try, so an exception from UserReportMapper is logged and
     * converted the same way as a service error. Success carries Unit, and failures become the
     * mapper's report error.
     */
    suspend fun reportUser(report: UserReport): Outcome<Any?, Any?> {
        var outcome: Outcome<Any?, Any?> = try {
            val body = UserReportMapper.toRequestBody(report)
            (delegate as UserReportApiService).postReport(body)
            Success(Unit)
        } catch (t: Throwable) {
            Failure(t)
        }
        if (outcome is Failure) {
            val error = outcome.error as Throwable
            if (error is CancellationException) throw error
        }
        if (outcome is Failure) {
            outcome = Failure(ApiErrorMapper.toApiError(outcome.error as Throwable))
        }
        if (outcome is Failure) {
            ErrorLogger.log(outcome.error as ApiError, Unit::class)
        }
        if (outcome is Failure) {
            outcome = Failure(UserReportMapper.toReportError(outcome.error as ApiError))
        }
        return outcome
    }

    /**
     * Same pipeline as unfollowSeller, except that success carries only Unit instead of a
     * FollowResult.
     */
    suspend fun removeFollower(sellerId: String): Outcome<Any?, Any?> {
        var outcome: Outcome<Any?, Any?> = try {
            (delegate as FollowMeApiService).removeFollower(sellerId)
            Success(Unit)
        } catch (t: Throwable) {
            Failure(t)
        }
        if (outcome is Failure) {
            val error = outcome.error as Throwable
            if (error is CancellationException) throw error
        }
        if (outcome is Failure) {
            outcome = Failure(ApiErrorMapper.toApiError(outcome.error as Throwable))
        }
        if (outcome is Failure) {
            ErrorLogger.log(outcome.error as ApiError, Unit::class)
        }
        if (outcome is Failure) {
            outcome = Failure(FollowError)
        }
        return outcome
    }

    /**
     * Returns a kotlin Result instead of an Outcome. A failure is logged and then rebuilt as a
     * throwable from the ApiError, so that toResult can carry it as Result.failure.
     */
    suspend fun searchAds(request: SearchRequest): Any? {
        var outcome: Outcome<Any?, Any?> = try {
            val response: SearchResponse = (delegate as SearchApiService).search(request)
            Success(response)
        } catch (t: Throwable) {
            Failure(t)
        }
        if (outcome is Failure) {
            val error = outcome.error as Throwable
            if (error is CancellationException) throw error
        }
        if (outcome is Failure) {
            outcome = Failure(ApiErrorMapper.toApiError(outcome.error as Throwable))
        }
        if (outcome is Failure) {
            ErrorLogger.log(outcome.error as ApiError, SearchResponse::class)
        }
        if (outcome is Failure) {
            outcome = Failure((outcome.error as ApiError).toThrowable())
        }
        return outcome.toResult()
    }

    /**
     * Replaces the collaborator after construction. Only a RequestParams is accepted, and
     * getRequestBody then reads it.
     */
    fun setDelegate(delegate: RequestParams) {
        this.delegate = delegate
    }

    /**
     * Sends shipping information for an order. The request mapper runs inside the try, so an
     * exception while building the body is handled like a service failure.
     */
    suspend fun setShippingInfo(orderId: String, info: SenderShippingInformation): Outcome<Any?, Any?> {
        var outcome: Outcome<Any?, Any?> = try {
            val service = delegate as OrdersApiService
            val body = SenderShippingInformationMapper.toRequest(info)
            val response: Response<*> = service.setSenderShippingInformation(orderId, body)
            Success(response)
        } catch (t: Throwable) {
            Failure(t)
        }
        if (outcome is Failure) {
            val error = outcome.error as Throwable
            if (error is CancellationException) throw error
        }
        // A non-2xx Response is turned into an HttpException in a second try. That way it goes
        // through the same ApiError mapping and logging as thrown errors; for example, a 409
        // response ends as a Failure from OrderActionErrorMapper.
        if (outcome is Success) {
            val response = outcome.value as Response<*>
            outcome = try {
                if (!response.isSuccessful) throw HttpException(response)
                Success(Unit)
            } catch (t: Throwable) {
                Failure(t)
            }
        }
        if (outcome is Failure) {
            outcome = Failure(ApiErrorMapper.toApiError(outcome.error as Throwable))
        }
        if (outcome is Failure) {
            ErrorLogger.log(outcome.error as ApiError, Unit::class)
        }
        // Success always carries Unit; the Response itself is dropped.
        if (outcome is Success) {
            outcome = Success(Unit)
        } else if (outcome is Failure) {
            outcome = Failure(OrderActionErrorMapper.toOrderActionError(outcome.error as ApiError))
        }
        return outcome
    }

    /**
     * Success reports the seller as no longer followed, FollowResult(sellerId, false); the
     * service's return value is not read.
     */
    suspend fun unfollowSeller(sellerId: String): Outcome<Any?, Any?> {
        var outcome: Outcome<Any?, Any?> = try {
            (delegate as FollowMeApiService).unfollow(sellerId)
            Success(Unit)
        } catch (t: Throwable) {
            Failure(t)
        }
        if (outcome is Failure) {
            val error = outcome.error as Throwable
            if (error is CancellationException) throw error
        }
        if (outcome is Failure) {
            outcome = Failure(ApiErrorMapper.toApiError(outcome.error as Throwable))
        }
        if (outcome is Failure) {
            ErrorLogger.log(outcome.error as ApiError, Unit::class)
        }
        if (outcome is Success) {
            outcome = Success(FollowResult(sellerId, false))
        }
        if (outcome is Failure) {
            outcome = Failure(FollowError)
        }
        return outcome
    }

    /**
     * Forwards the loader's request to the period's callback, passing the period rather than the
     * loader.
     */
    override fun onContinueLoadingRequested(source: Loader) {
        val mediaPeriod = delegate as HlsPeriod
        mediaPeriod.callback.onContinueLoadingRequested(mediaPeriod)
    }

    /**
     * The ValueFunction runs synchronously before the future is built. An exception it throws
     * therefore escapes this call instead of producing a failed future.
     */
    override fun apply(input: Any?): ListenableFuture<Any?> =
        Futures.immediateFuture((delegate as ValueFunction<Any?, Any?>).apply(input))

    /**
     * Builds a new RequestBody on every call from the current delegate, so setDelegate must have
     * supplied a RequestParams first.
     */
    fun getRequestBody(): RequestBody = RequestBody(delegate as RequestParams)

    /**
     * Requires delegate to be a Uri; the Uri is passed along with two null arguments and the
     * constant 3.
     */
    fun createUri(): Ns_2 = Ns_2(delegate as Uri, null, null, 3)

    /**
     * An order action with no response body. It uses the same two-stage check as setShippingInfo,
     * first thrown errors and then non-2xx responses, and every failure ends as an
     * OrderActionErrorMapper result.
     */
    suspend fun confirmAvailability(orderId: String): Outcome<Any?, Any?> {
        var outcome: Outcome<Any?, Any?> = try {
            val response: Response<*> = (delegate as OrdersApiService).confirmAvailability(orderId)
            Success(response)
        } catch (t: Throwable) {
            Failure(t)
        }
        if (outcome is Failure) {
            val error = outcome.error as Throwable
            if (error is CancellationException) throw error
        }
        if (outcome is Success) {
            val response = outcome.value as Response<*>
            outcome = try {
                if (!response.isSuccessful) throw HttpException(response)
                Success(Unit)
            } catch (t: Throwable) {
                Failure(t)
            }
        }
        if (outcome is Failure) {
            outcome = Failure(ApiErrorMapper.toApiError(outcome.error as Throwable))
        }
        if (outcome is Failure) {
            ErrorLogger.log(outcome.error as ApiError, Unit::class)
        }
        if (outcome is Success) {
            outcome = Success(Unit)
        } else if (outcome is Failure) {
            outcome = Failure(OrderActionErrorMapper.toOrderActionError(outcome.error as ApiError))
        }
        return outcome
    }

    /**
     * Under the client's monitor, it sets b_4 to false and reads the pending value from c in one
     * step. The dispatch then runs outside the monitor, and a null pending value means nothing is
     * dispatched.
     */
    override fun onComplete(task: TaskResult) {
        val client = (delegate as MeasurementConnection).client
        val pending = synchronized(client) {
            client.b_4 = false
            (client.c as PendingTaskHolder).pending
        }
        if (pending != null) {
            (client.d as ReportDispatcher).dispatch(pending, 2441)
        }
    }

    /**
     * The same pipeline as confirmShipping and confirmAvailability; only the service endpoint
     * differs.
     */
    suspend fun confirmReturnConformity(orderId: String): Outcome<Any?, Any?> {
        var outcome: Outcome<Any?, Any?> = try {
            val response: Response<*> = (delegate as OrdersApiService).confirmReturnConformity(orderId)
            Success(response)
        } catch (t: Throwable) {
            Failure(t)
        }
        if (outcome is Failure) {
            val error = outcome.error as Throwable
            if (error is CancellationException) throw error
        }
        if (outcome is Success) {
            val response = outcome.value as Response<*>
            outcome = try {
                if (!response.isSuccessful) throw HttpException(response)
                Success(Unit)
            } catch (t: Throwable) {
                Failure(t)
            }
        }
        if (outcome is Failure) {
            outcome = Failure(ApiErrorMapper.toApiError(outcome.error as Throwable))
        }
        if (outcome is Failure) {
            ErrorLogger.log(outcome.error as ApiError, Unit::class)
        }
        if (outcome is Success) {
            outcome = Success(Unit)
        } else if (outcome is Failure) {
            outcome = Failure(OrderActionErrorMapper.toOrderActionError(outcome.error as ApiError))
        }
        return outcome
    }

    /**
     * Follows the same thrown-error, then non-2xx, then OrderActionErrorMapper sequence as the
     * other order actions, and carries Unit on success.
     */
    suspend fun confirmShipping(orderId: String): Outcome<Any?, Any?> {
        var outcome: Outcome<Any?, Any?> = try {
            val response: Response<*> = (delegate as OrdersApiService).confirmShipping(orderId)
            Success(response)
        } catch (t: Throwable) {
            Failure(t)
        }
        if (outcome is Failure) {
            val error = outcome.error as Throwable
            if (error is CancellationException) throw error
        }
        if (outcome is Success) {
            val response = outcome.value as Response<*>
            outcome = try {
                if (!response.isSuccessful) throw HttpException(response)
                Success(Unit)
            } catch (t: Throwable) {
                Failure(t)
            }
        }
        if (outcome is Failure) {
            outcome = Failure(ApiErrorMapper.toApiError(outcome.error as Throwable))
        }
        if (outcome is Failure) {
            ErrorLogger.log(outcome.error as ApiError, Unit::class)
        }
        if (outcome is Success) {
            outcome = Success(Unit)
        } else if (outcome is Failure) {
            outcome = Failure(OrderActionErrorMapper.toOrderActionError(outcome.error as ApiError))
        }
        return outcome
    }

    /**
     * Success reports FollowResult(sellerId, true); as in unfollowSeller, the service's return
     * value is not read.
     */
    suspend fun followSeller(sellerId: String): Outcome<Any?, Any?> {
        var outcome: Outcome<Any?, Any?> = try {
            (delegate as FollowMeApiService).follow(sellerId)
            Success(Unit)
        } catch (t: Throwable) {
            Failure(t)
        }
        if (outcome is Failure) {
            val error = outcome.error as Throwable
            if (error is CancellationException) throw error
        }
        if (outcome is Failure) {
            outcome = Failure(ApiErrorMapper.toApiError(outcome.error as Throwable))
        }
        if (outcome is Failure) {
            ErrorLogger.log(outcome.error as ApiError, Unit::class)
        }
        if (outcome is Success) {
            outcome = Success(FollowResult(sellerId, true))
        }
        if (outcome is Failure) {
            outcome = Failure(FollowError)
        }
        return outcome
    }

    /**
     * Has two separate error sources. Service failures go through ApiError mapping, logging and
     * OrderActionErrorMapper, while a throw from OrderDetailsMapper becomes
     * OrderDetailsMappingError without being logged.
     */
    suspend fun getOrderDetails(orderId: String): Outcome<Any?, Any?> {
        var outcome: Outcome<Any?, Any?> = try {
            val response: OrderDetailsResponse = (delegate as OrdersApiService).getOrderDetails(orderId)
            Success(response)
        } catch (t: Throwable) {
            Failure(t)
        }
        if (outcome is Failure) {
            val error = outcome.error as Throwable
            if (error is CancellationException) throw error
        }
        if (outcome is Failure) {
            outcome = Failure(ApiErrorMapper.toApiError(outcome.error as Throwable))
        }
        if (outcome is Failure) {
            ErrorLogger.log(outcome.error as ApiError, OrderDetailsResponse::class)
        }
        // The service error is mapped before the success mapping runs. Because a mapping failure
        // is created after this step, it never passes through OrderActionErrorMapper.
        if (outcome is Failure) {
            outcome = Failure(OrderActionErrorMapper.toOrderActionError(outcome.error as ApiError))
        }
        if (outcome is Success) {
            outcome = try {
                Success(OrderDetailsMapper.toOrderDetails(outcome.value as OrderDetailsResponse))
            } catch (t: Throwable) {
                Failure(t)
            }
            if (outcome is Failure) {
                outcome = Failure(OrderDetailsMappingError(outcome.error as Throwable))
            }
        }
        return outcome
    }

    /**
     * Only a TimeoutException is handed to the completer's d. Any other throwable is dropped, and
     * b instead receives an empty list, the same member to which onSuccess passes its copied list.
     */
    override fun onError(throwable: Throwable) {
        val completer = delegate as androidx.concurrent.futures.b<Any?>
        if (throwable is TimeoutException) {
            completer.d(throwable)
            return
        }
        completer.b(Collections.EMPTY_LIST)
    }

    /**
     * Makes the same request as fetchAd but returns a Result. Its failure holds the throwable
     * rebuilt from the ApiError, not an ad-specific error.
     */
    suspend fun getAdById(id: String): Any? {
        var outcome: Outcome<Any?, Any?> = try {
            val ad: ApiAd = (delegate as SearchApiService).getAdById(id)
            Success(ad)
        } catch (t: Throwable) {
            Failure(t)
        }
        if (outcome is Failure) {
            val error = outcome.error as Throwable
            if (error is CancellationException) throw error
        }
        if (outcome is Failure) {
            outcome = Failure(ApiErrorMapper.toApiError(outcome.error as Throwable))
        }
        if (outcome is Failure) {
            ErrorLogger.log(outcome.error as ApiError, ApiAd::class)
        }
        if (outcome is Failure) {
            outcome = Failure((outcome.error as ApiError).toThrowable())
        }
        return outcome.toResult()
    }

    /**
     * Loads one ad and sorts HTTP failures into ad-specific errors; a success carries the raw
     * ApiAd unchanged.
     */
    suspend fun fetchAd(id: String): Outcome<Any?, Any?> {
        var outcome: Outcome<Any?, Any?> = try {
            val ad: ApiAd = (delegate as SearchApiService).getAdById(id)
            Success(ad)
        } catch (t: Throwable) {
            Failure(t)
        }
        if (outcome is Failure) {
            val error = outcome.error as Throwable
            if (error is CancellationException) throw error
        }
        if (outcome is Failure) {
            outcome = Failure(ApiErrorMapper.toApiError(outcome.error as Throwable))
        }
        if (outcome is Failure) {
            ErrorLogger.log(outcome.error as ApiError, ApiAd::class)
        }
        if (outcome is Failure) {
            val apiError = outcome.error as ApiError
            // The status here comes from httpStatus.code. For example, 410 becomes AdDeleted, 502
            // is not listed and becomes AdUnknownError, and an ApiError that is not an
            // HttpApiError is AdUnknownError as well.
            val adError: Any = if (apiError is HttpApiError) {
                when (apiError.httpStatus.code) {
                    401 -> AdUnauthorized
                    404 -> AdNotFound
                    410 -> AdDeleted
                    500 -> AdServerError
                    503 -> AdServiceUnavailable
                    else -> AdUnknownError
                }
            } else {
                AdUnknownError
            }
            outcome = Failure(adError)
        }
        return outcome
    }

    /**
     * Counts orders in one state. The when that turns the domain state into the API status has no
     * else branch, so it must list every OrderState value to compile.
     */
    suspend fun getCount(state: OrderState, types: List<OrderType>?): Outcome<Any?, Any?> {
        var outcome: Outcome<Any?, Any?> = try {
            val service = delegate as OrdersApiService
            val status = when (state) {
                OrderState.IN_PROGRESS -> OrdersStatus.IN_PROGRESS
                OrderState.DONE -> OrdersStatus.DONE
            }
            // A null types list stays null. Otherwise the filter is sent as an array of each
            // type's apiValue; for example, two types give a two-element array.
            val typeValues = types?.map { it.apiValue }?.toTypedArray()
            val response: OrdersCountResponse = service.getCount(status, typeValues)
            Success(response)
        } catch (t: Throwable) {
            Failure(t)
        }
        if (outcome is Failure) {
            val error = outcome.error as Throwable
            if (error is CancellationException) throw error
        }
        if (outcome is Failure) {
            outcome = Failure(ApiErrorMapper.toApiError(outcome.error as Throwable))
        }
        if (outcome is Failure) {
            ErrorLogger.log(outcome.error as ApiError, OrdersCountResponse::class)
        }
        if (outcome is Failure) {
            outcome = Failure(OrdersErrorMapper.toOrdersError(outcome.error as ApiError))
        }
        // Only a successful body reaches OrdersMapper. A throw there becomes OrdersMappingError
        // and is not logged.
        if (outcome is Success) {
            outcome = try {
                Success(OrdersMapper.toOrderCount(outcome.value as OrdersCountResponse))
            } catch (t: Throwable) {
                Failure(t)
            }
            if (outcome is Failure) {
                outcome = Failure(OrdersMappingError(outcome.error as Throwable))
            }
        }
        return outcome
    }

    /**
     * Keeps only the count field of the response. Failures are logged under Int and then become
     * FollowError.
     */
    suspend fun getMivaVanCount(): Outcome<Any?, Any?> {
        var outcome: Outcome<Any?, Any?> = try {
            val count: Int = (delegate as FollowMeApiService).getMivaVanCount().count
            Success(count)
        } catch (t: Throwable) {
            Failure(t)
        }
        if (outcome is Failure) {
            val error = outcome.error as Throwable
            if (error is CancellationException) throw error
        }
        if (outcome is Failure) {
            outcome = Failure(ApiErrorMapper.toApiError(outcome.error as Throwable))
        }
        if (outcome is Failure) {
            ErrorLogger.log(outcome.error as ApiError, Int::class)
        }
        if (outcome is Failure) {
            outcome = Failure(FollowError)
        }
        return outcome
    }

    /**
     * Type 24 ends the scanning activity with its result; every other type passes a list to the
     * completer.
     */
    override fun onSuccess(result: Any?) {
        when (type) {
            24 -> {
                val activity = delegate as GmsDocumentScanningDelegateActivity
                val scanningResult = result as GmsDocumentScanningResult?
                var pageCount = 0
                // A null result is handled as a cancelled scan: result code 0, CANCELLED status
                // and a page count of zero.
                if (scanningResult != null) {
                    val intent = Intent()
                    intent.putExtra("extra_scanning_result", scanningResult)
                    // -1 is Activity.RESULT_OK, and the scan result travels to the caller in the
                    // extra_scanning_result intent extra.
                    activity.setResult(-1, intent)
                    val pages = scanningResult.pages
                    val pdf = scanningResult.pdf
                    // The page count prefers the pages list. For example, 4 page entries report 4
                    // even if a PDF is present; the PDF's count is used only when pages is null,
                    // and 0 stays when both are null.
                    if (pages != null) {
                        pageCount = pages.size
                    } else if (pdf != null) {
                        pageCount = pdf.pageCount
                    }
                    activity.k(ScanStatus.NO_ERROR, pageCount)
                    activity.finish()
                } else {
                    activity.setResult(0)
                    activity.k(ScanStatus.CANCELLED, 0)
                    activity.finish()
                }
            }
            else -> {
                // Every other type expects a List; it is copied into a new ArrayList before being
                // passed to the completer's b.
                val list = result as List<*>
                (delegate as androidx.concurrent.futures.b<Any?>).b(ArrayList(list))
            }
        }
    }

    /**
     * Pages through followers. Note the service's argument order: cursor first, then offset and
     * limit.
     */
    suspend fun getFollowers(offset: Int, limit: Int, cursor: String): Outcome<Any?, Any?> {
        var outcome: Outcome<Any?, Any?> = try {
            val followers: List<FollowerResponse> = (delegate as FollowMeApiService).getFollowers(cursor, offset, limit)
            Success(followers)
        } catch (t: Throwable) {
            Failure(t)
        }
        if (outcome is Failure) {
            val error = outcome.error as Throwable
            if (error is CancellationException) throw error
        }
        if (outcome is Failure) {
            outcome = Failure(ApiErrorMapper.toApiError(outcome.error as Throwable))
        }
        if (outcome is Failure) {
            ErrorLogger.log(outcome.error as ApiError, List::class)
        }
        if (outcome is Failure) {
            outcome = Failure(FollowError)
        }
        // The conversion to Follower runs outside any try. requireNotNull throws
        // IllegalArgumentException on a null userId or name, and that exception leaves the method
        // instead of becoming a Failure. Missing optional fields default to "", 0 or 0f. Any
        // account type other than PRO, null included, becomes PRIVATE.
        if (outcome is Success) {
            val responses = outcome.value as List<FollowerResponse>
            outcome = Success(
                responses.map { response ->
                    Follower(
                        requireNotNull(response.userId).toString(),
                        response.onlineStoreId,
                        if (response.followAccountType == FollowAccountType.PRO) AccountType.PRO else AccountType.PRIVATE,
                        requireNotNull(response.name),
                        response.storeName ?: "",
                        response.totalAds ?: 0,
                        response.score ?: 0f,
                        response.ratingCount ?: 0,
                        response.profilePicture?.extraLargeUrl,
                        response.storeLogo?.largeUrl,
                        response.profilePicture?.isDefault
                    )
                }
            )
        }
        return outcome
    }

    /**
     * Returns the follower count for userId as an Int. Every failure is logged under Int and then
     * becomes FollowError.
     */
    suspend fun getFollowersCount(userId: String): Outcome<Any?, Any?> {
        var outcome: Outcome<Any?, Any?> = try {
            val count: Int = (delegate as FollowMeApiService).getFollowersCount(userId).count
            Success(count)
        } catch (t: Throwable) {
            Failure(t)
        }
        if (outcome is Failure) {
            val error = outcome.error as Throwable
            if (error is CancellationException) throw error
        }
        if (outcome is Failure) {
            outcome = Failure(ApiErrorMapper.toApiError(outcome.error as Throwable))
        }
        if (outcome is Failure) {
            ErrorLogger.log(outcome.error as ApiError, Int::class)
        }
        if (outcome is Failure) {
            outcome = Failure(FollowError)
        }
        return outcome
    }

    /**
     * Loads a user card. A 404 is reported as UserCardNotFound, and every other failure, from the
     * service or from the mapper, as UserCardFailure.
     */
    suspend fun getUserInfos(userId: String): Outcome<Any?, Any?> {
        var outcome: Outcome<Any?, Any?> = try {
            val response: UserCardApiResponse = (delegate as UserCardApiService).getUserInfos(userId)
            Success(response)
        } catch (t: Throwable) {
            Failure(t)
        }
        if (outcome is Failure) {
            val error = outcome.error as Throwable
            if (error is CancellationException) throw error
        }
        if (outcome is Failure) {
            outcome = Failure(ApiErrorMapper.toApiError(outcome.error as Throwable))
        }
        if (outcome is Failure) {
            ErrorLogger.log(outcome.error as ApiError, UserCardApiResponse::class)
        }
        // The 404 check relies on toThrowable giving back a retrofit HttpException. For example,
        // 404 yields UserCardNotFound, while 500 or a non-HTTP error yields UserCardFailure.
        if (outcome is Failure) {
            val error = (outcome.error as ApiError).toThrowable()
            outcome = Failure(if (error is HttpException && error.code() == 404) UserCardNotFound else UserCardFailure)
        }
        // A throw from UserCardMapper also becomes UserCardFailure, so callers cannot tell mapping
        // errors from service errors.
        if (outcome is Success) {
            outcome = try {
                Success(UserCardMapper.toUserCard(outcome.value as UserCardApiResponse))
            } catch (t: Throwable) {
                Failure(t)
            }
            if (outcome is Failure) {
                outcome = Failure(UserCardFailure)
            }
        }
        return outcome
    }

    /**
     * Unlike getCount, this sends the types as a List. nextPage and pageSize pass through
     * unchanged, null included.
     */
    suspend fun getOrders(state: OrderState, nextPage: String?, pageSize: Int?, types: List<OrderType>?): Outcome<Any?, Any?> {
        var outcome: Outcome<Any?, Any?> = try {
            val service = delegate as OrdersApiService
            val status = when (state) {
                OrderState.IN_PROGRESS -> OrdersStatus.IN_PROGRESS
                OrderState.DONE -> OrdersStatus.DONE
            }
            val typeValues = types?.map { it.apiValue }
            val response: OrdersResponse = service.getOrders(status, nextPage, pageSize, typeValues)
            Success(response)
        } catch (t: Throwable) {
            Failure(t)
        }
        if (outcome is Failure) {
            val error = outcome.error as Throwable
            if (error is CancellationException) throw error
        }
        if (outcome is Failure) {
            outcome = Failure(ApiErrorMapper.toApiError(outcome.error as Throwable))
        }
        if (outcome is Failure) {
            ErrorLogger.log(outcome.error as ApiError, OrdersResponse::class)
        }
        if (outcome is Failure) {
            outcome = Failure(OrdersErrorMapper.toOrdersError(outcome.error as ApiError))
        }
        if (outcome is Success) {
            outcome = try {
                Success(OrdersMapper.toOrders(outcome.value as OrdersResponse))
            } catch (t: Throwable) {
                Failure(t)
            }
            if (outcome is Failure) {
                outcome = Failure(OrdersMappingError(outcome.error as Throwable))
            }
        }
        return outcome
    }

    /**
     * A mapping failure becomes FollowError inside the success branch without being logged. The
     * final check then turns any remaining Failure into FollowError, so the caller only ever sees
     * FollowError.
     */
    suspend fun getMivaVan(offset: Int, limit: Int): Outcome<Any?, Any?> {
        var outcome: Outcome<Any?, Any?> = try {
            val sellers: List<*> = (delegate as FollowMeApiService).getMivaVan(offset, limit)
            Success(sellers)
        } catch (t: Throwable) {
            Failure(t)
        }
        if (outcome is Failure) {
            val error = outcome.error as Throwable
            if (error is CancellationException) throw error
        }
        if (outcome is Failure) {
            outcome = Failure(ApiErrorMapper.toApiError(outcome.error as Throwable))
        }
        if (outcome is Failure) {
            ErrorLogger.log(outcome.error as ApiError, List::class)
        }
        if (outcome is Success) {
            outcome = try {
                Success(MivaVanMapper.toMivaVan(outcome.value as List<*>))
            } catch (t: Throwable) {
                Failure(t)
            }
            if (outcome is Failure) {
                outcome = Failure(FollowError)
            }
        }
        if (outcome is Failure) {
            outcome = Failure(FollowError)
        }
        return outcome
    }

    /**
     * Service failures become the UserReportMapper report error and are logged. A throw from
     * toReferenceReasons becomes ReasonsMappingError and is not logged.
     */
    suspend fun getReferenceReasons(id: String): Outcome<Any?, Any?> {
        var outcome: Outcome<Any?, Any?> = try {
            val reasons: List<*> = (delegate as UserReportApiService).getReferenceReasons(id)
            Success(reasons)
        } catch (t: Throwable) {
            Failure(t)
        }
        if (outcome is Failure) {
            val error = outcome.error as Throwable
            if (error is CancellationException) throw error
        }
        if (outcome is Failure) {
            outcome = Failure(ApiErrorMapper.toApiError(outcome.error as Throwable))
        }
        if (outcome is Failure) {
            ErrorLogger.log(outcome.error as ApiError, List::class)
        }
        if (outcome is Failure) {
            outcome = Failure(UserReportMapper.toReportError(outcome.error as ApiError))
        }
        if (outcome is Success) {
            outcome = try {
                Success(UserReportMapper.toReferenceReasons(outcome.value as List<*>))
            } catch (t: Throwable) {
                Failure(t)
            }
            if (outcome is Failure) {
                outcome = Failure(ReasonsMappingError)
            }
        }
        return outcome
    }

    /**
     * Asks the messaging access service for access and reduces the outcome to Unit or a
     * MessagingAccessError.
     */
    suspend fun grantAccess(): Outcome<Any?, Any?> {
        var outcome: Outcome<Any?, Any?> = try {
            val response: Response<*> = (delegate as MessagingAccessApiService).grantAccess()
            // The non-2xx check sits inside the try here, so the HttpException built from the
            // response goes through the same mapping as any thrown error.
            if (!response.isSuccessful) throw HttpException(response)
            Success(response)
        } catch (t: Throwable) {
            Failure(t)
        }
        if (outcome is Failure) {
            val error = outcome.error as Throwable
            if (error is CancellationException) throw error
        }
        if (outcome is Failure) {
            outcome = Failure(ApiErrorMapper.toApiError(outcome.error as Throwable))
        }
        if (outcome is Failure) {
            ErrorLogger.log(outcome.error as ApiError, Response::class)
        }
        // A rebuilt HttpException with code 403 gives FORBIDDEN; everything else, HTTP or not,
        // gives UNKNOWN.
        if (outcome is Failure) {
            val error = (outcome.error as ApiError).toThrowable()
            outcome = Failure(
                if (error is HttpException && error.code() == 403) MessagingAccessError.FORBIDDEN else MessagingAccessError.UNKNOWN
            )
        }
        // The Response is discarded, and success carries Unit.
        if (outcome is Success) {
            outcome = Success(Unit)
        }
        return outcome
    }

    /**
     * The request carries only the ad id and the date from the LandlordVisitDate. A Success from
     * the data source is returned unchanged.
     */
    suspend fun saveLandlordVisitDate(visitDate: LandlordVisitDate): Outcome<Any?, Any?> {
        val dataSource = delegate as TenantApiDataSource
        val request = SaveLandlordVisitDateRequest(visitDate.adId, visitDate.date)
        val outcome = dataSource.saveLandlordVisitDate(request)
        if (outcome is Success) {
            return outcome
        }
        // The Failure is expected to hold a VisitDateError. Each plain error type maps to the
        // VisitDateFailure of the same name, so NOT_FOUND becomes VisitDateFailure.NOT_FOUND, and
        // the detailed variant keeps its details.
        val error = (outcome as Failure).error as VisitDateError
        val failure = when (error) {
            VisitDateErrorType.NETWORK -> VisitDateFailure.NETWORK
            VisitDateErrorType.UNAUTHORIZED -> VisitDateFailure.UNAUTHORIZED
            VisitDateErrorType.NOT_FOUND -> VisitDateFailure.NOT_FOUND
            VisitDateErrorType.CONFLICT -> VisitDateFailure.CONFLICT
            VisitDateErrorType.SERVER -> VisitDateFailure.SERVER
            is VisitDateErrorWithDetails -> VisitDateFailureWithDetails(error.details)
        }
        return Failure(failure)
    }

    /**
     * Uploads first and then confirms through attachDocument; a failed upload skips the
     * confirmation. UploadRejectedError becomes DocumentRejected, and every other failure becomes
     * DocumentUploadFailed.
     */
    suspend fun uploadDocument(file: File): DocumentUploadResult {
        val outcome = (delegate as DocumentRemoteDataSource).upload(file)
        if (outcome !is Success) {
            if ((outcome as Failure).error is UploadRejectedError) {
                return DocumentRejected
            }
            return DocumentUploadFailed
        }
        return attachDocument(outcome.value as UploadedFile)
    }

    /**
     * Parses the 3DS request string into a JsonObject before calling the data source. Malformed
     * JSON throws inside the try and is returned as Result.failure, not thrown.
     */
    suspend fun validate3ds2(orderId: String, validateToken: String, threeDsRequestData: String): Result<Unit> =
        try {
            val dataSource = delegate as PaymentRemoteDataSource
            val requestData = Json.decodeFromString(JsonObject.serializer(), threeDsRequestData)
            // map { } keeps a failure as it is and replaces any success value with Unit.
            dataSource.validate3ds2(orderId, validateToken, requestData).map { }
        } catch (e: CancellationException) {
            // Cancellation is caught first and rethrown, so the generic Throwable catch below does
            // not turn it into a Result.
            throw e
        } catch (t: Throwable) {
            Result.failure(t)
        }

    /**
     * A pure pass-through to fetchBookingPriceDetails. The date range and the four guest counts go
     * unchanged, and the Result comes back as the delegate produced it.
     */
    suspend fun getDateRangeData(
        id: String,
        startDate: LocalDate,
        endDate: LocalDate,
        adults: Int,
        children: Int,
        babies: Int,
        pets: Int
    ): Result<Any?> =
        (delegate as CymeTroDelegate).fetchBookingPriceDetails(id, startDate, endDate, adults, children, babies, pets)

    companion object {
        @JvmField
        @Volatile
        var cachedProvider: ProviderRegistry? = null
    }
}
