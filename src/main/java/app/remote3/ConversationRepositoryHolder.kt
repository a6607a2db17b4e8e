/*
 * Gathers many unrelated jobs into one class whose two untyped fields, primary and secondary, are
 * filled by whichever constructor is used and then cast back by each method to the type that
 * method expects. The suspend methods wrap remote or store calls into Outcome values. Their usual
 * path catches any throwable into a Failure and rethrows CancellationException. It then converts
 * the rest with toApiError, logs it with logApiError and finally maps it to an error for that
 * feature. Other members read camera capture results, forward Retrofit callbacks, merge window
 * insets, cache serializers or prefix a tag. Each method works only on an instance built by the
 * matching constructor; with any other, its cast fails.
 */
package app.remote3

import A3.W_2
import D2.v_2
import I.c_2
import V2.f_2
import VT.a_2
import We.l6_2
import account.AccountRemoteSource
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.hardware.camera2.CaptureResult
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.impl.o_2
import androidx.camera.core.impl.p_2
import androidx.camera.core.impl.q_2
import androidx.camera.core.impl.r_2
import androidx.camera.core.impl.z0_2
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.viewpager.widget.ViewPager
import apierror.ApiError
import apierror.HttpApiError
import apierror.NetworkApiError
import apierror.ParsingApiError
import apierror.TimeoutApiError
import apilogging.logApiError
import blocking.BlockError
import blocking.BlockErrorKind
import blocking.BlockForbidden
import blocking.BlockStatus
import blockstore.BlockedUsersStore
import app.category.repository.CategoryRepository
import com.fenlelia.repositories.visualsearchrepository.VeldeNixApiService
import com.fenlelia.repositories.visualsearchrepository.entities.EmbeddingResponse
import com.google.android.gms.internal.ads.Oc
import comparators.SelectorComparator
import config.Configuration
import app.consent7.ConsentScope
import consent.ConsentVendor
import consentstore.ConsentHolder
import converters.isDisplayable
import converters.toBlockError
import converters.toRatingSummary
import countrycodes.toCountryCodes
import countryerrors.CountryCodeGenericError
import countryerrors.CountryCodeNetworkError
import discovery.DiscoveryGenericError
import discovery.DiscoveryStep
import discovery.SpotlightNotFoundError
import embedding.EmbeddingFound
import embedding.NoEmbedding
import errors.toApiError
import errors.toVerificationError
import eventhandlers.HolderSubscriber
import events.EventBus
import factories.InstanceFactory
import features.Feature
import feedback.FeedbackHistory
import feedback.FeedbackItem
import feedback.FeedbackMappingError
import app.feedback3.RatingSource
import app.feedback3.DeliveryMode
import feedbackentities.FeedbackPage
import feedbackentities.RaterTypeEntity
import feedbackentities.TransactionTypeEntity
import feedbackmapping.toFeedbackItem
import app.account.sync.FeedbackRepository
import files.FileManager
import fr.ixvator.core.User
import fr.ixvator.libraries.consentmanagement.didomi.DidomiConsentChecker
import fr.ixvator.repositories.countrycode.ApiService
import fr.ixvator.repositories.discoveryp2pvehicle.DiscoveryP2PVehicleApiService
import fr.ixvator.repositories.discoveryp2pvehicle.entity.SpotlightEntity
import fr.ixvator.repositories.discoveryp2pvehicle.entity.StepEntity
import fr.ixvator.repositories.messaging.datasources.remote.services.BlockUserApiService
import fr.ixvator.repositories.messaging.entities.api.BlockedUserApiResult
import fr.ixvator.repositories.lanvonia.LanvoNiaApiService
import fr.ixvator.repositories.trust.entity.TrustRepositoryError
import serializers5.k_2
import serializers5.w0_2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import landing.CriteriaSection
import app.content2.LandingPage
import landingapi.LandingPageFailure
import landingpage.serializers.LandingPageResponse
import landingmapping.toLandingPage
import landingsource.LandingPageApiSource
import mappers.toCreatePurchaseOrderRequest
import mappers.toSpotlight
import navigation.NavigationController
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import app.outcome.Outcome.Failure
import app.outcome.Outcome
import app.outcome.Outcome.Success
import outcome.getOrDefault
import outcome.toOutcome
import preferences.observePreference
import pricing.PricingTokenMap
import pricing.PricingTokenMapV6
import app.delivery2.PurchaseOrder
import purchaseerrors.ConflictPurchaseOrderError
import purchaseerrors.GenericPurchaseOrderError
import purchaseerrors.PurchaseOrderError
import requests.UserRequestRepository
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import saveditems.SavedItem
import saveditems.SavedItemsUserMissing
import scheduling.ScheduledTask
import selectors.FeedbackSortSelector
import sinks.EventSink
import steps.StepStore
import storage.StorageClient
import trusterrors.toFeedbackError
import userrequests.UserIdMissing
import userrequests.UserRequest
import fr.ixvator.usecases.user.GetUserUseCase
import app.parcel12.t_2
import verification.VerificationCompleted
import verification.VerificationPending
import verificationapi.CompletedVerificationResponse
import verificationapi.PendingVerificationResponse
import verificationapi.VerificationResponse
import verificationerrors.VerificationApiError
import java.io.File
import java.io.IOException
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.min
import kotlin.reflect.KClass

