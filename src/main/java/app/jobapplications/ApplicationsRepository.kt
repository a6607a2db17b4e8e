/*
 * Bundles many unrelated behaviours (camera use-case bookkeeping, job-application status and list
 * fetching, saved items and search-response caching, chart drawing, file copying, locking and
 * downloading, extractor creation, message and contact sending) behind one class whose
 * constructors fill `type`, `primary` and `secondary`. Each method casts those two fields to the
 * types it expects, so a method works only on an instance built by a constructor that stored
 * matching objects; any other pairing fails with a cast exception. Some methods mutate shared
 * state in place: `lock` swaps `secondary` between null and an open channel, `addResponse` and
 * `removeCachedEntry` edit the in-memory search cache, and `updateUseCase` replaces entries in the
 * use-case map read by the `getAttached*` methods.
 */
package app.jobapplications

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.camera.core.impl.B0
import androidx.camera.core.impl.D0_2
import androidx.camera.core.impl.h_2
import androidx.camera.core.impl.s0_2
import androidx.camera.core.impl.t0_2
import androidx.lifecycle.d0_2
import androidx.viewpager2.widget.j_2
import app.ad.ApiAdMapper
import app.shipping.variants.ZalroRenPhone
import app.zalroren.ZalroRenResult
import app.zalroren.MappingFailed
import adview2.AdViewNavigator
import app.applications.ActiveAd
import app.applications.Applied
import app.applications.InactiveAd
import app.applications.JobApplications
import app.applications.NotApplied
import app.camera.CameraLogger
import app.chart.ChartDrawContext
import app.chart.ChartDrawer
import app.chart.ChartValues
import app.chartlayer.Chart
import app.chartmodel.ChartModel
import app.contact.ContactSender
import app.contactrequest.ContactRequest
import app.context.ContextHolder
import app.contextmodule.AppContextModule
import app.contracts.Repository
import app.conversations.ConversationLinker
import app.data.repository.FormsDataRepository
import app.dates.toDate
import app.di.SwitchingProvider
import app.download.FileDownloader
import app.downloaderrors.DownloadServiceError
import app.downloaderrors.UnknownDownloadError
import app.extractor.MediaExtractor
import app.extractors.ExtensionConstructorSupplier
import app.files.CopyOptions
import app.forms.FormsStructureRepository
import app.handlers.MultiHandler
import app.itemdata.ItemEntry
import app.items.ItemDetails
import app.items.ItemsUnavailable
import app.itemsource.ItemsRepository
import app.kyc.IdentitySide
import app.kyc.ImageIdentity
import app.kyc.PaymentSides
import app.kyc.PictureIdentity
import app.listing.ListingFactoryGenerator
import app.logformat.LogFormatting
import app.logging.LogLevel
import app.logging.Logging
import app.mappers.ReplyErrorMapper
import app.media.SourceFactory
import app.network.ApiErrorLogger
import app.outcome.Outcome.Failure
import app.outcome.Outcome
import app.outcome.Outcome.Success
import app.outcome.getOrNull
import app.preferences.SharedPreferencesManager
import app.profile.MissingUserId
import app.profile.remote.ProfileDataSource
import app.proof.AdPhone
import app.providers.InstanceProvider
import app.replies.ZalroRenApiError
import app.replies.ZalroRenResponse
import app.repository.StorageRepository
import app.requestmodels.RequestError
import app.requestmodels.UserRequest
import app.requests.RequestsRepository
import app.saved.ItemActionDone
import app.saved.NoUserError
import app.savedapi.SavedItemsApi
import app.search.cache.SearchCache
import app.search.cache.CacheEntry
import app.settings.SettingsStore
import app.state.StateHolder
import app.storage.LocalStore
import app.support.DomainErrorMapping
import app.support.ErrorMapping
import app.support.Initializer
import app.support.UriFiles
import app.tasks.PendingTask
import app.tasks.TaskListener
import app.tasks.TaskSource
import app.taskregistry.TaskRegistry
import app.telemetry.TelemetryClients
import app.telemetry.TelemetryOptions
import app.text.Textual
import app.vision.ComponentDependency
import app.vision.VisionComponent
import com.fenlelia.repositories.jobapplicationstatusrepository.ApiService
import com.fenlelia.repositories.jobapplicationstatusrepository.entities.ApplicationStatusListEntity
import com.fenlelia.repositories.jobapplicationstatusrepository.entities.ApplicationsListEntity
import com.fenlelia.repositories.jobapplicationstatusrepository.entities.InactiveJobAd
import com.fenlelia.repositories.jobapplicationstatusrepository.entities.StatusEntity
import com.google.android.gms.internal.ads.Ns_2
import fr.ixvator.core.Price
import fr.ixvator.core.User
import fr.ixvator.core.ad.AdParam
import fr.ixvator.core.search.SearchRequest
import fr.ixvator.libraries.filedownloader.DownloadServiceException
import fr.ixvator.repositories.zalroren.entity.ZalroRenPhoneData
import fr.ixvator.repositories.zalroren.entity.MobilitySenderData
import fr.ixvator.repositories.commonmodels.search.response.AbstractApiAd
import fr.ixvator.repositories.commonmodels.search.response.ApiAd
import fr.ixvator.repositories.searchresults.models.SearchResponse
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.Serializable
import java.lang.reflect.Constructor
import java.nio.channels.FileChannel
import java.util.Collections
import java.util.Date
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import javax.inject.Provider
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer

