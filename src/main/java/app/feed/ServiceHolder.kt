/*
 * ServiceHolder is one class that serves many unrelated jobs, and the job is chosen by the
 * constructor used, which also sets `kind`. That constructor stores its collaborators in three
 * untyped slots, `queue`, `head` and `pending`. Each method casts those slots back to the types
 * that one constructor stored, so a method only works on an instance built for it, and any other
 * instance fails with a ClassCastException. The jobs include a serial task runner, a printable
 * name/value chain, media extractor selection and caption track setup, a paged listing assembler
 * that interleaves ads and widgets, ad request building, and inbox, nickname, price and deposit
 * lookups. Some jobs need their calls in order: `appendEntry` calls come before `toString` for
 * kind 12, and `selectExtractor` runs before `getDurationUs` returns a real value.
 */
package app.feed

import adconfig.DfpSlotConfig
import adconfig.SponsoredSlotFactory
import adcontext.AdContext
import adformat.AdFormat
import adkind.AdKind
import adlisteners.NoOpAdListener
import adnetwork.AdNetwork
import adpages.AdPages
import adplacement.AdPlacement
import adpositions.AdSlotResolver
import adrequest.AdRequest
import adrequests.AdRequestFactory
import adslots.AdEventListener
import adslots.AdSlot
import adtargeting.AdRequestLogger
import adtargeting.TargetingBuilder
import android.app.Application
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.util.Log
import androidx.media3.exoplayer.source.UnrecognizedInputFormatException
import apierrors.ApiError
import asynctasks.QueuedTask
import availability.BlockAvailability
import blockorder.BlockComparator
import blocks.PendingBlocks
import buildinfo.BuildType
import catalog.CatalogService
import catalogflow.CatalogFlowBlock
import com.google.android.gms.ads.AdSize
import com.google.android.gms.internal.ads.Ns_2
import com.google.android.gms.internal.ads.Sf_2
import com.google.android.gms.internal.ads.aB_2
import com.optimizely.ab.config.ProjectConfig
import config.AppConfiguration
import consent.ConsentState
import conversations.UserNotConnected
import credentialfields.CredentialField
import credentials.CredentialResultHandler
import deposit.DepositAnswersRepository
import depositquestions.DepositQuestion
import dfp.DeviceType
import dfp.DfpSlot
import download.UriDownloadBlock
import eligibility.EligibilityConfig
import errorlogging.ErrorLogger
import app.ui.support.ErrorMapper
import filters.SearchFilter
import flagcheck.FlagChecker
import flags.DebugFlags
import flags.FeatureFlags
import flags.FlagSource
import flowitems.UnfilteredFlow
import flowmapping.MappedFlow
import flowops.KeyFilteredFlow
import flowsource.ListFlow
import fr.ixvator.core.Price
import fr.ixvator.core.User
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.categories.AdType
import fr.ixvator.core.categories.AdTypeResolver
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.domains.obvenex.models.form.FormAnswerValues
import fr.ixvator.features.contactform.ui.ContactFormDependencies
import fr.ixvator.libraries.pubcommon.liberty.LibertyPositionException
import fr.ixvator.repositories.credentialspartrepository.internal.ApiService
import fr.ixvator.repositories.credentialspartrepository.internal.InitNicknameRequest
import imagesearch.ImageSearchTracker
import inbox.FailedConversations
import inbox.InboxUpdated
import inbox.MissingUserId
import inboxsend.ConversationUpdateBlock
import inboxstore.InboxStoreHolder
import inboxsync.PendingUpdate
import java.io.EOFException
import java.io.File
import java.lang.reflect.Method
import java.security.Signature
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Locale
import java.util.StringJoiner
import java.util.UUID
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import javax.crypto.Cipher
import javax.crypto.Mac
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.withContext
import search.listing.AdvertisingArgs
import listing.BuilderQuery
import listing.DefaultPlacement
import listing.ListingBuilder
import listing.ListingLayout
import listing.NewPlacement
import listing.PendingPlacement
import listing.Placement
import listingblocks.AdBlockSpec
import listingblocks.BlockSpec
import listingblocks.ListingBlock
import listingblocks.PendingBlock
import listingblocks.SimpleBlockSpec
import app.category3.AdItem
import listingitems.BannerItem
import app.category3.CarouselItem
import listingitems.ListingResult
import listingitems.MarkerItem
import listingitems.SellerAd
import listingitems.SellerItem
import listingitems.StaticItem
import listingrules.ListingPositions
import listingrules.NewAdsSeparatorRule
import listingrules.PositionsVariantA
import listingrules.PositionsVariantB
import listingrules.PositionsVariantC
import listingrules.PositionsVariantD
import mapping.ItemMapper
import messaging.MessagingInboxRepository
import messagingdata.MessagingInboxRepositoryImpl
import nativeads.NativeSlotFactory
import nickname.NicknameResultMapper
import preferences.PreferenceSource
import pricedata.PriceInfo
import pricestate.PriceAvailable
import pricestate.PriceUnavailable
import pricing.PriceSource
import progress.ProgressTracker
import resultof.Failure
import resultof.ResultOf
import app.outcome.Outcome.Success
import resultof.getOrDefault
import resultof.getOrNull
import retrofit2.HttpException
import welrera.WelreRaNavigator
import shipping.ShippingWidgetRule
import spans.SpanCalculator
import storeapi.StoreClient
import storemodel.Store
import stores.StoreLookup
import targeting.TargetingMapper
import userimage.UserImageHolder

/**
 * One type with several roles that implements five unrelated interfaces. The meaning of `queue`,
 * `head` and `pending` depends on which constructor built the instance.
 */
class ServiceHolder : Y1.g_2, Mg.a_2, a8.c_2, app.config4.T_2, mf.c_2 {
    /**
     * Set once by the constructor. `toString` and `fetchResource` branch on it; the other methods
     * assume the matching kind without checking it.
     */
    @JvmField
    val kind: Int

    /**
     * An untyped slot; each constructor decides what goes here.
     */
    @JvmField
    var head: Any? = null

    /**
     * An untyped slot; for the task-runner kind it holds the task currently handed to the
     * executor.
     */
    @JvmField
    var pending: Any? = null

    /**
     * An untyped slot; for the task-runner kind it holds the executor itself.
     */
    @JvmField
    var queue: Any? = null