/** Holds two collaborators; each member reads them in the role it needs. */
class ConversationRepositoryHolder : w0_2<Any?>, Callback<Any?>, v_2, r_2, c_2<Void?> {
    /**
     * First collaborator, whose runtime type depends on the constructor used; cancel() resets it
     * to null.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Second collaborator, also typed by the constructor; most methods cast it without a null
     * check, so it must be set before they run.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Stores the arguments in order. createFeedbackThen plus canRate need this form, with a
     * FeedbackRepository first and an Oc second.
     */
    constructor(o1: Any?, o2: Any?) {
        primary = o1
        secondary = o2
    }

    /**
     * Same pair as the two-argument form but swapped: o2 becomes primary and o1 secondary; the
     * boolean only selects this overload.
     */
    constructor(o1: Any?, o2: Any?, z: Boolean) {
        primary = o2
        secondary = o1
    }

    /**
     * Registers a HolderSubscriber wrapping this instance with the bus before primary receives its
     * empty HashSet, so primary is still null while subscribe runs.
     */
    constructor(eventBus: EventBus, sink: EventSink) {
        secondary = sink
        eventBus.subscribe(HolderSubscriber(this))
        primary = HashSet<Any?>()
    }

    /**
     * The check receives the condition tag.length <= 23 and a message template. A null or empty
     * prefix is stored as null so that prefixed() returns its input unchanged.
     */
    constructor(tag: String, prefix: String?) {
        t_2.c(tag.length <= 23, "tag \"%s\" is longer than the %d character maximum", tag, 23)
        primary = tag
        secondary = if (prefix == null || prefix.length <= 0) null else prefix
    }

    constructor(repository: UserRequestRepository, getUser: GetUserUseCase) {
        primary = repository
        secondary = getUser
    }

    /**
     * secondary holds a Kotlin Lazy built from InstanceFactory(17), so nothing is created until
     * its value is first read.
     */
    constructor(controller: NavigationController) {
        primary = controller
        secondary = lazy(InstanceFactory(17))
    }

    constructor(getUser: GetUserUseCase, remoteSource: AccountRemoteSource) {
        secondary = getUser
        primary = remoteSource
    }

    constructor(apiService: ApiService, defaultDispatcher: CoroutineDispatcher) {
        primary = apiService
        secondary = defaultDispatcher
    }

    constructor(storageClient: StorageClient, fileManager: FileManager) {
        primary = storageClient
        secondary = fileManager
    }

    constructor(configuration: Configuration, remoteSource: AccountRemoteSource) {
        primary = configuration
        secondary = remoteSource
    }

    constructor(apiService: LanvoNiaApiService, dataStore: f_2<*>) {
        primary = apiService
        secondary = dataStore
    }

    /**
     * Only the API service and the blocked-users store are kept; blockUser, unblockUser and
     * isUserBlocked read them back from primary and secondary.
     */
    constructor(coroutineScope: CoroutineScope, apiService: BlockUserApiService, store: BlockedUsersStore) {
        primary = apiService
        secondary = store
    }

    /**
     * Pairs a serializer lookup function with an empty concurrent cache keyed by Java class; f()
     * fills the cache lazily.
     */
    constructor(compute: (KClass<*>) -> KSerializer<Any?>?) {
        primary = compute
        secondary = ConcurrentHashMap<Class<*>, k_2<Any?>>()
    }

    /**
     * Leaves both fields null; since they are public JvmField vars, callers can assign them
     * afterwards.
     */
    constructor()

