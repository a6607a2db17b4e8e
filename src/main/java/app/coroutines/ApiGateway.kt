/*
 * Adapts several unrelated services behind one class: each instance holds an integer kind and an
 * untyped delegate, and every method casts that delegate to the one type it needs. If the delegate
 * is any other type, that cast throws ClassCastException. Suspend wrappers call ad, payment,
 * wallet, financing, listing and saved-search services and turn their results or exceptions into
 * Outcome values with mapped error types. Many of them rethrow CancellationException so coroutine
 * cancellation is not turned into a Failure. The load callbacks update a DashSource's manifest
 * state, and the Format helpers build track labels from Resources strings.
 */
package app.coroutines

import android.content.ClipDescription
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Parcel
import android.text.TextUtils
import android.view.View
import androidx.camera.camera2.internal.compat.quirk.CaptureSessionOnClosedNotCalledQuirk
import androidx.media3.common.Format
import androidx.media3.common.ParserException
import androidx.media3.datasource.DataSourceException
import androidx.media3.datasource.HttpDataSource
import androidx.media3.exoplayer.dash.DashManifestStaleException
import androidx.media3.exoplayer.upstream.Loader
import ad.options.models.AdOptionsPricing
import ad.options.models.AdOptionsPricingError
import app.ad.summary.AdSummary
import app.ad.summary.AdSummaryError
import app.continuation10.AdDetail
import app.addelivery.AdDetailError
import app.continuation10.DeliveryModes
import app.continuation10.DeliveryTag
import app.continuation10.ExpectedDeliveryDays
import app.continuation10.Products
import app.addelivery.Warranty
import app.addetail.request.toAdDetailRequest
import adoption.AdOptionsPricingMapper
import app.auth.AccessTokenFactory
import app.auth.AccessTokenProvider
import app.camera.CameraQuirks
import app.cards.DeleteAllCardsResult
import app.context.ContextHolder
import app.dash.DashSource
import app.dash.IsoTimeParser
import app.eligibility.EligibilityRepository
import app.eligibility.NotEligibleError
import app.events.LoadInfo
import app.ewallet.EWalletRepository
import ewallet.history.mapping.EWalletHistoryMapper
import app.ewallet.parcel.EWalletHistory
import app.ewallet.parcel.KycPendingState
import app.ewallet.parcel.OperationType
import app.featureflags.FeatureFlag
import app.featureflags.FlagReader
import app.fido.FidoApiClient
import app.fido.FidoService
import app.fido.registration.RegisterCallback
import app.fido.registration.RegistrationClient
import app.geometry.BoundsJson
import app.input.ContentInfoApi25
import app.input.LegacyContentInfo
import app.listings.ListingMapper
import app.listings.ListingsError
import app.listings.ListingsRepository
import app.listings.load.ListingsLoadError
import app.loader.LoadCallback
import app.loader.LoadController
import app.loader.LoadableTask
import app.loader.ParsingLoadableTask
import app.logging.FailureLogger
import app.manifest.StreamManifest
import app.mappers.AdOptionsRequestMapper
import app.mappers.FinancierInfoMapper
import app.mappers.FinancingErrorMapper
import app.mappers.UriChecks
import app.markers.FinancierInfo
import app.markers.FinancingError
import app.media.MimeTypeUtils
import app.media.TrackNameSource
import app.options.AdOptionsQuery
import app.outcome.Outcome.Failure
import app.outcome.Outcome
import app.outcome.Outcome.Success
import app.parsers.SwitchingParser
import app.payment.PayWithCreditFailure
import payment2.PayWithCreditSuccess
import app.payment2.PaymentRepository
import app.remote.ServiceCall
import app.result.HttpError
import app.result.ParsingError
import app.retry.RetryAction
import app.savedsearch.coroutines.AddSavedSearchError
import app.savedsearch.coroutines.AddSavedSearchResult
import app.savedsearch.coroutines.ConflictDefault
import app.savedsearch.coroutines.GenericDefault
import app.savedsearch.coroutines.LimitReachedDefault
import app.savedsearch.coroutines.NotFoundDefault
import fr.ixvator.usecases.savedsearch.SavedSearchUseCase
import app.savedsearch.coroutines.UnauthorizedDefault
import app.savedsearch.coroutines.UnavailableDefault
import app.senderform.SenderFormError
import app.session.Session
import app.session.SessionSettings
import app.status.StatusError
import app.status.StatusFailure
import app.status.StatusRepository
import app.tasks.TaskCompletion
import app.tracking.Tracker
import app.ui.support.ErrorMapper
import app.ui.support.NetworkErrors
import app.util.Logging
import app.util.TimeParsing
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialCreationOptions
import fr.ixvator.core.Price
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.categories.AdTypes
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.repositories.addetail.api.AdDetailApiService
import fr.ixvator.repositories.addetail.model.AdDetailResponse
import fr.ixvator.repositories.adoptions.classified.QualeRexDetailsApi
import fr.ixvator.repositories.adoptions.classified.model.QualeRexDetailsRequest
import fr.ixvator.repositories.adoptions.pricing.v2.AdOptionsPricingApi
import fr.ixvator.repositories.ewallet.entities.FilterTagEntity
import fr.ixvator.repositories.pagesavailabledata.p2pawaitinglabelgeneration.SenderFormService
import fr.ixvator.repositories.pagesavailabledata.p2pawaitinglabelgeneration.entities.SenderFormResponse
import fr.ixvator.repositories.payment.entities.split.PayWithCreditRequest
import fr.ixvator.repositories.payment.entities.split.PayWithSplitRequest
import fr.ixvator.repositories.payment.entities.split.PaymentMethods
import fr.ixvator.repositories.savedpaymentcard.PaymentCardApiService
import fr.ixvator.repositories.vehicleb2cfinancing.api.VehicleB2cFinancingApiService
import fr.ixvator.usecases.savedsearch.SavedSearchApiError
import fr.ixvator.usecases.savedsearch.models.SavedSearch
import org.json.JSONObject
import retrofit2.HttpException
import java.io.FileNotFoundException
import java.io.IOException
import java.util.Locale
import java.util.UUID
import java.util.concurrent.CancellationException