/**
 * Serves several unrelated features; [type] tells which one an instance was built for,
 * [primary] and [secondary] hold that feature's dependencies or state.
 */
@Suppress("UNCHECKED_CAST")
class ApplicationsRepository : Repository, InstanceProvider, TaskListener, ChartDrawer {

    /**
     * Only `loadData` reads it: value 1 selects the profile path and every other value the items
     * path.
     */
    @JvmField
    val type: Int

    /**
     * The only field a method reassigns: `lock` stores the opened channel here and resets it to
     * null when opening or locking fails.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Set only by constructors and never reassigned by a method, so its type is fixed for the
     * instance's lifetime.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Leaves `primary` null, so methods that cast `primary` to a non-null type throw on such an
     * instance, and `draw` throws `UninitializedPropertyAccessException`.
     */
    constructor(type: Int, secondary: Any?) {
        this.type = type
        this.secondary = secondary
    }

    /**
     * Rebuilds the `B0` stored under `useCaseName` from the new configs while carrying over the
     * old entry's `e` and `f`, so those flags survive a config change. Unknown names are ignored
     * rather than added, so an entry must already exist.
     */
    fun updateUseCase(
        useCaseName: String,
        sessionConfig: t0_2,
        useCaseConfig: D0_2<*>,
        streamSpec: h_2,
        captureTypes: List<*>
    ) {
        val attachInfos = secondary as LinkedHashMap<String, B0>
        if (!attachInfos.containsKey(useCaseName)) {
            return
        }
        val updated = B0(sessionConfig, useCaseConfig, streamSpec, captureTypes)
        // `containsKey` was checked above, so this lookup returns the existing entry whose flags
        // are copied.
        val current = attachInfos[useCaseName]!!
        updated.e = current.e
        updated.f = current.f
        attachInfos[useCaseName] = updated
    }

    /**
     * Delegates the user-id lookup to `withUserId`, so a user without an id yields `NoUserError`
     * and the API is not called. On success the API's value is dropped in favour of
     * `ItemActionDone`; failures pass through unchanged.
     */
    suspend fun saveItem(itemId: String): Outcome<*, *> {
        val result = withUserId { userId -> (secondary as SavedItemsApi).add(userId, itemId) }
        return when (result) {
            is Success -> Success(ItemActionDone)
            is Failure -> result
        }
    }

    /**
     * Empties the cached response list instead of removing the entry, so the entry keeps its slot
     * among the in-memory searches. It then deletes the on-disk file for `id`, and any exception
     * from locating or deleting it is caught, so this method does not throw for file errors.
     */
    fun removeCachedEntry(id: Long) {
        val cached = (secondary as SearchCache).find(id)
        if (cached != null) {
            cached.value = emptyList()
        }
        val store = primary as LocalStore
        try {
            Success(store.files.fileFor(id).delete())
        } catch (e: Throwable) {
            Failure(e)
        }
    }

