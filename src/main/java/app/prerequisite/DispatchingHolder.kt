/*
 * Bundles many unrelated jobs into one class whose behaviour depends on an integer kind and three
 * untyped slots: storing and reading WorkManager tags, picking ad adapters, candidate profile
 * calls, emoji matching, Java-to-Kotlin type mapping, biometric checks, per-thread values, draw
 * parameters, consent state and serializer registration. Each constructor fixes kind and puts the
 * collaborators for one job into primary, secondary and tertiary. Every method casts those slots
 * to the types its job expects. A method therefore works only on an instance built by the matching
 * constructor; on any other instance its casts fail at run time.
 */
package app.prerequisite

import adconfig.AdRequestOptions
import adconfig.PlacementConfig
import adnetwork.AdAdapter
import ads.AdNetworkType
import android.content.Context
import android.hardware.biometrics.BiometricManager
import android.os.Build
import android.text.Editable
import android.text.Selection
import android.util.Log
import android.view.KeyEvent
import android.view.View
import androidx.datastore.preferences.protobuf.p0_2
import androidx.emoji2.text.EmojiSpan
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.d0_2
import androidx.work.impl.WorkDatabase_Impl
import annotations.AnnotationDefaults
import descriptors.annotations.Annotations
import descriptors.annotations.CompositeAnnotations
import appconfig.AppConfiguration
import appinstance.AppInstance
import biometricutils.AuthenticatorUtils
import biometricutils.CryptoObjectUtils
import biometricutils.DeviceUtils
import biometricutils.KeyguardUtils
import biometricutils.PackageUtils
import builtins.ReflectionNames
import builtins.ReflectionTypes
import com.google.android.gms.ads.internal.util.zze
import com.google.android.gms.internal.ads.La_2
import com.google.android.gms.internal.ads.Ma_2
import com.google.android.gms.internal.ads.S7_2
import com.google.android.gms.internal.ads.ut_2
import com.google.android.gms.internal.ads.ye
import com.google.android.gms.internal.ads.zt
import com.optimizely.ab.android.shared.a_2
import converter.Converter
import convertersupport.FormatSerializer
import datastore.PreferencesStore
import datastoreflows.PreferenceFlows
import deeplink.DeeplinkCallback
import descriptors.ClassDescriptor
import drawscope.CanvasDrawScope
import emojicallbacks.ExclusionCallback
import emojispans.SpanFactory
import errortypes.ErrorTypeKind
import errortypes.ErrorUtils
import flags.FlagProvider
import flowhandlers.FallbackOnError
import flowoperators.CatchingFlow
import flows.MappedFlow
import fr.ixvator.core.common.LatLng
import fr.ixvator.core.job.ContactInformation
import fr.ixvator.repositories.quadera.entities.ProfileEntity.Candidate.SearchParameters
import fr.ixvator.geolocation.LocationProvider
import fr.ixvator.repositories.quadera.entities.SearchParametersEntity
import geofencingmodel.Geofence
import geofencingmodel.PubGeofencingData
import geofencingrepository.PubGeofencingRepository
import geofencingresult.PubGeofencingSuccess
import geofencingsettings.GeofencingAvailability
import graphics.Canvas
import handlers.NavigationHandler
import http.MediaType
import http.RequestBodies
import initializers.HolderInitializer
import inject.Provider
import installations.InstallationsApi
import javalazy.JavaResolverComponents
import app.annotations.java.LazyJavaAnnotations
import javalazy.TypeParameterResolver
import javastructure.JavaType
import javatypes.ErasedUpperBoundProvider
import javatypes.JavaTypeAttributes
import javatypes.JavaTypeFlexibility
import javatypes.JavaTypeNames
import javatypes.RawTypeImpl
import pelvetia.QuadeRaRepository
import jobcandidatemapper.SearchParametersMapper
import jobcandidatemodel.CandidateProfile
import jobcandidatemodel.UpdateSource
import jsonformat.JsonFormat
import jvmannotations.JvmAnnotationNames
import jvmprimitives.JvmPrimitiveType
import kotlintypes.KotlinType
import kotlintypes.KotlinTypeFactory
import kotlintypes.LazyWrappedType
import kotlintypes.SimpleType
import kotlintypes.StarProjections
import kotlintypes.TypeConstructor
import kotlintypes.TypeProjection
import kotlintypes.TypeProjectionImpl
import kotlintypes.TypeUsage
import kotlintypes.UnwrappedType
import kotlintypes.Variance
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import lookup.NoLookupLocation
import names.ClassId
import names.FqName
import names.Name
import navigation.DeeplinkNavigator
import navigation.ResolverHolder
import platform.JavaToKotlinClassMap
import platform.JavaToKotlinClassMapper
import preferencekeys.PrimaryPreference
import preferencekeys.SecondaryPreference
import preferences.SharedPreferencesManager
import privacy.ConsentModeProvider
import privacymodes.PrivacyMode
import privacyresolver.PrivacyModeResolver
import privacysettings.PrivacyModesStorage
import privacysettings.PrivacySettings
import projection.ProjectionComputer
import realtimeconfig.ConfigCache
import realtimeconfig.ConfigFetchHandler
import realtimeconfig.ConfigMetadata
import realtimeconfig.RealtimeConfigClient
import reflectjava.ReflectJavaArrayType
import reflectjava.ReflectJavaClass
import reflectjava.ReflectJavaClassifierType
import reflectjava.ReflectJavaPrimitiveType
import reflectjava.ReflectJavaTypeParameter
import reflectjava.ReflectJavaWildcardType
import resolution.ModuleClassResolver
import resolve.DescriptorUtils
import resolveutils.BuiltInsUtils
import room.RoomDatabase
import roomqueries.QueryPool
import roomutils.DbUtil
import kotlinx.serialization.KSerializer
import serialization.SerializationStrategy
import snapshots.MainThread
import snapshots.SnapshotThreadMaps
import snapshots.ThreadMap
import support.FingerprintCompat
import support.PaintCompat
import support.TypeUtils
import text.TextCase
import tracking.DomainTracker
import trackingconfig.TrackingConfig
import trackingservice.TrackingService
import transform.DrawTransform
import transport.TransportContext
import transportpriority.Priority
import unifiedauction.UABiddingAdAdapter
import ui.density.Density
import ui.density.LayoutDirection
import fr.ixvator.usecases.user.GetUserUseCase
import utils.GeofenceMapper
import utils.Permissions
import utils.UrlTracking
import wildcards.Wildcards
import java.lang.reflect.InvocationTargetException
import java.nio.ByteBuffer
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.CancellationException
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.atomic.AtomicReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

/**
 * Only execute, setPropertyValue and getPropertyValue branch on kind. Every other method assumes
 * its slot layout without checking, so the caller has to know which constructor built the
 * instance. getConsentState and isUserPropertyDisabled need the kind 6 layout, and zza needs the
 * kind 17 layout.
 */
class DispatchingHolder : TrackingService, ConsentModeProvider, ye, Converter<Any?, Any?> {

    /**
     * Fixed at construction. Specialized constructors set values such as 0, 1, 2, 6, 7, 9, 10, 12,
     * 14 to 19 and 21 to 23. Kinds 8, 11 and 13, and any other value, come only through the
     * constructors that take kind as a parameter.
     */
    @JvmField
    val kind: Int

    /**
     * The meaning of all three slots depends on kind. They are public JVM fields, so other code
     * reads and writes them directly, for example launchTracking and setDefaultDeserializer.
     */
    @JvmField
    var primary: Any? = null
    @JvmField
    var secondary: Any? = null
    @JvmField
    var tertiary: Any? = null


    /**
     * Leaves tertiary null. Use it only for kinds whose methods never read tertiary.
     */
    constructor(kind: Int, primary: Any?, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Sets only kind and leaves all three slots null.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(primary: Any?, secondary: Any?, tertiary: Any?, kind: Int) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
    }

    /**
     * Kind 17, used by zza. The arguments are not stored in order: the loader goes to primary, the
     * reporter to secondary and the engine to tertiary.
     */
    constructor(engine: Ma_2?, loader: La_2?, reporter: ut_2?) {
        kind = 17
        primary = loader
        secondary = reporter
        tertiary = engine
    }

