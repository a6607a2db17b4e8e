/*
 * Wraps one untyped delegate object and, per method, casts it to the collaborator that method
 * needs: a route planner, a picture, message or shipping service, a price or skip-steps
 * repository, a user use case, a separator string, a log threshold or screen content. Because each
 * method relies on its own cast, an instance works only for the methods that match the delegate it
 * was given. The suspend network methods share one pipeline: wrap the call in Outcome, rethrow
 * cancellation, convert other throwables with ErrorMapper.toFailure, report them through
 * JsonDecodingSupport, then return a feature-specific error. The logging methods either filter
 * against a threshold held in the delegate or split long messages into tagged chunks for Android's
 * Log.
 */
package app.network2

import ad.options.state.AdOptionLine
import ad.options.state.AdOptionsDesignPriceUi
import ad.options.state.AdOptionsDetailsUi
import ad.options.state.AdOptionsPriceRowUi
import android.os.Build
import android.util.Log
import androidx.compose.runtime.Composable
import ad.viewmodel.flow.CallbackAdapter
import category.CategoryWrapper
import app.collections.ListUtils
import com.google.android.gms.internal.ads.m3_2
import com.google.android.gms.internal.ads.mH_2
import com.google.android.gms.internal.ads.we
import com.google.android.gms.internal.ads.zzaqm
import com.spotify.confidence.EngineEvent
import com.spotify.confidence.Q_2
import com.spotify.confidence.z_2
import connection.ExchangeFinder
import connection.RealConnection
import connection.RealRoutePlanner
import connection.RoutePlanner
import content.ScreenContent
import deposit.SkipStepsRepository
import app.ewallet.parcel.KycNotStartedState
import app.result.FailureResult
import app.result.HttpError
import fr.ixvator.core.Price
import fr.ixvator.core.User
import fr.ixvator.domains.obvenex.models.navigation.Step
import fr.ixvator.repositories.obvenex.api.shipping.DepositShippingApiService
import fr.ixvator.repositories.obvenex.api.shipping.entities.ShippingOptionsRequest
import fr.ixvator.repositories.obvenex.api.shipping.entities.ShippingOptionsResponseV2
import fr.ixvator.repositories.predefinedmessages.PredefinedMessagesApiService
import fr.ixvator.repositories.predefinedmessages.entities.PredefinedMessagesResponse
import fr.ixvator.repositories.profilepicture.network.ProfilePictureApiErrorResponse
import fr.ixvator.repositories.profilepicture.network.ProfilePictureService
import http.RequestBodies
import java.io.File
import java.io.IOException
import java.util.Objects
import java.util.concurrent.CancellationException
import json.AnswerJson
import kotlinx.serialization.SerializationException
import layout.TextLayoutInfo
import logging.LogLevel
import logging.LoggerHolder
import app.ui.support.AdOptionsDialogs
import app.ui.support.ErrorMapper
import media.parseMimeTypeOrNull
import app.ui4.FormItems
import app.outcome.Outcome.Failure
import app.outcome.Outcome
import app.outcome.Outcome.Success
import pager.PageChangeListener
import app.config5.SafeParcelReader
import pictureerror.PictureReasonsError
import pictureerror.RejectedPictureError
import pictureerror.TechnicalPictureError
import pricing.PriceRepository
import app.profile.picture.ProfilePictureErrorSwitchMap
import app.profile.picture.ProfilePictureResponse
import providers.LocalProvidersHolder
import app.json2.JsonDecodingSupport
import responses.ConfigurationResponseWrapper
import retrofit2.HttpException
import screen.ScreenState
import app.references.SearchCriteriaFormatter
import app.ui.compose15.FilterSelectionUtils
import app.ui.compose15.LotPriceSummary
import app.ui.compose15.ModifyAddressScreens
import shared.RecentSearchesRoute
import shared.ShippingOptionsErrors
import shared.ShippingOptionsMapper
import shippingerror.ShippingOptionsMappingError
import suggestions.SuggestionsError
import fr.ixvator.usecases.user.GetUserUseCase
class ApiAdapter : m3_2, LoggerHolder, z_2, PageChangeListener, ExchangeFinder {

