/*
 * Wraps one untyped delegate and exposes many unrelated operations, each of which casts that
 * delegate to the one type it needs: an autofill ViewStructure, a deque of scopes, a
 * NestedScrollView, a saved-state handle, a data store, or one of several remote API services. A
 * method called on an instance whose delegate has a different type fails with a cast exception, so
 * each instance is only usable through the methods matching its constructor or the last setContent
 * call. The network methods share one pipeline: run the call inside try and wrap the outcome in
 * Success or Failure, rethrow CancellationException, turn a Response into its body, map the
 * Throwable to an ApiError, log it, convert it to a feature-specific error, and finally map the
 * body into a domain model. Apart from the delegate field no state is kept, and the only ordering
 * rule is that build needs a String delegate set beforehand.
 */
package app.autofill

import android.content.IntentFilter
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.ViewStructure
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.SavedStateHandle
import app.ads7.ProAdOptions
import app.ads7.ObraRexOptions
import app.adshipping.AdShipping
import app.answers.AnswerRepository
import app.apierror.ApiError
import app.result.HttpError
import app.apierror.NetworkError
import app.apierror.ServerError
import app.apierror.TimeoutError
import app.apierror.UnexpectedError
import app.appupdate.ListenerRegistry
import app.categoryfilter.CategoryMatcher
import app.competitor.ProCompetitors
import app.competitormapping.CompetitorMapper
import app.context.ContextModule
import app.coroutines.CoroutineDispatchers
import app.coroutines.CoroutineRunner
import app.dashboardads.DashboardSearchError
import androidx.datastore.core.DataStore
import app.dynamicform.FormContainer
import app.errorlogging.ApiErrorLogger
import app.errors.ApiErrorMapping
import app.errors.DashboardErrorMapping
import app.featureflags.FeatureFlags
import app.featureflags.NewFeedbackSearchFlag
import app.feedback.FeedbackError
import app.feedback.FeedbackFailure
import app.feedback.FeedbackNetworkError
import app.feedback.NoOpenFeedback
import app.fling.FlingTarget
import app.json.ObjectBuilder
import app.mapping.JsonBuilders
import app.mapping.WalletErrorMapping
import app.marketcompetitor.MarketCompetitor
import app.marketcompetitor.MarketCompetitors
import app.modules.AppUpdateModule
import app.optionmapping.FeatureDetailMapper
import app.outcome.Outcome.Failure
import app.outcome.Outcome
import app.outcome.Outcome.Success
import app.passwordcheck.PasswordCheckFailed
import app.passwordcheck.PasswordNetworkError
import app.playcore.Logger
import app.playcore.Provider
import app.preferencekeys.PreferenceKeys
import app.preferences.PreferenceStore
import app.obrarex.AdStatus
import app.obrarex.ListingIssue
import app.obrarex.ProAd
import app.obrarex.ObraRex
import app.obrarex.ObraRexQuery
import app.obrarex.ProAnalysis
import app.obrarex.ProQuaveZaOption
import app.obrarex.ProFacets
import app.obrarex.ProInfo
import app.obrarex.ProOptions
import app.obrarex.ProParam
import app.alerts.QuestionKey
import app.stream.Source
import app.summary.AnalysisSummary
import app.tasks.CompletionTask
import app.tasks.TaskListener
import app.tenantapi.OtherTenantApiError
import app.tenantapi.TenantApiClient
import app.tenantapi.TenantApiError
import app.tenantapi.TenantApiErrorKind
import app.tenantlink.DeleteLinkError
import app.tenantlink.DeleteLinkErrorKind
import app.tenantlink.DeleteLinkParams
import app.tenantlink.OtherDeleteLinkError
import app.text.Content
import app.text.StringBuilders
import fr.ixvator.usecases.user.GetUserUseCase
import app.bridge2.VehicleQuestions
import app.verification.PasswordVerification
import app.result.outcome.Wallet
import com.fenlelia.repositories.feedbackquestionnaire.SearchForOpenFeedbackApiService
import com.fenlelia.repositories.feedbackquestionnaire.entities.SerializableQuestionnaire
import com.fenlelia.repositories.feedbackquestionnaire.mappers.FeedbackQuestionnaireNoContentException
import mibedex.BeldeVikAdsRequestMapper
import mibedex.DashboardSummaryMapper
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.ad.AdParam
import fr.ixvator.core.search.SearchRequest
import fr.ixvator.libraries.verifypassword.ApiService
import fr.ixvator.libraries.verifypassword.VerifyPasswordResponse
import fr.ixvator.p2pcore.models.AdTransactionStatus
import fr.ixvator.repositories.dashboardads.DashboardAdsApiService
import fr.ixvator.repositories.dashboardads.models.DashboardSearchResponse
import fr.ixvator.repositories.dashboardproadsrepository.BeldeVikAdsApiService
import fr.ixvator.repositories.dashboardproadsrepository.entities.BeldeVikAdsResponse
import fr.ixvator.repositories.dashboardproadsrepository.entities.BeldeVikAdsSummaryResponse
import fr.ixvator.repositories.dashboardproadsrepository.entities.competitor.BeldeVikAdsCompetitorResponse
import fr.ixvator.repositories.dashboardproadsrepository.entities.marketcompetitor.BeldeVikAdsMarketCompetitorResponse
import fr.ixvator.repositories.dashboardproadsrepository.entities.option.BeldeVikAdsOptionResponse
import fr.ixvator.repositories.dashboardproadsrepository.entities.summary.BeldeVikAdsAnalysisSummaryResponse
import fr.ixvator.repositories.payment.entities.split.BrowserInfoRequest
import fr.ixvator.repositories.valtavo.entity.DeleteTenantLandlordLinkRequest
import fr.ixvator.repositories.wallet.api.WalletApiService
import fr.ixvator.repositories.wallet.entity.CreateSellerWalletRequest
import fr.ixvator.repositories.wallet.entity.CreateWalletRequest
import fr.ixvator.repositories.wallet.entity.WalletResponse
import java.io.IOException
import java.util.ArrayDeque
import java.util.Date
import java.util.concurrent.CancellationException
import retrofit2.HttpException
import retrofit2.Response

