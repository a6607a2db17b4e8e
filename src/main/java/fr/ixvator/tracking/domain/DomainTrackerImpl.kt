/*
 * Turns page loads, clicks and notification events into tracking tags and sends them to analytics
 * backends. Each public send call builds its tag on the injected coroutine scope. It merges the
 * caller's data layer with a default data layer built from device, user, privacy and brand state,
 * then emits the tag into a shared flow. One collector, started at construction, passes every tag
 * in turn to the AT Internet tracker, the event emitter and, when its feature flag is on, Piano
 * Analytics. A pending marketing campaign and referrer are stored by their setters and consumed by
 * the next page load under a lock on the instance.
 */
package fr.ixvator.tracking.domain

import androidx.annotation.VisibleForTesting
import dagger.Lazy
import fr.ixvator.common.android.injection.IsTablet
import fr.ixvator.config.entity.TrackingFeatureFlags
import fr.ixvator.coreinjection.qualifier.IsUserLoggedIn
import fr.ixvator.coreinjection.qualifier.MarketPlaceBrandName
import fr.ixvator.coreinjection.qualifier.UserId
import fr.ixvator.coreinjection.qualifier.UserIsPart
import fr.ixvator.coreinjection.qualifier.UserStoreId
import fr.ixvator.libraries.dispatchers.Dispatcher
import fr.ixvator.libraries.secureinstanceidprovider.SecureInstanceIdProvider
import fr.ixvator.repositories.privacyvisitormode.PrivacyVisitorModeRepository
import fr.ixvator.tracking.domain.atInternet.AtInternetTracker
import fr.ixvator.tracking.domain.entities.DomainTrackingClick
import fr.ixvator.tracking.domain.entities.DomainTrackingTag
import fr.ixvator.tracking.domain.entities.MarketingCampaign
import fr.ixvator.tracking.domain.pianoAnalytics.PianoAnalyticsTracker
import fr.ixvator.tracking.domain.trackingEventEmitterListener.TrackingEventEmitter
import fr.ixvator.usecases.user.UserMemberIdProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import javax.inject.Inject
import javax.inject.Provider