    /**
     * The only state of the class; every method reads it through a cast, so a delegate of the
     * wrong type fails at that cast with an exception rather than returning an error value.
     */
    @JvmField
    var delegate: Any? = null

    constructor(delegate: Any?) {
        this.delegate = delegate
    }

    constructor(skipStepsRepository: SkipStepsRepository) {
        delegate = skipStepsRepository
    }

    constructor(getUser: GetUserUseCase) {
        delegate = getUser
    }

    constructor(separator: String) {
        delegate = separator
    }

    /**
     * Leaves delegate null, so it must be assigned through the public field before any method that
     * casts it is called.
     */
    constructor()

    /** Returns the first non-null result of the matchers held in [delegate]. */
    fun findMatch(text: String): TextResource? {
        // The unchecked cast trusts the list's element type; matchers run in list order, so
        // earlier entries take priority, and an empty list yields null.
        for (splitter in delegate as List<(String) -> TextResource?>) {
            splitter.invoke(text)?.let { return it }
        }
        return null
    }

    /** Tries route plans until one connects, the planner runs out of routes or the call is canceled. */
    override fun find(): RealConnection {
        val ac = delegate as RealRoutePlanner
        var priorError: IOException? = null
        // Cancellation is only checked between attempts, so a connect step already running
        // finishes or fails before the loop stops.
        while (!ac.call.isCanceled()) {
            try {
                val attemptOutcome = ac.plan()
                // A plan that is not ready connects TCP first; TLS runs only when TCP neither
                // failed nor proposed a follow-up plan.
                if (!attemptOutcome.isReady()) {
                    var chainResponse = attemptOutcome.connectTcp()
                    if (chainResponse.nextPlan == null && chainResponse.throwable == null) {
                        chainResponse = attemptOutcome.connectTlsEtc()
                    }
                    val nextPlan = chainResponse.nextPlan
                    val failure = chainResponse.throwable
                    if (failure != null) {
                        // Throwing here sends the step's failure into the catch below, so it is
                        // merged with earlier failures like any other IOException.
                        throw failure
                    }
                    if (nextPlan != null) {
                        // Putting the follow-up plan at the front makes it the next one tried,
                        // ahead of other deferred routes.
                        ac.deferredPlans.addFirst(nextPlan)
                        continue
                    }
                }
                // Reached both for plans that were ready from the start and for plans whose
                // connect steps produced neither an error nor a follow-up.
                return attemptOutcome.handleSuccess()
            } catch (e2: IOException) {
                val first = priorError
                // The first IOException stays the primary one and later ones are attached as
                // suppressed; failing on route A and then B with no routes left throws A carrying
                // B.
                val combined = if (first == null) e2 else first.also { it.addSuppressed(e2) }
                priorError = combined
                // While the planner reports another route, the loop retries; only IOException is
                // caught, so other throwables leave the method at once.
                if (!ac.hasNext(null)) throw combined
            }
        }
        throw IOException("Canceled")
    }

    /**
     * Page events are accepted only to fulfil the listener contract; all three callbacks ignore
     * their arguments.
     */
    override fun onPageSelected(index: Int) {}

    override fun onPageScrolled(index: Int, offset: Float) {}

    override fun routePlanner(): RoutePlanner = delegate as RealRoutePlanner

    override fun onPageScrollStateChanged(index: Int) {}

    /**
     * Forwards the request unchanged to the delegate's c method, so the delegate must be a we
     * instance.
     */
    override fun f(request: zzaqm) {
        (delegate as we).c(request)
    }

    @Composable
    fun Content(
        categoryWrapper: CategoryWrapper,
        selectionViewModel: CallbackAdapter,
        textLayoutInfo: TextLayoutInfo,
    ) {
        // The delegate acts as the recent-searches view model, and the keyed scope is obtained
        // during composition.
        RecentSearchesRoute(
            categoryWrapper = categoryWrapper,
            recentSearchesViewModel = delegate as SearchCriteriaFormatter,
            selectionViewModel = selectionViewModel,
            callbackKeyedScope = LocalProvidersHolder.rememberKeyedScope(),
            textLayoutInfo = textLayoutInfo,
        )
    }

