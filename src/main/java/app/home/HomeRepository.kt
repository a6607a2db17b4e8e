/*
 * Holds four untyped fields that each method casts to the collaborators it needs, so what they
 * hold depends on how the instance was built. The no-argument form backs the key-to-entry cache,
 * and the context form backs the messaging and notification intents. Other methods read the same
 * fields as page settings and ad components for home ad slots, or as a profile map, profile store
 * and logger. A method only works on an instance whose fields hold the matching objects; otherwise
 * its casts throw.
 */
package app.home

import ad.model.PubRequest
import adapters.ListenerAdapter
import ads.config.AdParams
import ads.config.AdParamsDefaults
import ads.config.AdPlacement
import ads.config.AdSlot
import ads.config.PageType
import ads.format.AdFormat
import ads.header.HeaderAdFactory
import ads.request.AdRequestComponents
import ads.tracking.SlotTracker
import adtargeting.TargetingBuilder
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.TaskStackBuilder
import androidx.datastore.preferences.protobuf.p0_2
import app.auth.AuthClient
import app.home.deeplink.HomeIntentFactory
import app.service.ConversationIntentFactory
import build.Environment
import cache.CacheEntry
import com.google.android.gms.internal.ads.Ns_2
import com.google.android.gms.internal.ads.Oc
import flows.firstValue
import fr.ixvator.core.User
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.libraries.messagingcore.Notification
import fr.ixvator.navigationtarget.MessagingTarget
import fr.ixvator.repositories.libertixrepository.database.LanroVikConfigDatabase
import listeners.AdListener
import maps.MapFactory
import navigation.TargetIntentResolver
import org.slf4j.Logger
import pagesettings.PageSettingsRepository
import positions.PositionsFlow
import queries.QueryCallable
import ranges.PositionRange
import store.ScatterStore
import fr.ixvator.usecases.user.GetUserUseCase
import java.util.AbstractMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor

class HomeRepository {

    val owner: Any?
    val delegate: Any?
    var current: Any?
    var cached: Any?

    constructor(owner: Any?, delegate: Any?, current: Any?, cached: Any?) {
        this.delegate = delegate
        this.owner = owner
        this.current = current
        this.cached = cached
    }

    constructor(
        context: Context?,
        getUser: GetUserUseCase,
        authClient: AuthClient?,
        conversationNavigator: ConversationIntentFactory,
    ) {
        owner = context
        delegate = getUser
        current = authClient
        cached = conversationNavigator
    }

    /**
     * Seeds owner with a template entry and delegate with the backing store. current and cached
     * start null, so the first lookup always goes to the store.
     */
    constructor() {
        owner = CacheEntry()
        delegate = ScatterStore()
        current = null
        cached = null
    }

    /**
     * Returns the entry for key and remembers the last key and entry in current and cached. The
     * memo is compared by identity, so an equal but distinct key object still goes to the store.
     */
    fun entryFor(key: Any?): CacheEntry {
        var entry: CacheEntry? = cached as CacheEntry?
        if (current !== key) {
            entry = null
        }
        if (entry != null) {
            return entry
        } else {
            val store = delegate as ScatterStore
            val stored = store.get(key)
            var result: CacheEntry? = stored as CacheEntry?
            if (result == null) {
                val defaults = owner as CacheEntry
                val created = CacheEntry()
                created.first = defaults.first
                created.second = defaults.second
                store.set(key, created)
                result = created
            }
            current = key
            cached = result
            return result
        }
    }