open class DomainTrackerImpl @Inject constructor(
    private val atInternetTracker: AtInternetTracker,
    private val pianoAnalyticsTracker: Lazy<PianoAnalyticsTracker>,
    private val privacyVisitorModeRepository: PrivacyVisitorModeRepository,
    private val trackingEventEmitter: TrackingEventEmitter,
    @Dispatcher(Dispatcher.Type.Default) private val coroutineScope: CoroutineScope,
    @IsTablet private val isTablet: Boolean,
    @MarketPlaceBrandName private val marketPlaceBrand: String,
    @IsUserLoggedIn private val isUserLogged: Provider<Boolean>,
    @UserStoreId private val storeId: Provider<String?>,
    @UserId private val userId: Provider<String?>,
    @UserIsPart private val userIsPart: Provider<Boolean>,
    private val userMemberIdProvider: UserMemberIdProvider,
    secureInstanceIdProvider: SecureInstanceIdProvider
) : DomainTracker {
    @VisibleForTesting
    internal val trackingTagsFlow = TrackingTagsFlow()

    private var marketingCampaign: MarketingCampaign? = null
    private var referrerUrl: String? = null

    private val secureInstanceId: String? = secureInstanceIdProvider.getSecureInstanceId()

    /**
     * Property initializers and init blocks run in declaration order, so trackingTagsFlow and
     * secureInstanceId must stay declared above this block or the collector would start on an
     * uninitialised field.
     */
    init {
        initTrackers()
    }

    @VisibleForTesting
    internal fun initTrackers() {
        // This collector runs for the lifetime of coroutineScope and handles tags one at a time,
        // so a slow backend delays delivery of the tags after it.
        coroutineScope.launch {
            trackingTagsFlow.tags.collect { trackingTag ->
                atInternetTracker.send(trackingTag)
                trackingEventEmitter.emitTrackingEvent(trackingTag)
                // The flag is read for each tag, so a runtime change applies from the next tag on;
                // Lazy means the Piano tracker is only created once a tag reaches it with the flag
                // on.
                if (TrackingFeatureFlags.EnablePianoAnalytics.isEnabled) {
                    pianoAnalyticsTracker.get().send(trackingTag)
                }
            }
        }
    }

    override fun sendPageLoad(
        planJourneyStepId: String,
        eventName: String,
        datalayer: Map<String, Any?>
    ) {
        coroutineScope.launch {
            // The caller's entries are added before the defaults, so both sets end up in the same
            // builder before build().
            val trackingEvent = TrackingLoadBuilder(eventName).apply {
                putAll(datalayer)
                addPageLoadDefaultDataLayer(planJourneyStepId)
            }.build()
            sendDomainTrackingTag(planJourneyStepId, trackingEvent)
        }
    }

    override fun sendClick(
        planJourneyStepId: String,
        eventName: String,
        datalayer: Map<String, Any?>,
        clickType: DomainTrackingClick.ClickType
    ) {
        coroutineScope.launch {
            val trackingEvent = TrackingClickBuilder(eventName, clickType).apply {
                putAll(datalayer)
                addDefaultDataLayer(planJourneyStepId)
            }.build()
            sendDomainTrackingTag(planJourneyStepId, trackingEvent)
        }
    }

    override fun sendNotificationEvent(
        planJourneyStepId: String,
        eventName: String,
        datalayer: Map<String, Any>
    ) {
        coroutineScope.launch {
            val trackingEvent = TrackingNotificationBuilder(eventName).apply {
                putAll(datalayer)
                addDefaultDataLayer(planJourneyStepId)
            }.build()
            sendDomainTrackingTag(planJourneyStepId, trackingEvent)
        }
    }

    /**
     * Reads and clears the campaign and referrer in one step, under the same lock the setters use,
     * so a concurrent set is either sent with this load or kept whole for the next one. Example:
     * setMarketingCampaign(c) followed by two page loads gives c's fields on the first and nulls
     * on the second.
     */
    @VisibleForTesting
    internal suspend fun TrackingLoadBuilder.addPageLoadDefaultDataLayer(
        planJourneyStepId: String
    ) {
        // Campaign and referrer are only reported once, on the next page load
        val (campaign, referrer) = synchronized(this@DomainTrackerImpl) {
            (marketingCampaign to referrerUrl).also {
                marketingCampaign = null
                referrerUrl = null
            }
        }
        put(KEY_AT_SOURCE_CAMPAIGN, campaign?.campaign)
        put(KEY_AT_SOURCE_MEDIUM, campaign?.medium)
        put(KEY_AT_SOURCE_EMAIL_TYPE, campaign?.emailType)

        put(KEY_REFERRER_URL, referrer)

        addDefaultDataLayer(planJourneyStepId)
    }

    @VisibleForTesting
    internal suspend fun TrackingEventBuilder.addDefaultDataLayer(
        planJourneyStepId: String
    ) {
        val device = if (isTablet) {
            "tablet"
        } else {
            "smartphone"
        }
        // Logged status here comes from userId alone, not from isUserLogged: a null, empty or
        // blank id yields "Non Logged".
        val newVisitors = if (userId.get().isNullOrBlank()) {
            VALUE_NON_LOGGED
        } else {
            VALUE_LOGGED
        }
        val visitorPrivacyMode = privacyVisitorModeRepository.getVisitorMode().value
        val defaultDataLayer = mutableMapOf<String, Any?>(
            "device" to device,
            KEY_NEW_VISITORS to newVisitors,
            KEY_PRIVACY_MODE to visitorPrivacyMode
        )

        // This local shadows the Provider property; the one value is written under three keys.
        val userId = userId.get()
        defaultDataLayer[KEY_USER_ID_BACK] = userId

        defaultDataLayer[KEY_ACCOUNT_ID] = userId
        defaultDataLayer[KEY_USER_ID] = userId
        // Non-numeric ids become null: "42" gives 42L, "abc" gives null.
        defaultDataLayer["store_id"] = storeId.get()?.toLongOrNull()
        val isUserLogged = isUserLogged.get()
        // A member id is only looked up for a logged-in user for whom userIsPart is false;
        // otherwise the key is still written, with null.
        val memberId = if (isUserLogged && !userIsPart.get()) {
            userMemberIdProvider.invoke()
        } else {
            null
        }
        defaultDataLayer[KEY_MEMBER_ID] = memberId
        // Not logged gives null, userIsPart gives "Particuliers", anything else gives
        // "Professionnels"; the result is written under two keys.
        val userAccount = when {
            isUserLogged.not() -> null
            userIsPart.get() -> VALUE_PRIVATE_ACCOUNT
            else -> VALUE_PROFESSIONAL_ACCOUNT
        }

        defaultDataLayer[KEY_USER_ACCOUNT_TYPE] = userAccount
        defaultDataLayer[KEY_USER_CATEGORY] = userAccount

        defaultDataLayer[KEY_SECURE_INSTANCE_ID] = secureInstanceId

        defaultDataLayer[KEY_MARKETPLACE_BRAND] = marketPlaceBrand

        defaultDataLayer[KEY_TRACKING_EVENT_ID] = planJourneyStepId

        putAll(defaultDataLayer)
    }

    /**
     * A null argument is ignored, so callers cannot clear a pending campaign this way; only the
     * next page load clears it.
     */
    override fun setMarketingCampaign(marketingCampaign: MarketingCampaign?) {
        if (marketingCampaign == null) return
        synchronized(this) { this.marketingCampaign = marketingCampaign }
    }

    /**
     * Same rule as the campaign: null leaves any pending referrer in place.
     */
    override fun setReferrerUrl(referrerUrl: String?) {
        if (referrerUrl == null) return
        synchronized(this) { this.referrerUrl = referrerUrl }
    }

    /**
     * Open hook between building a tag and publishing it; every send path funnels through here.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    open suspend fun sendDomainTrackingTag(
        planJourneyStepId: String,
        domainTrackingTag: DomainTrackingTag
    ) {
        trackingTagsFlow.emit(planJourneyStepId, domainTrackingTag)
    }


    /**
     * Wraps a MutableSharedFlow with no replay and no extra buffer. emit suspends until
     * subscribers have received the tag, and a tag emitted while nobody is collecting is not kept.
     * planJourneyStepId is not forwarded; it already travels in the tag's data layer.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    internal open class TrackingTagsFlow {
        private val _tags: MutableSharedFlow<DomainTrackingTag> = MutableSharedFlow()
        val tags: SharedFlow<DomainTrackingTag> = _tags.asSharedFlow()

        open suspend fun emit(planJourneyStepId: String, trackingTag: DomainTrackingTag) {
            _tags.emit(trackingTag)
        }
    }

    /**
     * Data layer keys and fixed values shared by the builders above.
     */
    @VisibleForTesting
    companion object {
        @VisibleForTesting
        const val KEY_USER_ID_BACK = "user_id_back"
        @VisibleForTesting
        const val KEY_USER_ID = "user_id"
        @VisibleForTesting
        const val KEY_ACCOUNT_ID = "account_id"
        @VisibleForTesting
        const val KEY_AT_SOURCE_CAMPAIGN = "src_campaign"
        @VisibleForTesting
        const val KEY_AT_SOURCE_MEDIUM = "src_medium"
        @VisibleForTesting
        const val KEY_AT_SOURCE_EMAIL_TYPE = "src_campaign_group"
        @VisibleForTesting
        const val KEY_REFERRER_URL = "previous_url"
        @VisibleForTesting
        const val KEY_TRACKING_EVENT_ID = "plan_journey_step_id"
        @VisibleForTesting
        const val KEY_MEMBER_ID = "member_id"
        @VisibleForTesting
        const val KEY_USER_ACCOUNT_TYPE = "user_account"
        @VisibleForTesting
        const val KEY_USER_CATEGORY = "user_category"
        @VisibleForTesting
        const val KEY_NEW_VISITORS = "new_visitors"
        @VisibleForTesting
        const val VALUE_LOGGED = "Logged"
        @VisibleForTesting
        const val VALUE_NON_LOGGED = "Non Logged"
        @VisibleForTesting
        const val KEY_PRIVACY_MODE = "visitor_privacy_mode"
        @VisibleForTesting
        const val KEY_SECURE_INSTANCE_ID = "secure_instance_id"
        @VisibleForTesting
        const val KEY_MARKETPLACE_BRAND = "marketplace_brand"
        @VisibleForTesting
        const val VALUE_PRIVATE_ACCOUNT = "Particuliers"
        @VisibleForTesting
        const val VALUE_PROFESSIONAL_ACCOUNT = "Professionnels"
    }
}