/**
 * Holds a single delegate whose type depends on the constructor used; each member works on one kind of delegate.
 */
class RemoteDataSource : FlingTarget, TaskListener<Void?>, Provider {

    /**
     * Public and mutable, so any caller may swap the delegate; nothing checks its type until a
     * method casts it.
     */
    var delegate: Any? = null

    /**
     * Accepts any object; used by the companion factory to wrap a ViewStructure.
     */
    constructor(delegate: Any?) {
        this.delegate = delegate
    }

    /**
     * Delegate used by isFaceToFaceAvailable.
     */
    constructor(getUser: GetUserUseCase) {
        delegate = getUser
    }

    /**
     * Delegate used by getPaymentData.
     */
    constructor(savedStateHandle: SavedStateHandle) {
        delegate = savedStateHandle
    }

    /**
     * Delegate used by updateFlag.
     */
    constructor(dataStore: DataStore) {
        delegate = dataStore
    }

    /**
     * Only kind 22 assigns a delegate; for any other kind it stays null, and every later cast of
     * it fails. The deque's 16 is only its starting capacity and it grows as scopes are added.
     */
    constructor(kind: Int) {
        when (kind) {
            // Kind 22 keeps a stack of scopes.
            22 -> delegate = ArrayDeque<Long>(16)
        }
    }

    /**
     * Leaves the delegate null; setContent must run before build for build to succeed.
     */
    constructor()

    /**
     * Rejects null at once, so a missing value fails here instead of later in build; a non-null
     * value replaces whatever delegate was held before.
     */
    fun setContent(content: String?) {
        if (content == null) {
            throw NullPointerException("Null content")
        }
        delegate = content
    }

    fun setContentDescription(description: String?) {
        (delegate as ViewStructure).setContentDescription(description)
    }

    /**
     * ViewStructure.setDimens also takes scroll offsets; both are passed as 0, so the node is
     * reported as unscrolled.
     */
    fun setDimens(left: Int, top: Int, width: Int, height: Int) {
        (delegate as ViewStructure).setDimens(left, top, 0, 0, width, height)
    }

    /**
     * The package and type names of the resource id are passed as null; only the id and entry name
     * reach the structure.
     */
    fun setId(id: Int, entryName: String?) {
        (delegate as ViewStructure).setId(id, null, null, entryName)
    }

    fun setText(text: CharSequence?) {
        (delegate as ViewStructure).setText(text)
    }

    /**
     * Only the text size is forwarded; foreground colour, background colour and style flags are
     * all passed as 0.
     */
    fun setTextStyle(size: Float) {
        (delegate as ViewStructure).setTextStyle(size, 0, 0, 0)
    }

    /**
     * An ad with no category is not eligible, and the matcher is never consulted for it because
     * the null check short-circuits.
     */
    fun isEligibleCategory(ad: Ad): Boolean {
        val category = ad.category
        return category != null && (delegate as CategoryMatcher).matches(category)
    }

    fun toViewStructure(): ViewStructure {
        return delegate as ViewStructure
    }

    /**
     * Any scope still on the stack means a data item was opened and not closed; the message
     * reports how many remain and the top one, for example "stackSize: 2 scope: 7".
     */
    @Throws(IOException::class)
    fun verifyCompleted() {
        val stack = delegate as ArrayDeque<*>
        if (!stack.isEmpty()) {
            val message = "data item not completed, stackSize: " + stack.size + " scope: " + currentScope()
            throw IOException(message)
        }
    }