    /**
     * Kind 22, a boolean preference delegate. The else branches of getPropertyValue and
     * setPropertyValue read the key from primary, the default from secondary and the manager from
     * tertiary. The constructor throws UnsupportedOperationException when the runtime class of
     * defaultValue is none of Int, Long, Float, String or Boolean.
     */
    constructor(manager: SharedPreferencesManager, defaultValue: Boolean, key: String) {
        kind = 22
        primary = key
        secondary = defaultValue
        tertiary = manager
        if (!listOf(Int::class, Long::class, Float::class, String::class, Boolean::class)
                .contains(defaultValue::class)
        ) {
            throw UnsupportedOperationException(
                "Not implemented for the given default value's type (" + defaultValue::class + ")"
            )
        }
    }

    /**
     * Kind 6, the consent provider. getConsentState reads the settings from primary, the mode
     * storage from secondary and the resolver from tertiary.
     */
    constructor(
        settings: PrivacySettings?,
        privacyModesStorage: PrivacyModesStorage,
        eraser: a_2?,
        resolver: PrivacyModeResolver?
    ) {
        kind = 6
        primary = settings
        secondary = privacyModesStorage
        tertiary = resolver
    }

    /**
     * Kind 2. execute branches on this kind and uses the user use case, the flag and the resolver
     * holder in that slot order.
     */
    constructor(getUser: GetUserUseCase, flag: FlagProvider?, resolverHolder: ResolverHolder?) {
        kind = 2
        primary = getUser
        secondary = flag
        tertiary = resolverHolder
    }

    /**
     * Kind 12. openUrl casts primary to DeeplinkNavigator. The configuration is kept in tertiary.
     */
    constructor(navigator: DeeplinkNavigator?, handler: NavigationHandler?, configuration: AppConfiguration) {
        kind = 12
        primary = navigator
        secondary = handler
        tertiary = configuration
    }

    /**
     * Kind 10. Both getAdapterForType overloads call get on these providers each time they run. No
     * adapter is cached in this holder.
     */
    constructor(
        dfpNetwork: Provider<*>,
        dfpCrFacebookMediationNetwork: Provider<*>,
        unifiedAuctionNetwork: Provider<*>
    ) {
        kind = 10
        primary = dfpNetwork
        secondary = dfpCrFacebookMediationNetwork
        tertiary = unifiedAuctionNetwork
    }

    /**
     * Kind 21, a serializer registration for one base class. secondary starts as an empty list of
     * (subclass, serializer) pairs that buildTo reads. tertiary stays null until
     * setDefaultDeserializer stores one.
     */
    constructor(baseClass: KClass<*>) {
        kind = 21
        primary = baseClass
        secondary = ArrayList<Any?>()
    }

    /**
     * Kind 16. primary and secondary are assigned before async starts because the started
     * coroutine runs getProfile, which reads primary, and it may begin running at once. tertiary
     * then holds that Deferred. It fails with IllegalArgumentException if the repository has no
     * cached profile when the coroutine runs.
     */
    constructor(
        repository: QuadeRaRepository?,
        getUser: GetUserUseCase,
        unconfinedScope: CoroutineScope
    ) {
        kind = 16
        primary = repository
        secondary = getUser
        tertiary = unconfinedScope.async { getProfile() }
    }

    /**
     * Kind 18. Builds two flows over the same datastore. The first is mapped and then wrapped so
     * that errors reach its FallbackOnError. The second is wrapped directly. Nothing is collected
     * here; the flows are stored for later use.
     */
    constructor(datastore: PreferencesStore) {
        kind = 18
        primary = datastore
        val primaryFlow = PreferenceFlows.observe(datastore, PrimaryPreference.KEY)
        val mapped = MappedFlow(3, primaryFlow)
        val primaryFallback = FallbackOnError(3, 2, null)
        secondary = CatchingFlow(mapped, primaryFallback)
        val secondaryFlow = PreferenceFlows.observe(datastore, SecondaryPreference.KEY)
        val secondaryFallback = FallbackOnError(3, 1, null)
        tertiary = CatchingFlow(secondaryFlow, secondaryFallback)
    }

    /**
     * Kind 0. insertTags uses the database with the inserter in secondary, and getTags uses the
     * database alone.
     */
    constructor(database: WorkDatabase_Impl?) {
        kind = 0
        primary = database
        secondary = EntityInserter(database, false, 6)
        tertiary = SharedStatement(database, 20)
    }

    /**
     * Kind 9, used for Java type mapping. primary is the shared context, secondary resolves type
     * parameters, and tertiary is the object computeSimpleJavaClassifierType passes to
     * ProjectionComputer.computeProjection.
     */
    constructor(context: SharedContext?, typeParameterResolver: TypeParameterResolver) {
        kind = 9
        primary = context
        secondary = typeParameterResolver
        val computer = ProjectionComputer(15)
        tertiary = a_2(computer)
    }

    /**
     * Kind 1. launchTracking uses the tracker from primary and launches into the scope in
     * tertiary.
     */
    constructor(domainTracker: DomainTracker, config: TrackingConfig?, scope: CoroutineScope) {
        kind = 1
        primary = domainTracker
        secondary = config
        tertiary = scope
    }

    /**
     * Kind 23. The same LinkedHashSet instance is given to the RealtimeConfigClient and kept in
     * primary. onFlushPendingCompleted decides from this set whether to start the stream.
     */
    constructor(
        app: AppInstance?,
        installations: InstallationsApi?,
        fetchHandler: ConfigFetchHandler?,
        cache: ConfigCache?,
        context: Context?,
        namespace: String?,
        metadata: ConfigMetadata?,
        executor: ScheduledExecutorService?
    ) {
        kind = 23
        val listeners = LinkedHashSet<Any?>()
        primary = listeners
        secondary = RealtimeConfigClient(app, installations, fetchHandler, cache, context, namespace, listeners, metadata, executor)
        tertiary = executor
    }

    /**
     * Kind 7. The lazy in secondary uses LazyThreadSafetyMode.NONE, so its first read must not
     * race between threads. The initializer receives this before tertiary is assigned, which is
     * harmless only while nothing reads the lazy during construction.
     */
    constructor(view: View?) {
        kind = 7
        primary = view
        secondary = lazy(LazyThreadSafetyMode.NONE, HolderInitializer(10, this))
        tertiary = DeeplinkNavigator(view)
    }

    /**
     * Kind 19. tertiary is set before DrawTransform receives this, so the getters and setters
     * below already work by the time the transform exists.
     */
    constructor(drawScope: CanvasDrawScope?) {
        kind = 19
        tertiary = drawScope
        primary = DrawTransform(this)
    }

    /**
     * Kind 15, the emoji processor. secondary must be assigned before the loop because process
     * reads its root node. Each exclusion is an int array of code points turned into a String. It
     * is run with maxEmojiCount 1 and processAll true, so hasGlyph is never consulted and at most
     * one match is reported to its ExclusionCallback.
     */
    constructor(
        metadataRepo: SharedContext?,
        spanFactory: SpanFactory?,
        glyphChecker: androidx.emoji2.text.c_2?,
        exclusions: Set<*>
    ) {
        kind = 15
        primary = spanFactory
        secondary = metadataRepo
        tertiary = glyphChecker
        if (!exclusions.isEmpty()) {
            for (codePoints in exclusions as Set<IntArray>) {
                val text = String(codePoints, 0, codePoints.size)
                val callback = ExclusionCallback(text)
                process(text, 0, text.length, 1, true, callback)
            }
        }
    }

    /**
     * Kind 8 gets three separate WeakHashMaps. Kind 11 gets an AtomicReference to the empty thread
     * map plus a plain lock object used by setValue. Every other kind gets Collections.EMPTY_LIST,
     * shared by both primary and secondary.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            8 -> {
                primary = WeakHashMap<Any?, Any?>()
                secondary = WeakHashMap<Any?, Any?>()
                tertiary = WeakHashMap<Any?, Any?>()
            }
            11 -> {
                primary = AtomicReference(SnapshotThreadMaps.EMPTY)
                secondary = Any()
            }
            else -> {
                primary = Collections.EMPTY_LIST
                secondary = primary
            }
        }
    }

    /**
     * Kind 14. On API 30 and above only secondary is set, and below 29 only tertiary. On API 29
     * both are set. canAuthenticate2 uses secondary and canAuthenticateFingerprint uses tertiary.
     */
    constructor(biometricHelper: androidx.biometric.q_2) {
        kind = 14
        val context = biometricHelper.a
        primary = biometricHelper
        val sdk = Build.VERSION.SDK_INT
        secondary = if (sdk >= 29) androidx.biometric.o_2.b(context) else null
        tertiary = if (sdk <= 29) androidx.biometric.q_2(context, 1) else null
    }