    fun dispatch(index: Int, offset: Boolean) {
        // The cast runs before the flag check, so a wrong delegate fails even when offset is
        // false; only a true flag forwards the index to a.
        val delegateInstance = delegate as mH_2
        if (!offset) {
            return
        }
        delegateInstance.a(index)
    }

    /** Appends the items to [buffer], separated by the string held in [delegate]. */
    fun joinTo(buffer: StringBuilder, iterator: Iterator<*>) {
        // An empty iterator appends nothing; the separator is written only between items, so ["a",
        // 1] with "," appends "a,1".
        try {
            if (iterator.hasNext()) {
                val first = iterator.next()
                // A null element stops the join with a NullPointerException, leaving the items
                // already appended in the buffer.
                val firstVal = Objects.requireNonNull(first) as Any
                // CharSequence items are appended directly; anything else goes through toString.
                if (firstVal is CharSequence) {
                    buffer.append(firstVal)
                } else {
                    buffer.append(firstVal.toString())
                }
                while (iterator.hasNext()) {
                    buffer.append(delegate as String)
                    val next = iterator.next()
                    val nextVal = Objects.requireNonNull(next) as Any
                    if (nextVal is CharSequence) {
                        buffer.append(nextVal)
                    } else {
                        buffer.append(nextVal.toString())
                    }
                }
            }
        } catch (e: IOException) {
            throw AssertionError(e)
        }
    }

    suspend fun deletePicture(key: String): Outcome<*> {
        var apiResult: Outcome<*> = try {
            val api = delegate as ProfilePictureService
            val response = api.delete(key)
            Success(response)
        } catch (e: Throwable) {
            Failure(e)
        }
        if (apiResult is Failure<*>) {
            val error = apiResult.throwable
            // Rethrowing keeps coroutine cancellation from being reported as an ordinary failure.
            if (error is CancellationException) {
                throw error
            }
        }
        if (apiResult is Success<*>) {
            val responseWrapper = apiResult.value as ConfigurationResponseWrapper
            apiResult = try {
                // A non-successful HTTP response becomes an HttpException so it follows the same
                // error mapping as a thrown call failure.
                if (!responseWrapper.rawResponse.isSuccessful) {
                    throw HttpException(responseWrapper)
                }
                // The response body is discarded; a successful delete carries only Unit.
                Success(Unit)
            } catch (e: Throwable) {
                Failure(e)
            }
        }
        if (apiResult !is Success<*>) {
            // The mapped error is cast to FailureResult below, so toFailure is relied on to return
            // one.
            apiResult = Failure(ErrorMapper.toFailure((apiResult as Failure<*>).throwable as Throwable))
        }
        if (apiResult !is Success<*>) {
            val jsonErr = (apiResult as Failure<*>).throwable as FailureResult
            JsonDecodingSupport.reportJsonDecodingError(jsonErr, Unit::class)
            // Every failure, whatever its cause, is reported and then collapsed into
            // TechnicalPictureError.
            return Failure(TechnicalPictureError)
        }
        return apiResult
    }

    fun logError(message: String, detail: Throwable?) {
        // A detail whose message is null still produces "message: null", because StringBuilder
        // appends null as that text.
        val fullMessage = if (detail != null) {
            StringBuilder().append(message).append(": ").append(detail.message).toString()
        } else {
            message
        }
        log(Q_2.ERROR, fullMessage)
    }

    /**
     * Transport errors are reported, while a failure while mapping the suggestions is only turned
     * into SuggestionsError; both end as the same result.
     */
    suspend fun fetchSuggestions(categoryId: String): Outcome<*> {
        var apiResult: Outcome<*> = try {
            val api = delegate as PredefinedMessagesApiService
            val response = api.getSuggestions(categoryId)
            Success(response)
        } catch (e: Throwable) {
            Failure(e)
        }
        if (apiResult is Failure<*>) {
            val error = apiResult.throwable
            if (error is CancellationException) {
                throw error
            }
        }
        if (apiResult !is Success<*>) {
            apiResult = Failure(ErrorMapper.toFailure((apiResult as Failure<*>).throwable as Throwable))
        }
        // This report does not return; the failure continues to the final check and becomes
        // SuggestionsError there.
        if (apiResult !is Success<*>) {
            val jsonErr = (apiResult as Failure<*>).throwable as FailureResult
            JsonDecodingSupport.reportJsonDecodingError(jsonErr, PredefinedMessagesResponse::class)
        }
        if (apiResult is Success<*>) {
            val dto = apiResult.value as PredefinedMessagesResponse
            apiResult = try {
                val list = FilterSelectionUtils.mapPredefinedMessages(dto.suggestions)
                Success(list)
            } catch (e: Throwable) {
                Failure(e)
            }
        }
        if (apiResult !is Success<*>) {
            return Failure(SuggestionsError)
        }
        return apiResult
    }

