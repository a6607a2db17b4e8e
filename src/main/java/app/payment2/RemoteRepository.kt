/*
 * Gives one object many roles by keeping a single untyped delegate and casting it to whatever each
 * method needs. That delegate can be a remote API service or data source, a list of timed text
 * cues, a regex cache, a response executor, a message state flow or the source of a network cache
 * directory. Most network methods share one path: the call runs inside try and becomes an Outcome,
 * a CancellationException is rethrown, and other failures are converted with toApiError, logged
 * and mapped to a feature error. The response is then mapped inside another try, so a mapping
 * exception also ends as that error. The constructor used decides what delegate holds, so only the
 * methods matching it can run without a cast failure. The cue methods keep the list sorted by
 * start time, and the cache helpers name files through filenameForUrl before parentDir locates
 * them.
 */
package app.payment2

import android.os.Handler
import android.view.View
import androidx.media3.common.C
import androidx.media3.common.text.Cue
import androidx.media3.common.util.Assertions
import androidx.media3.extractor.text.CuesWithTiming
import app.apierror.ApiError
import app.apierror.HttpApiError
import app.apierror.NetworkApiError
import app.apierror.ParsingApiError
import app.apierror.TimeoutApiError
import app.apierror.UnknownApiError
import app.attachmentmodel.Attachment
import app.attachments.AttachmentError
import app.attachments.AttachmentMappingError
import app.booking.Booking
import app.booking.BookingError
import app.booking.BookingStatus
import app.bookingdto.RemoteBookingStatus
import app.bookingremote.BookingRemoteDataSource
import app.callbacks.DeliveryCallback
import app.cart.CartComplimentary
import app.cart.CartInformation
import app.cart.CartQuota
import app.cart.CartUnavailable
import app.cart.toCartBillable
import app.cart.toCartCredits
import app.cart.toCartFiatPayment
import app.converters.toApplyRequest
import app.converters.toChoiceOption
import app.converters.toFinanceError
import app.cues.CuesResolver
import app.delivery.DeliveryRunnable
import app.document.DocumentError
import app.document.DocumentFailure
import app.document.DocumentUnavailable
import app.document.GeneratedDocument
import app.documentapi.DocumentMissing
import app.documentapi.DocumentRequestFailed
import app.documentremote.TenantDocumentDataSource
import app.errorlogging.logApiError
import app.escrow.EscrowRepository
import app.escrowremote.EscrowRemoteDataSource
import app.finance.FinanceError
import app.finance.MonthlyMetric
import app.contract2.Revenue
import app.contract2.Sales
import app.financerepository.FinanceRepository
import app.finishing.Finishable
import app.funding.FundingError
import app.funding.FundingInvalidRequest
import app.funding.FundingNetworkError
import app.funding.FundingRequest
import app.funding.FundingUnexpectedError
import app.inject.InstanceProvider
import app.jobform.ApplicationForm
import app.jobform.ChoiceDisplay
import app.jobform.ConsentQuestion
import app.jobform.DateQuestion
import app.jobform.FetchFormError
import app.jobform.FileAnswer
import app.jobform.FileQuestion
import app.jobform.FormQuestion
import app.jobform.FormSection
import app.jobform.MultipleAnswer
import app.jobform.MultipleChoiceQuestion
import app.jobform.SendApplicationError
import app.form.SingleAnswer
import app.jobform.SingleChoiceQuestion
import app.jobform.TextFormat
import app.jobform.TextInputType
import app.jobform.TextQuestion
import app.jobupload.FileAnswerUpload
import app.lottienetwork.NetworkCacheProvider
import app.lrucache.LruCache
import app.lrucache.LruMap
import app.manifest.ManifestMediaSource
import app.mappers.adOptionsIdOf
import app.mappers.cloneArray
import app.mappers.isConnectivityError
import app.mappers.toApiError
import app.mappers.toAttachment
import app.mappers.toAttachmentError
import app.mappers.toBookingError
import app.member.MemberAccessDenied
import app.member.MemberError
import app.member.MemberUpdateFailed
import app.memberapi.MemberAccessForbidden
import app.memberapi.MemberRequestFailed
import app.memberremote.MemberRemoteDataSource
import app.message.HiddenMessage
import app.message.MessageState
import app.multipart.encodeFormValue
import app.multipart.normalizeFileName
import app.outcome.Outcome
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import app.zalvavik.ZalvaVik
import app.zalvavik.ZalvaVikError
import app.paymenterrors.PaymentMethodsUnavailable
import app.paymentmethod.PaymentMethodType
import app.pricing.toPrice
import app.provided.ProvidedInstance
import app.savedsearch.SavedSearchStore
import app.searchcomparison.SearchComparison
import app.searchmapping.toSearchRequestModel
import app.zensatix.ZensaTixError
import app.statusrepository.StatusRepository
import app.statusresult.DefaultStatus
import app.statusresult.InactiveWithDetails
import app.statusresult.StatusError
import app.timesync.TimeSync
import app.transforms.createFormDataPart
import app.transforms.mapItems
import app.transforms.toAccountMember
import app.transforms.toBooking
import app.transforms.toPaymentMethodType
import app.viewstate.ViewStateListener
import app.volley.HandlerExecutor
import app.volley.Request
import app.volley.ResponseDelivery
import app.volley.Response as VolleyResponse
import app.xmss.WOTSPlusParameters
import com.google.common.collect.ImmutableList
import com.google.common.collect.Iterables
import fr.ixvator.core.account.AccountMember
import fr.ixvator.core.account.Title
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.deletead.DeleteAdActivity
import fr.ixvator.libraries.paymentcore.model.EligiblePaymentMethod
import fr.ixvator.repositories.adoptions.cart.AdOptionsCartApi
import fr.ixvator.repositories.attachment.AttachmentApiService
import fr.ixvator.repositories.attachment.AttachmentResponse
import fr.ixvator.repositories.finance.FinanceApiService
import fr.ixvator.repositories.finance.entities.MetricOverviewResponse
import fr.ixvator.repositories.jobapplicanttrackingsystem.JobAtsApiService
import fr.ixvator.repositories.jobapplicanttrackingsystem.entities.GetQuestionResponse
import fr.ixvator.repositories.veltania.VeltaNiaApiService
import fr.ixvator.repositories.veltania.entities.VeltaNiaResponse
import fr.ixvator.repositories.zalvavik.api.ZalvaVikApiService
import fr.ixvator.repositories.zalvavik.api.ZalvaVikResponse
import fr.ixvator.repositories.synozo.internal.SynoZoApiService
import fr.ixvator.repositories.synozo.internal.entities.VehicleFundingC2CResponse
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Date
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.regex.Pattern
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import kotlinx.datetime.toJavaLocalDateTime
import okhttp3.Headers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.HttpException
import retrofit2.Response

/**
 * The type code is read only by load(), which takes the status branch for 14 and the finance
 * branch otherwise. Every other method relies solely on the runtime type of delegate. The
 * unchecked-cast suppression covers casts of delegate to generic types such as
 * ArrayList<CuesWithTiming> and MutableStateFlow<MessageState>.
 */