    // Returns true when the glyph checker reports the text between start and end as renderable.
    fun hasGlyph(sequence: CharSequence, start: Int, end: Int, rasterizer: androidx.emoji2.text.v_2): Boolean {
        // This method keeps its answer in the low two bits of rasterizer.c: 0 means not checked
        // yet, 1 means no glyph and 2 means a glyph was found. Bit 4 is kept unchanged. Example: c
        // = 4 is unchecked; if the glyph is found, c becomes 4 or 2 = 6, and (6 and 3) == 2
        // returns true. Later calls skip the paint check.
        if ((rasterizer.c and 3) == 0) {
            val glyphChecker = tertiary as androidx.emoji2.text.f_2
            val item = rasterizer.b()
            val offset = item.offset(8)
            if (offset != 0) {
                (item.buffer as ByteBuffer).getShort(offset + item.position)
            }
            val defaultChecker = glyphChecker as androidx.emoji2.text.c_2
            // One StringBuilder is reused per thread, so it has to be cleared before each use.
            // Otherwise text from an earlier call would stay in front of the new characters.
            val builderHolder = androidx.emoji2.text.c_2.b as ThreadLocal<StringBuilder>
            if (builderHolder.get() == null) {
                builderHolder.set(StringBuilder())
            }
            val builder = builderHolder.get()!!
            builder.setLength(0)
            // Copies chars from start up to but not including end, so the glyph test sees exactly
            // the matched span.
            for (index in start until end) {
                builder.append(sequence[index])
            }
            val paint = defaultChecker.a
            val text = builder.toString()
            val found = PaintCompat.hasGlyph(paint, text)
            // Keeps bit 4 and replaces the two answer bits. Only this method writes them, and only
            // while they are still 0.
            val cacheBits = rasterizer.c and 4
            rasterizer.c = if (found) cacheBits or 2 else cacheBits or 1
        }
        return (rasterizer.c and 3) == 2
    }