    /**
     * Throws only in two cases: when the current scope differs from the expected one and is either
     * -1 or -2. Any other mismatch returns without error, as does a match. Example: expected 5
     * with current 3 returns quietly, while expected 5 with current -1 throws with a message built
     * from 5 and -1. An empty stack reads as 0, so expecting 0 on an empty stack also passes.
     */
    @Throws(IOException::class)
    fun expectScope(expected: Long) {
        var actual = currentScope()
        if (actual != expected) {
            if (actual != -1L) {
                if (actual != -2L) {
                    return
                }
                actual = -2L
            }
            // The message is assembled by StringBuilders.prefixed from the expected value and the
            // two text fragments, then the actual scope is appended.
            val message = StringBuilders.prefixed(expected, "expected non-string scope or scope ", " but found ")
                .append(actual).toString()
            throw IOException(message)
        }
    }

    /**
     * Returns the head of the deque, which is the most recently pushed scope when the deque is
     * used as a stack. An empty deque gives 0, the same value a pushed 0 would give, so callers
     * cannot tell the two apart.
     */
    fun currentScope(): Long {
        val stack = delegate as ArrayDeque<*>
        if (stack.isEmpty()) {
            return 0L
        }
        return stack.peek() as Long
    }

    /**
     * A zero velocity starts nothing and returns false without stopping a fling already in
     * progress. Any other velocity first aborts the running scroll animation, then flings with the
     * velocity truncated toward zero, so 1234.9f becomes 1234.
     */
    override fun startFling(velocity: Float): Boolean {
        if (velocity == 0.0f) {
            return false
        }
        stopFling()
        (delegate as NestedScrollView).fling(velocity.toInt())
        return true
    }

    /**
     * The view's vertical scroll factor is negated before it is returned, so callers get the
     * opposite sign from the one the view reports.
     */
    override fun getScaledScrollFactor(): Float {
        return -(delegate as NestedScrollView).verticalScrollFactorCompat
    }

    /**
     * Aborts the scroller animation inside the NestedScrollView directly, which ends the fling
     * wherever it has got to.
     */
    override fun stopFling() {
        (delegate as NestedScrollView).mScroller.abortAnimation()
    }

    /**
     * A null delegate gives IllegalStateException, while a delegate that is not a String gives a
     * cast exception instead.
     */
    fun build(): Content {
        val content = delegate as String?
            ?: throw IllegalStateException("Missing required properties: content")
        return Content(content)
    }

    /**
     * The service already returns an Outcome; a success passes through unchanged, and a failure's
     * value must be an ApiError, which is converted into a wallet error.
     */
    suspend fun createSellerWallet(firstName: String, lastName: String, birthDate: Date): Outcome<*, *> {
        val service = delegate as WalletApiService
        val request = CreateSellerWalletRequest(firstName, lastName, birthDate)
        val result = service.createSellerWallet(request)
        return when (result) {
            is Success -> result
            is Failure -> Failure(WalletErrorMapping.toWalletError(result.value as ApiError))
        }
    }

    /**
     * Same flow as createSellerWallet, but the request carries only the two names and goes through
     * the async endpoint.
     */
    suspend fun createWallet(firstName: String, lastName: String): Outcome<*, *> {
        val service = delegate as WalletApiService
        val request = CreateWalletRequest(firstName, lastName)
        val result = service.createWalletAsync(request)
        return when (result) {
            is Success -> result
            is Failure -> Failure(WalletErrorMapping.toWalletError(result.value as ApiError))
        }
    }

    /**
     * Produces a SerializableQuestionnaire on success, or a FeedbackError that sets apart network
     * trouble, no open feedback, and every other failure.
     */
    suspend fun searchForOpenFeedback(adId: String): Outcome<*, *> {
        val service = delegate as SearchForOpenFeedbackApiService
        // The feature flag is read on every call, so toggling it switches endpoints without
        // recreating this object.
        var result: Outcome<*, *> = try {
            if (FeatureFlags.isEnabled(NewFeedbackSearchFlag)) {
                Success(service.searchForOpenFeedback(adId))
            } else {
                Success(service.oldSearchForOpenFeedback(adId))
            }
        } catch (e: Throwable) {
            Failure(e)
        }
        // Cancellation must escape as an exception so the coroutine stops; wrapping it in a
        // Failure would let the caller carry on as if it were an ordinary error.
        if (result is Failure) {
            val error = result.value as Throwable
            if (error is CancellationException) {
                throw error
            }
        }
        if (result is Failure) {
            result = Failure(ApiErrorMapping.toApiError(result.value as Throwable))
        }
        // Logging happens here, before the body check, so the no-content failure created below is
        // never logged.
        if (result is Failure) {
            ApiErrorLogger.log(result.value as ApiError, Response::class)
        }
        // A null body, which Retrofit also returns for a non-2xx Response, becomes an
        // UnexpectedError wrapping the no-content exception; the mapping below turns that into
        // NoOpenFeedback.
        result = when (result) {
            is Success -> {
                val questionnaire = (result.value as Response<*>).body() as SerializableQuestionnaire?
                if (questionnaire != null) {
                    Success(questionnaire)
                } else {
                    Failure(UnexpectedError(FeedbackQuestionnaireNoContentException()))
                }
            }
            is Failure -> result
        }
        // Network and timeout errors become FeedbackNetworkError; HTTP and server errors become
        // FeedbackFailure with their throwable; an UnexpectedError whose cause is the no-content
        // exception becomes NoOpenFeedback, and any other cause is wrapped in FeedbackFailure. Any
        // other ApiError type throws instead of returning.
        if (result is Failure) {
            val error = result.value as ApiError
            val mapped: FeedbackError = when (error) {
                is NetworkError, is TimeoutError -> FeedbackNetworkError
                is HttpError, is ServerError -> FeedbackFailure(error.toThrowable())
                is UnexpectedError -> {
                    val cause = error.cause
                    if (cause is FeedbackQuestionnaireNoContentException) NoOpenFeedback else FeedbackFailure(cause)
                }
                else -> throw NoWhenBranchMatchedException()
            }
            result = Failure(mapped)
        }
        return result
    }