    /**
     * Queries the block service with both ids. It returns Success(BlockStatus) built from the
     * result's blockedUserId and isBlockedUser, or a Failure whose error is classified from the
     * underlying throwable.
     */
    suspend fun isUserBlocked(s: String, s1: String): Outcome<*, *> {
        var outcome: Outcome<Any?, Any?> = try {
            val result = (primary as BlockUserApiService).isBlocked(s, s1)
            Success(result)
        } catch (e: Throwable) {
            Failure(e)
        }
        if (outcome is Failure<*>) {
            val error = outcome.error as Throwable
            // Cancellation is rethrown so coroutine cancellation propagates rather than turning
            // into an ordinary Failure.
            if (error is CancellationException) {
                throw error
            }
            val apiError = toApiError(error)
            logApiError(apiError, BlockedUserApiResult::class)
            outcome = Failure(apiError)
        }
        return when (outcome) {
            is Success<*> -> {
                val result = outcome.value as BlockedUserApiResult
                Success(BlockStatus(result.blockedUserId, result.isBlockedUser))
            }
            is Failure<*> -> {
                // Recovers a throwable from the ApiError and classifies it. IOException or
                // TimeoutException gives NETWORK. An HttpException with 401 gives UNAUTHORIZED,
                // 403 gives BlockForbidden and any other code, say 500, gives SERVER. Everything
                // else gives OTHER.
                val cause = (outcome.error as ApiError).toThrowable()
                val error: BlockError = if (cause is IOException || cause is TimeoutException) {
                    BlockErrorKind.NETWORK
                } else if (cause is HttpException) {
                    when (cause.code()) {
                        401 -> BlockErrorKind.UNAUTHORIZED
                        403 -> BlockForbidden
                        else -> BlockErrorKind.SERVER
                    }
                } else {
                    BlockErrorKind.OTHER
                }
                Failure(error)
            }
        }
    }

    /**
     * Sends the fixed client string with the request. Completed responses become
     * VerificationCompleted and pending ones become VerificationPending carrying the response
     * value. Any other response subtype throws NoWhenBranchMatchedException straight to the
     * caller.
     */
    suspend fun getVerificationStatus(s: String): Outcome<*, *> {
        val remoteSource = secondary as AccountRemoteSource
        // Only the type of the configuration is checked here.
        primary as Configuration
        val outcome = remoteSource.fetchVerificationStatus(s, "example-front-android")
        val mapped = when (outcome) {
            is Success<*> -> {
                val response = outcome.value as VerificationResponse
                val status: Any = when (response) {
                    is CompletedVerificationResponse -> VerificationCompleted
                    is PendingVerificationResponse -> VerificationPending(response.value)
                    else -> throw NoWhenBranchMatchedException()
                }
                Success(status)
            }
            is Failure<*> -> outcome
        }
        // Failures are cast to VerificationApiError before conversion, so the remote source is
        // expected to fail only with that type.
        return when (mapped) {
            is Success<*> -> mapped
            is Failure<*> -> Failure(toVerificationError(mapped.error as VerificationApiError))
        }
    }

    /**
     * Any status other than exactly 200, including 204, is turned into an HttpException and
     * therefore a Failure.
     */
    suspend fun unblockUser(s: String, g1: String): Outcome<*, *> {
        var outcome: Outcome<Any?, Any?> = try {
            val response = (primary as BlockUserApiService).unblockUser(s, g1)
            if (response.code() != 200) {
                throw HttpException(response)
            }
            // The local store is updated only after the server has accepted the request. If
            // setBlocked throws, the whole call fails even though the server already changed
            // state. The returned count is dropped and the caller only sees Success(Unit).
            val count: Int = (secondary as BlockedUsersStore).setBlocked(g1, false)
            Success(count)
        } catch (e: Throwable) {
            Failure(e)
        }
        if (outcome is Failure<*>) {
            val error = outcome.error as Throwable
            if (error is CancellationException) {
                throw error
            }
            outcome = Failure(toBlockError(error))
        }
        return when (outcome) {
            is Success<*> -> Success(Unit)
            is Failure<*> -> outcome
        }
    }

    /**
     * Example: prefix "Cam" and s "Error" give "CamError"; with no prefix, "Error" is returned as
     * is.
     */
    fun prefixed(s: String): String {
        val prefix = secondary as String? ?: return s
        return prefix + s
    }

    override fun a(): z0_2 {
        return primary as z0_2
    }

    /**
     * SENSOR_TIMESTAMP is in nanoseconds per Camera2; -1 is returned when the result carries no
     * timestamp.
     */
    override fun b(): Long {
        val timestamp = (secondary as CaptureResult).get(CaptureResult.SENSOR_TIMESTAMP) ?: return -1L
        return timestamp
    }

    override fun c(): CaptureResult {
        return secondary as CaptureResult
    }

