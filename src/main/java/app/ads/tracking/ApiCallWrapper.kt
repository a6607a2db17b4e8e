/*
 * Puts many unrelated adapters behind one class: the constructor picks a kind code and a delegate,
 * and each method casts delegate to the one type it needs, so a method called on a wrapper built
 * for another purpose throws ClassCastException. As a Retrofit converter it reads a JSON body
 * through a Gson TypeAdapter, and as a Retrofit callback it completes a CompletableFuture. Its
 * q6.d_2 overrides gate hardware bitmap use on a throttled file-descriptor count and on a size
 * threshold. The suspend network methods wrap results in Outcome, rethrow cancellation and report
 * other errors. Kind 5 keeps an EnumMap of consent values per source, filled by setConsent and
 * putConsent and serialized by toString.
 */
package app.ads.tracking

import ralnera.RalneraRepository
import ralnera.models.ChannelOption
import ralnera.models.ChannelOptionBase
import ad.provider.PageConfiguration
import android.os.SystemClock
import android.view.View
import app.config8.AccountFlowStep
import app.counters.CounterOwner
import app.dashboard.DashboardMetricsRepository
import app.form.fields.ErrorLevel
import app.instagram.InstagramUserData
import app.mappers.toErrorInfo
import app.mappers.toInstagramUserData
import app.messaging.MessagesRepository
import app.messaging.MessagingRealTimeRepository
import app.network2.ApiAdapter
import app.notification.model.ChannelKind
import app.outcome.Outcome.Failure
import app.outcome.Outcome
import app.outcome.Outcome.Success
import app.outcome.asResult
import app.result.ErrorInfo
import app.result.reporting.reportError
import search.listing.PageType
import app.seo.SeoConfiguration
import app.seo.SeoPageType
import app.seo.store.SeoLinksStore
import app.ui4.hasText
import app.ui4.isNotNullOrEmpty
import app.ui4.toConfirmation
import com.fenlelia.repository.getinstagramuserdatarepository.network.InstagramApiService
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.Strictness
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import fr.ixvator.kyc.presentation.CityZipCodeState
import fr.ixvator.repositories.contactcenter.ContactCenterApiService
import fr.ixvator.repositories.contactcenter.entities.NoteRequest
import fr.ixvator.repositories.gardalio.MeldeVikApiService
import fr.ixvator.repositories.gardalio.responses.MeldeVikAvailabilitiesConfirmationResponse
import okhttp3.ResponseBody
import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.HttpException
import retrofit2.Response
import java.util.EnumMap
import java.util.TreeMap
import java.util.concurrent.CancellationException
import java.util.concurrent.CompletableFuture
import java.util.concurrent.atomic.AtomicInteger