    /**
     * The service cast sits inside try, so a wrong delegate type also ends up as a Failure instead
     * of escaping.
     */
    suspend fun getCompetitors(adId: String): Outcome<*, *> {
        var result: Outcome<*, *> = try {
            val service = delegate as BeldeVikAdsApiService
            Success(service.competitors(adId, 3))
        } catch (e: Throwable) {
            Failure(e)
        }
        if (result is Failure) {
            val error = result.value as Throwable
            if (error is CancellationException) {
                throw error
            }
        }
        // A non-2xx Response turns into an HttpException, and a 2xx Response with a null body
        // turns into the IllegalArgumentException from requireNotNull; both become Failures and
        // then go through the same mapping.
        result = when (result) {
            is Success -> {
                val response = result.value as Response<*>
                try {
                    if (!response.isSuccessful) {
                        throw HttpException(response)
                    }
                    Success(requireNotNull(response.body()))
                } catch (e: Throwable) {
                    Failure(e)
                }
            }
            is Failure -> result
        }
        if (result is Failure) {
            result = Failure(ApiErrorMapping.toApiError(result.value as Throwable))
        }
        if (result is Failure) {
            ApiErrorLogger.log(result.value as ApiError, BeldeVikAdsCompetitorResponse::class)
        }
        // The ApiError is converted into a dashboard error, which is the failure type every
        // dashboard method here returns.
        if (result is Failure) {
            result = Failure(DashboardErrorMapping.toDashboardError(result.value as ApiError))
        }
        // The current ad and each competitor go through the same mapper; the list keeps the order
        // the server sent.
        return when (result) {
            is Success -> {
                val response = result.value as BeldeVikAdsCompetitorResponse
                val current = CompetitorMapper.toCompetitor(response.current)
                val competitors = response.competitors.map { CompetitorMapper.toCompetitor(it) }
                Success(ProCompetitors(current, competitors))
            }
            is Failure -> result
        }
    }