/**
 * The secondary constructors pick the kind and delegate pair. Only dispatch reads kind; every
 * other method depends on delegate alone, and setDelegate can replace it later.
 */
class ApiGateway(
    @JvmField val kind: Int,
    @JvmField var delegate: Any?
) : LoadCallback, TrackNameSource, ServiceCall, AccessTokenFactory {
    /**
     * The delegate IntArray is reused as the output buffer for getLocationOnScreen, so it needs at
     * least two slots, as the no-argument constructor provides. A null view gives all-zero bounds;
     * a 200x100 view at screen point (30, 40) gives (30, 40, 200, 100).
     */
    fun viewBoundsJson(view: View?): JSONObject? {
        val iArr = delegate as IntArray
        if (view == null) {
            return BoundsJson.of(0, 0, 0, 0)
        }
        val width = view.width
        val height = view.height
        view.getLocationOnScreen(iArr)
        return BoundsJson.of(iArr[0], iArr[1], width, height)
    }

    /**
     * Sends one blocking Binder call that passes a registration callback wrapping the task
     * completion, together with the creation options held in delegate.
     */
    override fun accept(client: Any?, completion: Any?) {
        val fidoClient = client as FidoApiClient
        val task = completion as TaskCompletion
        val callback = RegisterCallback(0, task)
        val service = fidoClient.getService() as FidoService
        val options = delegate as PublicKeyCredentialCreationOptions
        // Registration request: callback binder followed by the parcelled options
        val data = Parcel.obtain()
        // The interface token must match the remote service descriptor, or the receiving side can
        // reject the transaction.
        data.writeInterfaceToken(service.descriptor)
        data.writeStrongBinder(callback)
        // The 1 marks that a parcelable follows; the options are then written right after it, so
        // this order must stay as it is.
        data.writeInt(1)
        options.writeToParcel(data, 0)
        val reply = Parcel.obtain()
        try {
            // Code 1 with flags 0 is a synchronous call. readException rethrows any exception the
            // remote side wrote into the reply. The finally block recycles both parcels even when
            // the call throws.
            service.remote.transact(1, data, reply, 0)
            reply.readException()
        } finally {
            data.recycle()
            reply.recycle()
        }
    }

    /**
     * Saves a search with email notification always off; the instant-notification setting comes
     * from z. Success wraps the saved search, and every failure is reduced to one of six default
     * error objects.
     */
    suspend fun saveSearch(searchRequestModel: SearchRequestModel, str: String, z: Boolean): Outcome<AddSavedSearchResult, AddSavedSearchError> {
        val search = SavedSearch(
            searchText = str,
            searchRequestModel = searchRequestModel,
            isInstantNotification = z,
            isEmailNotification = false
        )
        return try {
            // getOrThrow turns a failed result into a thrown exception, so both service failures
            // and thrown errors reach the same mapping below.
            val saved = (delegate as SavedSearchUseCase).saveSearch(search).getOrThrow()
            Success(AddSavedSearchResult(saved))
        }
        catch (e: CancellationException) {
            // Cancellation is rethrown before the generic catch, so a cancelled coroutine stops
            // instead of returning a Failure.
            throw e
        }
        catch (e: Throwable) {
            // The checks run in order, and the first match wins. Unavailable covers both the API's
            // unavailable error and any error that NetworkErrors classes as a network error;
            // anything else becomes GenericDefault.
            Failure(
                    if (e is SavedSearchApiError.HttpUnauthorized) {
                        UnauthorizedDefault
                    }
                    else if (e is SavedSearchApiError.LimitReached) {
                        LimitReachedDefault
                    }
                    else if (e is SavedSearchApiError.NotFound) {
                        NotFoundDefault
                    }
                    else if (e is SavedSearchApiError.Conflict) {
                        ConflictDefault
                    }
                    else if (e is SavedSearchApiError.HttpUnavailable || NetworkErrors.isNetworkError(e)) {
                        UnavailableDefault
                    }
                    else {
                        GenericDefault
                    }
            )
        }
    }

    /**
     * Handles a finished manifest load. It reports the event, checks a dynamic manifest against
     * the previous one, and then either schedules a reload, records a fatal error, or installs the
     * manifest and resolves timing.
     */
    override fun onLoadCompleted(loadable: LoadableTask, elapsedRealtimeMs: Long, loadDurationMs: Long) {
        val parsingLoadable = loadable as ParsingLoadableTask
        val source = delegate as DashSource
        val loadInfo = LoadInfo(loadDurationMs)
        source.eventDispatcher.loadCompleted(loadInfo, parsingLoadable.type, -1, null, 0, null, TIME_UNSET, TIME_UNSET)
        val newManifest = parsingLoadable.result as StreamManifest
        val oldManifest = source.manifest
        // With no previous manifest the old period count is 0, so the loop below does not run and
        // no periods are counted as removed.
        val oldPeriodCount = if (oldManifest == null) 0 else oldManifest.periods.size
        val newPeriodStartMs = newManifest.getPeriod(0).startMs
        var removedPeriodCount = 0
        // Counts the leading old periods that start before the new first period. With old starts
        // 0, 10 and 20 and a new first start of 10, removedPeriodCount is 1.
        while (removedPeriodCount < oldPeriodCount && source.manifest.getPeriod(removedPeriodCount).startMs < newPeriodStartMs) {
            removedPeriodCount++
        }
        if (newManifest.dynamic) {
            val isUsable: Boolean
            // The periods still kept from the old manifest must fit in the new one. In the example
            // above, 3 - 1 = 2 kept periods need at least 2 new periods.
            if (oldPeriodCount - removedPeriodCount <= newManifest.periods.size) {
                val expiredPublishTimeUs = source.expiredManifestPublishTimeUs
                // The publish time is multiplied by 1000 so milliseconds can be compared with the
                // expired time in microseconds. An unset expired time accepts any manifest.
                if (expiredPublishTimeUs == TIME_UNSET || newManifest.publishTimeMs * 1000L > expiredPublishTimeUs) {
                    source.staleManifestReloadAttempt = 0
                    isUsable = true
                } else {
                    Logging.warn("DashMediaSource", "Loaded stale dynamic manifest: " + newManifest.publishTimeMs + ", " + source.expiredManifestPublishTimeUs)
                    isUsable = false
                }
            } else {
                Logging.warn("DashMediaSource", "Loaded out of sync manifest")
                isUsable = false
            }
            if (!isUsable) {
                // Reload the manifest later until the retry count is exhausted
                if (source.staleManifestReloadAttempt++ < source.loadErrorHandlingPolicy.getMinimumLoadableRetryCount(parsingLoadable.type)) {
                    // The attempt counter was already incremented, so the first reload waits 0 ms,
                    // the second 1000 ms, and any reload from the sixth on waits the 5000 ms cap.
                    source.handler.postDelayed(source.refreshManifestRunnable, Math.min((source.staleManifestReloadAttempt - 1) * 1000, 5000).toLong())
                    return
                }
                // Once the retries run out, the failure is stored on the source and the old
                // manifest stays in place.
                source.manifestFatalError = DashManifestStaleException()
                return
            }
        }
        source.manifest = newManifest
        val manifestLoadPending = source.manifestLoadPending
        // The pending flag survives only when it was already set and the new manifest is dynamic;
        // a static manifest always clears it.
        source.manifestLoadPending = newManifest.dynamic and manifestLoadPending
        // The start timestamp is derived from the callback values: finishing at 12000 ms after a
        // 300 ms load records a start of 11700 ms.
        source.manifestLoadStartTimestampMs = elapsedRealtimeMs - loadDurationMs
        source.manifestLoadEndTimestampMs = elapsedRealtimeMs
        // Advancing the first period id by the number of dropped periods keeps ids of the
        // remaining periods unchanged across reloads.
        source.firstPeriodId += removedPeriodCount
        // The URI is replaced only if this load used the current manifest URI, so a URI changed
        // during the load is kept. The manifest's own location wins, and the last opened URI is
        // the fallback.
        synchronized(source.manifestUriLock) {
            if (parsingLoadable.dataSpec.uri == source.manifestUri) {
                val location = source.manifest.location
                source.manifestUri = location ?: UriChecks.checkNotNull(parsingLoadable.dataSource.lastOpenedUri)
            }
        }
        val manifest = source.manifest
        // Clock offset resolution runs only for dynamic manifests whose offset is still unset; in
        // every other case the manifest is processed straight away.
        if (manifest.dynamic && source.elapsedRealtimeOffsetMs == TIME_UNSET) {
            val utcTiming = manifest.utcTiming
            if (utcTiming != null) {
                val scheme = utcTiming.schemeIdUri
                if (scheme == "urn:mpeg:dash:utc:direct:2014" || scheme == "urn:mpeg:dash:utc:direct:2012") {
                    try {
                        // For the direct schemes the offset is the server time parsed from the
                        // manifest minus the local time the load ended; a parse error goes to the
                        // timing error handler.
                        source.elapsedRealtimeOffsetMs = TimeParsing.parseXsDateTime(utcTiming.value) - source.manifestLoadEndTimestampMs
                        source.processManifest(true)
                    } catch (e: ParserException) {
                        source.onUtcTimingError(e)
                    }
                } else if (scheme == "urn:mpeg:dash:utc:http-iso:2014" || scheme == "urn:mpeg:dash:utc:http-iso:2012") {
                    source.resolveHttpTime(utcTiming, IsoTimeParser())
                } else if (scheme == "urn:mpeg:dash:utc:http-xsdate:2014" || scheme == "urn:mpeg:dash:utc:http-xsdate:2012") {
                    source.resolveHttpTime(utcTiming, SwitchingParser(7))
                } else if (scheme == "urn:mpeg:dash:utc:ntp:2014" || scheme == "urn:mpeg:dash:utc:ntp:2012") {
                    source.resolveNtpTime()
                } else {
                    source.onUtcTimingError(IOException("Unsupported UTC timing scheme"))
                }
            } else {
                // A dynamic manifest without a UTC timing element falls back to NTP time
                // resolution.
                source.resolveNtpTime()
            }
        } else {
            source.processManifest(true)
        }
    }

    /**
     * Passes the cancellation to the source together with the load duration; the released flag is
     * not used.
     */
    override fun onLoadCanceled(loadable: LoadableTask, elapsedRealtimeMs: Long, loadDurationMs: Long, released: Boolean) {
        (delegate as DashSource).onManifestLoadCanceled(loadable as ParsingLoadableTask, loadDurationMs)
    }

    /**
     * Needs a SessionSettings delegate, as set by setDelegate; any other delegate fails the cast.
     */
    fun createSession(): Session {
        return Session(delegate as SessionSettings)
    }

    /**
     * Combines the language display name with any role text; format.label is used only when both
     * are empty.
     */
    fun getTrackLabel(format: Format): String {
        val language = format.language
        val label = format.label
        var languageName: String
        // An empty language or the "und" tag leaves the language part empty.
        if (!TextUtils.isEmpty(language) && "und" != language) {
            val forLanguageTag = Locale.forLanguageTag(language)
            val displayLocale = Locale.getDefault(Locale.Category.DISPLAY)
            languageName = forLanguageTag.getDisplayName(displayLocale)
            if (!TextUtils.isEmpty(languageName)) {
                try {
                    // Upper-cases only the first code point in the display locale, so a display
                    // name such as "français" becomes "Français" and surrogate pairs are not
                    // split.
                    val offsetByCodePoints = languageName.offsetByCodePoints(0, 1)
                    languageName = languageName.substring(0, offsetByCodePoints).uppercase(displayLocale) +
                            languageName.substring(offsetByCodePoints)
                } catch (exc: IndexOutOfBoundsException) {
                    // keep the display name as it is
                }
            } else {
                languageName = ""
            }
        } else {
            languageName = ""
        }
        val trackLabel = joinNonEmpty(languageName, getRoleLabel(format))
        return if (TextUtils.isEmpty(trackLabel)) {
            if (TextUtils.isEmpty(label)) "" else label
        } else {
            trackLabel
        }
    }

    /**
     * Each role flag checked here adds one Resources string through joinNonEmpty, in a fixed
     * order. The last test matches when either of two bits is set but adds only one string.
     */
    fun getRoleLabel(format: Format): String {
        val resources = delegate as Resources
        val roleFlags = format.roleFlags
        var roleLabel = ""
        if ((roleFlags and 2) != 0) {
            roleLabel = resources.getString(2132086425)
        }
        if ((roleFlags and 4) != 0) {
            roleLabel = joinNonEmpty(roleLabel, resources.getString(2132086428))
        }
        if ((roleFlags and 8) != 0) {
            roleLabel = joinNonEmpty(roleLabel, resources.getString(2132086427))
        }
        return if ((roleFlags and 0x440) != 0) {
            joinNonEmpty(roleLabel, resources.getString(2132086426))
        } else roleLabel
    }

    /**
     * Only HTTP 204 counts as deleted; any other status, including 200, gives Failed. Exceptions
     * from the call are not caught here.
     */
    suspend fun deleteAllCards(): DeleteAllCardsResult {
        return if ((delegate as PaymentCardApiService).deleteAllCards().code() == 204) {
            DeleteAllCardsResult.Deleted
        } else {
            DeleteAllCardsResult.Failed
        }
    }

    /**
     * Decides between a delayed retry and a fatal stop for a failed manifest load, and reports the
     * error with that decision.
     */
    override fun onLoadError(loadable: LoadableTask, elapsedRealtimeMs: Long, loadDurationMs: Long, error: IOException, errorCount: Int): RetryAction {
        val parsingLoadable = loadable as ParsingLoadableTask
        val source = delegate as DashSource
        val loadInfo = LoadInfo(loadDurationMs)
        val type = parsingLoadable.type
        var retryDelayMs = TIME_UNSET
        // Parser errors, missing files, cleartext refusals and unexpected loader errors skip the
        // cause walk, so retryDelayMs stays TIME_UNSET and the load is not retried.
        if (error !is ParserException && error !is FileNotFoundException
                && error !is HttpDataSource.CleartextNotPermittedException
                && error !is Loader.UnexpectedLoaderException) {
            // Retry with a growing delay unless a cause marks the error as fatal
            var cause: Throwable? = error
            while (true) {
                if (cause == null) {
                    // Reaching the end of the cause chain without a fatal cause gives a delay of
                    // (errorCount - 1) seconds, capped at 5: error count 3 gives 2000 ms and 7
                    // gives 5000 ms.
                    retryDelayMs = Math.min((errorCount - 1) * 1000, 5000).toLong()
                    break
                }
                // A DataSourceException with reason 2008 anywhere in the chain stops the walk with
                // the delay unset, which makes the error fatal.
                if (cause is DataSourceException && cause.reason == 2008) {
                    break
                }
                cause = cause.cause
            }
        }
        val loadErrorAction = if (retryDelayMs == TIME_UNSET) {
            LoadController.DONT_RETRY_FATAL
        } else {
            RetryAction(0, retryDelayMs, false)
        }
        // The last argument tells listeners whether the error ended loading, which is the opposite
        // of the chosen retry action.
        source.eventDispatcher.loadError(loadInfo, type, error, !loadErrorAction.isRetry())
        return loadErrorAction
    }

    /**
     * Loads ad details and maps the response into delivery and warranty models; every failure is
     * logged and reduced to the single AdDetailError.
     */
    suspend fun fetchAdDetail(ad: Ad): Outcome<AdDetail, AdDetailError> {
        val response = try {
            // requireNotNull runs inside the try, so an ad without an id becomes a Failure rather
            // than an exception escaping this method.
            Success((delegate as AdDetailApiService).getAdDetail(
                requireNotNull(ad.id),
                "ad",
                ad.toAdDetailRequest()
            ))
        } catch (e: Throwable) {
            Failure(e)
        }
        return when (response) {
            is Success -> {
                val adDetail = response.value
                val deliveryTag = adDetail.deliveryTag
                val tag = if (deliveryTag != null) {
                    DeliveryTag(deliveryTag.price, deliveryTag.basePrice, deliveryTag.deliveryModeCount)
                } else null
                val modes = adDetail.deliveryModes.map { mode ->
                    val shippingType = mode.shippingType
                    val price = mode.price
                    val basePrice = mode.basePrice
                    val expectedDeliveryDays = mode.expectedDeliveryDays
                    val days = if (expectedDeliveryDays != null) {
                        ExpectedDeliveryDays(expectedDeliveryDays.min, expectedDeliveryDays.max)
                    } else null
                    // A missing delivery type becomes an empty string, while a missing
                    // delivery-days range stays null.
                    DeliveryModes(shippingType, price, basePrice, days, mode.deliveryType ?: "")
                }
                val warranty = adDetail.warranty
                val warrantyModel = if (warranty != null) {
                    // A warranty with a null product list becomes an empty list, but a missing
                    // warranty stays null.
                    val products = warranty.products?.map { product ->
                        Products(product.name, product.price, product.durationInMonths)
                    } ?: emptyList()
                    Warranty(products, warranty.startingPrice)
                } else null
                Success(AdDetail(tag, modes, warrantyModel))
            }
            is Failure -> {
                val error = response.error
                // The broad catch above also catches cancellation, so it is rethrown here before
                // any logging.
                if (error is CancellationException) {
                    throw error
                }
                val failure = ErrorMapper.toFailure(error)
                FailureLogger.log(failure, AdDetailResponse::class)
                println(failure.toString())
                Failure(AdDetailError)
            }
        }
    }

    /**
     * The request mapping and the response mapping both run inside the try, so their exceptions
     * become Failures just like network errors.
     */
    suspend fun fetchAdOptionsPricing(query: AdOptionsQuery): Outcome<AdOptionsPricing, AdOptionsPricingError> {
        val response = try {
            val api = delegate as AdOptionsPricingApi
            val request = AdOptionsRequestMapper.toRequest(query)
            Success(AdOptionsPricingMapper.toPricing(api.getAdsOptionsPricing(request)))
        } catch (e: Throwable) {
            Failure(e)
        }
        return when (response) {
            is Success -> response
            is Failure -> {
                val error = response.error
                if (error is CancellationException) {
                    throw error
                }
                val failure = ErrorMapper.toFailure(error)
                FailureLogger.log(failure, AdOptionsPricing::class)
                // The logged failure is turned back into a throwable and carried inside the
                // pricing error.
                Failure(AdOptionsPricingError(failure.toThrowable()))
            }
        }
    }

    /**
     * The service already returns an Outcome, so only mapping needs a try. A mapping exception is
     * wrapped as ParsingError before the financing error mapper sees it.
     */
    suspend fun fetchFinancierInfo(str: String): Outcome<FinancierInfo, FinancingError> {
        val result = (delegate as VehicleB2cFinancingApiService).getFinancierInfo(str)
        return when (result) {
            is Success -> try {
                Success(FinancierInfoMapper.toFinancierInfo(result.value))
            } catch (e: Throwable) {
                Failure(FinancingErrorMapper.toFinancingError(ParsingError(e)))
            }
            is Failure -> Failure(FinancingErrorMapper.toFinancingError(result.error))
        }
    }

    /**
     * Works in two stages: first the call itself, then the HTTP response is checked. The combined
     * failure is logged and mapped to a SenderFormError by HTTP status.
     */
    suspend fun fetchSenderForm(senderShipmentToken: String): Outcome<SenderFormResponse, SenderFormError> {
        val response = try {
            Success((delegate as SenderFormService).getSenderForm(senderShipmentToken))
        } catch (e: Throwable) {
            Failure(e)
        }
        if (response is Failure) {
            val error = response.error
            if (error is CancellationException) {
                throw error
            }
        }
        val body: Outcome<SenderFormResponse, Throwable> = when (response) {
            is Success -> {
                val httpResponse = response.value
                try {
                    if (!httpResponse.isSuccessful) {
                        // A non-2xx response is thrown as HttpException, so the error mapper can
                        // see the status code.
                        throw HttpException(httpResponse)
                    }
                    // A 2xx response with no body fails requireNotNull and goes down the same
                    // failure path.
                    Success(requireNotNull(httpResponse.body()))
                } catch (e: Throwable) {
                    Failure(e)
                }
            }
            is Failure -> response
        }
        return when (body) {
            is Success -> body
            is Failure -> {
                val failure = ErrorMapper.toFailure(body.error)
                FailureLogger.log(failure, SenderFormResponse::class)
                // Only 401, 404, 500 and 503 get specific errors. Any other status and any
                // non-HTTP failure become Generic.
                val error = if (failure is HttpError) {
                    when (failure.code) {
                        401 -> SenderFormError.Unauthorized
                        404 -> SenderFormError.NotFound
                        500 -> SenderFormError.ServerError
                        503 -> SenderFormError.Unavailable
                        else -> SenderFormError.Generic
                    }
                } else {
                    SenderFormError.Generic
                }
                Failure(error)
            }
        }
    }

    /**
     * Builds a description for a video, audio or other track, and falls back to language text or a
     * default string when that comes out empty.
     */
    fun getTrackDescription(format: Format): String {
        val resources = delegate as Resources
        val bitrate = format.bitrate
        val channelCount = format.channelCount
        val height = format.height
        val width = format.width
        val codecs = format.codecs
        var trackType = MimeTypeUtils.trackTypeOf(format.sampleMimeType)
        // When the sample MIME type gives no type, codecs are tried first, then known dimensions,
        // then audio fields. With unknown MIME and codecs, a width of 1280 picks 2 and a channel
        // count of 2 picks 1.
        if (trackType == -1) {
            trackType = if (MimeTypeUtils.videoMimeTypeOf(codecs) == null) {
                if (MimeTypeUtils.audioMimeTypeOf(codecs) == null) {
                    if (width != -1 || height != -1) {
                        2
                    } else if (channelCount == -1 && format.sampleRate == -1) {
                        -1
                    } else {
                        1
                    }
                } else {
                    1
                }
            } else {
                2
            }
        }
        val description: String
        if (trackType == 2) {
            description = joinNonEmpty(
                getRoleLabel(format),
                if (width != -1 && height != -1) resources.getString(2132086424, width, height) else "",
                if (bitrate != -1) resources.getString(2132086422, bitrate / 1.0E6f) else ""
            )
        } else if (trackType == 1) {
            // Counts of 1, 2, 6 or 7, and 8 get their own strings; any other positive count uses
            // the generic one, and unknown or zero counts add nothing.
            val channelLabel = if (channelCount != -1 && channelCount >= 1) when (channelCount) {
                1 -> resources.getString(2132086423)
                2 -> resources.getString(2132086434)
                6, 7 -> resources.getString(2132086436)
                8 -> resources.getString(2132086437)
                else -> resources.getString(2132086435)
            } else ""
            description = joinNonEmpty(
                getTrackLabel(format),
                channelLabel,
                if (bitrate != -1) resources.getString(2132086422, bitrate / 1.0E6f) else ""
            )
        }
        else {
            description = getTrackLabel(format)
        }
        if (description.isNotEmpty()) {
            return description
        }
        val language = format.language
        // Language text that is blank after trimming counts as missing, so the plain default
        // string is returned.
        return if (language != null && language.trim { it <= ' ' }.isNotEmpty()) {
            resources.getString(2132086439, language)
        } else {
            resources.getString(2132086438)
        }
    }

    /**
     * Selects the call by kind: 2 loads listings, 16 fetches status, and every other kind checks
     * eligibility. The return type is Any? because each branch yields a different Outcome.
     */
    suspend fun dispatch(): Any? {
        return when (kind) {
            2 -> {
                val result = (delegate as ListingsRepository).getListings()
                when (result) {
                    is Success -> try {
                        Success(ListingMapper.toListings(result.value))
                    } catch (e: Throwable) {
                        Failure(ListingsLoadError.Unexpected(e))
                    }
                    is Failure -> Failure(
                        when (val error = result.error) {
                            // The when covers every listings error, and an unexpected error keeps
                            // its cause in the mapped error.
                            ListingsError.Unauthorized -> ListingsLoadError.Unauthorized
                            ListingsError.Forbidden -> ListingsLoadError.Forbidden
                            ListingsError.NotFound -> ListingsLoadError.NotFound
                            ListingsError.Unavailable -> ListingsLoadError.Unavailable
                            is ListingsError.Unexpected -> ListingsLoadError.Unexpected(error.cause)
                        }
                    )
                }
            }
            16 -> {
                val result = (delegate as StatusRepository).fetchStatus()
                when (result) {
                    is Success -> result
                    is Failure -> Failure(
                        when (result.error) {
                            StatusError.Unavailable -> StatusFailure.Unavailable
                            StatusError.NotFound -> StatusFailure.NotFound
                        }
                    )
                }
            }
            else -> {
                val result = (delegate as EligibilityRepository).checkEligibility()
                // The repository call has already run at this point; when the flag is on, the
                // result is ignored and the answer is false.
                if (FlagReader.isEnabled(FeatureFlag.ELIGIBILITY_CHECK_DISABLED)) {
                    Success(false)
                } else {
                    when (result) {
                        is Success -> Success(true)
                        is Failure -> {
                            val error = result.error
                            // A not-eligible error means false rather than a failure, and any
                            // other error is passed on unchanged.
                            if (error is NotEligibleError) Success(false) else Failure(error)
                        }
                    }
                }
            }
        }
    }

    /**
     * Translates a filter and page index into repository paging; every failure, including a
     * mapping exception, becomes KycPendingState.
     */
    suspend fun fetchWalletHistory(walletFilter: OperationType?, integer: Int?): Outcome<EWalletHistory, KycPendingState> {
        val entity: FilterTagEntity? = when (walletFilter) {
            null -> null
            OperationType.Earning -> FilterTagEntity.Earning
            OperationType.Expense -> FilterTagEntity.Expense
            OperationType.Transfer -> FilterTagEntity.Transfer
        }
        // Pages have a fixed size of 10, so page 2 asks for offset 20 and limit 10; a null page
        // leaves both null.
        val offset = if (integer != null) integer * 10 else null
        val limit = if (integer != null) 10 else null
        val result = (delegate as EWalletRepository).getHistory(offset, limit, entity)
        return when (result) {
            is Success -> try {
                Success(EWalletHistoryMapper.toDomain(result.value))
            } catch (e: Throwable) {
                Failure(KycPendingState)
            }
            is Failure -> Failure(KycPendingState)
        }
    }

    /**
     * Fetches summaries for ad ids and maps each response into an AdSummary.
     */
    suspend fun fetchQualeRexDetails(ids: List<String>): Outcome<List<AdSummary>, AdSummaryError> {
        val response = try {
            val api = delegate as QualeRexDetailsApi
            // Ids are parsed to Long inside the try, so a non-numeric id becomes a Failure through
            // the same logging path.
            val request = QualeRexDetailsRequest(ids.map { it.toLong() })
            Success(api.getQualeRexDetail(request))
        } catch (e: Throwable) {
            Failure(e)
        }
        return when (response) {
            is Success -> Success(response.value.map { adResponse ->
                val listId = adResponse.listId
                val type = adResponse.adType?.value?.let { AdTypes.fromValue(it) }
                val categoryId = adResponse.categoryId
                val categoryName = adResponse.categoryName
                val rootCategoryId = adResponse.rootCategoryId
                // A missing subject becomes an empty string and missing images an empty list; an
                // unknown ad type value stays null.
                val subject = adResponse.subject ?: ""
                val images = adResponse.images?.map { it.url } ?: emptyList()
                AdSummary(listId, categoryId, categoryName, rootCategoryId, subject, type, images,
                    adResponse.expirationDate, adResponse.priceCents, adResponse.isDonation)
            })
            is Failure -> {
                val error = response.error
                if (error is CancellationException) {
                    throw error
                }
                val failure = ErrorMapper.toFailure(error)
                FailureLogger.log(failure, List::class)
                Failure(AdSummaryError(failure.toThrowable()))
            }
        }
    }

    override fun onLoadStarted(loadable: LoadableTask, elapsedRealtimeMs: Long, loadDurationMs: Long, retryCount: Int) {
        val parsingLoadable = loadable as ParsingLoadableTask
        val source = delegate as DashSource
        // The first attempt reports the data spec; retries report only the load duration.
        val loadInfo = if (retryCount == 0) {
            LoadInfo(parsingLoadable.dataSpec)
        } else {
            LoadInfo(loadDurationMs)
        }
        // Passes retryCount on, so listeners can tell a first start from a retry.
        source.eventDispatcher.loadStarted(loadInfo, parsingLoadable.type, -1, null, 0, null, TIME_UNSET, TIME_UNSET, retryCount)
    }

    /**
     * Pays with credit through the split-payment endpoint. Success carries the UUID as a string,
     * and any failure collapses into PayWithCreditFailure.
     */
    suspend fun payWithCredit(uuid: UUID, price: Price): Outcome<PayWithCreditSuccess, PayWithCreditFailure> {
        val result = (delegate as PaymentRepository).payWithSplit(uuid, PayWithSplitRequest(
                PaymentMethods(
                    payWithCredit = PayWithCreditRequest(price)
                )
        ))
        return when (result) {
            is Success -> Success(PayWithCreditSuccess(uuid.toString()))
            is Failure -> Failure(PayWithCreditFailure)
        }
    }

    /**
     * Keeps only the allowed flag from a successful response and maps failures with the shared
     * financing mapper.
     */
    suspend fun fetchFinancingAllowed(s: String): Outcome<Boolean, FinancingError> {
        val result = (delegate as VehicleB2cFinancingApiService).isSellerAllowedToFinancing(s)
        return when (result) {
            is Success -> Success(result.value.isAllowed)
            is Failure -> Failure(FinancingErrorMapper.toFinancingError(result.error))
        }
    }

    /**
     * Skips empty parts, takes the first non-empty part as it is, and merges each later one with a
     * two-argument format string from Resources. ("", "A", "B") gives format("A", "B"), and
     * all-empty input gives "".
     */
    fun joinNonEmpty(vararg strArr: String): String {
        var result = ""
        for (part in strArr) {
            if (part.isNotEmpty()) {
                result = if (TextUtils.isEmpty(result)) part else (delegate as Resources).getString(2132086421, *arrayOf(result, part))
            }
        }
        return result
    }

    /**
     * Replaces whatever delegate the constructor set, so a later createSession can cast it.
     */
    fun setDelegate(settings: SessionSettings) {
        delegate = settings
    }

    /**
     * Reaches through the payment repository's own delegate to a ContextHolder and builds the
     * token provider from its context.
     */
    override fun createAccessToken(): Any {
        val context = ((delegate as PaymentRepository).delegate as ContextHolder).context
        return AccessTokenProvider(context)
    }

    /**
     * Kind 6 with a two-slot buffer, the layout viewBoundsJson relies on.
     */
    constructor() : this(6, IntArray(2))

    constructor(kind: Int) : this(kind, null)

    /**
     * Kind 11 keeps only the creation options, which accept reads back; the registration client is
     * not stored.
     */
    constructor(client: RegistrationClient, options: PublicKeyCredentialCreationOptions) : this(11, options)

    /**
     * Kind 22 stores only the second tracker as the delegate.
     */
    constructor(seltaVikTracker: Tracker, onlineDraftTracker: Tracker) : this(22, onlineDraftTracker)

    constructor(savedSearchUseCase: SavedSearchUseCase) : this(20, savedSearchUseCase)

    /**
     * Kind 19 stores source as the delegate; the other two arguments are not kept.
     */
    constructor(source: Any?, encodedResult: String, serviceNames: List<*>) : this(19, source) {
        serviceNames.toSet()
    }

    constructor(resources: Resources) : this(7, resources)

    /**
     * Kind 1 stores the quirk looked up from the camera quirks, which may be absent.
     */
    constructor(quirks: CameraQuirks) : this(1, quirks.get(CaptureSessionOnClosedNotCalledQuirk::class.java))

    /**
     * Kind 8 picks the content info implementation by platform level: API 25 and above uses the
     * API 25 type, and older versions use the legacy type with an extra argument of 3.
     */
    constructor(contentUri: Uri, description: ClipDescription, linkUri: Uri?) : this(
        8,
        if (Build.VERSION.SDK_INT >= 25) {
            ContentInfoApi25(contentUri, description, linkUri)
        } else {
            LegacyContentInfo(contentUri, description, linkUri, 3)
        }
    )

    companion object {
        // One above Long.MIN_VALUE, used as the "no value" sentinel for unset times and for a
        // retry delay that was never set.
        private const val TIME_UNSET = -9223372036854775807L
    }
}