    /**
     * Kind 14 gets two empty maps for factory registration through `a`. Every other value gets a
     * serial task runner, so this constructor never leaves the slots empty.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            14 -> {
                // `a` writes factories into `queue`, keyed by class, and removes the same key from
                // `head`.
                queue = HashMap<Any?, Any?>()
                head = HashMap<Any?, Any?>()
                pending = Xe.e_2.c
            }
            else -> {
                // Tasks wait in `head` and are started one at a time by `runNextTask`. The
                // executor has one core thread and at most one thread, with an unbounded queue, so
                // tasks handed to it run strictly one after another.
                head = ArrayDeque<QueuedTask>()
                pending = null
                queue = ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, LinkedBlockingQueue<Runnable>())
            }
        }
    }

    /**
     * A generic constructor for kinds whose methods read only the three slots. The first, second
     * and third arguments go to `queue`, `head` and `pending` in that order.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        queue = first
        head = second
        pending = third
    }

    /**
     * Fills the slots in the same order as the three-argument form.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Int) {
        this.kind = kind
        queue = first
        head = second
        pending = third
    }

    /**
     * Kind 23 is a callback adapter: `c` forwards every call to `callback` together with the
     * stored url and extras.
     */
    constructor(callback: app.config4.F1_2, url: String, extras: ArrayList<*>) {
        kind = 23
        head = url
        queue = extras
        pending = callback
    }

    /**
     * Kind 12 starts a name/value chain. `queue` and `pending` both point at one starting node.
     * `appendEntry` grows the chain from `pending`, the tail, while `toString` starts reading at
     * the node after `queue`, so the starting node itself is never printed.
     */
    constructor(className: String) {
        kind = 12
        val first = Ki.e_2(12, false)
        queue = first
        pending = first
        head = className
    }

    constructor(context: Context) {
        kind = 10
        // The three values are read from string resources when the object is built, so later
        // locale changes do not affect this instance.
        head = context.getString(2132086376)
        queue = context.getString(2132086375)
        pending = context.getString(2132086377)
    }

    constructor(preferenceSource: PreferenceSource, eligibilityConfig: EligibilityConfig, getUser: suspend () -> User) {
        // Kind 9 backs `fetchInvertedFlag`, which reads `queue`, and `isEligibleForPart`, which
        // reads `pending`.
        kind = 9
        queue = preferenceSource
        head = eligibilityConfig
        pending = getUser
    }

    constructor(apiService: ApiService, configuration: AppConfiguration, resultHandler: CredentialResultHandler) {
        // Kind 7 backs `initNickname`: `queue` is the API, and `pending` turns the result into the
        // caller's value.
        kind = 7
        queue = apiService
        head = configuration
        pending = resultHandler
    }

    constructor(
        welreRaNavigator: WelreRaNavigator,
        imageSearchTracker: ImageSearchTracker,
        userImageHolder: UserImageHolder
    ) {
        kind = 18
        queue = welreRaNavigator
        head = imageSearchTracker
        pending = userImageHolder
    }

    constructor(configuration: AppConfiguration, value: String) {
        // Kind 21 stores only two values; `pending` stays null.
        kind = 21
        queue = configuration
        head = value
    }

    constructor(
        messagingInboxRepository: MessagingInboxRepository,
        getUser: suspend () -> User,
        storeLookup: StoreLookup
    ) {
        // Kind 25 backs the non-24 branch of `fetchResource`, with the repository in `queue`, the
        // user supplier in `head` and the store lookup in `pending`.
        kind = 25
        queue = messagingInboxRepository
        head = getUser
        pending = storeLookup
    }

    constructor(application: Application, cacheDir: File, dispatcher: Uf0.e_2) {
        // Kind 24 backs the download branch of `fetchResource`, which runs on the dispatcher kept
        // in `pending`.
        kind = 24
        queue = application
        head = cacheDir
        pending = dispatcher
    }

    constructor(catalogService: CatalogService, itemMapper: ItemMapper, coroutineScope: CoroutineScope) {
        // For kind 13, `queue` and `head` are assigned before the block is built, because the
        // block receives `this`. `shareIn` with a replay of 1 turns the result into one shared
        // flow in the given scope, and late collectors get its latest value. `fetchItems` and
        // `fetchAllItems` later read that flow from `pending`.
        kind = 13
        queue = catalogService
        head = itemMapper
        val block = CatalogFlowBlock(9, null, this)
        pending = Qf0.l(block).shareIn(coroutineScope, Qf0.o0_2.b, 1)
    }

    constructor(
        getUser: suspend () -> User,
        messagingInboxRepository: uj.a_2<*>,
        storeHolder: InboxStoreHolder
    ) {
        // Kind 19 backs the companion's `updateInboxForUser`, which reads the user supplier from
        // `queue` and the repository provider from `head`.
        kind = 19
        queue = getUser
        head = messagingInboxRepository
        pending = storeHolder
    }

    constructor(
        getUser: suspend () -> User,
        depositAnswersRepository: DepositAnswersRepository,
        contactForm: ContactFormDependencies
    ) {
        // Kind 4 backs the deposit helpers in the companion, which read `head`, and
        // `fetchPriceAd`, which reads the contact-form dependencies in `pending`.
        kind = 4
        queue = getUser
        head = depositAnswersRepository
        pending = contactForm
    }

    constructor(formats: List<*>) {
        // Kind 1 keeps the caption formats in `queue`. `head` starts as a null array of the same
        // length, and `buildCaptionTracks` fills it index for index.
        kind = 1
        queue = formats
        head = arrayOfNulls<U3.H_2>(formats.size)
        pending = androidx.recyclerview.widget.b(A3.t_2(9, this))
    }

    constructor(extractorsFactory: U3.r_2) {
        // Kind 8 starts with only the extractor factory. `selectExtractor` later fills `head` with
        // the chosen extractor and `pending` with the current input.
        kind = 8
        queue = extractorsFactory
    }

    constructor(argumentRange: ne0.k_2, parameterLists: Array<List<*>?>, method: Method?) {
        // Kind 28 keeps a range, the parameter lists and a reflective method, in that order.
        kind = 28
        queue = argumentRange
        head = parameterLists
        pending = method
    }

    constructor(prompt: androidx.biometric.t_2) {
        // Kind 17 keeps only `pending`; `queue` and `head` stay null.
        kind = 17
        pending = prompt
    }

