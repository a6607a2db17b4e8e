/*
 * Bundles several unrelated jobs into one class whose two untyped fields, source and target, are
 * cast in each method to whatever the chosen constructor or caller stored there. An instance
 * therefore works only for the methods whose casts match its setup, and any other call throws
 * ClassCastException. The jobs are: resolving qualified names from a string table and record list,
 * registering method signatures in a builder, finding transport backend factories from service
 * metadata, and handing out stable ids from a map and counter. It also stores, reads and removes a
 * push token in a DataStore around register and unregister API calls, submits a multipart contact
 * form, forwards OkHttp callbacks, and writes ad preload log entries. getBackendFactory is the one
 * method that fills target itself, lazily on its first call.
 */
package app.prerequisite

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import app.analytics.AnalyticsEventReceiver
import app.appset.DescriptionResponseSerializer
import app.appset.client.AppSetClient
import app.appset.fallback.FallbackContinuation
import app.zalvavo.AdPromotionRenderer
import app.zalvavo.ui.ZalvavoContentLambda
import app.availability.ApiAvailability
import app.bridge.AppBridge
import app.collections.CollectionWrapper
import app.config5.BundleFactory
import app.config5.SuspendCaseLambda
import app.compose.ComposableLambda
import androidx.compose.ui.Modifier
import app.consent.CrashKeysLambda
import app.error.AppError
import app.error.report.ErrorReporter
import app.file.ContentFileReader
import app.welletra.CrashReporter
import app.http.ErrorLogger
import app.http.HttpResponse
import app.http.ResponseCallback
import app.http.ServiceCall
import app.messaging.contactform.ContactFormApi
import app.messaging.contactform.MessagingRepository
import app.messaging.push.PushRegistrationApi
import app.metadata.BinaryVersion
import app.metadata.proto.LabelInformationSerializer
import app.metadata.proto.RecordList
import app.metadata.proto.StringTable
import app.network.ApiResponse
import app.lambdas3.ConsentStatusHelper
import app.outcome.Outcome.Failure
import app.outcome.Outcome
import app.outcome.Outcome.Success
import app.outcome.toOutcome
import app.preferences.keys.MessagingDeviceInfo
import app.signature.FunctionBuilder
import app.signature.FunctionEnhancement
import app.signature.SignatureEnhancementBuilder
import app.signature.TypeEnhancementInfo
import androidx.datastore.core.DataStore
import app.tasks.Task
import app.tasks.TaskExecutors
import accessibility.touchexploration.UserTrackingManager
import app.tracking.model.AnalyticsEvent
import app.ui.support.DateFormatUtils
import app.ui.support.ErrorMapper
import com.fenlelia.features.zalvavo.model.AdData
import com.fenlelia.features.zalvavo.model.WelleNix
import com.google.android.datatransport.cct.CctBackendFactory
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery
import com.google.android.gms.ads.AdFormat
import com.google.android.gms.ads.internal.client.zze
import com.google.android.gms.internal.ads.Ns_2
import com.google.android.gms.internal.ads.Om_2
import com.google.android.gms.internal.ads.ju_2
import fr.ixvator.libraries.consentmanagement.didomi.DidomiConsentManager
import fr.ixvator.repositories.messaging.entities.TokenInfo
import io.didomi.sdk.functionalinterfaces.DidomiCallable
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.util.Collections
import java.util.EnumMap
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.LinkedList
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/**
 * Holds two values whose meaning depends on the constructor that was used.
 */