    suspend fun fetchPicture(key: String): Outcome<*> {
        var apiResult: Outcome<*> = try {
            val api = delegate as ProfilePictureService
            // The returned fields are copied into ProfilePictureResponse along with the caller's
            // key; failures here come only from exceptions thrown by the service call.
            val dto = api.get(key)
            Success(ProfilePictureResponse(
                isDefault = dto.isDefault,
                key = key,
                smallUrl = dto.smallUrl,
                mediumUrl = dto.mediumUrl,
                largeUrl = dto.largeUrl,
                extraLargeUrl = dto.extraLargeUrl,
            ))
        } catch (e: Throwable) {
            Failure(e)
        }
        if (apiResult is Failure<*>) {
            val error = apiResult.throwable
            if (error is CancellationException) {
                throw error
            }
        }
        if (apiResult !is Success<*>) {
            apiResult = Failure(ErrorMapper.toFailure((apiResult as Failure<*>).throwable as Throwable))
        }
        if (apiResult !is Success<*>) {
            val jsonErr = (apiResult as Failure<*>).throwable as FailureResult
            JsonDecodingSupport.reportJsonDecodingError(jsonErr, ProfilePictureResponse::class)
            return Failure(TechnicalPictureError)
        }
        return apiResult
    }

    suspend fun fetchShippingOptions(
        categoryId: String,
        subject: String,
        deliveryZone: String?,
        typeConfig: Map<String, List<String>>?,
    ): Outcome<*> {
        var apiResult: Outcome<*> = try {
            val api = delegate as DepositShippingApiService
            // The request constructor takes typeConfig before deliveryZone, the reverse of this
            // method's parameter order.
            val request = ShippingOptionsRequest(categoryId, subject, typeConfig, deliveryZone)
            val response = api.getShippingOptionsV2(request)
            Success(response)
        } catch (e: Throwable) {
            Failure(e)
        }
        if (apiResult is Failure<*>) {
            val error = apiResult.throwable
            if (error is CancellationException) {
                throw error
            }
        }
        if (apiResult is Success<*>) {
            val responseWrapper = apiResult.value as ConfigurationResponseWrapper
            apiResult = try {
                if (!responseWrapper.rawResponse.isSuccessful) {
                    throw HttpException(responseWrapper)
                }
                // A missing body is turned into an exception so it takes the same failure path as
                // an HTTP error.
                val dto = responseWrapper.body ?: throw IllegalArgumentException("Required value was null.")
                Success(dto)
            } catch (e: Throwable) {
                Failure(e)
            }
        }
        if (apiResult !is Success<*>) {
            apiResult = Failure(ErrorMapper.toFailure((apiResult as Failure<*>).throwable as Throwable))
        }
        if (apiResult !is Success<*>) {
            val jsonErr = (apiResult as Failure<*>).throwable as FailureResult
            JsonDecodingSupport.reportJsonDecodingError(jsonErr, ShippingOptionsResponseV2::class)
            // Transport and HTTP failures are reported first and then converted by
            // ShippingOptionsErrors.fromFailure.
            apiResult = Failure(ShippingOptionsErrors.fromFailure(jsonErr))
        }
        if (apiResult is Success<*>) {
            val dto = apiResult.value as ShippingOptionsResponseV2
            // Mapping runs only on success; a mapping exception is wrapped in
            // ShippingOptionsMappingError without being reported, which keeps it apart from
            // transport failures.
            apiResult = try {
                val mapped = ShippingOptionsMapper.toShippingOptions(dto)
                Success(mapped)
            } catch (e: Throwable) {
                Failure(e)
            }
            if (apiResult is Failure<*>) {
                apiResult = Failure(ShippingOptionsMappingError(apiResult.throwable as Throwable))
            }
        }
        return apiResult
    }