    /**
     * Each tag gets its own transaction. If the insert of a later tag throws, tags inserted before
     * it stay committed. setTransactionSuccessful is reached only when insert returns, and
     * endTransaction runs in every case. The call must not run on the main thread because
     * assertNotMainThread is checked first.
     */
    fun insertTags(id: String, tags: Set<*>) {
        for (tag in tags as Set<String>) {
            val workTag = WorkTag(tag, id)
            val database: RoomDatabase = primary as WorkDatabase_Impl
            database.assertNotMainThread()
            database.beginTransaction()
            try {
                (secondary as EntityInserter).insert(workTag)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        }
    }

    /**
     * This when has no else branch, so adding a constant to AdNetworkType stops this from
     * compiling until the constant is handled.
     */
    fun getAdapterForType(networkType: AdNetworkType): AdAdapter {
        return when (networkType) {
            AdNetworkType.DFP -> (primary as Provider<*>).get() as AdAdapter
            AdNetworkType.DFP_CR -> (secondary as Provider<*>).get() as AdAdapter
            AdNetworkType.UA -> (tertiary as Provider<*>).get() as AdAdapter
        }
    }

    /**
     * Only the UA adapter receives settings and options. Its provider must yield a
     * UABiddingAdAdapter or the cast fails. The other two ignore both arguments, exactly like the
     * one-argument overload.
     */
    fun getAdapterForType(
        networkType: AdNetworkType, settings: PlacementConfig?,
        options: AdRequestOptions?): AdAdapter {
        return when (networkType) {
            AdNetworkType.DFP -> (primary as Provider<*>).get() as AdAdapter
            AdNetworkType.DFP_CR -> (secondary as Provider<*>).get() as AdAdapter
            AdNetworkType.UA -> {
                val adapter = (tertiary as Provider<*>).get() as UABiddingAdAdapter
                adapter.initialize(settings, options)
                adapter
            }
        }
    }

    /**
     * Kind 2 returns Unit when the user has no id or the flag is off; otherwise the refresh result
     * is unwrapped and its failure is thrown. Every other kind is treated as the geofencing
     * layout: availability in primary, repository in secondary, and a location holder in tertiary.
     */
    suspend fun execute(): Any {
        when (kind) {
            2 -> {
                val user = (primary as GetUserUseCase).invoke()
                if (user.id == null || !((secondary as FlagProvider).get() as Boolean)) {
                    return Unit
                }
                (tertiary as ResolverHolder).refresh().getOrThrow()
                return Unit
            }
            else -> {
                if (!(primary as GeofencingAvailability).isAvailable()) {
                    return PubGeofencingData.EMPTY
                }
                // tertiary here is another DispatchingHolder whose getCurrentLocation uses its own
                // Context and LocationProvider. The location is read before the geofencing
                // request. A null location still produces data.
                val location = (tertiary as DispatchingHolder).getCurrentLocation()
                val result = (secondary as PubGeofencingRepository).getGeofencing()
                // geofence stays null unless the repository returned a PubGeofencingSuccess
                // carrying a non-null response. Any other result still returns data with the
                // location alone.
                var geofence: Geofence? = null
                val success = result as? PubGeofencingSuccess
                if (success != null) {
                    val response = success.getResponse()
                    if (response != null) {
                        geofence = GeofenceMapper.toGeofence(response)
                    }
                }
                return PubGeofencingData(location, geofence)
            }
        }
    }

    suspend fun hasCandidate(): Boolean {
        // A missing user id, a failed repository call and a successful null all become false. A
        // CancellationException is still thrown by getCandidate.
        return getCandidate().map { it != null }.getOrDefault(false)
    }

    fun openUrl(context: Context?, fragmentManager: FragmentManager?, url: String, source: String?) {
        // Tracking ids are added once. The same tracked URL goes both to the navigator and to the
        // DeeplinkCallback, which also receives this holder and the source.
        val trackedUrl = UrlTracking.addTrackingIds(url)
        DeeplinkNavigator.navigate(
            primary as DeeplinkNavigator,
            context,
            fragmentManager,
            trackedUrl,
            DeeplinkCallback(this, trackedUrl, source, 16)
        )
    }

    // Walks the text through the emoji metadata trie and reports every complete emoji to the callback.
    fun process(
        sequence: CharSequence,
        start: Int,
        end: Int,
        maxEmojiCount: Int,
        processAll: Boolean,
        callback: androidx.emoji2.text.n_2<*>
    ): Any? {
        // codePointAt runs before any bounds check, so start must be a valid index into sequence
        // even when start equals end.
        var index = start
        // One matching state starts at the root node in secondary's shared context. It is reused
        // for every span and is moved back by the state.a() calls below after each finished or
        // failed attempt.
        val state = androidx.emoji2.text.p_2((secondary as SharedContext).rootNode as androidx.emoji2.text.s_2)
        var codePoint = Character.codePointAt(sequence, index)
        var emojiCount = 0
        var keepProcessing = true
        // Each pass of the outer loop starts a new candidate span at the current index. The inner
        // loop stops at end, after maxEmojiCount reported emojis, or once the callback returns
        // false. The outer loop then leaves through the return below, so it never runs after the
        // inner loop exits.
        outer@ while (true) {
            val spanStart = index
            while (index < end && emojiCount < maxEmojiCount && keepProcessing) {
                val children = state.c.a
                // node is the child of the current trie node for this code point, or null when the
                // current node has no child map or no entry for it.
                val node = if (children == null) null else children.get(codePoint) as androidx.emoji2.text.s_2?
                // 1: no match, restart after the span start; 2: keep reading; 3: an emoji ended here
                val action: Int
                // state.a equal to 2 marks an ongoing match, and this branch sets it when the
                // first node is found. Outside a match, a code point with no child cannot start an
                // emoji. A code point with a child starts a match of length one, counted in
                // state.f.
                if (state.a != 2) {
                    if (node == null) {
                        state.a()
                        action = 1
                    } else {
                        state.a = 2
                        state.c = node
                        state.f = 1
                        action = 2
                    }
                } else if (node != null) {
                    state.c = node
                    state.f++
                    action = 2
                } else if (codePoint == 65038) {
                    state.a()
                    action = 1
                } else if (codePoint != 65039) {
                    // Any other code point with no child ends the match. It counts as an emoji
                    // only if the current node has a non-null b, the value later handed to
                    // hasGlyph and the callback. A single-code-point match additionally needs
                    // state.b() to hold; a longer match does not.
                    val current = state.c
                    if (current.b != null) {
                        if (state.f == 1) {
                            if (!state.b()) {
                                state.a()
                                action = 1
                            } else {
                                state.d = state.c
                                state.a()
                                action = 3
                            }
                        } else {
                            state.d = current
                            state.a()
                            action = 3
                        }
                    } else {
                        state.a()
                        action = 1
                    }
                } else {
                    action = 2
                }
                // The last code point seen is recorded for every action, including failures.
                state.e = codePoint
                if (action != 1) {
                    if (action != 2) {
                        if (action != 3) {
                            continue
                        }
                        // On action 3 the emoji spans spanStart up to index, and index is not
                        // advanced. Restarting outer therefore re-reads the code point that ended
                        // the match as the start of a new span. Without processAll, an emoji whose
                        // glyph already renders is skipped, is not counted and does not reach the
                        // callback.
                        if (!processAll && hasGlyph(sequence, spanStart, index, state.d.b)) {
                            continue@outer
                        }
                        // The callback's boolean decides whether processing continues. emojiCount
                        // is compared with maxEmojiCount before the next step. With a limit of 1,
                        // as the constructor uses, processing stops after the first report.
                        keepProcessing = callback.x(sequence, spanStart, index, state.d.b)
                        emojiCount++
                        continue@outer
                    }
                    // charCount is 2 for a supplementary code point and 1 otherwise, so index
                    // always moves over whole code points. codePoint is refreshed only while index
                    // < end; at end the inner loop exits before the stale value is used.
                    index = Character.charCount(codePoint) + index
                    if (index < end) {
                        codePoint = Character.codePointAt(sequence, index)
                    }
                    continue
                }
                // A failed attempt rewinds to one code point after spanStart, not to the current
                // index. Example: a span that began at 0 with a surrogate pair and failed at index
                // 6 restarts at 2, so a shorter emoji starting there is still found.
                index = Character.charCount(Character.codePointAt(sequence, spanStart)) + spanStart
                if (index < end) {
                    codePoint = Character.codePointAt(sequence, index)
                }
                continue@outer
            }
            // Handles a match still open when the text ends. It is reported under the same
            // end-node, length and glyph rules as inside the loop, but this last report is not
            // counted and its boolean is ignored. process then returns whatever callback.u()
            // yields.
            if (state.a == 2 && state.c.b != null && (state.f > 1 || state.b()) && emojiCount < maxEmojiCount && keepProcessing
                && (processAll || !hasGlyph(sequence, spanStart, index, state.c.b))
            ) {
                callback.x(sequence, spanStart, index, state.c.b)
            }
            return callback.u()
        }
    }

    fun setValue(value: Any?) {
        // The main thread's value lives in tertiary and is written without locking. Every other
        // thread's value lives in the thread map held by primary.
        val threadId = SnapshotThreadMaps.currentThreadId()
        if (threadId == MainThread.id) {
            tertiary = value
            return
        }
        // Writers on other threads serialize on the lock object in secondary. An existing entry is
        // overwritten in place. A new thread gets a map from newWith, published through the
        // AtomicReference so that getValue can read it without the lock.
        synchronized(secondary!!) {
            val map = (primary as AtomicReference<ThreadMap>).get()
            val index = map.find(threadId)
            if (index >= 0) {
                map.values[index] = value
                return
            }
            (primary as AtomicReference<ThreadMap>).set(map.newWith(threadId, value))
        }
    }

    fun setBackendName(backendName: String?) {
        // Rejects null right away. build checks the same field again before building.
        if (backendName == null) {
            throw NullPointerException("Null backendName")
        }
        primary = backendName
    }

    /**
     * setCanvas and the three setters below, with their matching getters, all forward to the
     * drawParams of the CanvasDrawScope in tertiary, so they need the kind 19 layout.
     */
    fun setCanvas(canvas: Canvas?) {
        (tertiary as CanvasDrawScope).drawParams.canvas = canvas
    }

    fun setDensity(density: Density?) {
        (tertiary as CanvasDrawScope).drawParams.density = density
    }

    fun setLayoutDirection(layoutDirection: LayoutDirection?) {
        (tertiary as CanvasDrawScope).drawParams.layoutDirection = layoutDirection
    }

    fun setSize(size: Long) {
        (tertiary as CanvasDrawScope).drawParams.size = size
    }

    fun setPropertyValue(property: KProperty<*>, thisRef: Any?, value: Any?) {
        // Kind 13 writes through the handle in primary under the key in secondary, or under the
        // property name when that key is null. Every other kind is treated as the boolean
        // preference layout, and a non-Boolean value fails the cast before anything is stored.
        when (kind) {
            13 -> {
                val handle = primary as d0_2
                val key = secondary as String?
                handle.e(value, key ?: property.name)
            }
            else -> {
                val key = primary as String
                val manager = tertiary as SharedPreferencesManager
                manager.putBoolean(key, value as Boolean)
            }
        }
    }

    /**
     * A primitive component other than void yields the built-in primitive array type, with the
     * array's Java annotations merged onto it. That type is returned as is for annotation
     * parameters, and otherwise as a flexible type from non-null to nullable. Example: int[]
     * outside an annotation becomes IntArray..IntArray?.
     */
    fun transformArrayType(arrayType: ReflectJavaArrayType, attr: JavaTypeAttributes, isVararg: Boolean): UnwrappedType {
        val context = primary as SharedContext
        val components = context.components as JavaResolverComponents
        val isForAnnotationParameter = attr.isForAnnotationParameter
        val javaComponentType = arrayType.getComponentType()
        val primitiveComponent = javaComponentType as? ReflectJavaPrimitiveType
        // A void component is not mapped to a primitive and goes through the general object-array
        // path below.
        val primitiveType = if (primitiveComponent != null && primitiveComponent.type != Void.TYPE) {
            JvmPrimitiveType.get(primitiveComponent.type.name).getPrimitiveType()
        } else {
            null
        }
        val annotations = LazyJavaAnnotations(context, arrayType, true)
        if (primitiveType != null) {
            val arrayKotlinType = components.module.builtIns.getPrimitiveArrayKotlinType(primitiveType)
            val annotated = TypeUtils.replaceAnnotations(
                arrayKotlinType,
                CompositeAnnotations(arrayOf<Annotations>(arrayKotlinType.getAnnotations(), annotations))
            ) as SimpleType
            if (isForAnnotationParameter) {
                return annotated
            }
            return KotlinTypeFactory.flexibleType(annotated, annotated.makeNullableAsSpecified(true))
        }
        // The component is mapped with COMMON usage. In annotation parameters a vararg array
        // becomes out-projected and any other array is invariant.
        val componentType = transformJavaType(javaComponentType, p0_2.B(TypeUsage.COMMON, isForAnnotationParameter, null, 6))
        if (isForAnnotationParameter) {
            val projectionKind = if (isVararg) Variance.OUT_VARIANCE else Variance.INVARIANT
            return components.module.builtIns.getArrayType(projectionKind, componentType, annotations)
        }
        // Outside annotations the result is flexible: an invariant non-null Array of the component
        // as lower bound, and a nullable out-projected Array as upper bound.
        return KotlinTypeFactory.flexibleType(
            components.module.builtIns.getArrayType(Variance.INVARIANT, componentType, annotations),
            components.module.builtIns.getArrayType(Variance.OUT_VARIANCE, componentType, annotations)
                .makeNullableAsSpecified(true)
        )
    }

    fun transformJavaType(javaType: JavaType?, attr: JavaTypeAttributes): KotlinType {
        val components = (primary as SharedContext).components as JavaResolverComponents
        // Java primitives map to their Kotlin built-ins. void, for which no primitive is looked
        // up, maps to Unit.
        if (javaType is ReflectJavaPrimitiveType) {
            val type = javaType.type
            val primitiveType = if (type != Void.TYPE) JvmPrimitiveType.get(type.name).getPrimitiveType() else null
            if (primitiveType != null) {
                return components.module.builtIns.getPrimitiveKotlinType(primitiveType)
            }
            return components.module.builtIns.getUnitType()
        }
        if (javaType is ReflectJavaClassifierType) {
            // Classifier types are flexible unless they are annotation parameters or supertypes.
            // Raw types always take the flexible path so that RawTypeImpl can be built from both
            // bounds.
            val useFlexible = !attr.isForAnnotationParameter && attr.howThisTypeIsUsed != TypeUsage.SUPERTYPE
            val reflectType = javaType.reflectType
            val isRaw = javaType.isRaw()
            if (!isRaw && !useFlexible) {
                val simpleType = computeSimpleJavaClassifierType(javaType, attr, null)
                if (simpleType != null) {
                    return simpleType
                }
                return ErrorUtils.createErrorType(ErrorTypeKind.UNRESOLVED_JAVA_CLASS, reflectType.toString())
            }
            // The lower bound is computed first because the upper-bound call reuses it. For a
            // non-raw type whose constructor matches, the upper bound is just the lower made
            // nullable. If either bound cannot be computed, an UNRESOLVED_JAVA_CLASS error type is
            // returned.
            val lower = computeSimpleJavaClassifierType(javaType, attr.withFlexibility(JavaTypeFlexibility.FLEXIBLE_LOWER_BOUND), null)
                ?: return ErrorUtils.createErrorType(ErrorTypeKind.UNRESOLVED_JAVA_CLASS, reflectType.toString())
            val upper = computeSimpleJavaClassifierType(javaType, attr.withFlexibility(JavaTypeFlexibility.FLEXIBLE_UPPER_BOUND), lower)
                ?: return ErrorUtils.createErrorType(ErrorTypeKind.UNRESOLVED_JAVA_CLASS, reflectType.toString())
            if (isRaw) {
                return RawTypeImpl(lower, upper)
            }
            return KotlinTypeFactory.flexibleType(lower, upper)
        }
        if (javaType is ReflectJavaArrayType) {
            return transformArrayType(javaType, attr, false)
        }
        // A wildcard maps to its bound's type, or to the default bound when it has none. Its
        // variance is not applied here; computeSimpleJavaClassifierType handles it when the
        // wildcard appears as a type argument.
        if (javaType is ReflectJavaWildcardType) {
            val bound = javaType.getBound()
            if (bound != null) {
                return transformJavaType(bound, attr)
            }
            return components.module.builtIns.getDefaultBound()
        }
        // A null javaType also falls back to the default bound. Any other JavaType subclass is
        // rejected.
        if (javaType != null) {
            throw UnsupportedOperationException("Unsupported type: " + javaType)
        }
        return components.module.builtIns.getDefaultBound()
    }

    suspend fun updateContactInformation(
        value: String?,
        contactInformation: ContactInformation?,
        source: UpdateSource?
    ) {
        // The user must have an id, or requireNotNull throws IllegalArgumentException before the
        // repository is called. The repository takes contactInformation before value, unlike this
        // method's parameter order.
        val repository = primary as QuadeRaRepository
        val user = (secondary as GetUserUseCase).invoke()
        val id = requireNotNull(user.id)
        repository.updateContactInformation(id, contactInformation, value, source)
    }

    suspend fun updateExperiences(experiences: ArrayList<*>, source: UpdateSource?): Result<Any?> {
        // Only the user-id lookup is wrapped. A CancellationException is thrown again so that
        // coroutine cancellation keeps propagating. A null id or other lookup failure returns a
        // failed Result with this message. Exceptions thrown by the repository call itself are not
        // caught here.
        val userId = runCatching {
            requireNotNull((secondary as GetUserUseCase).invoke().id) { "Can't update experiences : user id is null" }
        }
        val failure = userId.exceptionOrNull()
        if (failure != null && failure is CancellationException) {
            throw failure
        }
        val error = userId.exceptionOrNull()
        if (error != null) {
            return Result.failure(error)
        }
        val repository = primary as QuadeRaRepository
        return repository.updateExperiences(userId.getOrThrow(), experiences, source)
    }

    suspend fun updateQualifications(qualifications: ArrayList<*>, source: UpdateSource?): Result<Any?> {
        // Same error handling as updateExperiences, with its own message for a null user id.
        val userId = runCatching {
            requireNotNull((secondary as GetUserUseCase).invoke().id) { "Can't update qualifications : user id is null" }
        }
        val failure = userId.exceptionOrNull()
        if (failure != null && failure is CancellationException) {
            throw failure
        }
        val error = userId.exceptionOrNull()
        if (error != null) {
            return Result.failure(error)
        }
        val repository = primary as QuadeRaRepository
        return repository.updateQualifications(userId.getOrThrow(), qualifications, source)
    }

    suspend fun updateSearchParameters(searchParameters: SearchParameters, source: UpdateSource?) {
        // Calls the repository's api directly with the mapped entity. A null source sends a null
        // source value.
        val repository = primary as QuadeRaRepository
        val user = (secondary as GetUserUseCase).invoke()
        val id = requireNotNull(user.id)
        repository.api.updateSearchParameters(
            id,
            SearchParametersEntity(SearchParametersMapper.toEntity(searchParameters), source?.value())
        )
    }

    suspend fun updateProfileStatus(enabled: Boolean, source: UpdateSource?) {
        // Throws IllegalArgumentException when the current user has no id.
        val repository = primary as QuadeRaRepository
        val user = (secondary as GetUserUseCase).invoke()
        val id = requireNotNull(user.id)
        repository.updateStatus(id, enabled, source)
    }

    @Synchronized
    fun onFlushPendingCompleted() {
        // Synchronized on this holder. The realtime stream starts only when at least one listener
        // is in the set shared with the client.
        if (!(primary as LinkedHashSet<*>).isEmpty()) {
            (secondary as RealtimeConfigClient).startStream(0L)
        }
    }

    fun build(): TransportContext {
        // Collects every missing required field before throwing, so with both null the message is
        // "Missing required properties: backendName priority". secondary may stay null and is
        // passed through as a nullable ByteArray.
        var missing = if (primary as String? == null) " backendName" else ""
        if (tertiary as Priority? == null) {
            missing = missing + " priority"
        }
        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:" + missing)
        }
        return TransportContext(primary as String, secondary as ByteArray?, tertiary as Priority)
    }