    constructor(processors: Array<u3.g_2>) {
        // Kind 2 builds a processing chain two entries longer than the caller's array. The
        // caller's processors keep their order at the front, then the silence processor, then
        // `sonic` last. For example, three processors give a five-slot array with the silence
        // processor at index 3 and `sonic` at index 4. Both added processors are also kept in
        // `head` and `pending` for direct access.
        kind = 2
        val silenceProcessor = C3.L()
        val sonic = u3.i_2()
        sonic.c = 1.0f
        sonic.d = 1.0f
        val unset = u3.f_2.e
        sonic.e = unset
        sonic.f = unset
        sonic.g = unset
        sonic.h = unset
        val empty = u3.g_2.a
        sonic.k = empty
        sonic.l = empty.asShortBuffer()
        sonic.m = empty
        sonic.b = -1
        val chain = arrayOfNulls<u3.g_2>(processors.size + 2)
        queue = chain
        System.arraycopy(processors, 0, chain, 0, processors.size)
        head = silenceProcessor
        pending = sonic
        chain[processors.size] = silenceProcessor
        chain[processors.size + 1] = sonic
    }

    constructor(future: H.c_2, handler: Handler, callable: Callable<*>) {
        // Kind 5 backs `j`: `pending` is the future holder that receives the completer, and `head`
        // is the callable named in the returned label.
        kind = 5
        pending = future
        queue = handler
        head = callable
    }

    constructor(signature: Signature) {
        // Kind 29 wraps exactly one crypto object, and the slot that is non-null shows which one:
        // a signature sits in `queue`, a cipher in `head` and a mac in `pending`.
        kind = 29
        queue = signature
        head = null
        pending = null
    }

    constructor(cipher: Cipher) {
        kind = 29
        head = cipher
        queue = null
        pending = null
    }

    constructor(mac: Mac) {
        kind = 29
        pending = mac
        head = null
        queue = null
    }

    /**
     * Links a new node after the current tail and then moves the tail to it, so entries print in
     * insertion order. This needs an instance built by the kind-12 constructor, because it casts
     * `pending` to the node type.
     */
    fun appendEntry(seed: Any?, text: String?) {
        val node = Ki.e_2(12, false)
        val tail = pending as Ki.e_2

        tail.d = node
        pending = node
        node.c = seed
        node.b_4 = text
    }

    /**
     * Registers `block` as the factory for `key` and removes `key` from `head`, so `head` never
     * keeps an entry for a class whose factory was just set. It returns `this` so calls can be
     * chained.
     */
    override fun a(key: Class<*>, block: Lg.c_2): Mg.a_2 {

        val factories = queue as HashMap<Class<*>, Lg.c_2>

        factories[key] = block

        (head as HashMap<Class<*>, Any?>).remove(key)

        return this
    }

    /**
     * Takes the oldest waiting task and records it in `pending` as the one in flight. On an empty
     * deque, `poll` returns null, so `pending` becomes null and nothing is submitted.
     */
    fun runNextTask() {
        val waiting = head as ArrayDeque<QueuedTask>
        val runner = waiting.poll()
        pending = runner

        runner?.executeOnExecutor(queue as ThreadPoolExecutor)
    }

    /**
     * Passes the status code, error and body on to the stored callback, always with `true` as the
     * first argument and with the url and extras captured when this instance was built.
     */
    override fun c(s: String?, k: Int, th: Throwable?, bArr: ByteArray?, map: Map<*, *>?) {
        (pending as app.config4.F1_2).v(
            true,
            k,
            th,
            bArr,
            head as String,
            queue as ArrayList<*>
        )
    }

    /**
     * Picks a dimension in a fixed priority order: an explicit Dp in `queue` first, then a
     * symbolic tag in `head`. If neither is set, it logs an error naming `pending` and falls back
     * to the "wrap" tag instead of throwing.
     */
    fun toDimension(): d2.c_2 {
        val sizeDp = queue as androidx.compose.ui.unit.Dp?
        if (sizeDp != null) {
            return d2.e_2(sizeDp.a)
        }

        val tag = head as String?
        if (tag != null) {
            return d2.g_2.m(tag)
        }

        Log.e("CCL", "DimensionDescription: Null value & symbol for " + (pending as String?) + ". Using WrapContent.")
        return d2.g_2.m("wrap")
    }

    /**
     * Interleaves literal parts with placeholders. `templateParts` must have exactly one more
     * element than `slotTypes`. Type 1 inserts `str` as is; types 2, 3 and 4 format `j`, `i` and
     * `j2` with the matching pattern; any other type adds only its literal part. For example,
     * parts ["a","-","z"], types [1,2], patterns [_,"%d"], str "x" and j=5 give "ax-5z".
     */
    fun formatTemplate(j: Long, j2: Long, str: String, i: Int): String {
        val templateParts = queue as ArrayList<String>
        val formatSlots = pending as ArrayList<String>
        val slotTypes = head as ArrayList<Int>

        val output = StringBuilder()

        for (idx in slotTypes.indices) {
            output.append(templateParts[idx])

            when (slotTypes[idx]) {
                1 -> output.append(str)
                // Locale.US keeps digits and separators the same on every device locale.
                2 -> output.append(String.format(Locale.US, formatSlots[idx], j))
                3 -> output.append(String.format(Locale.US, formatSlots[idx], i))
                4 -> output.append(String.format(Locale.US, formatSlots[idx], j2))
            }
        }
        // Adds the trailing literal part; if `templateParts` is not one longer than `slotTypes`,
        // this throws IndexOutOfBoundsException.
        output.append(templateParts[slotTypes.size])

        return output.toString()
    }

    /**
     * Removes `key` from the tracker's map while holding that map's lock, and only then cancels
     * the future. `cancel(false)` lets work that has already started finish instead of
     * interrupting it.
     */
    override fun i(task: mf.g_2) {
        val tracker = queue as qe.a_2
        val key = head as String
        val future = pending as ScheduledFuture<*>

        val futures = tracker.a
        synchronized(futures) {
            futures.remove(key)
        }
        future.cancel(false)
    }

    /**
     * Adds a listener built around this instance on the given executor. It then publishes the
     * completer through the holder's reference and returns a label that names the stored callable.
     */
    override fun j(b: androidx.concurrent.futures.b): Any? {
        b.a(
            Ab.f_2(3, this),
            Xe.i_2.g()
        )
        val holder = pending as H.c_2
        holder.a.set(b)
        return "HandlerScheduledFuture-" + (head as Callable<*>).toString()
    }