    /**
     * Maps CONTROL_AF_STATE. Codes 1 and 3 are the passive and active scan states, and both become
     * SCANNING. A missing key gives UNKNOWN; any value outside 0 to 6 is logged and also gives
     * UNKNOWN.
     */
    override fun d(): p_2 {
        val state = (secondary as CaptureResult).get(CaptureResult.CONTROL_AF_STATE) ?: return p_2.UNKNOWN
        return when (state) {
            0 -> p_2.INACTIVE
            1, 3 -> p_2.SCANNING
            2 -> p_2.PASSIVE_FOCUSED
            4 -> p_2.LOCKED_FOCUSED
            5 -> p_2.LOCKED_NOT_FOCUSED
            6 -> p_2.PASSIVE_NOT_FOCUSED
            else -> {
                l6_2.h("C2CameraCaptureResult", "Undefined af state: $state")
                p_2.UNKNOWN
            }
        }
    }

    /**
     * Maps CONTROL_AWB_STATE codes 0 to 3 one to one. A missing key gives UNKNOWN; any other code
     * is logged and gives UNKNOWN.
     */
    override fun e(): q_2 {
        val state = (secondary as CaptureResult).get(CaptureResult.CONTROL_AWB_STATE) ?: return q_2.UNKNOWN
        return when (state) {
            0 -> q_2.INACTIVE
            1 -> q_2.METERING
            2 -> q_2.CONVERGED
            3 -> q_2.LOCKED
            else -> {
                l6_2.h("C2CameraCaptureResult", "Undefined awb state: $state")
                q_2.UNKNOWN
            }
        }
    }

    // Caches one serializer entry per Java class.
    override fun f(d_: KClass<Any>): KSerializer<Any?>? {
        // The key is the Java class, so KClass objects for the same class share one entry. Because
        // the cached value is the k_2 object rather than the raw serializer, a null result from
        // compute can still be stored. Kotlin's getOrPut on a ConcurrentMap may run the lambda
        // more than once under contention, but keeps the first stored entry.
        val cache = secondary as ConcurrentHashMap<Class<*>, k_2<Any?>>
        val entry = cache.getOrPut(d_.java) {
            k_2((primary as (KClass<*>) -> KSerializer<Any?>?).invoke(d_))
        }
        return entry.a
    }

    /**
     * Maps CONTROL_AE_STATE: 1 and 5 are searching and precapture, and both become SEARCHING; 4
     * becomes FLASH_REQUIRED. A missing key gives UNKNOWN; any other code is logged and gives
     * UNKNOWN.
     */
    override fun g(): o_2 {
        val state = (secondary as CaptureResult).get(CaptureResult.CONTROL_AE_STATE) ?: return o_2.UNKNOWN
        return when (state) {
            0 -> o_2.INACTIVE
            1, 5 -> o_2.SEARCHING
            2 -> o_2.CONVERGED
            3 -> o_2.LOCKED
            4 -> o_2.FLASH_REQUIRED
            else -> {
                l6_2.h("C2CameraCaptureResult", "Undefined ae state: $state")
                o_2.UNKNOWN
            }
        }
    }

    /**
     * Builds a W_2 task from this, the wrapped callback in primary and the throwable, and runs it
     * on the executor held in secondary's c field. onResponse does the same with the response and
     * 27 instead of 28.
     */
    override fun onFailure(call: Call<Any?>, e: Throwable) {
        val executor = (secondary as a_2).c as Executor
        val callback = primary as Callback<*>
        executor.execute(W_2(this, callback, e, 28))
    }

    /**
     * Mutates the page in place and returns the same instance. Only CriteriaSection entries with
     * non-null criteria are touched. Each category is fetched by the string form of categoryId,
     * one awaited call after another, so three such sections mean three sequential repository
     * calls.
     */
    suspend fun resolveCategories(g1: LandingPage): LandingPage {
        val sections = g1.sections.filterIsInstance<CriteriaSection>()
        for (section in sections) {
            val criteria = section.criteria ?: continue
            val repository = secondary as CategoryRepository
            criteria.category = repository.getCategory(criteria.categoryId.toString())
        }
        return g1
    }

    /**
     * The success payload is discarded: any successful request is reported as
     * VerificationCompleted.
     */
    suspend fun requestVerification(s: String): Outcome<*, *> {
        val remoteSource = secondary as AccountRemoteSource
        // Only the type of the configuration is checked here.
        primary as Configuration
        return when (val outcome = remoteSource.requestVerification(s, "example-front-android")) {
            is Success<*> -> Success(VerificationCompleted)
            is Failure<*> -> Failure(toVerificationError(outcome.error as VerificationApiError))
        }
    }