    override fun getConsentState(): String {
        val settings = primary as PrivacySettings
        val mode = (secondary as PrivacyModesStorage).currentMode()
        // Stored privacy modes take precedence in the order NO_STORAGE, NO_CONSENT, OPTOUT. Only
        // when none applies is a provider resolved by the settings key.
        if (mode == PrivacyMode.NO_STORAGE) {
            return "no-storage"
        }
        if (mode == PrivacyMode.NO_CONSENT) {
            return "Consent-NO"
        }
        if (mode == PrivacyMode.OPTOUT) {
            return "opt-out"
        }
        val provider = (tertiary as PrivacyModeResolver).invoke(settings.key) as ConsentModeProvider
        // A resolved provider whose user property is disabled reports "opt-out" instead of its own
        // state.
        if (!provider.isUserPropertyDisabled()) {
            return provider.getConsentState()
        }
        return "opt-out"
    }

    fun buildTo(builder: kotlinx.serialization.modules.a_2) {
        // Each collected pair is handed to the builder together with baseClass, in list order. The
        // default deserializer goes to the builder afterwards, and only if setDefaultDeserializer
        // stored one.
        val baseClass = primary as KClass<Any>
        for ((subclass, serializer) in secondary as ArrayList<Pair<*, *>>) {
            kotlinx.serialization.modules.a_2.h(builder, baseClass, subclass as KClass<Any>, serializer as KSerializer<Any>)
        }
        val defaultDeserializer = tertiary as ((String?) -> Any?)?
        if (defaultDeserializer != null) {
            builder.g(baseClass, defaultDeserializer)
        }
    }