    /**
     * Returns null when the URI has no display name, when its MIME type maps to no known
     * extension, or when the target would resolve outside the `secondary` directory. Example:
     * display name "My CV" with type application/pdf becomes `<dir>/My_CV.pdf`.
     */
    suspend fun copyToDirectory(uri: Uri): File? {
        val resolver = (primary as Context).contentResolver
        val displayName = UriFiles.displayName(uri, resolver) ?: return null
        // `File(...).name` keeps only the last path segment, so a display name like "a/b c.txt"
        // becomes "b_c.txt".
        var fileName = File(displayName).name.replace(" ", "_")
        val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri))
        val file = if (extension == null) {
            null
        } else {
            // The extension is added only when the name has no dot anywhere, so "report.v2" stays
            // as is even for a PDF.
            if (!fileName.contains(".")) {
                fileName = "$fileName.$extension"
            }
            // `downloadFile` only builds a `File` for this path on the IO dispatcher; its
            // `Serializable` result is cast back to `File`.
            downloadFile("${secondary as File}/$fileName") as File?
        }
        if (file == null) {
            return null
        }
        // Rejects names that escape the directory after canonicalisation. Example: display name
        // ".." contains a dot, so no extension is added, and `<dir>/..` resolves to the parent,
        // which fails the check.
        if (!isWithinDirectory(secondary as File, file)) {
            return null
        }
        return UriFiles.copyTo(uri, resolver, file) as File?
    }

    /**
     * Compares canonical paths, so ".." segments and symbolic links are resolved first. The
     * separator is appended so "/data/files2/x" is not accepted under "/data/files". Trimming
     * first avoids a doubled separator when the canonical path already ends with one, such as "/".
     * The directory itself is not accepted.
     */
    private fun isWithinDirectory(directory: File, candidate: File): Boolean {
        val basePath = directory.canonicalPath.trimEnd(File.separatorChar) + File.separator
        return candidate.canonicalPath.startsWith(basePath)
    }

    /**
     * Needs a `ChartDrawContext` in `primary` and a `ChartValues` in `secondary`. A null model
     * draws nothing and leaves the stored entry locations untouched.
     */
    override fun draw(model: ChartModel?, chart: Chart) {
        val context = primary as ChartDrawContext?
            ?: throw UninitializedPropertyAccessException("lateinit property context has not been initialized")
        if (model != null) {
            // Insets are zeroed before `getInsets` fills them, so values left from an earlier draw
            // cannot leak into this one.
            val insets = chart.insets
            insets.start = 0.0f
            insets.top = 0.0f
            insets.end = 0.0f
            insets.bottom = 0.0f
            chart.getInsets(context, insets, context.dimensions, model)
            val canvas = context.canvas
            val bounds = context.bounds
            val layout = context.layout
            // The clip grows outward by the insets. In left-to-right layouts the start inset
            // widens the left edge, and in right-to-left layouts the end inset does. Example:
            // bounds.left 10 with start inset 4 in LTR gives a left edge of 6.
            val left = bounds.left - if (layout.isLtr()) insets.start else insets.end
            val top = bounds.top - insets.top
            val right = (if (layout.isLtr()) insets.end else insets.start) + bounds.right
            val bottom = bounds.bottom + insets.bottom
            // Saving and restoring to the returned count keeps the clip from affecting anything
            // drawn on the canvas later.
            val saveCount = canvas.save()
            canvas.clipRect(left, top, right, bottom)
            chart.drawContent(context, model)
            canvas.restoreToCount(saveCount)
            val entryLocations = (secondary as ChartValues).entryLocations
            // Locations are appended to any list already stored under the same key, so repeated
            // draws accumulate entries rather than replacing them.
            for ((key, locations) in chart.getEntryLocationMap()) {
                entryLocations.getOrPut(key) { ArrayList() }.addAll(locations)
            }
        }
    }

    /**
     * `runCatching` also catches `CancellationException`, so it is rethrown to keep coroutine
     * cancellation working. Any other error yields null.
     */
    suspend fun downloadFile(serverPath: String): Serializable? {
        val result = runCatching {
            withContext(Dispatchers.IO) { File(serverPath) }
        }
        val error = result.exceptionOrNull()
        if (error is CancellationException) {
            throw error
        }
        return result.getOrNull()
    }

    @Suppress("TooGenericExceptionCaught")
    suspend fun fetchApplicationStatuses(adIds: List<String>): Outcome<List<Any>, Any> {
        val response: ApplicationStatusListEntity = try {
            (secondary as ApiService).getApplicationStatuses(adIds.joinToString(","))
        } catch (e: Throwable) {
            if (e is CancellationException) {
                throw e
            }
            val apiError = ErrorMapping.toApiError(e)
            ApiErrorLogger.log(apiError, ApplicationStatusListEntity::class)
            return Failure(DomainErrorMapping.toDomainError(apiError))
        }
        val statuses = response.statusList.map { status ->
            val adId = status.classifiedId.toString()
            // Only `Applied` produces an `Applied` status with its date; every other status,
            // including bookmarked, rejected and accepted, is reported as `NotApplied`.
            val adStatus: Any = when (status.status) {
                StatusEntity.NotApplied -> NotApplied(adId)
                // If `toDate` returns null for this format, `!!` throws here, outside the try, so
                // the exception reaches the caller instead of becoming a `Failure`.
                StatusEntity.Applied -> Applied(adId, status.date.toDate("yyyy-MM-dd'T'HH:mm:ss'Z'")!!)
                StatusEntity.Bookmarked -> NotApplied(adId)
                StatusEntity.Rejected -> NotApplied(adId)
                StatusEntity.Accepted -> NotApplied(adId)
            }
            adStatus
        }.ifEmpty { adIds.map { adId -> NotApplied(adId) } }
        return Success(statuses)
    }

    @Suppress("TooGenericExceptionCaught")
    suspend fun fetchApplications(page: Int, size: Int): Outcome<JobApplications, Any> {
        val response: ApplicationsListEntity = try {
            (secondary as ApiService).getApplications(page, size, "application_date", "DESC")
        } catch (e: Throwable) {
            if (e is CancellationException) {
                throw e
            }
            val apiError = ErrorMapping.toApiError(e)
            ApiErrorLogger.log(apiError, ApplicationsListEntity::class)
            return Failure(DomainErrorMapping.toDomainError(apiError))
        }
        val adFactory = ((primary as Provider<*>).get() as Deferred<*>).await() as ApiAdMapper
        return Success(response.build(adFactory))
    }

    /**
     * Keeps the server's `total` instead of counting entries. Applications whose ad is neither an
     * `InactiveJobAd` nor an `AbstractApiAd` are dropped by `mapNotNull`, so the list can be
     * shorter than the page and than `total`.
     */
    private fun ApplicationsListEntity.build(
        adFactory: ApiAdMapper
    ): JobApplications {
        val totalCount = this.total
        val applications = this.applicationsList.mapNotNull { jobApplicationEntity ->
            when (val ad = jobApplicationEntity.ad) {
                is InactiveJobAd -> {
                    val classified = ad
                    // Missing text fields become empty strings. The index date prefers the first
                    // publication date, then the index date, then "".
                    InactiveAd(
                        id = jobApplicationEntity.classifiedId,
                        subject = classified.subject ?: "",
                        author = classified.author ?: "",
                        city = classified.city ?: "",
                        indexDate = classified.firstPublicationDate ?: (classified.indexDate ?: ""),
                        applicationDate = jobApplicationEntity.applicationDate,
                    )
                }

                is AbstractApiAd<*> -> {
                    val applicationDate = jobApplicationEntity.applicationDate
                    // Any `AbstractApiAd` is cast to `ApiAd` before mapping, so another subtype
                    // would throw `ClassCastException` here.
                    val classified = ad as ApiAd
                    val adEntity = adFactory.toAd(classified)
                    // The contract type comes from the "jobcontract" ad parameter and becomes ""
                    // when that parameter is absent.
                    val jobContract = adEntity.params.values["jobcontract"] as AdParam?
                    ActiveAd(
                        adEntity.id ?: "",
                        adEntity.images.firstOrNull(),
                        adEntity.subject ?: "",
                        adEntity.indexDate ?: "",
                        adEntity.isPro(),
                        adEntity.cityLabel() ?: "",
                        adEntity.subject ?: "",
                        adEntity.price?.toString(),
                        jobContract?.value ?: "",
                        adEntity.category ?: "",
                        applicationDate,
                    )
                }

                else -> null
            }
        }
        return JobApplications(totalCount, applications)
    }

    /**
     * Walks the map in insertion order and passes `a` of each entry whose `e` is true to
     * `builder.a`. The matching names are collected only for the debug line, which labels the
     * camera with the name stored in `primary`.
     */
    fun getAttachedBuilder(): s0_2 {
        val builder = s0_2()
        val useCaseNames = ArrayList<String>()
        for ((useCaseName, attachInfo) in secondary as LinkedHashMap<String, B0>) {
            if (attachInfo.e) {
                builder.a(attachInfo.a)
                useCaseNames.add(useCaseName)
            }
        }
        CameraLogger.debug("UseCaseAttachState", "All use case: $useCaseNames for camera: ${primary as String}")
        return builder
    }

    /**
     * The `task` argument is not used; this instance's own source is removed. Holding
     * `registry.lock` serialises the removal with other code that synchronises on the same lock
     * around `sources`.
     */
    override fun removeListener(task: PendingTask) {
        val registry = primary as TaskRegistry
        val source = secondary as TaskSource
        synchronized(registry.lock) {
            registry.sources.remove(source)
        }
    }

    /**
     * Collects `a` from entries whose `e` is true, in insertion order. The result wraps a fresh
     * list, so later map changes do not alter it and callers cannot modify it.
     */
    fun getAttachedSessionConfigs(): Collection<t0_2> {
        val sessionConfigs = ArrayList<t0_2>()
        for ((_, attachInfo) in secondary as LinkedHashMap<String, B0>) {
            if (attachInfo.e) {
                sessionConfigs.add(attachInfo.a)
            }
        }
        return Collections.unmodifiableCollection(sessionConfigs)
    }

    /**
     * Same selection as `getAttachedSessionConfigs`, but returns each chosen entry's `b` instead
     * of `a`.
     */
    fun getAttachedUseCaseConfigs(): Collection<D0_2<*>> {
        val useCaseConfigs = ArrayList<D0_2<*>>()
        for ((_, attachInfo) in secondary as LinkedHashMap<String, B0>) {
            if (attachInfo.e) {
                useCaseConfigs.add(attachInfo.b)
            }
        }
        return Collections.unmodifiableCollection(useCaseConfigs)
    }

    /**
     * The `AtomicBoolean` in `secondary` records that the constructor lookup failed with
     * `ClassNotFoundException`; once set, every call returns null without looking again. The
     * lookup runs while synchronised on that flag, so concurrent callers do not race on setting
     * it. The constructor is not cached, so it is looked up on each call while the flag is false.
     */
    fun createExtractor(vararg args: Any?): MediaExtractor? {
        val extensionMissing = secondary as AtomicBoolean
        val constructor: Constructor<*>? = synchronized(extensionMissing) {
            if (!(secondary as AtomicBoolean).get()) {
                try {
                    (primary as ExtensionConstructorSupplier).getConstructor()
                } catch (e: ClassNotFoundException) {
                    // The extension is not linked; do not look it up again.
                    (secondary as AtomicBoolean).set(true)
                    null
                } catch (e: Exception) {
                    // Other lookup errors are wrapped and rethrown without setting the flag, so a
                    // later call tries the lookup again.
                    throw RuntimeException("Error instantiating extension", e)
                }
            } else {
                null
            }
        }
        if (constructor == null) {
            return null
        }
        return try {
            // `args` are spread into the constructor call, so their count and types must match the
            // constructor the supplier returns.
            constructor.newInstance(*args) as MediaExtractor
        } catch (e: Exception) {
            throw IllegalStateException("Unexpected error creating extractor", e)
        }
    }

    /**
     * For an instance built from a name and a type other than 22, this is the name with ".lck"
     * appended.
     */
    fun getName(): String {
        return primary as String
    }

    /**
     * Reads through the handle's `a` using the key in `secondary`, falling back to the property's
     * name when the key is null. Example: with no key, a property named "query" is read under
     * "query".
     */
    fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        val handle = primary as d0_2
        val key = secondary as String?
        return handle.a(key ?: property.name)
    }

    /**
     * For type 1, a user without an id yields `MissingUserId` and the profile source is not
     * called; otherwise its result is returned as is. For other types, a failed item fetch becomes
     * `ItemsUnavailable` and the original error is dropped.
     */
    suspend fun loadData(): Any? {
        when (type) {
            1 -> {
                val getUser = secondary as suspend () -> User
                val userId = getUser().id ?: return Failure(MissingUserId)
                return (primary as ProfileDataSource).load(userId)
            }

            else -> {
                val entries = when (val result = (primary as ItemsRepository).getItems()) {
                    is Success -> result.value as List<ItemEntry>
                    is Failure -> return Failure(ItemsUnavailable)
                }
                val details = ArrayList<ItemDetails>()
                // Each entry's details are loaded from local storage. Entries whose load fails or
                // gives null are skipped, so the result keeps the entries' order but may be
                // shorter.
                for (entry in entries) {
                    val detail = (secondary as LocalStore).load(entry.reference).getOrNull() as ItemDetails?
                    if (detail != null) {
                        details.add(detail)
                    }
                }
                return Success(details)
            }
        }
    }

    /**
     * A user without an id yields a `RequestError` around a plain `Exception` and nothing is sent.
     * Otherwise the repository's result is returned unchanged.
     */
    suspend fun sendRequest(request: UserRequest): Any? {
        val getUser = secondary as suspend () -> User
        val userId = getUser().id ?: return Failure(RequestError(Exception()))
        return (primary as RequestsRepository).send(userId, request)
    }

    @Suppress("TooGenericExceptionCaught")
    suspend fun downloadAttachment(
        filename: String,
        originalFileName: Textual?,
        fileUrl: Textual,
        date: Textual?
    ): Outcome<Unit, Any> {
        // A null `secondary` makes `requireNotNull` throw inside the try, and the generic branch
        // turns that into `UnknownDownloadError`. `DownloadServiceException` is caught before the
        // generic `Exception` branch, so it maps to `DownloadServiceError` instead.
        return try {
            val fileDownloader = primary as FileDownloader
            val attachmentsCacheDir = requireNotNull(secondary as File?)
            fileDownloader.download(filename, attachmentsCacheDir, originalFileName, fileUrl, date)
            Success(Unit)
        } catch (cause: CancellationException) {
            // Cancellation has to reach the caller.
            throw cause
        } catch (exception: DownloadServiceException) {
            Failure(DownloadServiceError)
        } catch (cause: Exception) {
            Failure(UnknownDownloadError(cause))
        }
    }

    suspend fun sendZalroRen(
        id: String,
        user: User,
        body: String,
        from: String,
        to: ZalroRenPhone?,
        channel: Boolean?,
        mark: Price?,
        quantity: Int?,
        yesNo: String?,
        operator: String?
    ): Outcome<ZalroRenResult, Any> {
        // Users with `isPart` set send under their pseudonym; all others send under their company
        // name.
        val senderName = if (user.isPart) user.pseudo else user.companyName
        // Phone data is sent only when a recipient phone is given; otherwise that slot stays null.
        val phoneData = if (to != null) ZalroRenPhoneData(to.number, to.countryCode) else null
        // Arguments are positional, so their order must match the `MobilitySenderData`
        // constructor; the null literals fill slots this call leaves empty.
        val senderData = MobilitySenderData(
            senderName, null, phoneData, body, null, null, null, from, channel, mark, quantity, yesNo, operator
        )
        val result = (primary as j_2).t(id, senderData)
        if (result is Failure) {
            // The request's error is expected to be an ZalroRenApiError; any other type makes this
            // cast throw.
            return Failure(ReplyErrorMapper.toReplyError(result.error as ZalroRenApiError))
        }
        // Any exception while reading the success value, including a value of another type,
        // becomes `MappingFailed`, and in that case the conversation is not linked.
        val reply = try {
            val response = (result as Success).value as ZalroRenResponse
            ZalroRenResult(response.messageId, response.conversationId)
        } catch (e: Throwable) {
            return Failure(MappingFailed)
        }
        ((secondary as ConversationLinker).delegate as Ns_2).a(id, reply.conversationId)
        return Success(reply)
    }

    /**
     * A user without an id makes `requireNotNull` throw `IllegalArgumentException` instead of
     * returning a failed `Result`. The income and message fields are copied onto a new
     * `ContactRequest`, which `sendMessage` sends with the optional proof and identity documents.
     */
    suspend fun sendContactRequest(
        adId: String,
        message: String,
        date: Date,
        incomeThreeLastMonths: String,
        incomeThirdMonth: String,
        incomeSecondMonth: String,
        incomeFirstMonth: String,
        from: AdPhone?,
        to: PaymentSides?
    ): Result<Any?> {
        val getUser = primary as suspend () -> User
        val userId = requireNotNull(getUser().id)
        val request = ContactRequest()
        request.userId = userId
        request.adId = adId
        request.message = message
        request.date = date
        request.incomeThreeLastMonths = incomeThreeLastMonths
        request.incomeThirdMonth = incomeThirdMonth
        request.incomeSecondMonth = incomeSecondMonth
        request.incomeFirstMonth = incomeFirstMonth
        return sendMessage(request, to, from)
    }

    /**
     * Unknown names give false; otherwise the stored entry's `e` is returned.
     */
    fun isUseCaseAttached(useCaseName: String): Boolean {
        val attachInfos = secondary as LinkedHashMap<String, B0>
        if (!attachInfos.containsKey(useCaseName)) {
            return false
        }
        return attachInfos[useCaseName]!!.e
    }

    /**
     * Does nothing while `secondary` already holds a channel, so repeated calls keep the first
     * lock. Missing parent directories are created, and opening the output stream creates or
     * truncates the file at the path in `primary`.
     */
    @Throws(IOException::class)
    fun lock() {
        val lockPath = primary as String
        if (secondary as FileChannel? == null) {
            try {
                val file = File(lockPath)
                file.parentFile?.mkdirs()
                val channel = FileOutputStream(file).channel
                // The channel is stored before locking so the catch block can close it if `lock()`
                // throws.
                secondary = channel
                channel?.lock()
            } catch (e: Throwable) {
                (secondary as FileChannel?)?.close()
                secondary = null
                // Resetting `secondary` to null lets a later call try again. Every failure, I/O
                // errors included, surfaces as `IllegalStateException` carrying the path.
                throw IllegalStateException("Unable to lock file: '$lockPath'.", e)
            }
        }
    }

    /**
     * A user without an id yields `NoUserError` and `block` is never invoked. Otherwise the
     * block's result is returned unchanged.
     */
    suspend fun withUserId(block: suspend (String) -> Outcome<*, *>): Outcome<*, *> {
        val getUser = primary as suspend () -> User
        val userId = getUser().id ?: return Failure(NoUserError)
        return block(userId)
    }

    /**
     * Appends `response` to the stored list for the request id. The in-memory entry is read first,
     * and the disk copy only when no entry exists; a failed disk read counts as an empty list.
     * Example: two stored responses plus this one leave three.
     */
    fun addResponse(request: SearchRequest, response: SearchResponse): Success<Unit> {
        val cached = (secondary as SearchCache).find(request.id)
        val stored = if (cached != null) {
            cached.value
        } else {
            (primary as LocalStore).readResponses(request.id).getOrNull() as List<SearchResponse>?
        }
        val responses = (stored ?: emptyList()) + response
        // A cache hit is updated in place without moving it to the front, so the in-memory order
        // follows when ids were first added, not when they were last used.
        if (cached != null) {
            cached.value = responses
        } else {
            val cache = secondary as SearchCache
            val id = request.id
            val entries = cache.entries
            entries.add(0, CacheEntry(id, MutableStateFlow(responses)))
            // Only the three most recent searches are kept in memory.
            if (entries.size > 3) {
                entries.removeLast()
            }
        }
        val store = primary as LocalStore
        val id = request.id
        // The whole list is rewritten to the file on each call, not just the new response.
        val saved = try {
            val encoded = store.json.encodeToString(ListSerializer(SearchResponse.serializer()), responses)
            store.files.fileFor(id).writeText(encoded)
            Success(Unit)
        } catch (e: Throwable) {
            Failure(e)
        }
        // A failed write is logged at WARN twice, once as a message and once as the stack trace,
        // and the method still returns `Success`, so callers are never told the disk copy is
        // stale.
        if (saved is Failure) {
            val level = LogLevel.WARN
            val logger = Logging.logger
            if (logger.isLoggable(level)) {
                logger.log(level, LogFormatting.tagOf(store), "Error when persisting responses to disk for $id")
            }
            val errorLogger = Logging.logger
            if (errorLogger.isLoggable(level)) {
                errorLogger.log(level, LogFormatting.tagOf(store), LogFormatting.stackTraceOf(saved.error))
            }
        }
        return Success(Unit)
    }

    /**
     * Writes through the handle's `e`, using the same key choice as `getValue`, so a value set
     * here is read back under the same key.
     */
    fun setValue(property: KProperty<*>, thisRef: Any?, value: Any?) {
        val handle = primary as d0_2
        val key = secondary as String?
        handle.e(value, key ?: property.name)
    }

    /**
     * Only the URIs matching the runtime type of `to` are filled; the others stay null. A null
     * `to` sends no identity URIs, and a null `from` sends no proof URI.
     */
    suspend fun sendMessage(
        request: ContactRequest,
        to: PaymentSides?,
        from: AdPhone?
    ): Result<Any?> {
        val sender = secondary as ContactSender
        val proofUri = if (from != null) from.uri as Uri? else null
        val frontDocumentUri = (to as? ImageIdentity)?.front
        val backDocumentUri = (to as? ImageIdentity)?.back
        val pictureUri = (to as? PictureIdentity)?.uri
        val sideFront = (to as? IdentitySide)?.front
        val sideBack = (to as? IdentitySide)?.back
        return sender.send(
            request, proofUri,
            frontDocumentUri, backDocumentUri,
            pictureUri,
            sideFront, sideBack
        )
    }

    /**
     * Same flow as `saveItem`, but calls `remove` on the API.
     */
    suspend fun deleteItem(itemId: String): Outcome<*, *> {
        val result = withUserId { userId -> (secondary as SavedItemsApi).remove(userId, itemId) }
        return when (result) {
            is Success -> Success(ItemActionDone)
            is Failure -> result
        }
    }

    /**
     * Builds a new `VisionComponent` on every call, combining the context from the module's holder
     * with the dependency from the provider in `secondary`.
     */
    override fun provide(): Any {
        val context = ((primary as AppContextModule).holder as ContextHolder).context
        val dependency = (secondary as InstanceProvider).provide()
        return VisionComponent(context, dependency as ComponentDependency)
    }

    constructor(type: Int, primary: Any?, secondary: Any?) {
        this.type = type
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Stores a telemetry client created for the "mlkit:vision" options in `primary`, and an
     * `AtomicLong` set to -1 in `secondary`.
     */
    constructor(context: Context) {
        type = 11
        secondary = AtomicLong(-1L)
        primary = TelemetryClients.create(context, TelemetryOptions("mlkit:vision"))
    }

    /**
     * Calls `Initializer.ensureInitialized` during construction, so building this instance
     * triggers that initialisation before any method runs.
     */
    constructor(settings: SettingsStore) {
        type = 12
        secondary = StateHolder(0)
        primary = settings
        Initializer.ensureInitialized()
    }

    constructor(sharedPreferencesManager: SharedPreferencesManager, dispatcher: CoroutineDispatcher) {
        type = 17
        primary = sharedPreferencesManager
        secondary = dispatcher
    }

    /**
     * Stores the types `sendRequest` casts to.
     */
    constructor(requestsRepository: RequestsRepository, getUser: suspend () -> User) {
        type = 27
        primary = requestsRepository
        secondary = getUser
    }

    /**
     * Type 1 matches the profile branch of `loadData`, which casts these same two fields.
     */
    constructor(profileDataSource: ProfileDataSource, getUser: suspend () -> User) {
        type = 1
        primary = profileDataSource
        secondary = getUser
    }

    /**
     * `sendContactRequest` reads the user getter from `primary`, and `sendMessage` reads the
     * sender from `secondary`.
     */
    constructor(getUser: suspend () -> User, contactSender: ContactSender) {
        type = 10
        primary = getUser
        secondary = contactSender
    }

    constructor(listingFactoryGenerator: ListingFactoryGenerator, adViewNavigator: AdViewNavigator) {
        type = 4
        primary = listingFactoryGenerator
        secondary = adViewNavigator
    }

    constructor(
        formsStructureRepository: FormsStructureRepository,
        formsDataRepository: FormsDataRepository
    ) {
        type = 25
        primary = formsStructureRepository
        secondary = formsDataRepository
    }

    /**
     * Fits `withUserId`, `saveItem` and `deleteItem`, which read the user getter from `primary`
     * and the API from `secondary`.
     */
    constructor(getUser: suspend () -> User, savedItemsApi: SavedItemsApi) {
        type = 19
        primary = getUser
        secondary = savedItemsApi
    }

    /**
     * The list starts with room for three entries, the number `addResponse` keeps.
     */
    constructor(localStore: LocalStore) {
        type = 20
        primary = localStore
        val cache = SearchCache()
        cache.entries = ArrayList(3)
        secondary = cache
    }

    /**
     * Fits `fetchApplications` and `fetchApplicationStatuses`, which cast `primary` to a provider
     * and `secondary` to `ApiService`.
     */
    constructor(adFactoryProvider: SwitchingProvider, apiService: ApiService) {
        type = 18
        primary = adFactoryProvider
        secondary = apiService
    }

    constructor(repository: StorageRepository, dispatcher: CoroutineDispatcher) {
        type = 2
        primary = repository
        secondary = dispatcher
    }

    /**
     * Wraps `sourceFactory` in a `MultiHandler` stored in `secondary`; the name stays in `primary`
     * for `getName`.
     */
    constructor(name: String, sourceFactory: SourceFactory) {
        type = 8
        primary = name
        secondary = MultiHandler(29, sourceFactory)
    }

    /**
     * Type 22 starts an empty use-case map and keeps the bare name for the camera debug line. Any
     * other type stores the name with ".lck" appended as the lock path and leaves `secondary`
     * null, so the first `lock` call opens the file.
     */
    constructor(name: String, type: Int) {
        this.type = type
        when (type) {
            22 -> {
                secondary = LinkedHashMap<String, B0>()
                primary = name
            }

            else -> primary = "$name.lck"
        }
    }

    constructor(fileDownloader: FileDownloader, userAgent: SwitchingProvider) {
        type = 14
        primary = fileDownloader
        secondary = userAgent
    }

    /**
     * `options` is accepted but not stored; `copyToDirectory` uses only the context and the
     * directory.
     */
    constructor(context: Context, directory: File, options: CopyOptions) {
        type = 6
        primary = context
        secondary = directory
    }

    /**
     * Both `primary` and `secondary` stay null.
     */
    constructor() {
        type = 21
    }

    /**
     * The flag starts false, so the first `createExtractor` call performs the constructor lookup.
     */
    constructor(constructorSupplier: ExtensionConstructorSupplier) {
        type = 7
        primary = constructorSupplier
        secondary = AtomicBoolean(false)
    }
}