    /**
     * Builds one caption output track for each format in `queue`, using track type 3. Each
     * format's MIME type is passed to a check along with whether it is CEA-608 or CEA-708. The
     * container type is always "video/mp2t". Each built track replaces the null at the same index
     * in `head`.
     */
    fun buildCaptionTracks(output: U3.q_2, format: B4.I_2) {
        val tracks = head as Array<U3.H_2?>

        for (index in tracks.indices) {
            format.a()
            format.b()
            val buffer = output.H(format.d, 3)

            val entry = (queue as List<*>)[index] as androidx.media3.common.b

            val mimeType = entry.n
            val isCea =
                "application/cea-608" == mimeType ||
                        "application/cea-708" == mimeType

            w3.a_2.c(
                "Invalid closed caption MIME type provided: $mimeType",
                isCea
            )

            // When the format has no id of its own, the id comes from the `format` argument
            // instead.
            val sampleMime = entry.a ?: run {
                format.b()
                format.e
            }

            val trackFormat = t3.m_2().apply {
                a = sampleMime
                l = t3.z_2.p("video/mp2t")
                m = t3.z_2.p(mimeType)
                e = entry.e
                d = entry.d
                J = entry.K
                p = entry.q
            }

            A3.h_2.C(trackFormat, buffer)
            tracks[index] = buffer
        }
    }


    /**
     * Returns -1 until `selectExtractor` has stored an input in `pending`.
     */
    fun getDurationUs(): Long {
        val input = pending as U3.l?
        return input?.d ?: -1L
    }

    /**
     * Used by kind 0 instances, whose `toString` also prints this config's revision.
     */
    fun getProjectConfig(): ProjectConfig = queue as ProjectConfig

    /**
     * A failed or empty price lookup gives `PriceUnavailable`. Otherwise the result keeps the
     * entity's category and pairs the caller's `amount` with the entity's currency.
     */
    suspend fun fetchPriceAd(adId: Long, amount: Long): Any {
        val client = pending as ContactFormDependencies
        val response = (client.priceSource as PriceSource).fetchPrice(adId, amount)

        val priceEntity = (response as ResultOf<*, *>).getOrNull() as PriceInfo?
        return priceEntity
            ?.let {
                PriceAvailable(
                    it.category(),
                    Price(amount).withCurrency(it.currency())
                )
            }
            ?: PriceUnavailable
    }

    /**
     * Collects the mapped items for the key `cat` from the shared flow in `pending` into a list.
     * Any failure becomes a failed Result, except cancellation, which is rethrown so the calling
     * coroutine still stops.
     */
    suspend fun fetchItems(
        cat: String
    ): Result<List<*>> {
        val result = runCatching {
            val engine = pending as Qf0.f0_2
            val productApi = KeyFilteredFlow(engine, this, cat, 5)
            val client = head as ItemMapper

            Qf0.t_2.r(MappedFlow(13, productApi, client)) as List<*>
        }
        val error = result.exceptionOrNull()
        if (error != null && error is CancellationException) {
            throw error
        }
        return result
    }

    /**
     * Every call replaces the input in `pending`. Once an extractor is in `head`, later calls
     * return right after that step, so the extractor is chosen and given `output` only on the
     * first call.
     */
    fun selectExtractor(
        dataReader: y3.f_2,
        uri: Uri,
        headers: Map<*, *>,
        position: Long,
        length: Long,
        output: M3.O_2
    ) {
        val input = U3.l(dataReader, position, length)
        pending = input
        if ((head as U3.o_2?) != null) {
            return
        }

        val manager = queue as U3.r_2
        val candidates = manager.b(uri, headers)
        cE.w_2.o(candidates.size, "expectedSize")
        val failures = gg.B_2(candidates.size)

        // A single candidate is taken without sniffing.
        if (candidates.size == 1) {
            head = candidates[0]
        } else {
            // Candidates are sniffed in the factory's order, and the first one whose `m` returns
            // true wins. Each decline adds the value from `i()` to `failures`. An EOFException
            // just moves on to the next candidate. After every attempt, the check in `finally`
            // needs either a winner or the input still at `position`.
            for (extractor in candidates) {
                try {
                    if (extractor.m(input)) {
                        head = extractor
                        break
                    }
                    failures.d(extractor.i())
                } catch (e: EOFException) {
                    // an extractor that runs out of input while sniffing is skipped
                } finally {
                    w3.a_2.j(head != null || input.d == position)
                    input.f = 0
                }
            }
            // No candidate accepted the stream. The message lists every candidate's name joined
            // with ", ", and the collected sniff failures are passed on before the exception is
            // thrown.
            if (head == null) {
                val joiner = be.e_2(", ")
                val names = cG.r_2.Q(gg.E_2.m(candidates), I2.k_2(4)).iterator()
                val availableNames = StringBuilder()
                joiner.i(availableNames, names)
                val message = "None of the available extractors (" + availableNames.toString() + ") could read the stream."
                val sniffFailures = failures.g()
                val error = UnrecognizedInputFormatException(message, null, false, 1)
                gg.E_2.k(sniffFailures)
                throw error
            }
        }

        (head as U3.o_2).g(output)
    }

    /**
     * Calls the nickname API in stages. A thrown error becomes a Failure, but cancellation is
     * rethrown. A response whose success flag is false becomes an HttpException Failure. Every
     * Failure is then turned into an ApiError and logged. Finally the handler turns the outcome
     * into the returned value for the NICKNAME field and `key`.
     */
    suspend fun initNickname(
        name: String,
        key: String
    ): Any {
        val handler = pending as CredentialResultHandler
        var result: ResultOf<*, *> = try {
            val api = queue as ApiService
            val response = api.initNickname(
                InitNicknameRequest(name, "lbc-front-android"),
                key
            ) as oi0.O_2
            Success(response)
        } catch (e: Throwable) {
            Failure(e)
        }
        if (result is Failure<*>) {
            val error = result.error as Throwable
            if (error is CancellationException) {
                throw error
            }
        }
        // A call that returned without throwing can still be a failure; that is checked here on
        // the response itself.
        if (result is Success<*>) {
            val response = result.value as oi0.O_2
            result = try {
                if (!response.a.p) {
                    throw HttpException(response)
                }
                Success(Unit)
            } catch (e: Throwable) {
                Failure(e)
            }
        }
        // Maps whatever Throwable was caught into an ApiError, so the logging step and the handler
        // only ever see ApiError failures.
        if (result is Failure<*>) {
            result = Failure(ErrorMapper.toApiError(result.error as Throwable))
        }
        if (result is Failure<*>) {
            ErrorLogger.log(result.error as ApiError, Unit::class)
        }
        return handler.handle(
            result,
            key,
            CredentialField.NICKNAME,
            NicknameResultMapper(0)
        )
    }