    /**
     * Building the request is inside try too, so an exception from the request mapper is reported
     * as a Failure like a network error.
     */
    suspend fun getObraRex(query: ObraRexQuery): Outcome<*, *> {
        var result: Outcome<*, *> = try {
            val service = delegate as BeldeVikAdsApiService
            val request = BeldeVikAdsRequestMapper.toRequest(query)
            Success(service.list(request))
        } catch (e: Throwable) {
            Failure(e)
        }
        if (result is Failure) {
            val error = result.value as Throwable
            if (error is CancellationException) {
                throw error
            }
        }
        result = when (result) {
            is Success -> {
                val response = result.value as Response<*>
                try {
                    if (!response.isSuccessful) {
                        throw HttpException(response)
                    }
                    Success(requireNotNull(response.body()))
                } catch (e: Throwable) {
                    Failure(e)
                }
            }
            is Failure -> result
        }
        if (result is Failure) {
            result = Failure(ApiErrorMapping.toApiError(result.value as Throwable))
        }
        if (result is Failure) {
            ApiErrorLogger.log(result.value as ApiError, BeldeVikAdsResponse::class)
        }
        if (result is Failure) {
            result = Failure(DashboardErrorMapping.toDashboardError(result.value as ApiError))
        }
        // Missing parts get defaults instead of failing: no ads list gives an empty list, missing
        // analysis or options give null, and missing params give an empty list.
        return when (result) {
            is Success -> {
                val response = result.value as BeldeVikAdsResponse
                val ads = response.ads?.map { ad ->
                    val summary = ad.summary?.let { DashboardSummaryMapper.toSummary(it) }
                    val info = ad.info
                    val options = info.options
                    // Each option flag the server leaves null counts as false, so an options
                    // object with only booster = true yields true for booster and false for the
                    // other seven.
                    val proOptions = if (options != null) {
                        ProOptions(
                            options.booster ?: false,
                            options.continuousTopAds ?: false,
                            options.gallery ?: false,
                            options.hasOption ?: false,
                            options.highlight ?: false,
                            options.photosup ?: false,
                            options.subToplist ?: false,
                            options.urgent ?: false,
                        )
                    } else {
                        null
                    }
                    val proInfo = ProInfo(
                        info.title, info.category, info.price, info.priceEstimate, info.sellDelayEstimate,
                        info.imageSmall, info.imageThumb, info.customRef, proOptions, info.city, info.url,
                        info.categoryId, info.zipcode, info.hasDelivery, info.regionName, info.stock,
                        info.deletionTime, info.params?.map { ProParam(it.key, it.value) } ?: emptyList(),
                    )
                    val analysis = ad.analysis
                    val proAnalysis = if (analysis != null) {
                        ProAnalysis(
                            analysis.lowAttraction, analysis.lowVisibility, analysis.listsErosion, analysis.ctr,
                            analysis.segmentCTR, analysis.adExpiration, analysis.lastTopList,
                            analysis.issue?.let { DashboardSummaryMapper.toIssue(it) } ?: ListingIssue.NO_ISSUE,
                        )
                    } else {
                        null
                    }
                    // A missing status becomes AdStatus.UNKNOWN; a present one goes through the
                    // summary mapper.
                    val status = ad.status?.let { DashboardSummaryMapper.toStatus(it) } ?: AdStatus.UNKNOWN
                    ProAd(ad.id, ad.createdAt, ad.lastPostTime, ad.postedAt, summary, proInfo, proAnalysis, status)
                } ?: emptyList()
                // facets is read without a null check, unlike the other nested objects of the
                // response.
                val facets = ProFacets(response.facets.total)
                // Without options there is no top-ad option; with options but no count, the count
                // defaults to 0.
                val topAdOption = response.options?.let { ProQuaveZaOption(it.continuousTopAds ?: 0) }
                Success(ObraRex(ads, response.before, response.after, facets, topAdOption))
            }
            is Failure -> result
        }
    }

    /**
     * Returns the extras Bundle of the wrapped ViewStructure, which callers can fill with extra
     * data for the node.
     */
    fun getExtras(): Bundle {
        return (delegate as ViewStructure).extras
    }

    // Failures are ignored.
    override fun onFailure(error: Throwable) {}

    /**
     * The service's last argument is always passed as null here.
     */
    suspend fun getHistory(adId: String, startDate: String, endDate: String): Outcome<*, *> {
        var result: Outcome<*, *> = try {
            val service = delegate as BeldeVikAdsApiService
            Success(service.history(adId, startDate, endDate, null))
        } catch (e: Throwable) {
            Failure(e)
        }
        if (result is Failure) {
            val error = result.value as Throwable
            if (error is CancellationException) {
                throw error
            }
        }
        result = when (result) {
            is Success -> {
                val response = result.value as Response<*>
                try {
                    if (!response.isSuccessful) {
                        throw HttpException(response)
                    }
                    Success(requireNotNull(response.body()))
                } catch (e: Throwable) {
                    Failure(e)
                }
            }
            is Failure -> result
        }
        if (result is Failure) {
            result = Failure(ApiErrorMapping.toApiError(result.value as Throwable))
        }
        if (result is Failure) {
            // Logged against List because the body of this endpoint is a list, not one response
            // object.
            ApiErrorLogger.log(result.value as ApiError, List::class)
        }
        if (result is Failure) {
            result = Failure(DashboardErrorMapping.toDashboardError(result.value as ApiError))
        }
        return when (result) {
            is Success -> {
                // Each element is cast to BeldeVikAdsSummaryResponse, so an element of another
                // type fails with a cast exception instead of a Failure.
                val summaries = result.value as List<*>
                Success(summaries.map { DashboardSummaryMapper.toSummary(it as BeldeVikAdsSummaryResponse) })
            }
            is Failure -> result
        }
    }

    /**
     * Follows the same pipeline as getCompetitors; only the count passed to the service and the
     * response type differ.
     */
    suspend fun getMarketCompetitors(adId: String): Outcome<*, *> {
        var result: Outcome<*, *> = try {
            val service = delegate as BeldeVikAdsApiService
            Success(service.marketCompetitors(adId, 4))
        } catch (e: Throwable) {
            Failure(e)
        }
        if (result is Failure) {
            val error = result.value as Throwable
            if (error is CancellationException) {
                throw error
            }
        }
        result = when (result) {
            is Success -> {
                val response = result.value as Response<*>
                try {
                    if (!response.isSuccessful) {
                        throw HttpException(response)
                    }
                    Success(requireNotNull(response.body()))
                } catch (e: Throwable) {
                    Failure(e)
                }
            }
            is Failure -> result
        }
        if (result is Failure) {
            result = Failure(ApiErrorMapping.toApiError(result.value as Throwable))
        }
        if (result is Failure) {
            ApiErrorLogger.log(result.value as ApiError, BeldeVikAdsMarketCompetitorResponse::class)
        }
        if (result is Failure) {
            result = Failure(DashboardErrorMapping.toDashboardError(result.value as ApiError))
        }
        return when (result) {
            is Success -> {
                val response = result.value as BeldeVikAdsMarketCompetitorResponse
                // Each competitor is copied field by field, keeping the server's order, and the
                // average price is passed along unchanged.
                val competitors = response.marketCompetitors.map { competitor ->
                    MarketCompetitor(
                        competitor.id, competitor.title, competitor.price,
                        competitor.imageThumb, competitor.createdAt, competitor.createdSinceDays,
                    )
                }
                Success(MarketCompetitors(competitors, response.averagePrice))
            }
            is Failure -> result
        }
    }