class DepositStore(
    @JvmField var source: Any?,
    @JvmField var target: Any?
) : AdPromotionRenderer,
    DescriptionResponseSerializer,
    BinaryVersion,
    Callback,
    DidomiCallable {

    /**
     * Pairs the tracker with an empty mutable map. On the JVM mutableMapOf returns a
     * LinkedHashMap, which is the type trackWelreRaEvent and trackWelreRaView cast target to
     * before adding project_name.
     */
    constructor(tracker: UserTrackingManager) : this(tracker, mutableMapOf<String, String>())

    /**
     * Kind 4 sets up the AppSetClient that fetchAppSetIdInfo reads from source. Any other kind
     * keeps the context in source with a null target, which is the state getBackendFactory needs
     * to build its map on the first call.
     */
    constructor(context: Context, kind: Int) : this(null, null) {
        when (kind) {
            4 -> {
                source = AppSetClient(context, ApiAvailability.instance)
                // Locking on the class makes the null check and the assignment of the static d one
                // step, so concurrent runs of this constructor create at most one instance. That
                // instance is built from the application context, not the passed context.
                target = synchronized(com.google.android.gms.internal.appset.b::class.java) {
                    if (com.google.android.gms.internal.appset.b.d == null) {
                        com.google.android.gms.internal.appset.b.d =
                            com.google.android.gms.internal.appset.b(context.applicationContext)
                    }
                    com.google.android.gms.internal.appset.b.d
                }
            }
            else -> {
                target = null
                source = context
            }
        }
    }

    /**
     * Swaps the argument order so the class name becomes source and the builder becomes target,
     * the layout addFunction casts against.
     */
    constructor(builder: SignatureEnhancementBuilder, className: String) : this(className, builder)

    /**
     * Kind 13 gives getId its table and a counter starting at 0. Any other kind stores a
     * MutableSharedFlow in source and its read-only view in target.
     */
    constructor(kind: Int) : this(null, null) {
        when (kind) {
            13 -> {
                source = ConcurrentHashMap<String, Int>()
                target = AtomicInteger(0)
            }
            else -> {
                // Built with default settings, so the flow keeps no replay, and values emitted
                // while nothing collects are not kept.
                val sharedFlow = MutableSharedFlow<Any?>()
                source = sharedFlow
                target = sharedFlow.asSharedFlow()
            }
        }
    }

    /**
     * Leaves both fields null; callers must assign them before calling any method that casts them.
     */
    constructor() : this(null, null)

    /**
     * Wraps the ad content in a composable lambda. The integer given to ZalvavoContentLambda and
     * the key given to ComposableLambda are fixed values passed through unchanged.
     */
    override fun render(adData: AdData, welleNix: WelleNix, modifier: Modifier): ComposableLambda {
        val zalvaVoUiConstants3 = ZalvavoContentLambda(
            this,
            adData,
            welleNix,
            modifier,
            1
        )
        return ComposableLambda(
            zalvaVoUiConstants3,
            true,
            1356791921
        )
    }

    /** Whether the class name at the given [location] is a local class. */
    override fun isLocalClassName(location: Int): Boolean = resolveNameSegments(location).third

    /** Requests the app set id info from the first client and continues with [FallbackContinuation]. */
    override fun fetchAppSetIdInfo(): Task<*> = (source as AppSetClient).fetchAppSetIdInfo()
        .continueWithTask(TaskExecutors.executor, FallbackContinuation(this))

    /**
     * Callback body for DidomiCallable, and source must hold the DidomiConsentManager with target
     * holding a CancellableContinuation<Unit>. It marks consent ready, stores and persists the
     * current user id, syncs, sets crash keys, launches a coroutine, and resumes the waiting
     * continuation. Publishing the manager on cookieFlow is the last step.
     */
    override fun call() {
        val consentConfirmationDialog = source as DidomiConsentManager

        with(consentConfirmationDialog) {
            val cookieExtensibleJsonSerializer = consentReadyFlow

            // Set before the continuation is resumed further down, so code waiting on that
            // continuation finds the ready flag already true.
            cookieExtensibleJsonSerializer.value = true

            // Define the user id
            val didomiWrapper = didomiWrapper
            didomiWrapper.userIdStore.apply {
                // The id is copied from Didomi's current user status before persist, so the
                // persisted value is the current one. sync runs only after that.
                userId = didomiWrapper.didomi.getCurrentUserStatus().userId
                persist()
            }

            didomiWrapper.sync()

            CrashReporter.getInstance().setCustomKeys(CrashKeysLambda(4, consentConfirmationDialog))

            scope.launch(block = SuspendCaseLambda(13, null, consentConfirmationDialog))

            val continuation = target as CancellableContinuation<Unit>
            // The isActive check skips a continuation that has already completed or been
            // cancelled, because resuming a completed continuation a second time throws
            // IllegalStateException.
            if (continuation.isActive) {
                continuation.resume(Unit)
            }

            val learn = cookieFlow
            // Assigned last, after the user id, sync and resume steps above.
            learn.value = consentConfirmationDialog
        }
    }

    /** Provide how the class of the [index] is named in text representation. */
    override fun getQualifiedClassName(index: Int): String = resolveNameSegments(index)
        .let { (packageSegments, classSegments) ->
            val className = classSegments.joinToString(".")
            // Example: package segments [kotlin, collections] with class segments [Map, Entry]
            // give kotlin/collections/Map.Entry. With no package segments the result is just
            // Map.Entry.
            if (packageSegments.isEmpty()) className
            else packageSegments.joinToString("/") + "/" + className
        }

    /** Registers the enhancement of the method with the given name. */
    fun addFunction(block: (FunctionBuilder) -> Unit, methodName: String, name: String)
    {
        // The instance must come from the (builder, className) constructor: target is the builder
        // whose signatures map receives the entry, and source is the class name used as prefix.
        val subscriptExtensionsInterfaceDelegate = (target as SignatureEnhancementBuilder)
        val signatures = subscriptExtensionsInterfaceDelegate.signatures

        val functionBuilder = FunctionBuilder(this, methodName, name)
        // The block fills parameters and returnType on the FunctionBuilder before they are read
        // below, so the key reflects what the block configured.
        block(functionBuilder)

        val outerClassMappedName = source as String
        val parameterMappedNames = functionBuilder.parameters.map {
            it.first as String
        }
        val returnMappedName = functionBuilder.returnType.first as String

        // Names longer than one character are wrapped as L...; class descriptors, and
        // one-character names pass through as primitive codes. Example: method get with parameters
        // [I, java/lang/String] and return V gives get(ILjava/lang/String;)V.
        val methodMappedName = methodName +
                "(" + parameterMappedNames.joinToString("") { if (it.length > 1) "L$it;" else it } + ")" +
                (if (returnMappedName.length > 1) "L$returnMappedName;"
                else returnMappedName)

        // Example: source java/util/List with the signature above gives the key
        // java/util/List.get(ILjava/lang/String;)V.
        val mappedName = "$outerClassMappedName.$methodMappedName"
        val fileNames = functionBuilder.returnType.second as TypeEnhancementInfo
        val parameterFileNames = functionBuilder.parameters.map {
            it.second as TypeEnhancementInfo
        }

        // Assigning into the map replaces any enhancement registered earlier under the same mapped
        // name.
        signatures[mappedName] = FunctionEnhancement(fileNames, parameterFileNames, functionBuilder.tag)
    }

    /** Returns the string at the given index of the string table. */
    override fun getString(stringResId: Int): String = (source as StringTable).strings[stringResId]

    /** Load the appropriate factory for the given [backendName], or null. */
    fun getBackendFactory(backendName: String): CctBackendFactory? {
        // A null target means the map has not been built yet. The first call reads it from service
        // metadata and caches it in target, even when the map is empty, so later calls skip the
        // PackageManager lookup.
        if (target == null) {
            val context = (source as Context)
            val data = try {
                val pm = context.packageManager
                val itemListAdapter = if (pm == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.")
                    null
                } else {
                    // GET_META_DATA is needed for the returned ServiceInfo to carry its metaData
                    // bundle.
                    val serviceInfo = pm.getServiceInfo(
                        ComponentName(context, TransportBackendDiscovery::class.java),
                        PackageManager.GET_META_DATA
                    )
                    if (serviceInfo != null) {
                        serviceInfo.metaData
                    } else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.")
                        null
                    }
                }
                itemListAdapter
            } catch (ex: PackageManager.NameNotFoundException) {
                Log.w("BackendRegistry", "Application info not found.")
                null
            }

            // A missing PackageManager, missing service info or NameNotFoundException all lead
            // here, and each caches an empty map.
            target = if (data == null) {
                Log.w(
                    "BackendRegistry",
                    "Could not retrieve metadata, returning empty list of transport backends."
                )
                Collections.emptyMap<String, String>()
            } else {
                val map = HashMap<String, String>()
                // Only String values under keys that start with backend: are used, and each value
                // is a comma-separated list. Example: key backend:cct with value " x.A, ,y.B "
                // gives entries x.A -> cct and y.B -> cct. The blank piece is dropped, and
                // substring(8) removes the eight-character prefix.
                for (key in data.keySet()) {
                    val value = data.get(key)
                    if (value is String && key.startsWith("backend:")) {
                        for (datum in value.split(",")) {
                            // Trimming with it <= ' ' strips spaces and control characters at both
                            // ends of each piece.
                            val backendClass = datum.trim { it <= ' ' }
                            if (!backendClass.isEmpty()) {
                                map[backendClass] = key.substring(8)
                            }
                        }
                    }
                }
                map
            }
        }
        // The value found under the argument is used as a class name. A missing entry returns null
        // without trying to load any class.
        val backendClassName: String = ((target as Map<*, *>)[backendName]) as String? ?: return null
        return try {
            // Loads the class, checks that it is a CctBackendFactory subclass, then calls its
            // no-argument constructor. Each of the reflective failures caught below is logged with
            // its exception and becomes null.
            val clz = Class.forName(backendClassName)
            val factoryClass = clz.asSubclass(CctBackendFactory::class.java)
            factoryClass.getDeclaredConstructor().newInstance()
        } catch (ex: ClassNotFoundException) {
            Log.w(
                "BackendRegistry",
                "Class $backendClassName is not found.",
                ex
            )
            null
        } catch (ex: IllegalAccessException) {
            Log.w(
                "BackendRegistry",
                "Could not instantiate $backendClassName.",
                ex
            )
            null
        } catch (ex: InstantiationException) {
            Log.w("BackendRegistry", "Could not instantiate $backendClassName.", ex)
            null
        } catch (ex: NoSuchMethodException) {
            Log.w("BackendRegistry", "Could not instantiate $backendClassName", ex)
            null
        } catch (ex: InvocationTargetException) {
            Log.w("BackendRegistry", "Could not instantiate $backendClassName", ex)
            null
        }
    }

    /** Returns the id for the given key, assigning the next free one on first use. */
    fun getId(virtualFilePath: String): Int {
        // The lock-free get serves keys that already have an id, and only a miss takes the lock.
        // The second get inside the lock stops two threads from drawing two counter values for the
        // same key. Ids start at 0 and rise by one per new key; for example, keys a, b, a give 0,
        // 1, 0.
        val currentIdTable = source as ConcurrentHashMap<String, Int>

        return currentIdTable[virtualFilePath]
            ?: synchronized(currentIdTable)
            {
                currentIdTable[virtualFilePath]
                    ?: (target as AtomicInteger).getAndIncrement().also {
                            // The drawn id is returned after being stored in the same locked step,
                            // so the next lookup finds it without the lock.
                            id -> currentIdTable.putIfAbsent(virtualFilePath, id)
                    }
            }
    }

    /**
     * Reads the JSON stored under MessagingDeviceInfo.KEY in the DataStore held in target, taking
     * only the first emitted value. Returns null when nothing is stored or when reading or
     * decoding fails, and any failure other than cancellation is sent to CrashReporter.
     */
    suspend fun readStoredToken(): TokenInfo? = try {
        val dataStore = target as DataStore
        val key = MessagingDeviceInfo.KEY

        val flow = ConsentStatusHelper.readString(dataStore, key)

        val encoded = flow.first()
        if (encoded == null) null
        else Json.decodeFromString(TokenInfo.serializer(), encoded)
    } catch (t: Throwable) {
        // Cancellation is rethrown so the calling coroutine still stops, instead of being reported
        // and turned into null.
        if (t is CancellationException) throw t

        CrashReporter.getInstance().recordException(t)
        null
    }

    fun createArguments(adData: AdData): Bundle = BundleFactory.create(
        "arg:ad_data" to adData,
    )

    /**
     * The message is logged only when verbose logging is enabled for the FirebaseCrashlytics tag.
     * An event without a name is then dropped, and a missing params bundle becomes an empty one.
     */
    fun onAnalyticsMessage(origin: Int, extras: Bundle)
    {
        Locale.US.let {
            val message = "Analytics listener received message. ID: $origin, Extras: $extras"
            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", message, null)
            }
        }

        val eventName = extras.getString("name") ?: return
        val eventParams = extras.getBundle("params") ?: Bundle()

        // Events whose params carry _o equal to clx go to the receiver in source, and all others
        // go to the receiver in target. Either receiver may be null, and then the event is
        // dropped.
        val logger: AnalyticsEventReceiver? =
            if ("clx" == eventParams.getString("_o")) source as Ns_2? else target as AppBridge?

        if (logger != null) {
            logger.onEvent(eventName, eventParams)
        }
    }

    /**
     * The token is stored only after mapResponse reports success, so a failed registration leaves
     * any earlier stored token untouched. storeToken reports its own errors instead of throwing
     * them, so the returned result reflects only the API call.
     */
    suspend fun registerToken(userId: String, token: String): Outcome<Unit> {
        val result = mapResponse((source as PushRegistrationApi).registerDevice(userId))
        if (result is Failure) return result

        storeToken(TokenInfo(userId, token))
        return result
    }

    /**
     * Encodes the token as JSON and writes it under the same key that readStoredToken and
     * unregisterToken use. Errors other than cancellation go to CrashReporter instead of the
     * caller.
     */
    suspend fun storeToken(tokenInfo: TokenInfo)
    {
        try {
            val key = MessagingDeviceInfo.KEY
            val stringTokenInfo = Json
                .encodeToString(TokenInfo.serializer(), tokenInfo)

            ConsentStatusHelper.writeString(target as DataStore, key, stringTokenInfo)
        }
        catch (t: Throwable)
        {
            if (t is CancellationException) throw t

            CrashReporter.getInstance().recordException(t)
        }
    }

    /**
     * Forwards the failure to the ResponseCallback in source, passing the ServiceCall in target
     * rather than the OkHttp Call. An exception thrown by that callback goes to
     * ErrorLogger.throwIfFatal and is printed if that returns.
     */
    override fun onFailure(request: Call, e: IOException) {
        try {
            val identityProviderObservation = source as ResponseCallback
            val asyncCall = target as ServiceCall
            identityProviderObservation.onFailure(asyncCall, e)
        } catch (e1: Throwable) {
            ErrorLogger.throwIfFatal(e1)
            e1.printStackTrace()
        }
    }

    /**
     * Parsing and delivery are guarded separately. A parse error is sent to onFailure and the
     * method returns, so onResponse never runs for that response. An exception thrown by
     * onResponse itself is not sent to onFailure.
     */
    override fun onResponse(request: Call, response: Response) {
        val identityProviderObservation = source as ResponseCallback
        val asyncCall = target as ServiceCall

        val parsedResponse: HttpResponse
        try {
            parsedResponse = asyncCall.parseResponse(response)
        } catch (e1: Throwable) {
            ErrorLogger.throwIfFatal(e1)

            try {
                // An exception thrown inside onFailure is handled like the outer ones, so unless
                // throwIfFatal throws it stays inside the OkHttp callback.
                identityProviderObservation.onFailure(asyncCall, e1)
            } catch (e2: Throwable) {
                ErrorLogger.throwIfFatal(e2)
                e2.printStackTrace()
            }

            return
        }
        try {
            identityProviderObservation.onResponse(asyncCall, parsedResponse)
        } catch (e1: Throwable) {
            ErrorLogger.throwIfFatal(e1)
            e1.printStackTrace()
        }
    }

    suspend fun submitForm(
        form: MessagingRepository,
        detectionAnalyzer: Uri?,
        accessToken: Uri?,
        normalPrivacy: Uri?,
        refactoredRequest: Uri?,
        analyticsConfigurationMerger: Uri?,
        refreshToken: Uri?
    ): Outcome<Unit> {
        // Any exception raised while building parts, including reading files, or raised by submit
        // becomes a Failure that is handled below.
        var result: Outcome<Unit> = try {
            // Convert params
            val entry = source as ContactFormApi
            val name = form.name
            val file = form.firstName?.let { textPart(it) }
            val letters = form.lastName?.let { textPart(it) }
            // The birth date goes through DateFormatUtils.format with the argument 2 before
            // becoming a text part.
            val dateOfBirth = form.birthDate?.let { textPart(DateFormatUtils.format(2, it)) }
            val file1 = form.email?.let { textPart(it) }
            val formField = form.phoneNumber?.let { textPart(it) }
            val description = form.description?.let { textPart(it) }
            val inputStream = form.address?.let { textPart(it) }
            // Each non-null Uri becomes a file part read through target. Null fields and Uris stay
            // null, so they reach submit as null parts.
            val code = accessToken?.let { filePart(it) }
            val builder = normalPrivacy?.let { filePart(it) }
            val date = refactoredRequest?.let { filePart(it) }
            val body = analyticsConfigurationMerger?.let { filePart(it) }
            val file2 = refreshToken?.let { filePart(it) }
            val end = detectionAnalyzer?.let { filePart(it) }

            // Arguments are positional: description comes before the phone number, and the file
            // parts follow in the order refactoredRequest, accessToken, normalPrivacy,
            // analyticsConfigurationMerger, refreshToken, detectionAnalyzer. Reordering either
            // side must keep this mapping.
            entry.submit(
                name,
                file,
                letters,
                dateOfBirth,
                file1,
                description,
                formField,
                inputStream,
                date,
                code,
                builder,
                body,
                file2,
                end
            )
            Success(Unit)
        } catch (t: Throwable) {
            Failure(t)
        }

        if (result is Failure) {
            val error = result.error
            // Cancellation is rethrown before mapping, so a cancelled coroutine is not reported as
            // an app error.
            if (error is CancellationException) throw error
        }
        if (result is Failure) {
            // Other throwables are mapped to an AppError, and the reporting step below records it
            // under Unit::class before returning.
            result = Failure(ErrorMapper.toAppError(result.error as Throwable))
        }
        if (result is Failure) {
            ErrorReporter.report(result.error as AppError, Unit::class)
        }
        return result.toOutcome()
    }

    /**
     * Reads the whole content of the Uri into memory through the ContentFileReader in target and
     * labels it application/octet-stream.
     */
    fun filePart(uri: Uri): RequestBody {
        val context = target as ContentFileReader
        return context.readBytes(uri).toRequestBody("application/octet-stream".toMediaType())
    }

    /**
     * Follows parentQualifiedName from the record at index until it reaches -1, adding each name
     * at the front so both lists end up outermost first. Example: Entry(class) -> Map(class) ->
     * collections(package) -> kotlin(package) gives [kotlin, collections] and [Map, Entry]. The
     * flag turns true if any record on the chain is LOCAL, and that record's name also joins the
     * class list.
     */
    fun resolveNameSegments(index: Int): Triple<List<String>, List<String>, Boolean> {
        val nameBroker = LinkedList<String>()
        val params = LinkedList<String>()
        var isLast = false
        var iterator = index
        while (iterator != -1) {
            val file = (target as RecordList).qualifiedNames[iterator]

            val segmentName = (source as StringTable).strings[file.shortName]
            // Every record on the chain needs a kind; a null kind throws NullPointerException at
            // the !!.
            when (file.kind!!) {
                LabelInformationSerializer.CLASS -> params.addFirst(segmentName)
                LabelInformationSerializer.PACKAGE -> nameBroker.addFirst(segmentName)
                LabelInformationSerializer.LOCAL -> {
                    params.addFirst(segmentName)
                    isLast = true
                }
            }

            iterator = file.parentQualifiedName
        }

        return Triple(nameBroker, params, isLast)
    }

    /**
     * When no token is stored, or the stored one cannot be read, Success is returned without an
     * API call. The key is removed only after the API reports success, so a failed call leaves the
     * stored token in place.
     */
    suspend fun unregisterToken(): Outcome<Unit> {
        val tokenInfo = readStoredToken() ?: return Success(Unit)

        val result = mapResponse((source as PushRegistrationApi).unregisterDevice(tokenInfo.userId))
        if (result is Failure) return result

        ConsentStatusHelper.remove(target as DataStore, MessagingDeviceInfo.KEY)
        return result
    }

    /**
     * Each log method here obtains an object from a() on the Om_2 in source, passes string pairs
     * to its k with target as the app value, and ends with q, so target must hold a String. This
     * one sends the is_ad_available action. The ad unit, plaay_ts and gqi pairs are added only
     * when those arguments are non-null.
     */
    fun logAdAvailabilityCheck(
        maxResults: Int,
        cacheSize: Int,
        responseVerification: Long,
        responseProcessingTimeVerification: Long?,
        request: String?,
        adUnit: ju_2?,
        pv: String
    ) {
        (source as Om_2).a().let {
            it.k("plaac_ts", responseVerification.toString())
            it.k("app", target as String)
            it.k("max_ads", maxResults.toString())
            it.k("cache_size", cacheSize.toString())
            it.k("action", "is_ad_available")

            if (adUnit != null) {
                it.k("ad_unit_id", adUnit.b())
                it.k("pid", adUnit.c())
                it.k("ad_format", adUnit.a())
            }

            if (responseProcessingTimeVerification != null) {
                it.k("plaay_ts", responseProcessingTimeVerification.toString())
            }

            if (request != null) {
                it.k("gqi", request)
            }

            it.k("pv", pv)
            it.q()
        }
    }

    /**
     * All arguments are required here, and the zza value of the error is sent as pftlaec next to
     * the pftla action.
     */
    fun logPreloadFailure(
        responseVerification: Long,
        adUnit: ju_2,
        error: zze,
        maxResults: Int,
        cacheSize: Int,
        pv: String
    ) {
        (source as Om_2).a().let {
            it.k("action", "pftla")
            it.k("pftlat_ts", responseVerification.toString())
            it.k("pftlaec", error.zza.toString())
            it.k("app", target as String)
            it.k("ad_format", adUnit.a())
            it.k("max_ads", maxResults.toString())
            it.k("cache_size", cacheSize.toString())
            it.k("ad_unit_id", adUnit.b())
            it.k("pid", adUnit.c())
            it.k("pv", pv)
            it.q()
        }
    }

    /**
     * Poll entry with the poll_ad action; gqi is added only when request is non-null.
     */
    fun logAdPoll(
        responseProcessingTimeVerification: Long,
        maxResults: Int,
        cacheSize: Int,
        request: String?,
        adUnit: ju_2,
        pv: String
    ) {
        (source as Om_2).a().let {
            it.k("ppla_ts", responseProcessingTimeVerification.toString())
            it.k("app", target as String)
            it.k("ad_format", adUnit.a())
            it.k("ad_unit_id", adUnit.b())
            it.k("pid", adUnit.c())
            it.k("max_ads", maxResults.toString())
            it.k("cache_size", cacheSize.toString())
            it.k("action", "poll_ad")

            if (request != null) {
                it.k("gqi", request)
            }

            it.k("pv", pv)
            it.q()
        }
    }

    /**
     * Adds one <format>_count pair per key in the map. For example, BANNER mapped to 3 gives
     * banner_count = 3. pv is fixed to 1 here.
     */
    fun logPreloadStart(data: EnumMap<AdFormat, Int>, responseProcessingTimeVerification: Long) {
        (source as Om_2).a().let {
            it.k("action", "start_preload")
            it.k("sp_ts", responseProcessingTimeVerification.toString())
            it.k("app", target as String)
            it.k("pv", "1")

            for (adUnit in data.keys) {
                // Lowercasing with Locale.ENGLISH keeps the key the same whatever the device
                // locale is.
                it.k(adUnit.name.lowercase(Locale.ENGLISH) + "_count", data[adUnit]!!.toString())
            }

            it.q()
        }
    }

    /**
     * Per-unit form of the start_preload entry, carrying the unit's format, id and pid along with
     * a pv supplied by the caller.
     */
    fun logPreloadStartForUnit(
        maxResults: Int,
        responseProcessingTimeVerification: Long,
        adUnit: ju_2,
        pv: String
    ) {
        (source as Om_2).a().let {
            it.k("action", "start_preload")
            it.k("sp_ts", responseProcessingTimeVerification.toString())
            it.k("app", target as String)
            it.k("ad_format", adUnit.a())
            it.k("ad_unit_id", adUnit.b())
            it.k("pid", adUnit.c())
            it.k("max_ads", maxResults.toString())
            it.k("pv", pv)
            it.q()
        }
    }

    /**
     * The caller chooses both the action and the key under which the timestamp is sent. A negative
     * maxResults or cacheSize omits that pair, so -1 marks the value as absent. A null adUnit or
     * request omits its pairs.
     */
    fun logPreloadEvent(
        action: String,
        responseProcessingTimeVerificationTag: String,
        responseProcessingTimeVerification: Long,
        maxResults: Int,
        cacheSize: Int,
        request: String?,
        adUnit: ju_2?,
        pv: String
    ) {
        (source as Om_2).a().let {
            it.k(responseProcessingTimeVerificationTag, responseProcessingTimeVerification.toString())
            it.k("app", target as String)

            if (adUnit != null) {
                it.k("ad_unit_id", adUnit.b())
                it.k("ad_format", adUnit.a())
                it.k("pid", adUnit.c())
            }

            it.k("action", action)

            if (request != null) {
                it.k("gqi", request)
            }

            if (maxResults >= 0) {
                it.k("max_ads", maxResults.toString())
            }

            if (cacheSize >= 0) {
                it.k("cache_size", cacheSize.toString())
            }

            it.k("pv", pv)
            it.q()
        }
    }

    /**
     * Takes the format as an AdFormat enum and the ids as plain strings instead of a ju_2, and
     * fixes pv to 2.
     */
    fun logPreloadAction(
        action: String,
        requestingAt: Long,
        pid: String,
        adUnitId: String,
        adFormat: AdFormat,
        maxAds: Int,
        cacheSize: Int,
        pas: Int
    ) {
        (source as Om_2).a().let {
            it.k("action", action)
            it.k("pat", requestingAt.toString())
            it.k("app", target as String)
            it.k("ad_format", adFormat.name.lowercase(Locale.ENGLISH))
            it.k("max_ads", maxAds.toString())
            it.k("cache_size", cacheSize.toString())
            it.k("pas", pas.toString())
            it.k("pv", "2")
            it.k("ad_unit_id", adUnitId)
            it.k("pid", pid)
            it.q()
        }
    }

    companion object {
        /**
         * An empty list maps to the shared EMPTY instance instead of a new wrapper.
         */
        @JvmStatic
        fun wrap(collections: List<Any?>): CollectionWrapper =
            if (collections.isEmpty()) CollectionWrapper.EMPTY
            else CollectionWrapper(collections)

        /**
         * submitForm uses this for every non-null text field.
         */
        @JvmStatic
        fun textPart(notationDialogCustomisation: String): RequestBody =
            notationDialogCustomisation.toRequestBody("text/plain".toMediaType())

        /**
         * A transport Failure is wrapped as Unrecoverable. A Success whose response is not
         * successful also becomes an Unrecoverable failure, so only a successful response yields
         * Success(Unit).
         */
        @JvmStatic
        fun mapResponse(result: Outcome<ApiResponse>): Outcome<Unit> {
            val checked = when (result) {
                is Success -> result
                is Failure -> Failure(Unrecoverable(result.error as Throwable))
            }
            return when (checked) {
                is Success ->
                    if (checked.value.isSuccessful())
                        Success(Unit)
                    else Failure(
                        Unrecoverable(Exception("Response code: 200"))
                    )
                is Failure -> checked
            }
        }

        /**
         * The map in target is changed in place, so project_name stays in it for later calls on
         * the same instance. The event is tracked with search and the NAVIGATION type.
         */
        @JvmStatic
        fun trackWelreRaEvent(refactoredRequest: DepositStore, subTag: String) {
            (refactoredRequest.target as LinkedHashMap<String, String>).let {
                it["project_name"] = "search_by_image"
                (refactoredRequest.source as UserTrackingManager).trackEvent(subTag, "search", it, AnalyticsEvent.NAVIGATION)
            }
        }

        /**
         * Uses the same in-place map handling as trackWelreRaEvent but records a view instead of
         * an event.
         */
        @JvmStatic
        fun trackWelreRaView(refactoredRequest: DepositStore, subTag: String) {
            (refactoredRequest.target as LinkedHashMap<String, String>).let {
                it["project_name"] = "search_by_image"
                (refactoredRequest.source as UserTrackingManager).trackView(subTag, "search", it)
            }
        }
    }
}