    fun canAuthenticate2(authenticators: Int): Int {
        val biometricHelper = primary as androidx.biometric.q_2
        val sdk = Build.VERSION.SDK_INT
        // This value is returned on the API 29 path when the BiometricManager in secondary is
        // null, unless the later device check replaces it.
        var result = BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE
        // On API 30 and above the answer comes only from the platform manager in secondary.
        if (sdk >= 30) {
            // From API 30 the platform answers for any authenticator combination.
            val biometricManager = secondary as BiometricManager?
            if (biometricManager == null) {
                Log.e("BiometricManager", "Failure in canAuthenticate(). BiometricManager was null.")
                return BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE
            }
            return androidx.biometric.p_2.a(biometricManager, authenticators)
        }
        // Below API 30 an unsupported authenticator combination returns -2 before any hardware is
        // queried.
        if (!AuthenticatorUtils.isSupportedCombination(authenticators)) {
            return -2
        }
        // Zero authenticators, or a device without a KeyguardManager, falls through to
        // BIOMETRIC_ERROR_NO_HARDWARE at the end.
        if (authenticators != 0) {
            val context = biometricHelper.a
            if (KeyguardUtils.getKeyguardManager(context) != null) {
                // When device credentials are allowed, the answer depends only on whether the
                // device is secured. Biometric hardware is not consulted.
                if (AuthenticatorUtils.isDeviceCredentialAllowed(authenticators)) {
                    return if (KeyguardUtils.isDeviceSecured(context)) BiometricManager.BIOMETRIC_SUCCESS else BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED
                }
                // API 29: weak biometrics go straight to the platform. Otherwise the reflective
                // crypto check runs first, then the plain platform check, then a fingerprint
                // recheck on devices DeviceUtils does not know as reliable.
                if (sdk == 29) {
                    if (AuthenticatorUtils.isWeakBiometricAllowed(authenticators)) {
                        val biometricManager = secondary as BiometricManager?
                        if (biometricManager == null) {
                            Log.e("BiometricManager", "Failure in canAuthenticate(). BiometricManager was null.")
                            return BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE
                        }
                        return androidx.biometric.o_2.a(biometricManager)
                    }
                    // First ask the platform through canAuthenticate(CryptoObject), found by reflection.
                    val canAuthenticateWithCrypto = androidx.biometric.o_2.c()
                    if (canAuthenticateWithCrypto != null) {
                        // The fake crypto object is only used to select the crypto overload. If
                        // wrapping yields null, the reflective call is skipped.
                        val crypto = CryptoObjectUtils.wrapForBiometricPrompt(CryptoObjectUtils.createFakeCryptoObject())
                        if (crypto != null) {
                            try {
                                val authCode = if (sdk == 29) {
                                    canAuthenticateWithCrypto.invoke(secondary as BiometricManager?, crypto)
                                } else {
                                    null
                                }
                                // A non-Int return or any of the three reflection exceptions is
                                // logged, and the plain platform check runs afterwards.
                                if (authCode is Int) {
                                    return authCode
                                }
                                Log.w("BiometricManager", "Invalid return type for canAuthenticate(CryptoObject).")
                            } catch (e: IllegalAccessException) {
                                Log.w("BiometricManager", "Failed to invoke canAuthenticate(CryptoObject).", e)
                            } catch (e: IllegalArgumentException) {
                                Log.w("BiometricManager", "Failed to invoke canAuthenticate(CryptoObject).", e)
                            } catch (e: InvocationTargetException) {
                                Log.w("BiometricManager", "Failed to invoke canAuthenticate(CryptoObject).", e)
                            }
                        }
                    }
                    val biometricManager = secondary as BiometricManager?
                    if (biometricManager == null) {
                        Log.e("BiometricManager", "Failure in canAuthenticate(). BiometricManager was null.")
                    } else {
                        result = androidx.biometric.o_2.a(biometricManager)
                    }
                    val model = Build.MODEL
                    // A platform success on an unrecognized device is rechecked. Example: secured
                    // device and the fingerprint check reports NONE_ENROLLED gives -1; unsecured
                    // device gives whatever the fingerprint check returns.
                    if (!DeviceUtils.isKnownReliable(context) && result == BiometricManager.BIOMETRIC_SUCCESS) {
                        var fallback = BiometricManager.BIOMETRIC_SUCCESS
                        if (!KeyguardUtils.isDeviceSecured(biometricHelper.a)) {
                            fallback = canAuthenticateFingerprint()
                        } else if (canAuthenticateFingerprint() != BiometricManager.BIOMETRIC_SUCCESS) {
                            fallback = -1
                        }
                        result = fallback
                    }
                    return result
                }
                // Below API 28 the fingerprint check alone decides.
                if (sdk != 28) {
                    return canAuthenticateFingerprint()
                }
                // API 28 without the fingerprint feature returns NO_HARDWARE. With it, a secured
                // device succeeds only when the fingerprint check succeeds, and otherwise gets -1.
                if (PackageUtils.hasFingerprintFeature(context)) {
                    if (!KeyguardUtils.isDeviceSecured(biometricHelper.a)) {
                        return canAuthenticateFingerprint()
                    }
                    if (canAuthenticateFingerprint() == BiometricManager.BIOMETRIC_SUCCESS) {
                        return BiometricManager.BIOMETRIC_SUCCESS
                    }
                    return -1
                }
            }
        }
        return BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE
    }

    override fun isUserPropertyDisabled(): Boolean {
        // Resolves the provider again on every call. Nothing is cached, so a change in the
        // resolver's result takes effect right away.
        return ((tertiary as PrivacyModeResolver).invoke((primary as PrivacySettings).key) as ConsentModeProvider)
            .isUserPropertyDisabled()
    }

    override fun encodeValue(value: Any?): Any? {
        // The serializer's format must be a JsonFormat. The value is encoded to a JSON string and
        // wrapped in a request body with the media type from primary.
        val serializer = tertiary as FormatSerializer
        val contentType = primary as MediaType
        val saver = secondary as SerializationStrategy<Any?>
        val encoded = (serializer.format as JsonFormat).encodeToString(saver, value)
        return RequestBodies.create(encoded, contentType)
    }

    fun canAuthenticateFingerprint(): Int {
        // tertiary exists only below API 30, so on newer releases this reports HW_UNAVAILABLE.
        // Hardware detection is checked before enrollment: no hardware gives NO_HARDWARE, and
        // hardware without fingerprints gives NONE_ENROLLED.
        val fingerprintHelper = tertiary as androidx.biometric.q_2?
        if (fingerprintHelper == null) {
            Log.e("BiometricManager", "Failure in canAuthenticate(). FingerprintManager was null.")
            return BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE
        }
        val context = fingerprintHelper.a
        val fingerprintManager = FingerprintCompat.getFingerprintManager(context)
        if (fingerprintManager != null && FingerprintCompat.isHardwareDetected(fingerprintManager)) {
            val enrolledManager = FingerprintCompat.getFingerprintManager(context)
            if (enrolledManager != null && FingerprintCompat.hasEnrolledFingerprints(enrolledManager)) {
                return BiometricManager.BIOMETRIC_SUCCESS
            }
            return BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED
        }
        return BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE
    }