    fun asSource(): Source {
        return delegate as Source
    }

    /**
     * adIds is passed as one string; any joining of several ids has to be done by the caller.
     */
    suspend fun getOptions(adIds: String): Outcome<*, *> {
        // Unlike the other dashboard calls, this result is not unwrapped from a Response. The
        // value returned by the service is cast directly to BeldeVikAdsOptionResponse.
        var result: Outcome<*, *> = try {
            val service = delegate as BeldeVikAdsApiService
            Success(service.options(adIds))
        } catch (e: Throwable) {
            Failure(e)
        }
        if (result is Failure) {
            val error = result.value as Throwable
            if (error is CancellationException) {
                throw error
            }
        }
        if (result is Failure) {
            result = Failure(ApiErrorMapping.toApiError(result.value as Throwable))
        }
        if (result is Failure) {
            ApiErrorLogger.log(result.value as ApiError, BeldeVikAdsOptionResponse::class)
        }
        if (result is Failure) {
            result = Failure(DashboardErrorMapping.toDashboardError(result.value as ApiError))
        }
        // The keys of the ads map are kept as they are; each value becomes a ProAdOptions in which
        // a feature the server omits stays null.
        return when (result) {
            is Success -> {
                val response = result.value as BeldeVikAdsOptionResponse
                val ads = response.ads.mapValues { (_, value) ->
                    ProAdOptions(
                        value.bumps?.let { FeatureDetailMapper.toFeatureDetail(it) },
                        value.galleries?.let { FeatureDetailMapper.toFeatureDetail(it) },
                        value.highlight?.let { FeatureDetailMapper.toFeatureDetail(it) },
                        value.ldv?.let { FeatureDetailMapper.toFeatureDetail(it) },
                        value.urgent?.let { FeatureDetailMapper.toFeatureDetail(it) },
                        value.photosup?.let { FeatureDetailMapper.toFeatureDetail(it) },
                    )
                }
                Success(ObraRexOptions(ads))
            }
            is Failure -> result
        }
    }

    /**
     * The task result is ignored; success only triggers the wrapped CompletionTask.
     */
    override fun onSuccess(result: Void?) {
        (delegate as CompletionTask).run()
    }

    /**
     * Returns null when the handle holds no entry under "payment_data".
     */
    fun getPaymentData(): String? {
        return (delegate as SavedStateHandle).get<String>("payment_data")
    }

    /**
     * All four boolean arguments of the summary call are passed as true.
     */
    suspend fun getAnalysisSummary(userId: String): Outcome<*, *> {
        var result: Outcome<*, *> = try {
            val service = delegate as BeldeVikAdsApiService
            Success(service.summary(userId, true, true, true, true))
        } catch (e: Throwable) {
            Failure(e)
        }
        if (result is Failure) {
            val error = result.value as Throwable
            if (error is CancellationException) {
                throw error
            }
        }
        result = when (result) {
            is Success -> {
                val response = result.value as Response<*>
                try {
                    if (!response.isSuccessful) {
                        throw HttpException(response)
                    }
                    Success(requireNotNull(response.body()))
                } catch (e: Throwable) {
                    Failure(e)
                }
            }
            is Failure -> result
        }
        if (result is Failure) {
            result = Failure(ApiErrorMapping.toApiError(result.value as Throwable))
        }
        if (result is Failure) {
            ApiErrorLogger.log(result.value as ApiError, BeldeVikAdsAnalysisSummaryResponse::class)
        }
        if (result is Failure) {
            result = Failure(DashboardErrorMapping.toDashboardError(result.value as ApiError))
        }
        return when (result) {
            is Success -> {
                val summary = result.value as BeldeVikAdsAnalysisSummaryResponse
                // Raw issue keys are converted through the summary mapper; if two raw keys map to
                // the same issue, the entry iterated later overwrites the earlier one. A missing
                // map becomes empty.
                val issues = summary.issues
                    ?.mapKeys { DashboardSummaryMapper.toIssue(it.key) }
                    ?.mapValues { it.value }
                    ?: emptyMap()
                val states = summary.state
                    ?.mapKeys { DashboardSummaryMapper.toStatus(it.key) }
                    ?.mapValues { it.value }
                    ?: emptyMap()
                // A missing total is reported as 0.
                val total = summary.total ?: 0
                Success(AnalysisSummary(total, issues, states))
            }
            is Failure -> result
        }
    }