@Suppress("UNCHECKED_CAST")
class RemoteRepository(
    val type: Int,
    var delegate: Any?,
) : Finishable, CuesResolver, ResponseDelivery, InstanceProvider {

    /**
     * These static helpers need no delegate. filenameForUrl is also used by writeTempCacheFile and
     * getCachedFile, so changing its output changes which cached files are found.
     */
    companion object {

        @JvmStatic
        fun addAttachmentPart(builder: MultipartBody.Builder, file: File, questionId: String) {
            // The field name and the file name both pass through encodeFormValue before being
            // placed inside the double quotes of the Content-Disposition value.
            val disposition = "form-data; name=\"" + encodeFormValue("attachments") + "\"; filename=\"" +
                encodeFormValue(file.name) + "\""
            val headers = Headers.Builder()
                .add("Content-Disposition", disposition)
                .add("X-Question-ID", questionId)
                .build()
            // The OkHttp body reads from the file when the request is written, so the file must
            // still exist then, not only when this part is added.
            builder.addPart(headers, file.asRequestBody("*/*".toMediaTypeOrNull()))
        }

        @JvmStatic
        fun filenameForUrl(url: String, extension: FileExtension, isTemp: Boolean): String {
            // A temp name and the final name for the same URL differ only by the ".temp" segment.
            val suffix = if (isTemp) ".temp" + extension.extension else extension.extension
            var sanitizedUrl = url.replace("\\W+".toRegex(), "")
            // Keeps the whole file name, prefix included, within 255 characters.
            val maxUrlLength = 242 - suffix.length
            // A sanitized URL that is too long is replaced by its MD5 digest in hex, which is
            // always 32 characters. Example: with a 10-character suffix the limit is 232, so a
            // 300-character sanitized URL becomes 32 hex characters.
            if (sanitizedUrl.length > maxUrlLength) {
                val digest = try {
                    MessageDigest.getInstance("MD5")
                } catch (e: NoSuchAlgorithmException) {
                    // When MD5 is unavailable, the name falls back to the first maxUrlLength
                    // characters of the sanitized URL.
                    sanitizedUrl = sanitizedUrl.substring(0, maxUrlLength)
                    return "lottie_cache_$sanitizedUrl$suffix"
                }
                val bytes = digest.digest(sanitizedUrl.toByteArray())
                val builder = StringBuilder()
                for (byte in bytes) {
                    // Each of the 16 digest bytes becomes two lowercase hex digits. The formatter
                    // treats a negative Byte as unsigned, so -1 yields "ff" rather than a minus
                    // sign.
                    builder.append(String.format("%02x", byte))
                }
                sanitizedUrl = builder.toString()
            }
            return "lottie_cache_$sanitizedUrl$suffix"
        }
    }

    /**
     * Hides the view only while it has a parent, but notifies the listener with state 0 in every
     * case, so the listener fires even for a detached view.
     */
    fun hideView(view: View) {
        if (view.parent != null) {
            view.visibility = View.GONE
        }
        (delegate as ViewStateListener).onStateChanged(0)
    }

    fun onTimeSyncInitialized() {
        val source = delegate as ManifestMediaSource
        // The initialized flag and the offset are read inside the same locked section, so both
        // come from one consistent state. Before initialization the source receives C.TIME_UNSET.
        val offsetMs = synchronized(TimeSync.valueLock) {
            if (TimeSync.isInitialized) TimeSync.elapsedRealtimeOffsetMs else C.TIME_UNSET
        }
        // The offset is stored before processManifest runs, so that processing sees the new value.
        source.elapsedRealtimeOffsetMs = offsetMs
        source.processManifest(true)
    }

    /**
     * Returns the network cache directory under the app's cache dir, creating it on demand. Every
     * cache lookup and write calls this, so the checks run on each access.
     */
    fun parentDir(): File {
        val context = (delegate as NetworkCacheProvider).context
        val file = File(context.cacheDir, "lottie_network_cache")
        // A plain file with the directory's name would stop mkdirs from creating the directory, so
        // it is deleted first.
        if (file.isFile) {
            file.delete()
        }
        if (!file.exists()) {
            file.mkdirs()
        }
        return file
    }

    /**
     * Marks the request delivered and records a post-response marker, then hands a
     * DeliveryRunnable to the HandlerExecutor that the Handler constructor stored as delegate.
     */
    fun postResponse(request: Request<*>, response: VolleyResponse<*>, callback: DeliveryCallback?) {
        request.markDelivered()
        request.addMarker("post-response")
        (delegate as HandlerExecutor).execute(DeliveryRunnable(request, response, callback, false, 3))
    }

    /**
     * Asks the funding API for a URL and turns every failure into a FundingError. A successful
     * response with no URL yields an empty string, not an error.
     */
    suspend fun getFundingUrl(request: FundingRequest): Outcome<String, FundingError> {
        val fetched: Outcome<VehicleFundingC2CResponse, Throwable> = try {
            val api = delegate as SynoZoApiService
            Success(
                api.retrieveFundingC2C(
                    request.adId,
                    request.price,
                    request.duration,
                    request.deposit,
                    request.option?.value,
                ),
            )
        } catch (e: Throwable) {
            // Every Throwable lands here, including one raised before the request, such as a
            // failing cast of delegate, and is later reported as an ApiError.
            Failure(e)
        }
        // Coroutine cancellation has to reach the caller. Wrapping it as a failure would let a
        // cancelled scope carry on as though the call had merely failed.
        if (fetched is Failure && fetched.error is CancellationException) {
            throw fetched.error
        }
        val apiResult: Outcome<VehicleFundingC2CResponse, ApiError> = when (fetched) {
            is Success -> fetched
            is Failure -> Failure(fetched.error.toApiError())
        }
        if (apiResult is Failure) {
            // Only failures are logged, tagged with the response class expected on success.
            logApiError(apiResult.error, VehicleFundingC2CResponse::class)
        }
        val mapped: Outcome<VehicleFundingC2CResponse, FundingError> = when (apiResult) {
            is Success -> apiResult
            is Failure -> {
                val error = apiResult.error
                Failure(
                    if (error is HttpApiError) {
                        // HTTP 422 alone maps to FundingInvalidRequest. Any other status, such as
                        // 500, keeps the HttpException inside FundingUnexpectedError.
                        if (error.exception.code() == 422) FundingInvalidRequest else FundingUnexpectedError(error.exception)
                    } else if (error !is NetworkApiError && error !is TimeoutApiError) {
                        FundingUnexpectedError(error.throwable)
                    } else {
                        // Network and timeout failures both become FundingNetworkError, which
                        // carries no cause.
                        FundingNetworkError
                    },
                )
            }
        }
        return when (mapped) {
            is Success -> {
                val url: Outcome<String, Throwable> = try {
                    // Reading url sits in a try, so an exception while reading the response
                    // becomes FundingUnexpectedError instead of escaping.
                    Success(mapped.value.url ?: "")
                } catch (e: Throwable) {
                    Failure(e)
                }
                when (url) {
                    is Success -> url
                    is Failure -> Failure(FundingUnexpectedError(url.error))
                }
            }
            is Failure -> mapped
        }
    }

    /**
     * Fetches a profile by user id. Connectivity failures become Network, every other API failure
     * Server, and an exception while building the ZalvaVik model becomes Mapping.
     */
    suspend fun getZalvaVik(userId: String): Outcome<ZalvaVik, ZalvaVikError> {
        val fetched: Outcome<ZalvaVikResponse, Throwable> = try {
            val api = delegate as ZalvaVikApiService
            Success(api.getZalvaVik(userId))
        } catch (e: Throwable) {
            Failure(e)
        }
        if (fetched is Failure && fetched.error is CancellationException) {
            throw fetched.error
        }
        val apiResult: Outcome<ZalvaVikResponse, ApiError> = when (fetched) {
            is Success -> fetched
            is Failure -> Failure(fetched.error.toApiError())
        }
        if (apiResult is Failure) {
            logApiError(apiResult.error, ZalvaVikResponse::class)
        }
        // The choice rests on isConnectivityError applied to the underlying throwable, not on the
        // ApiError subtype as in getFundingUrl and getZensaTix.
        val mapped: Outcome<ZalvaVikResponse, ZalvaVikError> = when (apiResult) {
            is Success -> apiResult
            is Failure -> Failure(
                if (isConnectivityError(apiResult.error.throwable)) ZalvaVikError.Network else ZalvaVikError.Server,
            )
        }
        return when (mapped) {
            is Success -> {
                val profile: Outcome<ZalvaVik, Throwable> = try {
                    val response = mapped.value
                    Success(
                        ZalvaVik(response.userId, response.registeredAt, response.pseudo, response.departmentName),
                    )
                } catch (e: Throwable) {
                    Failure(e)
                }
                when (profile) {
                    is Success -> profile
                    is Failure -> Failure(ZalvaVikError.Mapping)
                }
            }
            is Failure -> mapped
        }
    }

    /**
     * Submits a filled application form with its file answers as multipart parts. The form
     * conversion runs inside the try, so a conversion exception is reported through the same error
     * mapping as a failed request.
     */
    suspend fun sendApplication(
        listId: String,
        form: ApplicationForm,
        attachments: List<FileAnswerUpload>,
    ): Outcome<Unit, SendApplicationError> {
        val sent: Outcome<Unit, Throwable> = try {
            val request = toApplyRequest(form)
            val builder = MultipartBody.Builder()
            // FORM makes the body multipart/form-data, matching the form-data Content-Disposition
            // headers that addAttachmentPart writes.
            builder.setType(MultipartBody.FORM)
            attachments.map { attachment -> addAttachmentPart(builder, attachment.file, attachment.questionId) }
            val api = delegate as JobAtsApiService
            // A multipart body cannot be built without parts.
            val parts = if (attachments.isEmpty()) emptyList() else builder.build().parts
            // The server receives the parts list and the converted request object separately. An
            // application with no files sends an empty list.
            api.sendValidatedApplication(listId, parts, request)
            Success(Unit)
        } catch (e: Throwable) {
            Failure(e)
        }
        if (sent is Failure && sent.error is CancellationException) {
            throw sent.error
        }
        val apiResult: Outcome<Unit, ApiError> = when (sent) {
            is Success -> sent
            is Failure -> Failure(sent.error.toApiError())
        }
        if (apiResult is Failure) {
            logApiError(apiResult.error, Unit::class)
        }
        // This when over ApiError has no else branch, so it compiles only while it covers every
        // subtype. Adding an ApiError subtype needs a new case here and in fetchApplicationForm.
        return when (apiResult) {
            is Success -> apiResult
            is Failure -> {
                val error = apiResult.error
                Failure(
                    when (error) {
                        is HttpApiError -> when (error.exception.code()) {
                            // Example: a 401 response becomes Unauthorized, a 404 NotFound, and a
                            // 503 falls into Server.
                            401 -> SendApplicationError.Unauthorized
                            404 -> SendApplicationError.NotFound
                            else -> SendApplicationError.Server
                        }
                        is NetworkApiError -> SendApplicationError.Network
                        is ParsingApiError -> SendApplicationError.Parsing
                        is TimeoutApiError, is UnknownApiError -> SendApplicationError.Unknown
                    },
                )
            }
        }
    }

    /**
     * Uploads one file under the attachment form field and returns the stored Attachment. HTTP
     * failures, a missing body and model mapping failures each become an AttachmentError.
     */
    suspend fun uploadAttachment(file: File): Outcome<Attachment, AttachmentError> {
        // Keeps only the characters allowed in a header value.
        val fileName = normalizeFileName(file.name).filter { (it > '\u001f' || it == '\t') && it < '\u007f' }
        // The part is built before the try, so an exception here leaves the function directly
        // instead of becoming an AttachmentError.
        val part = createFormDataPart("attachment", fileName, file.asRequestBody("*/*".toMediaTypeOrNull()))
        val uploaded: Outcome<Response<AttachmentResponse>, Throwable> = try {
            val api = delegate as AttachmentApiService
            Success(api.uploadAttachment(part))
        } catch (e: Throwable) {
            Failure(e)
        }
        if (uploaded is Failure && uploaded.error is CancellationException) {
            throw uploaded.error
        }
        // This API returns a raw Response, so status and body are checked by hand. A non-2xx
        // status is turned into an HttpException and a null body into the exception from
        // requireNotNull. Both then pass through toApiError like thrown call failures.
        val body: Outcome<AttachmentResponse, Throwable> = when (uploaded) {
            is Success -> {
                val response = uploaded.value
                try {
                    if (!response.isSuccessful) {
                        throw HttpException(response)
                    }
                    Success(requireNotNull(response.body()))
                } catch (e: Throwable) {
                    Failure(e)
                }
            }
            is Failure -> uploaded
        }
        val apiResult: Outcome<AttachmentResponse, ApiError> = when (body) {
            is Success -> body
            is Failure -> Failure(body.error.toApiError())
        }
        if (apiResult is Failure) {
            logApiError(apiResult.error, AttachmentResponse::class)
        }
        // toAttachmentError picks the domain error from the ApiError. The same conversion serves
        // deleteDefaultAttachment, getDefaultAttachment and markAttachmentAsDefault.
        val mapped: Outcome<AttachmentResponse, AttachmentError> = when (apiResult) {
            is Success -> apiResult
            is Failure -> Failure(toAttachmentError(apiResult.error))
        }
        return when (mapped) {
            is Success -> {
                val attachment: Outcome<Attachment, Throwable> = try {
                    Success(toAttachment(mapped.value))
                } catch (e: Throwable) {
                    Failure(e)
                }
                // A response that arrives but cannot become an Attachment ends as
                // AttachmentMappingError, which carries no cause.
                when (attachment) {
                    is Success -> attachment
                    is Failure -> Failure(AttachmentMappingError)
                }
            }
            is Failure -> mapped
        }
    }

    /**
     * Copies the stream into a temporary cache file named with isTemp true and returns that file.
     * An existing file with the same name is overwritten. Both streams are closed even when
     * copying throws, so the caller must not reuse the input stream.
     */
    @Throws(IOException::class)
    fun writeTempCacheFile(url: String, stream: InputStream, extension: FileExtension): File {
        val fileName = filenameForUrl(url, extension, true)
        val file = File(parentDir(), fileName)
        try {
            val output: OutputStream = FileOutputStream(file)
            try {
                // Copies up to 1024 bytes at a time until read returns -1. A 2500-byte stream
                // takes three writes of 1024, 1024 and 452 bytes.
                val buffer = ByteArray(1024)
                while (true) {
                    val read = stream.read(buffer)
                    if (read == -1) {
                        break
                    }
                    output.write(buffer, 0, read)
                }
                output.flush()
            } finally {
                // The output is closed in the inner finally and the input in the outer one, so a
                // failure opening the output file still closes the input stream.
                output.close()
            }
        } finally {
            stream.close()
        }
        return file
    }

    /**
     * Requires delegate to be the DeleteAdActivity this object was built around.
     */
    override fun finishActivity() {
        (delegate as DeleteAdActivity).finish()
    }

    /**
     * Returns the cues of the last entry that started at or before timeUs. The result is empty
     * when nothing has started yet or that entry has already ended. Example: starts 0 and 5000
     * with the first ending at 3000; at 4000 the index is 1, entry 0 is chosen, and since 4000 ≥
     * 3000 the result is empty.
     */
    override fun getCuesAtTimeUs(timeUs: Long): ImmutableList<Cue> {
        var index = getIndexOfCuesStartingAfter(timeUs)
        if (index == 0) {
            return ImmutableList.of()
        }
        val cuesWithTimingList = delegate as ArrayList<CuesWithTiming>
        // Entry index-1 is the latest one whose start is not after timeUs. Since each later entry
        // supersedes earlier ones, only this one can be showing.
        index--
        val cues = cuesWithTimingList[index]
        val endTimeUs = cues.endTimeUs
        // The end time is exclusive: a cue ending at 3000 is no longer shown at exactly 3000.
        if (endTimeUs != C.TIME_UNSET && timeUs >= endTimeUs) {
            return ImmutableList.of()
        }
        return cues.cues
    }

    /**
     * Inserts cues into the list, which is kept sorted by start time, and reports whether they are
     * visible at currentPositionUs. The start time must be set, which checkArgument enforces with
     * IllegalArgumentException.
     */
    override fun addCues(cues: CuesWithTiming, currentPositionUs: Long): Boolean {
        val cuesWithTimingList = delegate as ArrayList<CuesWithTiming>
        val startTimeUs = cues.startTimeUs
        Assertions.checkArgument(startTimeUs != C.TIME_UNSET)
        // The cues start out visible only if they have begun and not yet ended at the current
        // position. An unset end counts as open-ended.
        var cuesAreShownAtCurrentTime = startTimeUs <= currentPositionUs &&
            (cues.endTimeUs == C.TIME_UNSET || currentPositionUs < cues.endTimeUs)
        // Scanning from the end keeps entries with an equal start in arrival order, with the new
        // one placed after them.
        for (i in cuesWithTimingList.size - 1 downTo 0) {
            if (startTimeUs >= cuesWithTimingList[i].startTimeUs) {
                cuesWithTimingList.add(i + 1, cues)
                return cuesAreShownAtCurrentTime
            }
            // A later-starting entry that has already begun at the current position supersedes the
            // new cues, so they are reported as not shown. Example: starts 0 and 5000, position
            // 6000, new cues at 2000: the entry at 5000 clears the flag, the new cues go to index
            // 1 and false is returned.
            if (cuesWithTimingList[i].startTimeUs <= currentPositionUs) {
                cuesAreShownAtCurrentTime = false
            }
        }
        // Reached when the new cues start before every entry, or when the list is empty.
        cuesWithTimingList.add(0, cues)
        return cuesAreShownAtCurrentTime
    }

    /**
     * Drops every stored cue entry.
     */
    override fun clear() {
        (delegate as ArrayList<*>).clear()
    }

    /**
     * Finds the latest time not after timeUs at which the shown cues changed: either a start time
     * or the end of the active entry. Returns C.TIME_UNSET when the list is empty or timeUs comes
     * before the first start.
     */
    override fun getPreviousCueChangeTimeUs(timeUs: Long): Long {
        val cuesWithTimingList = delegate as ArrayList<CuesWithTiming>
        if (!cuesWithTimingList.isEmpty() && timeUs >= cuesWithTimingList[0].startTimeUs) {
            for (i in 1 until cuesWithTimingList.size) {
                val nextCuesStartTimeUs = cuesWithTimingList[i].startTimeUs
                // Landing exactly on a start time returns that time itself.
                if (timeUs == nextCuesStartTimeUs) {
                    return nextCuesStartTimeUs
                }
                if (timeUs < nextCuesStartTimeUs) {
                    val cues = cuesWithTimingList[i - 1]
                    val endTimeUs = cues.endTimeUs
                    // If the active entry ended by timeUs, its end is the more recent change.
                    // Example: entries start at 0 (ending 2000) and at 5000; for timeUs 3000 the
                    // loop stops at i=1 and returns 2000.
                    if (endTimeUs != C.TIME_UNSET && endTimeUs <= timeUs) {
                        return endTimeUs
                    }
                    return cues.startTimeUs
                }
            }
            // timeUs is at or after the last start, so only the last entry's start or end can be
            // the previous change.
            val lastCues = Iterables.getLast(cuesWithTimingList)
            val endTimeUs = lastCues.endTimeUs
            if (endTimeUs != C.TIME_UNSET && timeUs >= endTimeUs) {
                return endTimeUs
            }
            return lastCues.startTimeUs
        }
        return C.TIME_UNSET
    }

    /**
     * Mirrors the backward search: returns the first start or end strictly after timeUs. When
     * nothing further changes, including for an empty list, it returns C.TIME_END_OF_SOURCE.
     */
    override fun getNextCueChangeTimeUs(timeUs: Long): Long {
        val cuesWithTimingList = delegate as ArrayList<CuesWithTiming>
        if (cuesWithTimingList.isEmpty()) {
            return C.TIME_END_OF_SOURCE
        }
        if (timeUs < cuesWithTimingList[0].startTimeUs) {
            return cuesWithTimingList[0].startTimeUs
        }
        for (i in 1 until cuesWithTimingList.size) {
            val cues = cuesWithTimingList[i]
            val startTimeUs = cues.startTimeUs
            if (timeUs < startTimeUs) {
                val previousEndTimeUs = cuesWithTimingList[i - 1].endTimeUs
                // An earlier entry's end counts only if it falls strictly between timeUs and the
                // next start. Example: an entry at 0 ending at 2000 and the next at 5000; for
                // timeUs 1000 the result is 2000, for timeUs 3000 it is 5000.
                if (previousEndTimeUs != C.TIME_UNSET && previousEndTimeUs > timeUs && previousEndTimeUs < startTimeUs) {
                    return previousEndTimeUs
                }
                return startTimeUs
            }
        }
        // After the last start, the only change left is the last entry's end, if it is set and
        // still ahead.
        val lastEndTimeUs = Iterables.getLast(cuesWithTimingList).endTimeUs
        if (lastEndTimeUs != C.TIME_UNSET && timeUs < lastEndTimeUs) {
            return lastEndTimeUs
        }
        return C.TIME_END_OF_SOURCE
    }

    /**
     * Removes entries that can no longer be shown at or after timeUs, keeping the entry still in
     * effect.
     */
    override fun discardCuesBeforeTimeUs(timeUs: Long) {
        val cuesWithTimingList = delegate as ArrayList<CuesWithTiming>
        val index = getIndexOfCuesStartingAfter(timeUs)
        if (index == 0) {
            return
        }
        val endTimeUs = cuesWithTimingList[index - 1].endTimeUs
        // The entry just before index is kept when it has no end or ends at or after timeUs.
        // Example: starts 0, 1000 and 2000 with no ends and timeUs 1500: index is 2 and only the
        // entry at 0 is removed. Had the entry at 1000 ended at 1200, both of the first two would
        // go.
        cuesWithTimingList.subList(0, if (endTimeUs == C.TIME_UNSET || endTimeUs >= timeUs) index - 1 else index).clear()
    }

    /**
     * Deletes the default attachment. A non-2xx response is treated like a thrown HttpException,
     * and failures map through toAttachmentError. Success carries no data.
     */
    suspend fun deleteDefaultAttachment(): Outcome<Unit, AttachmentError> {
        val deleted: Outcome<Response<*>, Throwable> = try {
            val api = delegate as AttachmentApiService
            Success(api.deleteDefaultAttachment())
        } catch (e: Throwable) {
            Failure(e)
        }
        if (deleted is Failure && deleted.error is CancellationException) {
            throw deleted.error
        }
        val checked: Outcome<Unit, Throwable> = when (deleted) {
            is Success -> {
                val response = deleted.value
                try {
                    if (!response.isSuccessful) {
                        throw HttpException(response)
                    }
                    Success(Unit)
                } catch (e: Throwable) {
                    Failure(e)
                }
            }
            is Failure -> deleted
        }
        val apiResult: Outcome<Unit, ApiError> = when (checked) {
            is Success -> checked
            is Failure -> Failure(checked.error.toApiError())
        }
        if (apiResult is Failure) {
            logApiError(apiResult.error, Unit::class)
        }
        return when (apiResult) {
            is Success -> apiResult
            is Failure -> Failure(toAttachmentError(apiResult.error))
        }
    }

    /**
     * Publishes the message, keeps it for 200 ms, then sets the state back to HiddenMessage. If
     * the coroutine is cancelled during the delay, delay throws and the reset step does not run.
     */
    suspend fun showMessage(message: MessageState) {
        val state = delegate as MutableStateFlow<MessageState>
        state.value = message
        delay(200L)
        state.value = HiddenMessage
    }

    /**
     * Fetches a form's questions and converts each section and question to the domain model. HTTP,
     * network and parsing failures map to FetchFormError in the same way sendApplication maps
     * them.
     */
    suspend fun fetchApplicationForm(id: String): Outcome<ApplicationForm, FetchFormError> {
        val fetched: Outcome<GetQuestionResponse, Throwable> = try {
            val api = delegate as JobAtsApiService
            Success(api.fetchQuestions(id))
        } catch (e: Throwable) {
            Failure(e)
        }
        if (fetched is Failure && fetched.error is CancellationException) {
            throw fetched.error
        }
        val apiResult: Outcome<GetQuestionResponse, ApiError> = when (fetched) {
            is Success -> fetched
            is Failure -> Failure(fetched.error.toApiError())
        }
        if (apiResult is Failure) {
            logApiError(apiResult.error, GetQuestionResponse::class)
        }
        val mapped: Outcome<GetQuestionResponse, FetchFormError> = when (apiResult) {
            is Success -> apiResult
            is Failure -> {
                val error = apiResult.error
                Failure(
                    when (error) {
                        is HttpApiError -> when (error.exception.code()) {
                            401 -> FetchFormError.Unauthorized
                            404 -> FetchFormError.NotFound
                            else -> FetchFormError.Server
                        }
                        is NetworkApiError -> FetchFormError.Network
                        is ParsingApiError -> FetchFormError.Parsing
                        is TimeoutApiError, is UnknownApiError -> FetchFormError.Unknown
                    },
                )
            }
        }
        return when (mapped) {
            is Success -> {
                val response = mapped.value
                // formId is the id parsed as a Long and printed back, so "0042" becomes "42". A
                // non-numeric id throws NumberFormatException, which is outside any try and leaves
                // this function instead of becoming a FetchFormError.
                val formId = requireNotNull(id.toLong().toString()) { "id is null" }
                val sections = response.sections.map { section ->
                    val name = section.name
                    val label = section.label
                    val questions = section.result.map { question ->
                        val formQuestion: FormQuestion = when (question.type.ordinal) {
                            // Ordinals 0 and 1 both build a TextQuestion and differ only in input
                            // type: Area for 0, Line for 1. A missing format reaches
                            // TextFormat.fromValue as an empty string.
                            0 -> TextQuestion(
                                question.id,
                                question.question,
                                SingleAnswer(question.required, null),
                                question.parentQuestionId,
                                question.parentValuesExpected,
                                TextFormat.fromValue(question.format ?: ""),
                                TextInputType.Area,
                                question.maxCharLength,
                            )
                            1 -> TextQuestion(
                                question.id,
                                question.question,
                                SingleAnswer(question.required, null),
                                question.parentQuestionId,
                                question.parentValuesExpected,
                                TextFormat.fromValue(question.format ?: ""),
                                TextInputType.Line,
                                question.maxCharLength,
                            )
                            // Ordinals 2 to 5 pair single or multiple choice with a display mode:
                            // 2 is single expanded, 3 single reduced, 4 multiple expanded and 5
                            // multiple reduced.
                            2 -> SingleChoiceQuestion(
                                question.id,
                                question.question,
                                SingleAnswer(question.required, null),
                                question.options.map { option -> toChoiceOption(option) },
                                ChoiceDisplay.Expanded,
                                question.parentQuestionId,
                                question.parentValuesExpected,
                            )
                            3 -> SingleChoiceQuestion(
                                question.id,
                                question.question,
                                SingleAnswer(question.required, null),
                                question.options.map { option -> toChoiceOption(option) },
                                ChoiceDisplay.Reduced,
                                question.parentQuestionId,
                                question.parentValuesExpected,
                            )
                            // Multiple-choice answers start as an empty list, while single answers
                            // start as null.
                            4 -> MultipleChoiceQuestion(
                                question.id,
                                question.question,
                                MultipleAnswer(question.required, emptyList()),
                                question.options.map { option -> toChoiceOption(option) },
                                ChoiceDisplay.Expanded,
                                question.parentQuestionId,
                                question.parentValuesExpected,
                            )
                            5 -> MultipleChoiceQuestion(
                                question.id,
                                question.question,
                                MultipleAnswer(question.required, emptyList()),
                                question.options.map { option -> toChoiceOption(option) },
                                ChoiceDisplay.Reduced,
                                question.parentQuestionId,
                                question.parentValuesExpected,
                            )
                            // A date question keeps the raw format string, which is empty when
                            // missing.
                            6 -> DateQuestion(
                                question.id,
                                question.question,
                                SingleAnswer(question.required, null),
                                question.parentQuestionId,
                                question.parentValuesExpected,
                                question.format ?: "",
                            )
                            7 -> {
                                val id = question.id
                                val title = question.question
                                val answer = FileAnswer(question.required, null, 0.0, null, null, false)
                                // Accepted formats are split on commas without trimming:
                                // "pdf,docx" gives two entries, while "pdf, docx" keeps a leading
                                // space on the second. A missing maxFileSizeMb becomes 0.0.
                                val formats = question.format?.split(",") ?: emptyList()
                                val maxFileSizeMb = question.maxFileSizeMb ?: 0.0
                                FileQuestion(
                                    id,
                                    title,
                                    answer,
                                    question.parentQuestionId,
                                    question.parentValuesExpected,
                                    formats,
                                    maxFileSizeMb,
                                )
                            }
                            // Consent questions start with the answer preset to "true". A missing
                            // link and its label become empty strings.
                            8 -> ConsentQuestion(
                                question.id,
                                question.question,
                                SingleAnswer(question.required, "true"),
                                question.parentQuestionId,
                                question.parentValuesExpected,
                                question.url ?: "",
                                question.urlLabel ?: "",
                            )
                            else -> throw NoWhenBranchMatchedException()
                        }
                        formQuestion
                    }
                    FormSection(name, label, questions)
                }
                // The form carries the normalized formId together with the server's version.
                Success(ApplicationForm(formId, sections, response.version))
            }
            is Failure -> mapped
        }
    }

    /**
     * Looks for a finished cache file for the url, trying the JSON, ZIP and GZIP names in that
     * order and returning the first that exists. Temp files written by writeTempCacheFile have
     * different names and are never returned here.
     */
    fun getCachedFile(url: String): File? {
        val jsonFile = File(parentDir(), filenameForUrl(url, FileExtension.JSON, false))
        if (jsonFile.exists()) {
            return jsonFile
        }
        val zipFile = File(parentDir(), filenameForUrl(url, FileExtension.ZIP, false))
        if (zipFile.exists()) {
            return zipFile
        }
        val gzipFile = File(parentDir(), filenameForUrl(url, FileExtension.GZIP, false))
        if (gzipFile.exists()) {
            return gzipFile
        }
        return null
    }

    /**
     * The cart API already returns an Outcome, so no try or cancellation check appears here. Any
     * failure collapses to CartUnavailable without its cause.
     */
    suspend fun getCartInformation(cartId: String): Outcome<CartInformation, CartUnavailable> {
        val api = delegate as AdOptionsCartApi
        val result = api.getCartInformation(cartId)
        val mapped = when (result) {
            is Success -> {
                val response = result.value
                val time = response.date.toJavaLocalDateTime()
                // Null quota and complimentary lists become empty lists. Billables, credits and
                // fiat payments are passed to mapItems as they arrive.
                val quotas: List<CartQuota> = response.quotas?.mapTo(ArrayList()) {
                    CartQuota(adOptionsIdOf(it.serviceName), it.channelLabel, it.count)
                } ?: emptyList()
                val billables = mapItems({ toCartBillable(it) }, response.billables)
                val credits = mapItems({ toCartCredits(it) }, response.credits)
                val complimentary: List<CartComplimentary> = response.complimentary?.mapTo(ArrayList()) {
                    CartComplimentary(adOptionsIdOf(it.serviceName), it.count)
                } ?: emptyList()
                val fiatPayments = mapItems({ toCartFiatPayment(it) }, response.fiatPayments)
                Success(
                    CartInformation(
                        response.cartId,
                        time,
                        response.orderId,
                        quotas,
                        billables,
                        credits,
                        complimentary,
                        fiatPayments,
                    ),
                )
            }
            is Failure -> result
        }
        return when (mapped) {
            is Success -> mapped
            is Failure -> Failure(CartUnavailable)
        }
    }

    /**
     * Reads the default attachment. A successful response whose body is missing, or lacks any of
     * attachmentId, fileName, pdfUrl or uploadedAt, yields Success(null) rather than an error.
     */
    suspend fun getDefaultAttachment(): Outcome<Attachment?, AttachmentError> {
        val fetched: Outcome<Response<AttachmentResponse>, Throwable> = try {
            val api = delegate as AttachmentApiService
            val response = api.getDefaultAttachment()
            // Unlike in uploadAttachment, the status check runs inside the first try, so the
            // HttpException is caught together with the call's own failures.
            if (!response.isSuccessful) {
                throw HttpException(response)
            }
            Success(response)
        } catch (e: Throwable) {
            Failure(e)
        }
        if (fetched is Failure && fetched.error is CancellationException) {
            throw fetched.error
        }
        val apiResult: Outcome<Response<AttachmentResponse>, ApiError> = when (fetched) {
            is Success -> fetched
            is Failure -> Failure(fetched.error.toApiError())
        }
        if (apiResult is Failure) {
            logApiError(apiResult.error, Response::class)
        }
        val mapped: Outcome<Response<AttachmentResponse>, AttachmentError> = when (apiResult) {
            is Success -> apiResult
            is Failure -> Failure(toAttachmentError(apiResult.error))
        }
        return when (mapped) {
            is Success -> {
                val body = mapped.value.body()
                val complete = if (body == null || body.attachmentId == null || body.fileName == null ||
                    body.pdfUrl == null || body.uploadedAt == null
                ) {
                    null
                } else {
                    body
                }
                // toAttachment is not wrapped here, so an exception from it leaves this function.
                Success(if (complete != null) toAttachment(complete) else null)
            }
            is Failure -> mapped
        }
    }

    /**
     * Passes the current local time to toBooking along with the response. Data source failures go
     * through toBookingError.
     */
    suspend fun getBooking(userId: String, bookingId: String): Outcome<Booking, BookingError> {
        val dataSource = delegate as BookingRemoteDataSource
        val result = dataSource.getBooking(userId, bookingId)
        val mapped = when (result) {
            is Success -> Success(toBooking(result.value, java.time.LocalDateTime.now()))
            is Failure -> result
        }
        return when (mapped) {
            is Success -> mapped
            is Failure -> Failure(toBookingError(mapped.error))
        }
    }

    suspend fun getBookings(userId: String, statuses: List<BookingStatus>): Outcome<List<Booking>, BookingError> {
        val dataSource = delegate as BookingRemoteDataSource
        // Each domain status maps to the remote status of the same name. The when is exhaustive,
        // so a new BookingStatus fails to compile until it is mapped here.
        val remoteStatuses = statuses.map { status ->
            when (status) {
                BookingStatus.WAITING -> RemoteBookingStatus.WAITING
                BookingStatus.CANCELLED -> RemoteBookingStatus.CANCELLED
                BookingStatus.FORTHCOMING -> RemoteBookingStatus.FORTHCOMING
                BookingStatus.IN_PROGRESS -> RemoteBookingStatus.IN_PROGRESS
                BookingStatus.FINISHED -> RemoteBookingStatus.FINISHED
                BookingStatus.DONE -> RemoteBookingStatus.DONE
            }
        }
        val result = dataSource.getBookings(userId, remoteStatuses)
        // now() is evaluated once per booking, so bookings in one list can receive slightly
        // different times.
        val mapped = when (result) {
            is Success -> Success(result.value.map { toBooking(it, java.time.LocalDateTime.now()) })
            is Failure -> result
        }
        return when (mapped) {
            is Success -> mapped
            is Failure -> Failure(toBookingError(mapped.error))
        }
    }

    /**
     * Scans linearly for the first entry whose start is strictly after timeUs and returns the list
     * size when there is none. Example: starts 0, 1000 and 2000 give 2 for timeUs 1000 and 3 for
     * timeUs 2500.
     */
    fun getIndexOfCuesStartingAfter(timeUs: Long): Int {
        val cuesWithTimingList = delegate as ArrayList<CuesWithTiming>
        for (i in 0 until cuesWithTimingList.size) {
            if (timeUs < cuesWithTimingList[i].startTimeUs) {
                return i
            }
        }
        return cuesWithTimingList.size
    }

    /**
     * Returns a compiled Pattern for the regex, compiling and caching it on a miss. The cache lock
     * is held only around get and put, not while compiling. Two threads missing the same regex may
     * both compile it, and the later put replaces the earlier one, but each caller gets a working
     * Pattern.
     */
    fun getPatternForRegex(regex: String): Pattern {
        val cache = delegate as LruCache
        val cached = synchronized(cache) {
            cache.map.get(regex)
        }
        val pattern = cached as Pattern?
        if (pattern == null) {
            val compiled = Pattern.compile(regex)
            synchronized(cache) {
                cache.map.put(regex, compiled)
            }
            return compiled
        }
        return pattern
    }

    /**
     * Fetches the response for adId with the given limit and returns it without further mapping.
     * Network and timeout failures become Network, every other failure Server.
     */
    suspend fun getZensaTix(limit: Int, adId: String): Outcome<VeltaNiaResponse, ZensaTixError> {
        val fetched: Outcome<VeltaNiaResponse, Throwable> = try {
            val api = delegate as VeltaNiaApiService
            Success(api.getZensaTix(adId, limit))
        } catch (e: Throwable) {
            Failure(e)
        }
        if (fetched is Failure && fetched.error is CancellationException) {
            throw fetched.error
        }
        val apiResult: Outcome<VeltaNiaResponse, ApiError> = when (fetched) {
            is Success -> fetched
            is Failure -> Failure(fetched.error.toApiError())
        }
        if (apiResult is Failure) {
            logApiError(apiResult.error, VeltaNiaResponse::class)
        }
        return when (apiResult) {
            is Success -> apiResult
            is Failure -> {
                val error = apiResult.error
                Failure(
                    if (error !is NetworkApiError && error !is TimeoutApiError) ZensaTixError.Server else ZensaTixError.Network,
                )
            }
        }
    }

    /**
     * True when the escrow data source reports no required fields, whether the list is null or
     * empty. Failures pass through unchanged.
     */
    suspend fun hasNoRequiredFields(): Outcome<Boolean, *> {
        val repository = delegate as EscrowRepository
        val result = (repository.dataSource as EscrowRemoteDataSource).getRequiredFields()
        return when (result) {
            is Success -> Success(result.value.requiredFields.isNullOrEmpty())
            is Failure -> result
        }
    }

    /**
     * Behaviour depends on type: 14 loads a status, and every other type loads monthly finance
     * metrics.
     */
    suspend fun load(): Outcome<*, *> {
        return when (type) {
            14 -> {
                val repository = delegate as StatusRepository
                val result = repository.getStatus()
                val mapped = when (result) {
                    is Success -> {
                        val status = result.value
                        // Only an explicit active == false with details present gives
                        // InactiveWithDetails. A null active flag or missing details both give
                        // DefaultStatus.
                        Success(if (status.active == false && status.details != null) InactiveWithDetails else DefaultStatus)
                    }
                    is Failure -> result
                }
                // Any status failure collapses to StatusError, dropping the cause.
                when (mapped) {
                    is Success -> mapped
                    is Failure -> Failure(StatusError)
                }
            }
            else -> {
                val fetched: Outcome<List<MetricOverviewResponse>, Throwable> = try {
                    val api = delegate as FinanceApiService
                    Success(api.getMetricsOverview())
                } catch (e: Throwable) {
                    Failure(e)
                }
                if (fetched is Failure && fetched.error is CancellationException) {
                    throw fetched.error
                }
                val apiResult: Outcome<List<MetricOverviewResponse>, ApiError> = when (fetched) {
                    is Success -> fetched
                    is Failure -> Failure(fetched.error.toApiError())
                }
                if (apiResult is Failure) {
                    // Failures are logged under List::class, since the element type is erased at
                    // runtime.
                    logApiError(apiResult.error, List::class)
                }
                val mapped: Outcome<List<MetricOverviewResponse>, FinanceError> = when (apiResult) {
                    is Success -> apiResult
                    is Failure -> Failure(toFinanceError(apiResult.error))
                }
                // Each overview entry becomes one MonthlyMetric, in the same order, with revenue
                // and sales copied as amount and delta pairs.
                when (mapped) {
                    is Success -> Success(
                        mapped.value.map { response ->
                            val month = response.month
                            val revenue = response.revenue
                            val revenueMetric = Revenue(revenue.amount, revenue.delta)
                            val sales = response.sales
                            MonthlyMetric(month, revenueMetric, Sales(sales.amount, sales.delta))
                        },
                    )
                    is Failure -> mapped
                }
            }
        }
    }

    /**
     * Loads every saved search on the store's dispatcher, then returns the first one, other than
     * the request itself (same id), for which no check reports a positive difference. Returns null
     * when none qualifies.
     */
    suspend fun findSimilarSearch(request: SearchRequestModel): SearchRequestModel? {
        val store = delegate as SavedSearchStore
        val entities = withContext(store.dispatcher) { store.getAll() }
        val models = entities.map { toSearchRequestModel(it) }
        // The label lets a failed check jump straight to the next saved search.
        search@ for (model in models) {
            if (model.id == request.id) {
                continue
            }
            val comparison = SearchComparison(request, model)
            val checks = comparison.checks
            // Checks run in order through the comparison's own index, and the first positive
            // difference skips the rest. A model passes only when every check gives zero or less.
            while (comparison.index < checks.size) {
                val difference = checks[comparison.index].invoke()
                difference.toInt()
                comparison.index++
                if (difference.toInt() > 0) {
                    continue@search
                }
            }
            return model
        }
        return null
    }

    /**
     * Generates a document and wraps its URL. DocumentMissing becomes DocumentUnavailable; a
     * failed request, or a failure building the GeneratedDocument, becomes DocumentFailure with
     * the cause.
     */
    suspend fun getGeneratedDocument(id: String): Outcome<GeneratedDocument, DocumentError> {
        val dataSource = delegate as TenantDocumentDataSource
        val result = dataSource.generateDocument(id)
        val mapped = when (result) {
            is Success -> result
            is Failure -> {
                val error = result.error
                // The when has no else, so a new data source error has to be mapped here before
                // this compiles.
                Failure(
                    when (error) {
                        DocumentMissing -> DocumentUnavailable
                        is DocumentRequestFailed -> DocumentFailure(error.throwable)
                    },
                )
            }
        }
        return when (mapped) {
            is Success -> {
                val document: Outcome<GeneratedDocument, Throwable> = try {
                    Success(GeneratedDocument(mapped.value.generatedDocumentUrl))
                } catch (e: Throwable) {
                    Failure(e)
                }
                when (document) {
                    is Success -> document
                    is Failure -> Failure(DocumentFailure(document.error))
                }
            }
            is Failure -> mapped
        }
    }

    /**
     * Sends a member update in which every field defaults to null and permissions to an empty
     * list. A failed request becomes MemberUpdateFailed, a forbidden one MemberAccessDenied, and a
     * failure converting the response also MemberUpdateFailed.
     */
    suspend fun updateMember(
        memberId: String? = null,
        title: Title? = null,
        firstName: String? = null,
        email: String? = null,
        lastName: String? = null,
        birthDate: Date? = null,
        phoneNumber: String? = null,
        roleId: Int? = null,
        permissions: List<String> = emptyList(),
    ): Outcome<AccountMember, MemberError> {
        val dataSource = delegate as MemberRemoteDataSource
        val titleValue = title?.value
        // Arguments are positional, and lastName comes before email here, unlike in the parameter
        // list above. Any change to the data source signature must keep this order aligned.
        val result = dataSource.updateMember(
            memberId,
            titleValue,
            null,
            firstName,
            lastName,
            email,
            birthDate,
            phoneNumber,
            roleId,
            permissions,
        )
        // Both data source errors are matched without an else, so adding one requires a case here.
        val mapped = when (result) {
            is Success -> result
            is Failure -> Failure(
                when (result.error) {
                    MemberRequestFailed -> MemberUpdateFailed
                    MemberAccessForbidden -> MemberAccessDenied
                },
            )
        }
        return when (mapped) {
            is Success -> {
                val member: Outcome<AccountMember, Throwable> = try {
                    Success(toAccountMember(mapped.value))
                } catch (e: Throwable) {
                    Failure(e)
                }
                when (member) {
                    is Success -> member
                    is Failure -> Failure(MemberUpdateFailed)
                }
            }
            is Failure -> mapped
        }
    }

    /**
     * Lists the payment methods for an order, dropping any whose type maps to UNKNOWN. Every data
     * source failure becomes PaymentMethodsUnavailable.
     */
    suspend fun getEligiblePaymentMethods(orderId: UUID): Outcome<List<EligiblePaymentMethod>, PaymentMethodsUnavailable> {
        val dataSource = delegate as PaymentMethodsDataSource
        val result = dataSource.getEligiblePaymentMethods(orderId)
        val mapped = when (result) {
            is Success -> {
                val methods = result.value.map { response ->
                    EligiblePaymentMethod(toPaymentMethodType(response.type), toPrice(response.amount))
                }
                // Filtering after mapping removes an unrecognised server type from the list
                // instead of failing the call. If every type is unknown, the result is an empty
                // success.
                Success(methods.filter { it.type != PaymentMethodType.UNKNOWN })
            }
            is Failure -> result
        }
        return when (mapped) {
            is Success -> mapped
            is Failure -> Failure(PaymentMethodsUnavailable)
        }
    }

    /**
     * Marks an attachment as default by sending a one-entry map keyed attachment_id. The response
     * check and error mapping follow deleteDefaultAttachment.
     */
    suspend fun markAttachmentAsDefault(attachmentId: String): Outcome<Unit, AttachmentError> {
        val marked: Outcome<Response<*>, Throwable> = try {
            val api = delegate as AttachmentApiService
            val body = mapOf("attachment_id" to attachmentId)
            Success(api.markAttachmentAsDefault(body))
        } catch (e: Throwable) {
            Failure(e)
        }
        if (marked is Failure && marked.error is CancellationException) {
            throw marked.error
        }
        val checked: Outcome<Unit, Throwable> = when (marked) {
            is Success -> {
                val response = marked.value
                try {
                    if (!response.isSuccessful) {
                        throw HttpException(response)
                    }
                    Success(Unit)
                } catch (e: Throwable) {
                    Failure(e)
                }
            }
            is Failure -> marked
        }
        val apiResult: Outcome<Unit, ApiError> = when (checked) {
            is Success -> checked
            is Failure -> Failure(checked.error.toApiError())
        }
        if (apiResult is Failure) {
            logApiError(apiResult.error, Unit::class)
        }
        return when (apiResult) {
            is Success -> apiResult
            is Failure -> Failure(toAttachmentError(apiResult.error))
        }
    }

    /**
     * Forwards to the wrapped InstanceProvider and rejects a null result with
     * NullPointerException. The result is also cast to ProvidedInstance, so any other type throws
     * ClassCastException.
     */
    override fun get(): Any? {
        val instance = (delegate as InstanceProvider).get() as ProvidedInstance?
        if (instance == null) {
            throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }
        return instance
    }

    /**
     * Validates a public key against the parameters before storing it under type 12. params must
     * be present, no element may be null, the count must equal params.len, and every element must
     * be params.treeDigestSize bytes long. The null checks run first, so an array with a null
     * element and a wrong count reports the null.
     */
    constructor(params: WOTSPlusParameters?, publicKey: Array<ByteArray?>) : this(12, null) {
        if (params == null) {
            throw NullPointerException("params == null")
        }
        for (key in publicKey) {
            if (key == null) {
                throw NullPointerException("publicKey byte array == null")
            }
        }
        if (publicKey.size != params.len) {
            throw IllegalArgumentException("wrong publicKey size")
        }
        for (key in publicKey) {
            if (key?.size != params.treeDigestSize) {
                throw IllegalArgumentException("wrong publicKey format")
            }
        }
        // delegate holds the value returned by cloneArray, not the caller's array reference.
        delegate = cloneArray(publicKey)
    }

    /**
     * Stores the repository under type 25; load() sends every type other than 14 to its finance
     * branch.
     */
    constructor(repository: FinanceRepository) : this(25, repository)

    /**
     * Type 14 is the code load() routes to the status branch.
     */
    constructor(repository: StatusRepository) : this(14, repository)

    /**
     * Builds the LruCache that getPatternForRegex reads and fills. Example: size 100 gives a map
     * created with 100 * 4 / 3 + 1 = 134 as its second argument, using integer division.
     */
    constructor(size: Int) : this(4, null) {
        val cache = LruCache()
        cache.size = size
        cache.map = LruMap(cache, size * 4 / 3 + 1)
        delegate = cache
    }

    /**
     * Wraps the handler in the HandlerExecutor that postResponse casts delegate to.
     */
    constructor(handler: Handler) : this(19, HandlerExecutor(handler, 0))

    /**
     * Only types 10 and 17 get a delegate here: a state flow starting at HiddenMessage for
     * showMessage, or an empty cue list for the cue methods. Any other type leaves delegate null,
     * so every method that casts it throws.
     */
    constructor(type: Int, marker: Byte) : this(type, null) {
        when (type) {
            10 -> delegate = MutableStateFlow<MessageState>(HiddenMessage)
            17 -> delegate = ArrayList<CuesWithTiming>()
        }
    }
}