    /**
     * Any failure delivered here is rethrown as IllegalStateException wrapping the cause.
     */
    override fun k(e: Throwable) {
        throw IllegalStateException("Future should never fail. Did it get completed by GC?", e)
    }

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        val executor = (secondary as a_2).c as Executor
        val callback = primary as Callback<*>
        executor.execute(W_2(this, callback, response, 27))
    }

    /**
     * Mirrors unblockUser with setBlocked(g1, true): only a 200 response updates the store, and
     * the result is Success(Unit) or a Failure from toBlockError.
     */
    suspend fun blockUser(s: String, g1: String): Outcome<*, *> {
        var outcome: Outcome<Any?, Any?> = try {
            val response = (primary as BlockUserApiService).blockUser(s, g1)
            if (response.code() != 200) {
                throw HttpException(response)
            }
            val count: Int = (secondary as BlockedUsersStore).setBlocked(g1, true)
            Success(count)
        } catch (e: Throwable) {
            Failure(e)
        }
        if (outcome is Failure<*>) {
            val error = outcome.error as Throwable
            if (error is CancellationException) {
                throw error
            }
            outcome = Failure(toBlockError(error))
        }
        return when (outcome) {
            is Success<*> -> Success(Unit)
            is Failure<*> -> outcome
        }
    }

    /**
     * The task's cancelled flag is set before its future is cancelled with interruption allowed.
     * primary is then cleared, so a second call finds null and does nothing.
     */
    fun cancel() {
        val task = primary as ScheduledTask?
        if (task != null) {
            (task.cancelled as AtomicBoolean).set(true)
            (task.future as ScheduledFuture<*>).cancel(true)
        }
        primary = null
    }

    /**
     * Looks up the pricing token before building the request, so a missing preference or malformed
     * stored JSON fails the whole purchase. UUID.fromString throws on a malformed orderId, and
     * that too becomes a Failure.
     */
    suspend fun createPurchase(g1: PurchaseOrder): Outcome<*, *> {
        var outcome: Outcome<Any?, Any?> = try {
            val service = primary as LanvoNiaApiService
            val adId = g1.adId
            val token = getPricingToken(g1.pricingCategory, g1.warrantyType)
            val request = toCreatePurchaseOrderRequest(g1, token)
            val response = service.createPurchaseOrderV4(adId, request)
            Success(UUID.fromString(response.orderId))
        } catch (e: Throwable) {
            Failure(e)
        }
        if (outcome is Failure<*>) {
            val error = outcome.error as Throwable
            if (error is CancellationException) {
                throw error
            }
            val apiError = toApiError(error)
            logApiError(apiError, UUID::class)
            outcome = Failure(apiError)
        }
        return when (outcome) {
            is Success<*> -> outcome
            is Failure<*> -> {
                val apiError = outcome.error as ApiError
                val fallback: PurchaseOrderError = GenericPurchaseOrderError
                // Only HTTP 409 maps to ConflictPurchaseOrderError; every other failure, network
                // or parsing included, becomes GenericPurchaseOrderError.
                Failure(if (apiError is HttpApiError && apiError.code == 409) ConflictPurchaseOrderError else fallback)
            }
        }
    }

    /**
     * The Rect in primary is reused and overwritten on every call. Example: parent sides 0, 48, 0,
     * 96 with children reporting 0, 48, 0, 0 and 0, 0, 0, 96 produce 0, 0, 0, 0 for r.
     */
    override fun onApplyWindowInsets(view: View, compat: WindowInsetsCompat): WindowInsetsCompat {
        val viewGroup: ViewGroup = secondary as ViewPager
        val applied = ViewCompat.V(view, compat)
        // When applied.p() holds, applied is returned unchanged and no child is visited.
        if (applied.p()) {
            return applied
        }
        val rect = primary as Rect
        rect.left = applied.j()
        rect.top = applied.l()
        rect.right = applied.k()
        rect.bottom = applied.i()
        // Keep the smallest inset that any child reports on each side.
        for (index in 0 until viewGroup.childCount) {
            val childInsets = ViewCompat.e(viewGroup.getChildAt(index), applied)
            rect.left = min(childInsets.j(), rect.left)
            rect.top = min(childInsets.l(), rect.top)
            rect.right = min(childInsets.k(), rect.right)
            rect.bottom = min(childInsets.i(), rect.bottom)
        }
        return applied.r(rect.left, rect.top, rect.right, rect.bottom)
    }

    /**
     * Releases the Surface before the SurfaceTexture it was built on.
     */
    override fun onSuccess(o1: Void?) {
        (primary as Surface).release()
        (secondary as SurfaceTexture).release()
    }

    /**
     * Returns false without any call for user id "0", a deleted item or a blank user name.
     * Otherwise it asks secondary's B for the transaction id, and getOrDefault gives false when
     * the outcome holds no Boolean.
     */
    suspend fun canRate(a_: FeedbackItem): Boolean {
        if (a_.userId == "0" || a_.isDeleted || a_.userName.isBlank()) {
            return false
        }
        val outcome = (secondary as Oc).B(a_.transactionId)
        return getOrDefault(outcome, false) as Boolean
    }

    /**
     * Never returns a failure: transport errors, non-2xx responses, a null body or a null
     * embedding all end in NoEmbedding. Only a present embedding yields EmbeddingFound.
     */
    suspend fun uploadImageForEmbedding(file: File): Any {
        var outcome: Outcome<Any?, Any?> = try {
            val service = primary as VeldeNixApiService
            val name = file.name
            val part = MultipartBody.Part.createFormData("image", name, file.asRequestBody("image/*".toMediaTypeOrNull()))
            val response = service.embedImage(part)
            Success(response)
        } catch (e: Throwable) {
            Failure(e)
        }
        if (outcome is Failure<*>) {
            val error = outcome.error as Throwable
            if (error is CancellationException) {
                throw error
            }
        }
        if (outcome is Success<*>) {
            val response = outcome.value as Response<*>
            outcome = try {
                if (!response.isSuccessful) {
                    throw HttpException(response)
                }
                Success(response.body() as EmbeddingResponse?)
            } catch (e: Throwable) {
                Failure(e)
            }
        }
        // Both transport errors and HTTP errors from the second stage are logged here against
        // EmbeddingResponse before being discarded.
        if (outcome is Failure<*>) {
            val apiError = toApiError(outcome.error as Throwable)
            logApiError(apiError, EmbeddingResponse::class)
            outcome = Failure(apiError)
        }
        var result: Any = NoEmbedding
        if (outcome is Success<*>) {
            val embedding = (outcome.value as EmbeddingResponse?)?.embedding
            if (embedding != null) {
                result = EmbeddingFound(embedding)
            }
        }
        return result
    }

    // With the V6 flag the stored map is keyed by category, then by warranty type.
    suspend fun getPricingToken(g1: String, h: String?): String {
        // Reads only the first value the preference flow emits. Malformed JSON makes
        // decodeFromString throw to the caller.
        val dataStore = secondary as f_2<*>
        if (!Feature.PRICING_V6.isEnabled()) {
            val json = Json
            val raw = observePreference(dataStore, PricingTokenMap.key).first()
            val tokens = json.decodeFromString(MapSerializer(String.serializer(), String.serializer()), raw)
            // Example: stored {"cars":"t1"} with g1 "cars" gives "t1"; any other category gives
            // "".
            return tokens[g1] ?: ""
        }
        val json = Json
        val raw = observePreference(dataStore, PricingTokenMapV6.key).first()
        val tokensByWarranty = json.decodeFromString(
            MapSerializer(String.serializer(), MapSerializer(String.serializer(), String.serializer())),
            raw,
        )[g1]
        if (tokensByWarranty != null) {
            // Example: stored {"cars":{"without_warranty":"t1"}} with g1 "cars" and a null h gives
            // "t1". A category or warranty type that is absent gives "".
            return tokensByWarranty[h ?: "without_warranty"] ?: ""
        }
        return ""
    }

    suspend fun spotlight(): Outcome<*, *> {
        // The service already returns an Outcome, so exceptions it throws are not caught here and
        // reach the caller.
        var outcome: Outcome<Any?, Any?> = (secondary as DiscoveryP2PVehicleApiService).getSpotlight()
        val fetched = outcome
        if (fetched is Success<*>) {
            outcome = try {
                Success(toSpotlight(fetched.value as SpotlightEntity))
            } catch (e: Throwable) {
                Failure(e)
            }
            // Any exception thrown while mapping the entity is recorded as a ParsingApiError,
            // which then falls into DiscoveryGenericError below.
            if (outcome is Failure<*>) {
                outcome = Failure(ParsingApiError(outcome.error as Throwable))
            }
        }
        if (outcome is Failure<*>) {
            val apiError = outcome.error as ApiError
            // Only HTTP 404 means no spotlight exists; all other failures become
            // DiscoveryGenericError.
            outcome = Failure(if (apiError is HttpApiError && apiError.code == 404) SpotlightNotFoundError else DiscoveryGenericError)
        }
        return outcome
    }

    /**
     * Returns the repository's Outcome as is. Failure(UserIdMissing) is returned both when the
     * user has no id and when the repository returns null.
     */
    suspend fun sendUserRequest(g1: UserRequest): Outcome<*, *> {
        val user = (secondary as GetUserUseCase).invoke() as User
        val id = user.id
        if (id != null) {
            val outcome = (primary as UserRequestRepository).send(id, g1)
            if (outcome != null) {
                return outcome
            }
        }
        return Failure(UserIdMissing)
    }

    suspend fun getCountryCodes(): Outcome<*, *> {
        var outcome: Outcome<Any?, Any?> = try {
            val countries = (primary as ApiService).invoke() as List<*>
            Success(countries)
        } catch (e: Throwable) {
            Failure(e)
        }
        if (outcome is Failure<*>) {
            val error = outcome.error as Throwable
            if (error is CancellationException) {
                throw error
            }
            val apiError = toApiError(error)
            logApiError(apiError, List::class)
            outcome = Failure(apiError)
        }
        val fallback = CountryCodeGenericError
        if (outcome is Failure<*>) {
            val apiError = outcome.error as ApiError
            // Network and timeout errors become CountryCodeNetworkError; every other API error
            // becomes CountryCodeGenericError.
            return Failure(if (apiError !is NetworkApiError && apiError !is TimeoutApiError) fallback else CountryCodeNetworkError)
        }
        val mapped: Outcome<Any?, Any?> = try {
            val countries = (outcome as Success<*>).value as List<*>
            // The list conversion runs on the dispatcher held in secondary; any exception from it
            // yields the generic error.
            Success(withContext(secondary as CoroutineDispatcher) { toCountryCodes(countries) })
        } catch (e: Throwable) {
            Failure(e)
        }
        if (mapped is Success<*>) {
            return mapped
        }
        return Failure(fallback)
    }

    /**
     * Fails with SavedItemsUserMissing before any remote call when the user has no id.
     */
    suspend fun getSavedItem(g1: String?): Outcome<*, *> {
        val user = (secondary as GetUserUseCase).invoke() as User
        val id = user.id ?: return Failure(SavedItemsUserMissing)
        return when (val outcome = (primary as AccountRemoteSource).fetchSavedItems(id)) {
            is Success<*> -> {
                val items = outcome.value as List<SavedItem>
                // Prefer the requested item, else the default one.
                var match = items.firstOrNull { g1 == it.id }
                // Example: items a (default) and b. g1 "b" gives b, while g1 "z" or null gives a.
                // A list with no match and no default gives Success(null).
                if (match == null) {
                    match = items.firstOrNull { it.isDefault }
                }
                Success(match)
            }
            is Failure<*> -> outcome
        }
    }

    suspend fun createFeedbackThen(
        g1: String,
        list: List<RatingSource>,
        list1: List<DeliveryMode>,
        b1: Boolean?,
    ): Outcome<*, *> {
        // UNKNOWN rater and transaction types are dropped. A list made only of UNKNOWN values is
        // sent as an empty filter.
        val repository = primary as FeedbackRepository
        val raterTypes = ArrayList<RaterTypeEntity>()
        for (raterType in list) {
            val entity = when (raterType) {
                RatingSource.MEMBER -> RaterTypeEntity.MEMBER
                RatingSource.AUTOMATIC -> RaterTypeEntity.AUTOMATIC
                RatingSource.UNKNOWN -> null
            }
            if (entity != null) {
                raterTypes.add(entity)
            }
        }
        val transactionTypes = ArrayList<TransactionTypeEntity>()
        for (transactionType in list1) {
            val entity = when (transactionType) {
                DeliveryMode.AUTO_RATER -> TransactionTypeEntity.AUTO_RATER
                DeliveryMode.CLICK_COLLECT -> TransactionTypeEntity.CLICK_COLLECT
                DeliveryMode.FACE_TO_FACE -> TransactionTypeEntity.FACE_TO_FACE
                DeliveryMode.FACE_TO_FACE_BUNDLE -> TransactionTypeEntity.FACE_TO_FACE_BUNDLE
                DeliveryMode.GENERALIST -> TransactionTypeEntity.GENERALIST
                DeliveryMode.HOLIDAY_TRAVEL -> TransactionTypeEntity.HOLIDAY_TRAVEL
                DeliveryMode.PURCHASE_BUNDLE -> TransactionTypeEntity.PURCHASE_BUNDLE
                DeliveryMode.UNKNOWN -> null
            }
            if (entity != null) {
                transactionTypes.add(entity)
            }
        }
        val outcome = repository.getFeedbacks(g1, raterTypes, transactionTypes, b1)
        if (outcome is Failure<*>) {
            return Failure(toFeedbackError(outcome.error as TrustRepositoryError))
        }
        val mappingError = FeedbackMappingError
        return try {
            val page = (outcome as Success<*>).value as FeedbackPage
            // Sorting happens before filtering, so displayable items keep their relative order
            // from the full sorted list.
            val sorted = page.feedbacks.sortedWith(SelectorComparator(5, FeedbackSortSelector(17)))
            val items = sorted.filter { isDisplayable(it) }.map { toFeedbackItem(it) }
            // canRate runs once per item, sequentially, and may call the network each time; any
            // exception here or in the mapping becomes FeedbackMappingError.
            val checked = items.map { FeedbackItem.withCanRate(it, canRate(it)) }
            Success(FeedbackHistory(g1, toRatingSummary(page.summary), checked))
        } catch (e: Throwable) {
            Failure(mappingError)
        }
    }

    fun hasPrivacyConsent(): Boolean {
        val checker = (primary as ConsentHolder).manager as DidomiConsentChecker
        // A scope missing from the map is checked as an empty purpose set. Consent needs both the
        // purposes and the PRIMARY vendor.
        val purposes = (secondary as Map<*, *>)[ConsentScope.PrivacyUserExp] as Set<*>?
        return checker.hasPurposesConsent(purposes ?: emptySet<Any?>()) &&
            checker.hasVendorsConsent(setOf(ConsentVendor.PRIMARY))
    }

    suspend fun safeNbResultByUrl(s: String): Any? {
        val outcome = (primary as LandingPageApiSource).getByUrl(s)
        val mappingError = LandingPageFailure.MAPPING
        if (outcome is Failure<*>) {
            // Fetch failures are passed on through toOutcome without being remapped.
            return toOutcome(outcome)
        }
        var result: Outcome<Any?, Any?> = try {
            val page = toLandingPage(((outcome as Success<*>).value as LandingPageResponse).content)
            Success(resolveCategories(page))
        } catch (e: Throwable) {
            Failure(e)
        }
        // Any failure in conversion or category resolution is replaced by
        // LandingPageFailure.MAPPING, and the original exception is dropped.
        if (result is Failure<*>) {
            result = Failure(mappingError)
        }
        return toOutcome(result)
    }

    suspend fun isStepAlreadyConsumed(s: String, g1: DiscoveryStep): Outcome<*, *> {
        var outcome: Outcome<Any?, Any?> = try {
            val step: String? = (primary as StepStore).getLastStep(s)
            Success(step)
        } catch (e: Throwable) {
            Failure(e)
        }
        if (outcome is Failure<*>) {
            val error = outcome.error as Throwable
            if (error is CancellationException) {
                throw error
            }
            val apiError = toApiError(error)
            logApiError(apiError, String::class)
            outcome = Failure(apiError)
        }
        return when (outcome) {
            is Success<*> -> {
                // Compares the stored string with the enum name: stored "INVITATION" and g1
                // INVITATION give true, while a null stored value gives false.
                // DiscoveryStep.UNKNOWN throws outside any try, so the caller receives the
                // exception rather than a Failure.
                val stored = outcome.value as String?
                val entity = when (g1) {
                    DiscoveryStep.AWARENESS -> StepEntity.AWARENESS
                    DiscoveryStep.INVITATION -> StepEntity.INVITATION
                    DiscoveryStep.BUYER_WARRANTY_LANDING_MAXIMUM -> StepEntity.BUYER_WARRANTY_LANDING_MAXIMUM
                    DiscoveryStep.BUYER_WARRANTY_LANDING_OPTIMUM -> StepEntity.BUYER_WARRANTY_LANDING_OPTIMUM
                    DiscoveryStep.SELLER_PAYOUT -> StepEntity.SELLER_PAYOUT
                    DiscoveryStep.UNKNOWN -> throw IllegalArgumentException("$g1 is not mappable to a StepEntity")
                }
                Success(stored == entity.name)
            }
            is Failure<*> -> Failure(DiscoveryGenericError)
        }
    }

    /**
     * Shared slot that starts null; nothing in this class assigns it.
     */
    companion object {
        @JvmField
        var instance: ConversationRepositoryHolder? = null
    }
}