    fun computeSimpleJavaClassifierType(
        classifierType: ReflectJavaClassifierType,
        attr: JavaTypeAttributes,
        lowerResult: SimpleType?
    ): SimpleType? {
        // Returns null when a type parameter cannot be resolved. It throws when a class classifier
        // or its type constructor cannot be found. When lowerResult is given, its attributes are
        // reused so both flexible bounds carry the same annotations.
        val howThisTypeIsUsed = attr.howThisTypeIsUsed
        val flexibility = attr.flexibility
        val isForAnnotationParameter = attr.isForAnnotationParameter
        val context = primary as SharedContext
        val components = context.components as JavaResolverComponents
        val attributes = lowerResult?.getAttributes()
            ?: KotlinTypeFactory.toDefaultAttributes(LazyJavaAnnotations(context, classifierType, false))
        val classifier = classifierType.classifier
            ?: throw UnsupportedOperationException("Type not found: " + classifierType.reflectType)
        val constructor: TypeConstructor?
        if (classifier is ReflectJavaClass) {
            val fqName = classifier.getFqName()
                ?: throw AssertionError("Class type should have a FQ name: " + classifier)
            var classDescriptor: ClassDescriptor?
            if (isForAnnotationParameter && fqName == JavaTypeNames.javaLangClassFqName()) {
                // java.lang.Class in annotation parameters maps to the kotlin.reflect class.
                val reflectionTypes = components.reflectionTypes
                val property = ReflectionTypes.properties[0]
                val className = Name.identifier(TextCase.capitalize(property.name))
                val found = reflectionTypes.kotlinReflectScope.value
                    .getContributedClassifier(className, NoLookupLocation.FROM_REFLECTION)
                classDescriptor = found as? ClassDescriptor
                if (classDescriptor == null) {
                    classDescriptor = reflectionTypes.notFoundClasses.b(
                        ClassId(ReflectionNames.KOTLIN_REFLECT_PACKAGE, className),
                        listOf(1)
                    )
                }
            } else {
                // A class mapped to a Kotlin mutable collection becomes read-only for lower bounds
                // and supertypes. For other uses it is converted only when the last type argument
                // is a super wildcard and the read-only class's last parameter is not out.
                // Kotlin's read-only List declares its parameter out, so an upper-bound List<?
                // super X> keeps the mutable class.
                classDescriptor = JavaToKotlinClassMapper.mapJavaToKotlin(fqName, components.module.builtIns)
                if (classDescriptor != null) {
                    val mutableToReadOnly = JavaToKotlinClassMap.mutableToReadOnly
                    if (mutableToReadOnly.containsKey(DescriptorUtils.getFqName(classDescriptor))) {
                        if (flexibility != JavaTypeFlexibility.FLEXIBLE_LOWER_BOUND && howThisTypeIsUsed != TypeUsage.SUPERTYPE) {
                            if (Wildcards.isSuperWildcard(classifierType.getTypeArguments().lastOrNull())) {
                                val readOnlyFqName = mutableToReadOnly[DescriptorUtils.getFqName(classDescriptor)] as FqName?
                                    ?: throw IllegalArgumentException("Given class $classDescriptor is not a read-only collection")
                                val readOnlyClass = BuiltInsUtils.getBuiltIns(classDescriptor).getBuiltInClassByFqName(readOnlyFqName)
                                val parameter = readOnlyClass.getTypeConstructor().getParameters().lastOrNull()
                                if (parameter != null) {
                                    val variance = parameter.getVariance()
                                    if (variance != null && variance != Variance.OUT_VARIANCE) {
                                        classDescriptor = JavaToKotlinClassMapper.convertMutableToReadOnly(classDescriptor)
                                    }
                                }
                            }
                        } else {
                            classDescriptor = JavaToKotlinClassMapper.convertMutableToReadOnly(classDescriptor)
                        }
                    }
                }
            }
            // Classes with no built-in mapping go to the module class resolver. If that resolver
            // was never set, an UninitializedPropertyAccessException is thrown.
            if (classDescriptor == null) {
                val resolver = components.resolverHolder.resolver as ModuleClassResolver?
                    ?: throw UninitializedPropertyAccessException("lateinit property resolver has not been initialized")
                classDescriptor = resolver.resolveClass(classifier)
            }
            constructor = classDescriptor?.getTypeConstructor()
                ?: throw UnsupportedOperationException("Type not found: " + classifierType.reflectType)
        } else {
            if (classifier !is ReflectJavaTypeParameter) {
                throw IllegalStateException("Unknown classifier kind: " + classifier)
            }
            // Type parameters are resolved by the resolver in secondary. A null result makes this
            // method return null, and transformJavaType then builds an error type.
            val typeParameter = (secondary as TypeParameterResolver).resolveTypeParameter(classifier)
            constructor = typeParameter?.getTypeConstructor()
        }
        if (constructor == null) {
            return null
        }
        // The type is non-null only for lower bounds, annotation parameters and supertypes; every
        // other use is nullable.
        val isNullable = !(flexibility == JavaTypeFlexibility.FLEXIBLE_LOWER_BOUND || isForAnnotationParameter
                || howThisTypeIsUsed == TypeUsage.SUPERTYPE)
        // The upper-bound shortcut skips recomputing arguments when the lower bound already has
        // the same constructor.
        if (lowerResult != null && lowerResult.getConstructor() == constructor && !classifierType.isRaw() && isNullable) {
            return lowerResult.makeNullableAsSpecified(true)
        }
        // A raw type, or a type written without arguments for a generic class, gets one projection
        // per parameter. A parameter already being visited gets a star projection, which stops
        // cycles. Any other parameter gets a projection computed from its erased upper bound,
        // wrapped lazily in the storage manager.
        val isRawOrMissingArguments = classifierType.isRaw()
                || (classifierType.getTypeArguments().isEmpty() && constructor.getParameters().isNotEmpty())
        val parameters = constructor.getParameters()
        val arguments: List<TypeProjection>
        if (isRawOrMissingArguments) {
            arguments = parameters.map { parameter ->
                if (TypeUtils.isVisited(parameter, null, attr.visitedTypeParameters)) {
                    StarProjections.makeStarProjection(parameter, attr)
                } else {
                    val lazyType = LazyWrappedType(
                        components.storageManager,
                        ErasedUpperBoundProvider(this, parameter, attr, constructor, classifierType)
                    )
                    ProjectionComputer.computeProjection(
                        parameter,
                        attr.copy(isRaw = classifierType.isRaw()),
                        tertiary as a_2,
                        lazyType
                    )
                }
            }
        } else if (parameters.size == classifierType.getTypeArguments().size) {
            // With matching counts, a bounded wildcard whose variance fits the parameter becomes a
            // projection of its bound, keeping a nullability annotation. Example: ? extends Number
            // on an invariant parameter gives out Number, while ? super X on an out parameter
            // gives a star. Other arguments are mapped invariantly.
            arguments = classifierType.getTypeArguments().withIndex().map { (index, javaTypeArgument) ->
                val parameter = parameters[index]
                val argumentAttributes = p0_2.B(TypeUsage.COMMON, false, null, 7)
                if (javaTypeArgument is ReflectJavaWildcardType) {
                    val bound = javaTypeArgument.getBound()
                    val projectionKind = if (javaTypeArgument.isExtends()) Variance.OUT_VARIANCE else Variance.IN_VARIANCE
                    if (bound != null && (parameter.getVariance() == Variance.INVARIANT || projectionKind == parameter.getVariance())) {
                        if (javaTypeArgument.getBound() == null) {
                            throw IllegalArgumentException("Nullability annotations on unbounded wildcards aren't supported")
                        }
                        val nullabilityAnnotation = LazyJavaAnnotations(context, javaTypeArgument, false).firstOrNull { annotation ->
                            JvmAnnotationNames.NULLABILITY_ANNOTATIONS.any { annotation.getFqName() == it }
                        }
                        var boundType = transformJavaType(bound, p0_2.B(TypeUsage.COMMON, false, null, 7))
                        if (nullabilityAnnotation != null) {
                            val combined = boundType.getAnnotations().plus(nullabilityAnnotation)
                            boundType = TypeUtils.replaceAnnotations(
                                boundType,
                                if (combined.isEmpty()) AnnotationDefaults.EMPTY else CompositeAnnotations(0, combined)
                            )
                        }
                        TypeUtils.createProjection(boundType, projectionKind, parameter)
                    } else {
                        StarProjections.makeStarProjection(parameter, argumentAttributes)
                    }
                } else {
                    TypeProjectionImpl(transformJavaType(javaTypeArgument, argumentAttributes), Variance.INVARIANT)
                }
            }.toList()
        } else {
            // A count mismatch maps every parameter to a MISSED_TYPE_ARGUMENT error type named
            // after it. For example, one argument on a two-parameter class yields two error
            // projections.
            arguments = parameters.map { parameter ->
                TypeProjectionImpl(
                    ErrorUtils.createErrorType(
                        ErrorTypeKind.MISSED_TYPE_ARGUMENT_FOR_TYPE_PARAMETER,
                        parameter.getName().asString()
                    )
                )
            }.toList()
        }
        return KotlinTypeFactory.simpleType(arguments, attributes, constructor, isNullable)
    }

    fun setDefaultDeserializer(defaultDeserializer: (String?) -> Any?) {
        // Only one default deserializer may be set per base class. A second call throws and names
        // both the class and the existing deserializer.
        if (tertiary as ((String?) -> Any?)? != null) {
            throw IllegalArgumentException(
                "Default deserializer provider is already registered for class " + (primary as KClass<*>) + ": " + tertiary
            )
        }
        tertiary = defaultDeserializer
    }

    suspend fun deleteProfile() {
        // Goes straight to the repository's api. It throws IllegalArgumentException before any
        // request when the user has no id.
        val repository = primary as QuadeRaRepository
        val user = (secondary as GetUserUseCase).invoke()
        val id = requireNotNull(user.id)
        repository.api.deleteProfile(id)
    }