    suspend fun estimatePrice(request: Price): Outcome<*> {
        // Only the amount is sent to the repository, and any result other than Success is replaced
        // by KycNotStartedState.
        val estimated = (delegate as PriceRepository).estimate(request.amount)
        return if (estimated is Success<*>) estimated else Failure(KycNotStartedState)
    }

    /** Messages of 2048 characters or more are logged in numbered chunks. */
    fun printLog(level: LogLevel, rawTag: String, message: String, detail: Throwable?) {
        // Below API 26 Android limits log tags to 23 characters, so a 30-character tag there keeps
        // its first 23; newer versions keep the full tag.
        val tag = if (rawTag.length > 23 && Build.VERSION.SDK_INT < 26) {
            rawTag.substring(0, 23)
        } else rawTag
        val fullMessage = if (detail != null) {
            "$message: ${Log.getStackTraceString(detail)}"
        } else message
        // Short messages go out in one call; priority 7 is Android's Log.ASSERT level and is
        // routed to Log.wtf.
        if (fullMessage.length < 2048) {
            val priority = level.priority()
            if (priority == LogLevel.NONE.priority()) return
            if (priority == 7) {
                Log.wtf(tag, fullMessage)
            } else {
                Log.println(priority, tag, fullMessage)
            }
            return
        }
        var chunkIdx = 0
        // The loop runs chunkTotal + 1 times and the last chunk takes the remainder; 5000
        // characters give chunks 0–2047, 2048–4095 and 4096–4999 tagged tag-0, tag-1 and tag-2.
        val chunkTotal = fullMessage.length / 2048
        while (chunkIdx <= chunkTotal) {
            val chunk = if (chunkIdx != chunkTotal) {
                fullMessage.substring(chunkIdx * 2048, (chunkIdx + 1) * 2048)
            } else {
                fullMessage.substring(chunkIdx * 2048)
            }
            val priority = level.priority()
            val chunkTag = tag + "-" + chunkIdx
            // The NONE level is checked per chunk and skips logging while still advancing the
            // index.
            if (priority == LogLevel.NONE.priority()) {
                chunkIdx++
                continue
            }
            if (priority == 7) {
                Log.wtf(chunkTag, chunk)
            } else {
                Log.println(priority, chunkTag, chunk)
            }
            chunkIdx++
        }
    }

    fun log(priority: Q_2, message: String) {
        // Messages below the threshold held in the delegate are dropped; levels not named in the
        // when pass the threshold but are still not logged.
        if (priority >= delegate as Q_2) {
            when (priority) {
                Q_2.VERBOSE -> Log.v("Confidence", message)
                Q_2.DEBUG -> Log.d("Confidence", message)
                Q_2.WARN -> Log.w("Confidence", message)
                Q_2.ERROR -> Log.e("Confidence", message)
                else -> { }
            }
        }
    }

    fun logContext(snapshot: String?, context: Map<String, String>) {
        // The snapshot may be null and is then printed as "null" inside the brackets.
        log(Q_2.VERBOSE, "[$snapshot] $context")
    }

    fun logDiskWrite(event: EngineEvent) {
        log(Q_2.DEBUG, "[DiskWrite ] $event")
    }

    fun logVerbose(snapshot: String, resolved: String) {
        log(Q_2.VERBOSE, "[$snapshot] $resolved")
    }

    fun logThrowable(message: String, throwable: Throwable?, isWarning: Boolean) {
        val formatted = if (throwable != null) {
            StringBuilder().append(message).append(": ").append(throwable.message).toString()
        } else message
        // Warnings log at WARN with the throwable message appended; other calls with a throwable
        // go through logError at ERROR, and calls without one log at DEBUG.
        if (isWarning) {
            log(Q_2.WARN, formatted)
        } else {
            if (throwable != null) {
                logError(message, throwable)
                return
            }
            log(Q_2.DEBUG, formatted)
        }
    }