    // Builds one home ad slot per configured position; slides are numbered from 1.
    suspend fun loadHomeSlides(
        pubRequest: PubRequest,
        positionRange: PositionRange,
        listener: AdListener,
        wrappedListener: AdListener,
        extraListener: AdListener,
        label: String,
    ): List<AdSlot> {
        // Here current must be the page settings repository, whose provider leads to the config
        // database that feeds the positions flow.
        val pageSettings = current as PageSettingsRepository
        val database = (pageSettings.provider as Ns_2).b_4 as LanroVikConfigDatabase
        val settingsFlow = p0_2.c(
            database.pageSettingDao().db,
            false,
            arrayOf("PageSettingEntity"),
            QueryCallable(25),
        )
        // Only the first emitted list is used. A null list yields no slots, and each position
        // fills both position arguments of its slot.
        val positions = firstValue(
            PositionsFlow(settingsFlow, PageType.PAGE_HOME, positionRange, pageSettings, 0)
        ) as List<Int>?

        return positions?.mapIndexed { index, position ->
            val slide = index + 1
            // Example: the third position gets slide "3", which goes into both the banner
            // targeting and the header request.
            val extras = MapFactory.singleEntry("slide", slide.toString())
            val components = delegate as AdRequestComponents
            val pageType = PageType.PAGE_HOME
            val remoteConfig = components.remoteConfig
            val mapper = components.targetingMapper
            val targetingParameters = pubRequest.targetingParameters
            val bannerRequest = components.bannerRequest
            val defaults = AdParamsDefaults.create()
            val isDebug = components.environment == Environment.Debug
            val adUnitId = pubRequest.adUnitId
            val placement = AdPlacement.UNKNOWN
            // The most specific value wins: subcategory, then category, then the All category as
            // text.
            val category = pubRequest.subcategoryId ?: pubRequest.categoryId ?: CategoryId.All.toString()
            // Keys and values come from the same entries in the same order, so they line up by
            // index. Both are null when the request has no targeting parameters.
            val keys = targetingParameters?.map { mapper.keyFor(it.key, it.value) }
            val extraKeys = mapper.extraKeys(pubRequest)
            val values = targetingParameters?.map { mapper.valueFor(it.key, it.value) }
            // The last argument is true only when remote config reports targeting enabled and
            // consent is granted.
            val targeting = TargetingBuilder.build(
                keys,
                extraKeys,
                values,
                TargetingBuilder.contentUrl(mapper, pubRequest),
                extras,
                remoteConfig.isTargetingEnabled() && remoteConfig.isConsentGranted(),
            )
            val keywords = pubRequest.keywords ?: ""
            val contentUrl = TargetingBuilder.contentUrl(mapper, pubRequest)
            // The last argument is the bit mask of the values left at their defaults.
            bannerRequest.params = AdParams.copyOf(
                defaults,
                pageType,
                null,
                isDebug,
                null,
                adUnitId,
                null,
                null,
                null,
                null,
                placement,
                contentUrl ?: "",
                keywords,
                category,
                targeting,
                7708138,
            )
            // Built from the same extras, so the banner and the header of one slide carry the same
            // slide number.
            val headerRequest = (owner as HeaderAdFactory).createRequest(pubRequest, extras, AdFormat.HOMEHEADER)
            AdSlot(
                PageType.PAGE_HOME,
                listOf(bannerRequest, headerRequest),
                Oc(
                    pubRequest.adUnitId,
                    ListenerAdapter(wrappedListener, 10),
                    listener,
                    extraListener,
                    cached as SlotTracker,
                    6,
                ),
                position,
                position,
            )
        } ?: emptyList()
    }

    /**
     * A user with no id gets the intent from the auth client's navigator. A user with an id gets
     * it from the target resolver.
     */
    suspend fun createMessagingIntent(context: Context): Intent {
        val user: User = (delegate as GetUserUseCase).invoke()
        val authClient = current as AuthClient
        val id = user.id
        if (id == null) {
            return (authClient.navigator as HomeIntentFactory).createIntent(context, MessagingTarget)
        }
        return (authClient.targetResolver as TargetIntentResolver).resolve(null, MessagingTarget, null)
    }

    suspend fun createNotificationPendingIntent(headerNotification: Notification): PendingIntent? {
        // owner must be a Context here, which only the context constructor supplies.
        val context = owner as Context
        val stackBuilder = TaskStackBuilder.g(context)
        stackBuilder.c(createMessagingIntent(context))
        // Throws when the notification has no conversation id, so no pending intent is built for
        // it.
        val conversationId = headerNotification.conversationId!!
        val intent = (cached as ConversationIntentFactory).createIntent(context, conversationId)
        intent.putExtra("pellalix_notification_read_id", headerNotification.notificationId)
        stackBuilder.c(intent)
        return stackBuilder.h(System.currentTimeMillis().toInt())
    }

    // Once a profile holds more than 100 experiment buckets, drops those of experiments not in the given set.
    fun pruneExperimentBuckets(set: Set<String>) {
        // current holds profile maps by user id. Buckets are removed in place, and the whole map
        // is written out afterwards.
        val userProfile = current as ConcurrentHashMap<String, Map<String, Any?>>
        val usersWithBuckets: Set<String> =
            userProfile
                .keys
        for (id in usersWithBuckets) {
            val profile: Map<String, Any?> = userProfile[id]!!
            val expBuckets = profile
                .get(
                    "experiment_bucket_map",
                ) as ConcurrentHashMap<String, Any?>?
            if (expBuckets == null) continue
            // Example: a profile with 101 buckets keeps only those whose names are in set, while
            // one with 100 keeps all of them.
            if (expBuckets.size <= 100) continue
            for (experimentName in expBuckets.keys) if (set.contains(experimentName) != true) expBuckets.remove(
                experimentName,
            )
        }
        // The write is queued on the store's executor after every profile is checked, even when
        // nothing was removed.
        val store = owner as ProfileStore
        ProfileWriteTask(store, userProfile).executeOnExecutor(store.executor as Executor)
    }

    fun saveUserProfile(profile: AbstractMap<String, Any?>) {
        val userProfile = current as ConcurrentHashMap<String, Any>
        val logger = delegate as Logger
        // Null and empty ids each log their own error and return before the map or the store is
        // touched.
        val id = profile.get("user_id") as String?
        if (id == null) {
            logger.error(
                "Unable to save user profile because user ID was null.",
            )
            return
        }
        if (id.isEmpty()) {
            logger.error(
                "Unable to save user profile because user ID was empty.",
            )
            return
        }
        // A later profile with the same id replaces the earlier one before the full map is handed
        // to the write task.
        userProfile[id] = profile
        val store = owner as ProfileStore
        ProfileWriteTask(store, userProfile).executeOnExecutor(store.executor as Executor)
        logger.info("Saved user profile for {}.", id)
    }
}