class ApiCallWrapper(
    val kind: Int,
    val delegate: Any?,
) : Converter<ResponseBody, Any?>, Callback<Any?>, q6.d_2 {
    companion object {
        /**
         * Matches a non-empty string made only of characters outside the listed punctuation,
         * symbol and digit set; the kind-only constructor uses it as delegate for every kind
         * except 5.
         */
        private const val CONSENT_COMPATIBLE_FS_SENDER = "^([^?!/|\\\\\\[\\]{}()+=~`#\$€%^&*.;:@\"<>\\d])+$"
    }

    /**
     * Copies the given entries into a new EnumMap, so later puts on this wrapper leave the
     * caller's map untouched.
     */
    constructor(map: EnumMap<hf.u0_2, hf.f_2>) : this(
        5,
        EnumMap<hf.u0_2, hf.f_2>(hf.u0_2::class.java).apply { putAll(map) },
    )

    constructor(messagingRealTimeRepository: MessagingRealTimeRepository) : this(15, messagingRealTimeRepository)

    constructor(messagesRepository: MessagesRepository) : this(4, messagesRepository)

    constructor(kind: Int) : this(
        kind,
        when (kind) {
            // Kind 5 starts with an empty consent map, so toString reports UNSET for every source
            // until values are put.
            5 -> EnumMap<hf.u0_2, hf.f_2>(hf.u0_2::class.java)
            else -> Regex(CONSENT_COMPATIBLE_FS_SENDER)
        },
    )

    /**
     * Kind 21 holds a counter starting at zero.
     */
    constructor(owner: CounterOwner) : this(21, AtomicInteger(0))

    constructor(gson: Gson, adapter: TypeAdapter<*>) : this(13, adapter)

    /**
     * Returns the cached availability flag and refreshes it only when throttling allows; the
     * synchronized block keeps the counter, timestamp and cached flag consistent across threads.
     */
    override fun a(): Boolean {
        val logger = delegate as q6.j_2?
        synchronized(q6.c_2.a) {
            // The open file descriptors are counted again every 30 calls or after 30 seconds
            if (q6.c_2.c++ >= 30 || SystemClock.uptimeMillis() > q6.c_2.d + 30000) {
                q6.c_2.c = 0
                q6.c_2.d = SystemClock.uptimeMillis()
                // A null listing counts as zero entries, which leaves bitmaps available; for
                // example, 812 entries gives false and may log a warning.
                val count = (q6.c_2.b.list() ?: emptyArray()).size
                val available = count < 800
                q6.c_2.e = available
                if (!available && logger != null) {
                    val level = q6.i_2.Warn
                    // Logs only when the logger's configured level is at or below Warn.
                    if (((logger as a7.d_2).b_4 as q6.i_2) <= level) {
                        logger.p(
                            "FileDescriptorCounter",
                            level,
                            "Unable to allocate more hardware bitmaps. Number of used file descriptors: $count",
                            null,
                        )
                    }
                }
            }
            return q6.c_2.e
        }
    }

    /**
     * Allows only when both dimensions exceed 100; a dimension that is not an m6.a_2 counts as
     * Int.MAX_VALUE and passes, so 200 by 50 gives false and undefined by 150 gives true.
     */
    override fun b(size: m6.h_2): Boolean {
        val width = size.a
        if ((if (width is m6.a_2) width.a else Int.MAX_VALUE) > 100) {
            val height = size.b_4
            if ((if (height is m6.a_2) height.a else Int.MAX_VALUE) > 100) {
                return true
            }
        }
        return false
    }

    /**
     * Confirms the listing's calendar availabilities and converts the response into a confirmation
     * result.
     */
    suspend fun confirmAvailabilities(listId: String): Any? {
        var outcome: Outcome<*> = try {
            Success((delegate as MeldeVikApiService).confirmCalendarAvailabilities(listId))
        } catch (e: Throwable) {
            Failure(e)
        }
        // Cancellation is rethrown, any other failure is mapped to an ErrorInfo and reported
        if (outcome is Failure) {
            val error = outcome.throwable as Throwable
            if (error is CancellationException) {
                throw error
            }
            val errorInfo = error.toErrorInfo()
            outcome = Failure(errorInfo)
            reportError(errorInfo as ErrorInfo, MeldeVikAvailabilitiesConfirmationResponse::class)
        }
        // A throw from toConfirmation is kept as the raw Throwable, neither mapped to ErrorInfo
        // nor reported.
        if (outcome is Success) {
            outcome = try {
                Success((outcome.value as MeldeVikAvailabilitiesConfirmationResponse).toConfirmation())
            } catch (e: Throwable) {
                Failure(e)
            }
        }
        return outcome.asResult()
    }

    /**
     * Passes success through unchanged and turns the failure payload into a ChannelKind, Push to
     * Push and Badge to Badge.
     */
    suspend fun resolveCategory(channel: String, code: String, pollingId: AccountFlowStep): Outcome<*> {
        return when (val result = (delegate as RalneraRepository).concludeChange2fa(channel, code, pollingId)) {
            is Success -> result
            is Failure -> {
                val kind = when (result.throwable as ChannelOptionBase) {
                    ChannelOption.Push -> ChannelKind.Push
                    ChannelOption.Badge -> ChannelKind.Badge
                }
                Failure(kind)
            }
        }
    }

    /**
     * Returns the page configuration linked at the one-based position pageId for the category, or
     * null when no configuration is cached, linksByPage is empty, the page type has no links, the
     * slot has no linkId or the linkId is blank.
     */
    fun getSeoLinkForPage(pageId: Int, pageType: PageType, categoryId: String): PageConfiguration? {
        val store = delegate as SeoLinksStore
        val seoPageType = when (pageType) {
            PageType.PageSearch -> SeoPageType.PAGE_SEARCH
            PageType.PageBrowse -> SeoPageType.PAGE_BROWSE
        }
        val configuration = store.configurationCache.value as SeoConfiguration?
        val linksByPosition: Map<Int, PageConfiguration?> = if (configuration != null) {
            val links = if (configuration.linksByPage.isNotNullOrEmpty()) {
                // Slots without a linkId are dropped, a repeated position keeps the last slot's
                // link, and the TreeMap orders entries by position.
                configuration.linksByPage?.get(seoPageType)?.let { pageLinks ->
                    pageLinks.forCategory(categoryId).values
                        .mapNotNull { slot -> slot.linkId?.let { slot.position to it } }
                        .toMap()
                        .mapValuesTo(TreeMap<Int, PageConfiguration?>()) { (_, linkId) ->
                            if (linkId.hasText()) configuration.linksById?.get(linkId) else null
                        }
                }
            } else {
                null
            }
            links ?: emptyMap()
        } else {
            emptyMap()
        }
        // Positions are stored zero-based and looked up one-based
        return linksByPosition.mapKeys { it.key + 1 }[pageId]
    }

    suspend fun fetchUserData(accessToken: String): Any? {
        var outcome: Outcome<*> = try {
            // Mapping to InstagramUserData runs inside the try, so mapping errors are handled and
            // reported like network errors.
            Success((delegate as InstagramApiService).getUserData(accessToken).toInstagramUserData())
        } catch (e: Throwable) {
            Failure(e)
        }
        // Cancellation is rethrown, any other failure is mapped to an ErrorInfo and reported
        if (outcome is Failure) {
            val error = outcome.throwable as Throwable
            if (error is CancellationException) {
                throw error
            }
            val errorInfo = error.toErrorInfo()
            outcome = Failure(errorInfo)
            reportError(errorInfo as ErrorInfo, InstagramUserData::class)
        }
        return outcome.asResult()
    }

    /**
     * Reads the whole body through the delegate's TypeAdapter; trailing content after the first
     * value raises JsonIOException, and the body is closed even when reading throws.
     */
    override fun convert(raw: ResponseBody): Any? {
        val reader = JsonReader(raw.charStream())
        reader.setStrictness(Strictness.LEGACY_STRICT)
        try {
            val result = (delegate as TypeAdapter<*>).read(reader)
            if (reader.peek() != JsonToken.END_DOCUMENT) {
                throw JsonIOException("JSON document was not fully consumed.")
            }
            return result
        } finally {
            raw.close()
        }
    }

    /**
     * Passes the transport failure to the awaiting future unchanged.
     */
    override fun onFailure(call: Call<Any?>, throwable: Throwable) {
        (delegate as CompletableFuture<Any?>).completeExceptionally(throwable)
    }

    suspend fun updateFlag(enable: Boolean): Result<Any?> {
        return (delegate as DashboardMetricsRepository).enableDashboardMetrics(enable)
    }

    /**
     * Forwards token and data to the delegate's O0.
     */
    fun openSession(token: v1.f_2, data: v1.s_2, dataSet: Long): collections.Z_2 {
        return (delegate as G0.c_2).O0(token, data)
    }

    /**
     * Only id 0 produces a view, built from the delegate's context; any other id yields null.
     */
    fun createView(id: Int): View? {
        return if (id == 0) {
            View((delegate as androidx.appcompat.app.b).a.a.context)
        } else {
            null
        }
    }

    /**
     * A 2xx response completes the future with its body, which may be null; any other status fails
     * it with an HttpException that wraps the response.
     */
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        val future = delegate as CompletableFuture<Any?>
        if (response.isSuccessful) {
            future.complete(response.body())
            return
        }
        future.completeExceptionally(HttpException(response))
    }

    /**
     * On state 0, sets the delegate's a.l and d flags; d guards this, so later calls change
     * nothing.
     */
    fun onStateChanged(newState: Int) {
        if (newState == 0) {
            val actionBar = delegate as androidx.appcompat.app.b
            if (!actionBar.d) {
                actionBar.a.l = true
                actionBar.d = true
            }
        }
    }

    fun enableAlgorithmicDarkening() {
        (delegate as WebSettingsBoundaryInterface).setAlgorithmicDarkeningAllowed(true)
    }

    /**
     * Sends the note for the ad with "me" as the first argument; success carries Unit.
     */
    suspend fun updateNote(ad: String, note: String): Any? {
        var outcome: Outcome<*> = try {
            (delegate as ContactCenterApiService).updatePrivateNote("me", ad, NoteRequest(note))
            Success(Unit)
        } catch (e: Throwable) {
            Failure(e)
        }
        // Cancellation is rethrown, any other failure is mapped to an ErrorInfo and reported
        if (outcome is Failure) {
            val error = outcome.throwable as Throwable
            if (error is CancellationException) {
                throw error
            }
            val errorInfo = error.toErrorInfo()
            outcome = Failure(errorInfo)
            reportError(errorInfo as ErrorInfo, Unit::class)
        }
        return outcome.asResult()
    }

    /**
     * Formats the label of the current zip code, or an empty string when there is none, into
     * displayText; status is Error only when errors are shown and no zip code is set, so a
     * hidden-errors state without a zip code still gets Success.
     */
    fun updateCityZipCode(state: CityZipCodeState): CityZipCodeState {
        val cityZipCode = state.cityZipCode
        val adapter = delegate as ApiAdapter
        val updated = state.copy(
            cityZipCode = cityZipCode,
            displayText = adapter.format(cityZipCode?.label ?: ""),
        )
        return updated.copy(
            status = if (updated.showErrors && updated.cityZipCode == null) ErrorLevel.Error else ErrorLevel.Success,
        )
    }

    /**
     * Maps -30 to TCF, -20 and 0 to API, -10 to MANIFEST and 30 to INITIALIZATION, with UNSET for
     * any other value, and overwrites any earlier entry for the source.
     */
    fun setConsent(source: hf.u0_2, value: Int) {
        val consent = when (value) {
            -30 -> hf.f_2.TCF
            -20 -> hf.f_2.API
            -10 -> hf.f_2.MANIFEST
            0 -> hf.f_2.API
            30 -> hf.f_2.INITIALIZATION
            else -> hf.f_2.UNSET
        }
        (delegate as EnumMap<hf.u0_2, hf.f_2>).put(source, consent)
    }

    fun putConsent(source: hf.u0_2, value: hf.f_2) {
        (delegate as EnumMap<hf.u0_2, hf.f_2>).put(source, value)
    }

    override fun toString(): String =
        when (kind) {
            // Serializes as "1" followed by consent.b() for each hf.u0_2 value in declaration
            // order, using UNSET for sources absent from the map; other kinds use the default
            // toString.
            5 -> buildString {
                append("1")
                for (source in hf.u0_2.values()) {
                    val consent = (delegate as EnumMap<hf.u0_2, hf.f_2>)[source] ?: hf.f_2.UNSET
                    append(consent.b())
                }
            }
            else -> super.toString()
        }
}