    fun getValue(): Any? {
        // The main thread reads tertiary directly. Other threads read the current map snapshot
        // without locking. A thread with no entry gets null, the same as an explicitly stored
        // null.
        val threadId = SnapshotThreadMaps.currentThreadId()
        if (threadId == MainThread.id) {
            return tertiary
        }
        val map = (primary as AtomicReference<ThreadMap>).get()
        val index = map.find(threadId)
        if (index >= 0) {
            return map.values[index]
        }
        return null
    }

    suspend fun getCandidate(): Result<Any?> {
        // Same pattern as updateExperiences. A null id fails with requireNotNull's default
        // message, and cancellation is thrown rather than returned.
        val userId = runCatching {
            requireNotNull((secondary as GetUserUseCase).invoke().id)
        }
        val failure = userId.exceptionOrNull()
        if (failure != null && failure is CancellationException) {
            throw failure
        }
        val error = userId.exceptionOrNull()
        if (error != null) {
            return Result.failure(error)
        }
        val repository = primary as QuadeRaRepository
        return repository.getCandidate(userId.getOrThrow())
    }

    fun getCanvas(): Canvas? {
        return (tertiary as CanvasDrawScope).drawParams.canvas
    }

    /**
     * getProfilePrimaryPart and the secondary and tertiary variants read only the cached profile
     * and never fetch. An empty cache fails on the cast to CandidateProfile.
     */
    suspend fun getProfilePrimaryPart(): Any? {
        val repository = primary as QuadeRaRepository
        return (repository.getCachedProfile() as CandidateProfile).primaryPart()
    }

    fun getDensity(): Density? {
        return (tertiary as CanvasDrawScope).drawParams.density
    }

    suspend fun getProfileSecondaryPart(): Any? {
        val repository = primary as QuadeRaRepository
        return (repository.getCachedProfile() as CandidateProfile).secondaryPart()
    }

    /**
     * This is what the kind 16 constructor's Deferred runs. It throws IllegalArgumentException
     * when the repository has no cached profile yet.
     */
    suspend fun getProfile(): Any {
        val repository = primary as QuadeRaRepository
        return requireNotNull(repository.getCachedProfile())
    }

    fun getLayoutDirection(): LayoutDirection? {
        return (tertiary as CanvasDrawScope).drawParams.layoutDirection
    }

    /**
     * Unlike the getProfile family, this asks the repository with the current user's id instead of
     * reading the cache.
     */
    suspend fun fetchProfile(): Any? {
        val repository = primary as QuadeRaRepository
        val user = (secondary as GetUserUseCase).invoke()
        val id = requireNotNull(user.id)
        return repository.fetchProfile(id)
    }

    suspend fun getProfileTertiaryPart(): Any? {
        val repository = primary as QuadeRaRepository
        return (repository.getCachedProfile() as CandidateProfile).tertiaryPart()
    }

    fun getSize(): Long {
        return (tertiary as CanvasDrawScope).drawParams.size
    }

    fun getTags(workSpecId: String): ArrayList<String?> {
        // Uses one bound parameter, the work spec id. DISTINCT keeps each tag once even if it was
        // inserted more than once for the same spec.
        val query = QueryPool.acquire(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?")
        query.bindString(1, workSpecId)
        val database: RoomDatabase = primary as WorkDatabase_Impl
        database.assertNotMainThread()
        // The main-thread check runs before the query. The list is sized from the cursor's count,
        // and the cursor and the pooled query are released in finally even if reading throws.
        val cursor = DbUtil.query(database, query, false)
        val tags: ArrayList<String?>
        try {
            tags = ArrayList(cursor.count)
            while (cursor.moveToNext()) {
                tags.add(cursor.getString(0))
            }
        } finally {
            cursor.close()
            query.release()
        }
        return tags
    }

    // Uses the cached location, otherwise asks the provider when a location permission is granted.
    suspend fun getCurrentLocation(): LatLng? {
        // tertiary caches the last known location, so once one is found no further permission
        // checks or provider calls happen.
        var location = tertiary as LatLng?
        if (location == null) {
            val context = primary as Context
            // Either fine or coarse location permission is enough to ask the provider.
            if (!Permissions.isGranted(context, "android.permission.ACCESS_FINE_LOCATION")
                && !Permissions.isGranted(context, "android.permission.ACCESS_COARSE_LOCATION")
            ) {
                location = null
            } else {
                val result = (secondary as LocationProvider).getLastLocation()
                // A provider failure becomes null and nothing is cached, so the next call asks
                // again.
                location = result.map { LatLng(it.latitude, it.longitude) }.getOrNull()
            }
        }
        if (location != null) {
            tertiary = location
            return location
        }
        return null
    }

    fun getPropertyValue(thisRef: Any?, property: KProperty<*>): Any? {
        // Kind 13 reads from the handle under the key in secondary, or under the property name. A
        // null stored value falls back to the supplier in tertiary, whose result is not written
        // back. Other kinds read the boolean preference, with secondary as the default.
        when (kind) {
            13 -> {
                val handle = primary as d0_2
                val key = secondary as String?
                val stored = handle.a(key ?: property.name)
                return stored ?: (tertiary as () -> Any?).invoke()
            }
            else -> {
                val key = primary as String
                val manager = tertiary as SharedPreferencesManager
                return manager.getBoolean(key, secondary as Boolean?) as Any
            }
        }
    }

    override fun zza() {
        // Everything between the two lock messages runs while holding engine.d. The state change,
        // the La_2 call and the optional report therefore happen as one step relative to other
        // code locking the same object.
        zze.zza("loadNewJavascriptEngine (failure): Trying to acquire lock")
        val engine = tertiary as Ma_2
        synchronized(engine.d) {
            zze.zza("loadNewJavascriptEngine (failure): Lock acquired")
            engine.c = 1
            zze.zza("Failed loading new engine. Marking new engine destroyable.")
            (primary as La_2).g()
            // Reporting happens only when S7_2.d.p() yields true and engine.g is non-null.
            if (S7_2.d.p() as Boolean) {
                val recorder = engine.g as zt?
                if (recorder != null) {
                    val reporter = secondary as ut_2
                    reporter.e("Failed loading new engine")
                    reporter.c(false)
                    recorder.c(reporter.zzm())
                }
            }
        }
        zze.zza("loadNewJavascriptEngine (failure): Lock released")
    }

    companion object {

        /**
         * Returns before tracking runs, because track is called in a new coroutine in the holder's
         * scope. That scope must still be active, or the event is not sent. The third track
         * argument is always null.
         */
        @JvmStatic
        fun launchTracking(holder: DispatchingHolder, eventName: String?, page: String?, detail: String?) {
            (holder.tertiary as CoroutineScope).launch {
                (holder.primary as DomainTracker).track(eventName, page, null, detail)
            }
        }

        /**
         * Works only with a caret, not a selection. Backspace removes a span ending at the caret,
         * forward delete removes one starting there, and a caret strictly inside a span removes it
         * either way. Example: span 3..5 with the caret at 5 and backspace deletes 3..5 and
         * returns true. Only the first matching span is deleted.
         */
        @JvmStatic
        fun deleteEmojiSpan(editable: Editable, event: KeyEvent, forwardDelete: Boolean): Boolean {
            // Only plain keys without modifiers delete a whole emoji.
            if (KeyEvent.metaStateHasNoModifiers(event.getMetaState())) {
                val selectionStart = Selection.getSelectionStart(editable)
                val selectionEnd = Selection.getSelectionEnd(editable)

                if (selectionStart != -1 && selectionEnd != -1 /* selection present */
                    && selectionStart == selectionEnd /* no selected text */
                ) {
                    val spans = editable.getSpans(selectionStart, selectionEnd, EmojiSpan::class.java)
                    if (spans != null && spans.size > 0) {
                        for (span in spans) {
                            val spanStart = editable.getSpanStart(span)
                            val spanEnd = editable.getSpanEnd(span)
                            if (forwardDelete && spanStart == selectionStart || !forwardDelete && spanEnd == selectionStart
                                || selectionStart > spanStart && selectionStart < spanEnd
                            ) {
                                editable.delete(spanStart, spanEnd)
                                return true
                            }
                        }
                    }
                }
            }
            return false
        }
    }
}