    /**
     * No try here, so an exception thrown by the service reaches the caller directly. A success
     * missing any of the four fields throws IllegalArgumentException with a message naming that
     * field, not a Failure.
     */
    suspend fun getWallet(): Outcome<*, *> {
        val service = delegate as WalletApiService
        var result: Outcome<*, *> = service.getWallet()
        result = when (result) {
            is Success -> {
                val wallet = result.value as WalletResponse
                val id = requireNotNull(wallet.id) { "id is missing" }
                val userId = requireNotNull(wallet.userId) { "userId is missing" }
                val ibanPsp = requireNotNull(wallet.ibanPsp) { "ibanPsp is missing" }
                val bicPsp = requireNotNull(wallet.bicPsp) { "bicPsp is missing" }
                Success(Wallet(id, userId, ibanPsp, bicPsp))
            }
            is Failure -> result
        }
        return when (result) {
            is Success -> result
            is Failure -> Failure(WalletErrorMapping.toWalletError(result.value as ApiError))
        }
    }

    /**
     * Only the screen height and width come from the display metrics; the other request fields are
     * fixed constants.
     */
    fun createBrowserInfo(): BrowserInfoRequest {
        val metrics = delegate as DisplayMetrics
        val heightPixels = metrics.heightPixels
        val widthPixels = metrics.widthPixels
        return BrowserInfoRequest(24, false, true, "FR", heightPixels, widthPixels, 0)
    }

    /**
     * Maps the tenant API failure one-to-one onto a delete-link error; a success passes through
     * unchanged.
     */
    suspend fun deleteTenantLandlordLink(params: DeleteLinkParams): Outcome<*, *> {
        val client = delegate as TenantApiClient
        val request = DeleteTenantLandlordLinkRequest(params.tenantId, params.landlordId, params.linkId)
        val result = client.deleteTenantLandlordLink(request)
        return when (result) {
            is Success -> result
            is Failure -> {
                val error = result.value as TenantApiError
                // The five named kinds are matched by equality, and OtherTenantApiError by type so
                // its reason can be carried over. Any other error value throws instead of
                // returning a Failure.
                val mapped: DeleteLinkError = when {
                    error == TenantApiErrorKind.NOT_FOUND -> DeleteLinkErrorKind.NOT_FOUND
                    error == TenantApiErrorKind.FORBIDDEN -> DeleteLinkErrorKind.FORBIDDEN
                    error == TenantApiErrorKind.CONFLICT -> DeleteLinkErrorKind.CONFLICT
                    error == TenantApiErrorKind.TECHNICAL -> DeleteLinkErrorKind.TECHNICAL
                    error == TenantApiErrorKind.NETWORK -> DeleteLinkErrorKind.NETWORK
                    error is OtherTenantApiError -> OtherDeleteLinkError(error.reason)
                    else -> throw NoWhenBranchMatchedException()
                }
                Failure(mapped)
            }
        }
    }

    /**
     * Checks three question groups, for cars, motorbikes and utility vehicles, that share the same
     * registration-date question, and returns the first group in that order whose four questions
     * are all answered, or null if none is. Example: with car model, date and trim answered but no
     * car version, the car group is skipped and the motorbike group is checked next.
     */
    suspend fun findAnsweredVehicleQuestions(): VehicleQuestions? {
        val answers = (delegate as FormContainer).answers as AnswerRepository
        val registrationDate = QuestionKey.VEHICLE_REG_DATE
        val candidates = listOf(
            VehicleQuestions(
                QuestionKey.VEHICLE_CAR_MODEL.toIdentifier(), registrationDate.toIdentifier(),
                QuestionKey.VEHICLE_CAR_TRIM_LEVEL.toIdentifier(), QuestionKey.VEHICLE_CAR_VERSION.toIdentifier(),
            ),
            VehicleQuestions(
                QuestionKey.VEHICLE_MOTO_MODEL.toIdentifier(), registrationDate.toIdentifier(),
                QuestionKey.VEHICLE_MOTO_FINITION.toIdentifier(), QuestionKey.VEHICLE_MOTO_VERSION.toIdentifier(),
            ),
            VehicleQuestions(
                QuestionKey.VEHICLE_UTILITY_MODEL.toIdentifier(), registrationDate.toIdentifier(),
                QuestionKey.VEHICLE_UTILITY_FINITION.toIdentifier(), QuestionKey.VEHICLE_UTILITY_VERSION.toIdentifier(),
            ),
        )
        for (questions in candidates) {
            // A group matches once each of its four questions has an answer.
            if (answers.getAnswer(questions.model) != null &&
                answers.getAnswer(questions.registrationDate) != null &&
                answers.getAnswer(questions.trimLevel) != null &&
                answers.getAnswer(questions.version) != null
            ) {
                return questions
            }
        }
        return null
    }