    suspend fun buildPrices(adOptions: ArrayList<AdOptionsPriceRowUi>): AdOptionsDetailsUi {
        // Each price row becomes a line with an icon and description from the option id and a chip
        // holding the formatted current amount.
        val entries = adOptions.map { row ->
            val formatter = row.priceFormat
            val descriptor = row.adOptionId
            val logged = LotPriceSummary.formatPrice(formatter.current().price.amount, null, false, 7)
            val chip = AdOptionsDesignPriceUi(logged)
            val icon = AdOptionsDialogs.getOptionIconRes(descriptor)
            val line = ModifyAddressScreens.toDescriptionResource(descriptor)
            AdOptionLine(icon, line, chip)
        }
        val profileProvider = delegate as GetUserUseCase
        // The user lookup suspends; only pro users get a summed pro price, and for everyone else
        // that total is null.
        val profile = profileProvider.invoke()
        val isMember = profile.isPro()
        val finalDiscounted = if (isMember) {
            SafeParcelReader.sumPrices(adOptions.map { it.priceFormat.current().price.proPrice })
        } else null
        // The base total is always computed, from every row's current base price.
        val caption = SafeParcelReader.sumPrices(adOptions.map { it.priceFormat.current().price.basePrice })
        return AdOptionsDetailsUi(finalDiscounted, caption, entries)
    }

    suspend fun uploadPicture(file: File, key: String): Outcome<*> {
        var apiResult: Outcome<*> = try {
            // The file is sent as a multipart part named "picture" with the image/jpeg media type
            // and the file's own name.
            val mediaType = parseMimeTypeOrNull("image/jpeg")
            val requestBody = RequestBodies.create(file, mediaType)
            val formData = FormItems.createFormDataPart("picture", file.name, requestBody)
            val api = delegate as ProfilePictureService
            val dto = api.post(key, formData)
            Success(ProfilePictureResponse(
                isDefault = dto.isDefault,
                key = key,
                smallUrl = dto.smallUrl,
                mediumUrl = dto.mediumUrl,
                largeUrl = dto.largeUrl,
                extraLargeUrl = dto.extraLargeUrl,
            ))
        } catch (e: Throwable) {
            Failure(e)
        }
        if (apiResult is Failure<*>) {
            val error = apiResult.throwable
            if (error is CancellationException) {
                throw error
            }
        }
        if (apiResult !is Success<*>) {
            apiResult = Failure(ErrorMapper.toFailure((apiResult as Failure<*>).throwable as Throwable))
        }
        if (apiResult !is Success<*>) {
            val error = (apiResult as Failure<*>).throwable as FailureResult
            JsonDecodingSupport.reportJsonDecodingError(error, ProfilePictureResponse::class)
            // Only HTTP 422 is inspected further; every other failure becomes
            // TechnicalPictureError after being reported.
            val mapped: Any = if (error is HttpError && error.code == 422) {
                // The error body is read as a string, with an empty string when it is absent; a
                // blank body keeps RejectedPictureError.
                val rawJson = error.throwable.c?.errorBody?.string() ?: ""
                var pictureError: Any = RejectedPictureError
                if (!rawJson.isBlank()) {
                    try {
                        val result = AnswerJson.instance.decode(ProfilePictureApiErrorResponse.serializer(), rawJson)
                        val type = result.type
                        // A null type maps to -1, and only a switch-map value of 1 turns the
                        // decoded reasons into PictureReasonsError; any other value keeps
                        // RejectedPictureError.
                        if ((if (type == null) -1 else ProfilePictureErrorSwitchMap.mapping[type.ordinal]) == 1) {
                            pictureError = PictureReasonsError(ListUtils.toList(result.reasons))
                        }
                    } catch (e: SerializationException) {
                        // An unreadable error body keeps the rejected-picture error.
                    }
                }
                pictureError
            } else TechnicalPictureError
            return Failure(mapped)
        }
        return apiResult
    }

    suspend fun isStepSkipped(destination: Step): Boolean {
        val compliance = delegate as SkipStepsRepository
        val rules = compliance.getSkippedSteps()
        // Membership uses the Step equality, so the step must match an entry in the repository's
        // skipped list.
        return rules.contains(destination)
    }

    fun isLoggable(level: LogLevel): Boolean =
        level.priority() >= (delegate as LogLevel).priority()

    companion object {
        @JvmStatic
        fun toScreenState(adapter: ApiAdapter): ScreenState =
            ScreenState(true, adapter.delegate as ScreenContent)
    }
}