    /**
     * Fills the listing one slot per pass at `listingBuilder.position`. Each pass places either a
     * block deferred from an earlier pass or a new eligible block, or falls back to the default. A
     * new block that wins sends the other candidates of that pass to `pendingBlocks` for later
     * passes. The loop ends only when `sources` is empty and the last pass added no items; it then
     * returns the builder's items, column count, pagination and metadata.
     */
    suspend fun buildListingItems(
        listingBuilder: ListingBuilder,
        layout: ListingLayout,
        advertisingArgs: AdvertisingArgs,
        query: String?,
        showMapBanner: Boolean
    ): Any {
        val spans = pending as SpanCalculator
        val availability = BlockAvailability(spans, listingBuilder.columnCount, BuilderQuery(listingBuilder, 0), 10)
        val separatorRule = NewAdsSeparatorRule(query, BuilderQuery(listingBuilder, 1))
        // Throws IllegalArgumentException when the layout has no positions configured.
        val positions = requireNotNull((queue as gg.Y_2<*, *>)[layout]) {
            "No ListingPositions found for layout $layout"
        }
        val rules = aB_2(
            positions as ListingPositions,
            separatorRule,
            ShippingWidgetRule(
                listingBuilder.columnCount,
                BuilderQuery(listingBuilder, 2),
                BuilderQuery(listingBuilder, 3),
                query,
                separatorRule
            ),
            Sf_2(listingBuilder.remainingAds.toSet().size, showMapBanner)
        )
        val progress = ProgressTracker()
        progress.builder = listingBuilder
        progress.lastSize = listingBuilder.items.entries.size
        val pendingBlocks = PendingBlocks(9)

        while (true) {
            val empty = listingBuilder.sources.isEmpty()
            val tracked = progress.builder as ListingBuilder
            // keep going while sources remain or the previous pass added items
            val hasMore = !(empty && tracked.items.entries.size <= progress.lastSize)
            progress.lastSize = tracked.items.entries.size
            if (!hasMore) {
                return ListingResult(
                    listingBuilder.items.entries,
                    listingBuilder.columnCount,
                    listingBuilder.pagination,
                    listingBuilder.metadata
                )
            }

            val position = listingBuilder.position
            val searchRequest = listingBuilder.searchRequest
            val items = listingBuilder.items
            val columns = listingBuilder.columnCount
            val blocks = pendingBlocks.blocks as MutableList<PendingBlock>

            // The best deferred block by `BlockComparator(12)` is used only if `availability`
            // accepts its block; otherwise it is treated as absent.
            var pendingBlock = blocks.sortedWith(BlockComparator(12)).firstOrNull()
            if (pendingBlock == null || !availability.isAvailable(pendingBlock.block)) {
                pendingBlock = null
            }

            val listingPositions = rules.a as ListingPositions
            val slotResolver = listingPositions.adSlots
            val pageType = advertisingArgs.pageType
            val categoryId = advertisingArgs.categoryId

            val candidates = ArrayList<ListingBlock>()
            for (block in ListingBlock.entries) {
                val eligible = when (block) {
                    // Each variant has a fixed set of early positions and then a repeating step of
                    // 34. For variant 0, position 195 gives 195 − 161 = 34, and 34 % 34 == 0, so
                    // it is eligible; the next ones are 229 and 263.
                    ListingBlock.TOP_ADS -> when (listingPositions.variant) {
                        0 -> PositionsVariantA.topAds.contains(position) ||
                                position >= 172 && (position - 161) % 34 == 0
                        1 -> PositionsVariantB.topAds.contains(position) ||
                                position >= 252 && (position - 248) % 34 == 0
                        2 -> PositionsVariantC.topAds.contains(position) ||
                                position >= 183 && (position - 165) % 34 == 0
                        else -> PositionsVariantD.topAds.contains(position) ||
                                position >= 184 && (position - 211) % 34 == 1
                    }
                    ListingBlock.CAROUSEL -> when (listingPositions.variant) {
                        0 -> PositionsVariantA.carousel.contains(position)
                        else -> false
                    }
                    ListingBlock.RATING_CARD -> position == 36
                    // Native and video blocks are eligible only where the position's resolved slot
                    // has the matching format; a missing slot makes them ineligible.
                    ListingBlock.NATIVE_AD ->
                        slotResolver.slotAt(position, pageType, categoryId)?.format == AdFormat.LARGE_NATIVE
                    ListingBlock.VIDEO_AD ->
                        slotResolver.slotAt(position, pageType, categoryId)?.format == AdFormat.VIDEO_LISTING
                    ListingBlock.CLASSIFIED_AD -> false
                    ListingBlock.NEW_ADS_SEPARATOR -> (rules.b_4 as NewAdsSeparatorRule).shouldInsertAt(position)
                    ListingBlock.SHIPPING_WIDGET -> {
                        val rule = rules.c as ShippingWidgetRule
                        val separator = rule.separatorRule as NewAdsSeparatorRule
                        // The widget waits for the new-ads separator whenever a query is set, and
                        // it never appears while its enabled query returns false.
                        if ((rule.query as String?) != null && !separator.passed ||
                            !((rule.isEnabled as BuilderQuery).invoke() as Boolean)
                        ) {
                            false
                        } else if ((rule.isGridPlacement as BuilderQuery).invoke() as Boolean) {
                            // In a grid, the widget fits the first cell of the third row, or any
                            // cell from the third row on once the separator has passed. For
                            // example, with 2 columns, position 5 gives index 4 and row 2, and 4 %
                            // 2 == 0, so it is eligible.
                            val index = position - 1
                            val rowSize = rule.columns
                            val row = index / rowSize
                            row == 2 && index % rowSize == 0 || separator.passed && row >= 2
                        } else {
                            true
                        }
                    }
                    ListingBlock.MAP_BANNER -> {
                        val banner = rules.d as Sf_2
                        // When enabled, the map banner goes at position 1, 2 or 3 depending on
                        // `banner.a`.
                        if (banner.b) {
                            when (banner.a) {
                                0 -> position == 1
                                1 -> position == 2
                                else -> position == 3
                            }
                        } else {
                            false
                        }
                    }
                }
                if (eligible) {
                    candidates.add(block)
                }
            }

            val sortedBlocks = candidates.sortedWith(BlockComparator(10))
            var next = sortedBlocks.firstOrNull()
            if (next == null || !availability.isAvailable(next)) {
                next = null
            }

            // A deferred block wins only if its priority value is strictly lower than the new
            // candidate's; on a tie the new candidate is placed. `DefaultPlacement` is used when
            // neither is available.
            val placement: Placement = if (pendingBlock != null && next != null) {
                if (pendingBlock.block.priority < next.priority) {
                    PendingPlacement(pendingBlock.block, pendingBlock.position)
                } else {
                    NewPlacement(next, position)
                }
            } else if (pendingBlock != null) {
                PendingPlacement(pendingBlock.block, pendingBlock.position)
            } else if (next != null) {
                NewPlacement(next, position)
            } else {
                DefaultPlacement(position)
            }

            val selected = placement.block()
            val slotPosition = placement.position()
            val span = spans.spanFor(selected, columns)
            val spec: BlockSpec = when (selected) {
                ListingBlock.TOP_ADS,
                ListingBlock.MAP_BANNER,
                ListingBlock.SHIPPING_WIDGET,
                ListingBlock.CAROUSEL,
                ListingBlock.RATING_CARD,
                ListingBlock.CLASSIFIED_AD,
                ListingBlock.NEW_ADS_SEPARATOR -> SimpleBlockSpec(span)
                ListingBlock.NATIVE_AD,
                ListingBlock.VIDEO_AD -> {
                    // Ad blocks use the slot that `head`'s resolver finds at the placement's own
                    // position; no slot there throws IllegalArgumentException. Only the one- and
                    // two-column layouts ask for a full-width ad.
                    val slot = requireNotNull((head as AdSlotResolver).slotAt(slotPosition, pageType, categoryId))
                    val fullWidth = when (layout) {
                        ListingLayout.SingleColumn, ListingLayout.TwoColumns -> true
                        ListingLayout.ThreeColumns, ListingLayout.FourColumns -> false
                    }
                    AdBlockSpec(span, slot, slotPosition, fullWidth, advertisingArgs.extras)
                }
            }

            // A new placement uses the first sorted candidate, and the rest are deferred at the
            // current position.
            if (placement is NewPlacement) {
                runCatching {
                    sortedBlocks.subList(1, sortedBlocks.size)
                        .map { PendingBlock(it, position) }
                        .forEach { blocks.add(it) }
                }
            } else {
                // A deferred placement removes that block from the queue. Every candidate of this
                // pass is then deferred, because none of them was placed.
                if (placement is PendingPlacement) {
                    val first = blocks.sortedWith(BlockComparator(12)).firstOrNull()
                    if (first != null) {
                        blocks.remove(first)
                    }
                }
                sortedBlocks
                    .map { PendingBlock(it, position) }
                    .forEach { blocks.add(it) }
            }

            // The branches are keyed on enum ordinals, so reordering the `ListingBlock` entries
            // changes which branch runs for each block.
            when (placement.block().ordinal) {
                1 -> {
                    val ads = listingBuilder.remainingAds
                    // Takes up to two remaining ads; `toSet` drops duplicates, and each ad placed
                    // advances the position, item id and ad index. With no ads left, the slot
                    // either keeps its place (`keepEmptySlots`) or is skipped. The ads taken are
                    // then removed from the remaining list.
                    val picked = ads.take(2).toSet()
                    if (picked.isNotEmpty()) {
                        picked.map { ad ->
                            listingBuilder.position++
                            AdItem(
                                listingBuilder.nextItemId++,
                                listingBuilder.adIndex++,
                                ad,
                                false,
                                true,
                                false,
                                listingBuilder.highlightEnabled && ad.isHighlighted,
                                searchRequest.categoryId,
                                ListingBuilder.categoryLabel(ad.category),
                                false
                            )
                        }.forEach { items.add(it) }
                    } else if (listingBuilder.keepEmptySlots) {
                        listingBuilder.position++
                    } else {
                        listingBuilder.skipSlot()
                    }
                    ads.removeAll(picked)
                }
                2 -> {
                    val spanSize = spec.span()
                    items.add(StaticItem(listingBuilder.nextItemId++, spanSize, StaticItem::class.java.simpleName))
                    listingBuilder.position++
                }
                3 -> {
                    val spanSize = spec.span()
                    val carouselAds = listingBuilder.carouselAds
                    if (carouselAds.isEmpty()) {
                        listingBuilder.skipSlot()
                    } else {
                        listingBuilder.markBlockInserted()
                        val itemId = listingBuilder.nextItemId++
                        val key = UUID.randomUUID().toString()
                        // Every entry gets the id value that follows the carousel's own id, and
                        // the id counter is not advanced for them. The carousel ads are cleared
                        // afterwards, so a second carousel pass finds the list empty and skips its
                        // slot.
                        val entries = carouselAds.map { ad ->
                            AdItem(
                                listingBuilder.nextItemId,
                                listingBuilder.adIndex++,
                                ad,
                                false,
                                false,
                                false,
                                false,
                                searchRequest.categoryId,
                                ListingBuilder.categoryLabel(ad.category),
                                true
                            )
                        }
                        items.add(CarouselItem(itemId, spanSize, key, entries, listingBuilder.settings.carouselVariant))
                        listingBuilder.position++
                        carouselAds.clear()
                    }
                }
                4 -> {
                    val spanSize = spec.span()
                    val sellerAds = (listingBuilder.sellerAds.current() as List<Ad>?)?.takeIf { it.isNotEmpty() }
                    if (sellerAds != null) {
                        val itemId = listingBuilder.nextItemId++
                        val key = UUID.randomUUID().toString()
                        val entries = sellerAds.map { ad ->
                            SellerAd(ad, false, listingBuilder.adIndex++)
                        }
                        // The seller header shows the owner of the first ad in the list.
                        val ownerId = sellerAds.first().ownerId
                        val ownerName = sellerAds.first().owner.displayName()
                        val ownerPicture = sellerAds.first().owner.pictureUrl()
                        items.add(SellerItem(itemId, spanSize, key, ownerId, ownerName, ownerPicture, entries))
                        listingBuilder.position++
                    } else {
                        listingBuilder.skipSlot()
                    }
                }
                5 -> {
                    val spanSize = spec.span()
                    val key = UUID.randomUUID().toString()
                    // The position advances even when banners are disabled, so the slot stays
                    // reserved without an item.
                    if (listingBuilder.bannerEnabled) {
                        items.add(BannerItem(listingBuilder.nextItemId++, spanSize, key))
                    }
                    listingBuilder.position++
                }
                8 -> listingBuilder.skipSlot()
                0 -> {
                    val spanSize = spec.span()
                    listingBuilder.markBlockInserted()
                    items.add(MarkerItem(listingBuilder.nextItemId++, spanSize, MarkerItem::class.java.simpleName))
                    listingBuilder.position++
                }
                6, 7 -> {
                    val adSpec = spec as AdBlockSpec
                    val slot = adSpec.slot
                    val format = requireNotNull(slot.format)
                    val adPosition = adSpec.position
                    // For example, ad position 40 gives row 40 % 31 = 9.
                    val row = adPosition % 31
                    val extras = adSpec.extras.toString()
                    val requestId = UUID.randomUUID().toString()
                    listingBuilder.insertAdSlot(
                        adSpec.isFullWidth,
                        requestId,
                        adSpec.spanSize,
                        slot,
                        format,
                        adPosition,
                        row,
                        extras
                    )
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }

    /**
     * Kind 0 prints its config revision, user id and attributes; kind 12 prints `head` as the
     * name, followed by the chain entries in braces. Every other kind falls back to the default
     * `toString`.
     */
    override fun toString(): String {
        return when (kind) {
            0 -> StringJoiner(", ", ServiceHolder::class.java.simpleName + "[", "]")
                .add("projectConfig=" + (queue as ProjectConfig).revision)
                .add("userId='" + (head as String?) + "'")
                .add("attributes=" + (pending as Map<*, *>?))
                .toString()
            12 -> {
                val builder = StringBuilder(32)
                builder.append(head as String?)
                builder.append('{')
                var entry = (queue as Ki.e_2).d as Ki.e_2?
                var separator = ""
                while (entry != null) {
                    val value = entry.c
                    builder.append(separator)
                    val name = entry.b_4 as String?
                    if (name != null) {
                        builder.append(name)
                        builder.append('=')
                    }
                    // Wrapping the array in a one-element array lets `deepToString` print nested
                    // contents, and the outer brackets are then cut off. For example,
                    // intArrayOf(1, 2) gives "[[1, 2]]", which is printed as "[1, 2]".
                    if (value != null && value.javaClass.isArray) {
                        val text = Arrays.deepToString(arrayOf(value))
                        builder.append(text, 1, text.length - 1)
                    } else {
                        builder.append(value)
                    }
                    entry = entry.d as Ki.e_2?
                    separator = ", "
                }
                builder.append('}').toString()
            }
            else -> super.toString()
        }
    }

    /**
     * Kind 13: a direct pass-through to the catalog service in `queue`.
     */
    suspend fun requestCategory(
        cat: String
    ) = (queue as CatalogService).fetch(cat)

    /**
     * Kind 24 runs the download block on the stored dispatcher and turns any failure except
     * cancellation into null. Every other kind fetches the messaging inbox: a user without an id
     * gives `Failure(UserNotConnected)`. A store name is looked up only for a non-null
     * `resourceId`, and the activity sector is sent only for pro users.
     */
    suspend fun fetchResource(
        resourceId: String?
    ): Any? {
        return when (kind) {
            24 -> {
                val result = runCatching {
                    withContext(
                        pending as Uf0.e_2,
                        UriDownloadBlock(resourceId, this, null, 2) as suspend CoroutineScope.() -> Uri
                    )
                }
                val error = result.exceptionOrNull()
                if (error != null && error is CancellationException) {
                    throw error
                }
                result.getOrNull()
            }
            else -> {
                val user = (head as suspend () -> User).invoke()
                val userId = user.id ?: return Failure(UserNotConnected)
                val storeName = if (resourceId == null) {
                    null
                } else {
                    val store = ((pending as StoreLookup).client as StoreClient)
                        .getStore(resourceId, null, null) as Store?
                    store?.name
                }
                val repository = queue as MessagingInboxRepository
                val pro = user.isPro
                val proActivitySector = user.proActivitySector
                val sector = if (!user.isPro) null else proActivitySector
                (repository as MessagingInboxRepositoryImpl).fetchForUser(userId, pro, sector, storeName)
            }
        }
    }

    /**
     * Runs every update in the batch and collects the id of each one that failed. Only the
     * payloads of the successful updates are saved. For example, with a batch of a, b and c where
     * b fails, the payloads of a and c are stored and `Failure([b])` is returned. When none fails,
     * every payload is stored and `InboxUpdated` is returned.
     */
    suspend fun filterUnloadedAds(
        batch: ArrayList<Pair<String, PendingUpdate>>
    ): Any {
        val repo = (pending as InboxStoreHolder).store as Ns_2
        val results = Ye.U6.g(
            Qf0.t_2.u(10, ListFlow(5, batch), ConversationUpdateBlock(13, null, this))
        ) as List<*>

        val failures = results.filter { ((it as Pair<*, *>).second as ResultOf<*, *>) is Failure<*> }
        val ids = ArrayList(failures.map { (it as Pair<*, *>).first as String })

        if (ids.isNotEmpty()) {
            val succeeded = batch.filter { !ids.contains(it.first) }
            repo.y(succeeded.map { it.second.payload })
            return Failure(FailedConversations(ids))
        }

        repo.y(batch.map { it.second.payload })
        return Success(InboxUpdated)
    }

    /**
     * Does the same as `fetchItems`, but over the unfiltered flow, so there is no key;
     * cancellation is likewise rethrown.
     */
    suspend fun fetchAllItems(): Result<List<*>> {
        val result = runCatching {
            val api = pending as Qf0.f0_2
            val chunk = UnfilteredFlow(api, 12)

            Qf0.t_2.r(MappedFlow(13, chunk, head as ItemMapper)) as List<*>
        }
        val error = result.exceptionOrNull()
        if (error != null && error is CancellationException) {
            throw error
        }
        return result
    }

    /**
     * All three conditions must hold: the category is a Sell or Let type, `userId` is in the
     * flag's list, and the current user is a part user. The user is fetched even when the other
     * two have already failed.
     */
    suspend fun isEligibleForPart(
        categoryId: String,
        userId: String
    ): Boolean {

        val experiments = FeatureFlags.partEligibleValues.valueFor(FlagSource.DEFAULT) as List<*>

        val categoryType = AdTypeResolver.resolve(categoryId)
        val hasAdType = categoryType is AdType.Sell || categoryType is AdType.Let

        val userInfo = (pending as suspend () -> User).invoke()
        return userInfo.isPart && hasAdType && experiments.contains(userId)
    }

    /**
     * Builds one slot for each network of each placement, keeping the placement order and then the
     * network order. DFP slots come from the config in `head`, sponsored slots from the factory in
     * `pending`, and native slots from the factory in `queue`.
     */
    fun buildAdRequest(
        offset: Int,
        batchSize: Int,
        items: List<*>,
        location: AdContext,
        query: String?,
        cacheKey: String = "",
        eventListener: AdEventListener = NoOpAdListener(14),
        adType: AdKind
    ): AdRequest {
        var categoryId = location.categoryId
        val page = AdPages.pageFor(location)

        val adRequests = buildList {
            items.forEach { adData ->
                for (type in (adData as AdPlacement).networks as List<AdNetwork>) {

                    val adRequest: AdSlot = when (type.ordinal) {
                        0 -> {
                            val config = head as DfpSlotConfig
                            val consent: ConsentState = config.consent
                            val request = DfpSlot()
                            val targeting: TargetingMapper = config.targeting
                            val pageName = location.pageName
                            val keywords = targeting.keywordsFor(location)
                            val filters = location.filters as Iterable<SearchFilter>?
                            var searchValue: String? = null
                            val names = filters?.map { targeting.nameFor(it.key, it.values) }
                            val values = filters?.map { targeting.valueFor(it.key, it.values) }
                            val contentUrl = TargetingBuilder.contentUrl(targeting, location)
                            // Personalised targeting is allowed only when consent exists and that
                            // consent permits personalised ads.
                            val customTargeting = TargetingBuilder.build(
                                names,
                                keywords,
                                values,
                                contentUrl,
                                emptyMap(),
                                consent.hasConsent() && consent.allowsPersonalizedAds()
                            )
                            // Only the first value of the first "search" filter is sent as the
                            // search query; an empty value list sends no search query.
                            if (filters != null) {
                                val search = filters.firstOrNull { it.key == "search" }
                                if (search != null) {
                                    val terms = search.values
                                    if (terms != null) {
                                        searchValue = terms.firstOrNull() as String?
                                    }
                                }
                            }
                            // Test ads are forced only in debug builds with the debug flag
                            // enabled.
                            request.testMode = config.buildType == BuildType.Debug &&
                                    FlagChecker.isEnabled(DebugFlags.forceTestAds)
                            // Uses the subcategory first, then the location's category, then the
                            // All category.
                            request.categoryId = location.subCategoryId
                                ?: categoryId
                                ?: CategoryId.All.toString()
                            request.customTargeting = customTargeting
                            request.pageName = pageName
                            request.adUnitId = location.adUnitId
                            request.deviceType = if (location.isTablet) DeviceType.TABLET else DeviceType.PHONE
                            request.searchQuery = searchValue
                            request.sizes = arrayOf(AdSize.BANNER)
                            request.fallbackSizes = arrayOf(AdSize.BANNER)
                            request.contentUrl = contentUrl
                            request.page = page
                            AdRequestLogger.log(location, query)
                            request
                        }

                        1 ->
                            (pending as SponsoredSlotFactory).create(location, page, emptyMap(), query)

                        2 ->
                            (queue as NativeSlotFactory).create(location, emptyMap(), query, adType)

                        else -> throw NoWhenBranchMatchedException()
                    }

                    add(adRequest)
                }
            }
        }

        // fallback category
        if (categoryId == null) {
            // A location without a category is reported with its position id, and the request then
            // uses the All category.
            cB.r0_2.t().b(LibertyPositionException(location.positionId.toString()))
            categoryId = CategoryId.All.toString()
        }

        // ---- request construction ----
        return AdRequestFactory.create(
            cacheKey,
            page,
            offset,
            batchSize,
            adRequests,
            eventListener,
            categoryId
        )
    }

    /**
     * Inverts a successfully read flag. A failed read gives false rather than an inverted default,
     * so stored true gives false, stored false gives true, and an error gives false.
     */
    suspend fun fetchInvertedFlag(): Any? {
        var token = (queue as PreferenceSource).fetchFlag() as ResultOf<*, *>
        when (token) {
            is Success<*> -> token = Success(!(token.value as Boolean))
            is Failure<*> -> Unit
        }

        return token.getOrDefault(false)
    }

    /**
     * These static helpers take the instance as an explicit argument and read the slots set by its
     * constructor.
     */
    companion object {
        @JvmStatic
        suspend fun updateInboxForUser(me: ServiceHolder, value: String): Any {
            // Requires a kind-19 instance. A user without an id gives `Failure(MissingUserId)`, a
            // successful update gives `InboxUpdated`, and a failure is returned unchanged.
            val user = (me.queue as suspend () -> User).invoke()
            val id = user.id ?: return Failure(MissingUserId)
            val repository = (me.head as uj.a_2<*>).get() as MessagingInboxRepository
            val result = (repository as MessagingInboxRepositoryImpl).updateForUser(id, value) as ResultOf<*, *>
            return when (result) {
                is Success<*> -> Success(InboxUpdated)
                is Failure<*> -> result
            }
        }

        @JvmStatic
        suspend fun getDepositCategory(me: ServiceHolder): Any? {
            // Requires a kind-4 instance; the stored category answer is converted into a category
            // id.
            val answers = me.head as DepositAnswersRepository
            val answer = answers.getAnswer(DepositQuestion.CATEGORY_ID.identifier())
            return FormAnswerValues.categoryIdOf(answer)
        }

        @JvmStatic
        suspend fun getDepositProPayment(me: ServiceHolder): Any? {
            // Requires a kind-4 instance; the stored pro-payment answer is converted into its
            // value.
            val answers = me.head as DepositAnswersRepository
            val answer = answers.getAnswer(DepositQuestion.PRO_PAYMENT.identifier())
            return FormAnswerValues.proPaymentOf(answer)
        }
    }
}