    /**
     * True only when the user is flagged isPart, the ad has shipping, face-to-face appears either
     * as the shipping_type param value or among the ad's shipping types, and the ad's transaction
     * status is not Sold. Example: a shippable ad whose shipping types include face_to_face but
     * which is Sold gives false.
     */
    suspend fun isFaceToFaceAvailable(ad: Ad): Boolean {
        val getUser = delegate as GetUserUseCase
        val user = getUser.invoke()
        return if (user.isPart && AdShipping.hasShipping(ad)) {
            val param = ad.attributes.params["shipping_type"] as AdParam?
            ("face_to_face" == param?.value || AdShipping.shippingTypes(ad).contains("face_to_face")) &&
                AdShipping.transactionStatus(ad) !is AdTransactionStatus.Sold
        } else {
            false
        }
    }

    /**
     * Disabling removes the key instead of storing false, so readers find the key absent.
     */
    suspend fun updateFlag(enabled: Boolean) {
        val dataStore = delegate as DataStore
        if (!enabled) {
            PreferenceStore.remove(dataStore, PreferenceKeys.flag)
        } else {
            PreferenceStore.put(dataStore, PreferenceKeys.flag, enabled)
        }
    }

    /**
     * The password goes in a JSON body with a single "password" field, built inside try so a
     * failure while building becomes a Failure too. The service result is used directly, without
     * Response unwrapping.
     */
    suspend fun verifyPassword(password: String): Outcome<*, *> {
        var result: Outcome<*, *> = try {
            val service = delegate as ApiService
            val builder = ObjectBuilder()
            JsonBuilders.put(builder, "password", password)
            val body = builder.build()
            Success(service.verifyPassword(body))
        } catch (e: Throwable) {
            Failure(e)
        }
        if (result is Failure) {
            val error = result.value as Throwable
            if (error is CancellationException) {
                throw error
            }
        }
        if (result is Failure) {
            result = Failure(ApiErrorMapping.toApiError(result.value as Throwable))
        }
        if (result is Failure) {
            ApiErrorLogger.log(result.value as ApiError, VerifyPasswordResponse::class)
        }
        return when (result) {
            is Success -> {
                val response = result.value as VerifyPasswordResponse
                // The PasswordVerification is built on the background dispatcher, and this call
                // suspends until it is ready.
                val verification = CoroutineRunner.runOn(CoroutineDispatchers.background) {
                    PasswordVerification(response)
                }
                Success(verification)
            }
            is Failure -> {
                val error = result.value as ApiError
                // Network and timeout errors become PasswordNetworkError; server, HTTP and
                // unexpected errors all become PasswordCheckFailed; any other ApiError type
                // throws.
                val mapped = when (error) {
                    is NetworkError, is TimeoutError -> PasswordNetworkError
                    is ServerError, is HttpError, is UnexpectedError -> PasswordCheckFailed
                    else -> throw NoWhenBranchMatchedException()
                }
                Failure(mapped)
            }
        }
    }

    /**
     * On success returns the service's value unchanged; on failure every ApiError, whatever its
     * kind, is wrapped as a throwable in DashboardSearchError after being logged.
     */
    suspend fun search(request: SearchRequest): Outcome<*, *> {
        var result: Outcome<*, *> = try {
            val service = delegate as DashboardAdsApiService
            Success(service.search(request))
        } catch (e: Throwable) {
            Failure(e)
        }
        if (result is Failure) {
            val error = result.value as Throwable
            if (error is CancellationException) {
                throw error
            }
        }
        if (result is Failure) {
            result = Failure(ApiErrorMapping.toApiError(result.value as Throwable))
        }
        if (result is Failure) {
            ApiErrorLogger.log(result.value as ApiError, DashboardSearchResponse::class)
        }
        if (result is Failure) {
            val error = result.value as ApiError
            result = Failure(DashboardSearchError(error.toThrowable()))
        }
        return result
    }

    fun setClassName(className: String?) {
        (delegate as ViewStructure).setClassName(className)
    }

    /**
     * Builds a new ListenerRegistry on every call, listening for the install-status broadcast
     * action, using the context held by the module's ContextModule.
     */
    override fun get(): Any {
        val context = ((delegate as AppUpdateModule).contextModule as ContextModule).context
        return ListenerRegistry(
            Logger("AppUpdateListenerRegistry"),
            IntentFilter("com.google.android.play.core.install.ACTION_INSTALL_STATUS"),
            context,
        )
    }

    /**
     * of wraps a ViewStructure through the untyped constructor, so the resulting instance works
     * with the autofill setters, getExtras and toViewStructure.
     */
    companion object {
        @JvmStatic
        fun of(structure: ViewStructure): RemoteDataSource {
            return RemoteDataSource(structure)
        }
    }
}
