/*
 * Builds analytics events with user, device, accessibility and experiment fields, then hands them
 * to the event tracker. Each public track method launches a coroutine that creates the event,
 * fills the shared base fields through buildDataLayer and then merges the caller's map. When the
 * reduce-calls flag is on, syncPianoUser caches user facts in atomic fields. It runs once at start
 * and again on each Login event that awaitEvents reads. When the flag is off, every event asks the
 * user use case afresh. The init block starts that sync and then the endless event collection on
 * the same scope.
 */
package accessibility.touchexploration

import account.FetchAccountUseCase
import analytics.event.ActionKind
import analytics.event.MarketingCampaign
import analytics.event.NamedItem
import android.view.accessibility.AccessibilityManager
import app.accessibility.AccessibilityState
import app.auth.token.AccessTokenPresenceProvider
import app.flow.emit.LogoutController
import app.prefs.InstanceIdStore
import app.prerequisite.DepositStore
import app.tracking7.EventTracker
import experiments.ExperimentIdsProvider
import app.featureflags.AccessibilityTrackingFlag
import app.featureflags.ConfidenceEnabledFlag
import app.featureflags.DomainTrackerReduceCallToUserApisFlag
import app.featureflags.FeatureSetting
import flow.SharedFlowHolder
import fr.ixvator.core.User
import fr.ixvator.core.account.AccountType
import fr.ixvator.tracking.domain.pianoAnalytics.PianoAnalyticsTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import provider.Navigator
import tracking.ErrorInfo
import usecase.GetUserUseCase
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

internal class UserTrackingManager(
    private val getUser: GetUserUseCase,
    private val isLoggedInUseCase: AccessTokenPresenceProvider,
    private val loginEventPublisher: DepositStore,
    private val logoutEventPublisher: LogoutController,
    private val eventTracker: EventTracker,
    private val fetchAccountUseCase: FetchAccountUseCase,
    private val pianoAnalyticsTracker: Navigator,
    private val accessibilityManager: AccessibilityState,
    private val isTabletDevice: Boolean,
    private val coroutineScope: CoroutineScope,
    private val unconfinedScope: CoroutineScope,
    instanceIdProvider: InstanceIdStore,
    private val experimentIdsProvider: ExperimentIdsProvider
) {
    /**
     * Read once at construction, so a later flag change only affects a new instance. It chooses
     * between cached user fields and live lookups throughout the class.
     */
    private val isUserAccountEnabled = FeatureSetting.store.resolve(DomainTrackerReduceCallToUserApisFlag)

    private val logoutFlowHolder = SharedFlowHolder(9)

    /**
     * Fetched once and sent unchanged on every event as secure_instance_id.
     */
    private val secureInstanceId = instanceIdProvider.getInstanceId()
    private var marketingCampaign: MarketingCampaign? = null
    /**
     * Cached user id, filled only by syncPianoUser and only when the user has an id. Until then it
     * stays null, so events report "Non Logged".
     */
    private val userId = AtomicReference<String?>(null)

    private val isProUser = AtomicBoolean(false)

    /**
     * Starts from a default User's account type until the first sync replaces it.
     */
    private val accountType = AtomicReference(User().accountType)

    /**
     * Holds the fetched account result for PRO users and null for any other type, and is sent as
     * member_id.
     */
    private val professionalLabel = AtomicReference<String?>(null)
    private val screenReaderEnabled = AtomicReference(false)
    private val highContrastEnabled = AtomicBoolean(false)

    private val stateCallback = AccessibilityManager.TouchExplorationStateChangeListener { enabled ->
        screenReaderEnabled.set(enabled)
    }

    /**
     * This function get the info of the user and set it directly to PA
     */
    private suspend fun syncPianoUser() {
        // With the flag off nothing is cached, because buildDataLayer, getProStatus and
        // getUserType query the user directly.
        if (!isUserAccountEnabled) {
            return
        }
        // A user without an id leaves every cached field as it was, including values from an
        // earlier sync.
        getUser().id?.let { user ->
            userId.set(user)
            isProUser.set(isLoggedInUseCase.get())
            accountType.set(getUser().accountType)
            // Only a PRO account triggers the account fetch; for example, a PART account yields
            // null here.
            val professionalName =
                accountType.get().takeIf { it == AccountType.PRO }
                    ?.let { fetchAccountUseCase.fetchAccount() }
            professionalLabel.set(professionalName)
            // getUserType must run after accountType and isProUser are set above, because with the
            // flag on it reads them to choose the Piano user type.
            userId.get()?.let { ura ->
                (pianoAnalyticsTracker.get() as PianoAnalyticsTracker).getPianoAnalytics().user.set(
                    io.piano.android.analytics.model.User(
                        ura,
                        getUserType(),
                        true
                    )
                )
            }

            // Refreshes the screen reader state at each sync, so screen_reader reflects the
            // accessibility setting at that moment.
            if (AccessibilityTrackingFlag.isEnabled) {
                screenReaderEnabled.set(accessibilityManager.isTouchExplorationEnabled())
            }
        }
    }

    /**
     * Reuses the click path with the NAVIGATION kind: pageName becomes plan_journey_step_id and
     * platform becomes the event name.
     */
    internal fun trackNavigation(
        pageName: String,
        platform: String,
        datalayers: MutableMap<String, Any>
    ) = trackClick(pageName, platform, datalayers, ActionKind.NAVIGATION)

    private suspend fun buildDataLayer(errorInfo: ErrorInfo, pageName: String) {
        val deviceType = if (isTabletDevice) "tablet"
        else "smartphone"
        // With caching on, an event tracked before the first sync completes sees a null id.
        val userId = if (isUserAccountEnabled) {
            this.userId.get()
        } else {
            getUser().id
        }

        // A linked map keeps insertion order, so device and new_visitors come first. A blank id
        // such as " " also counts as not logged.
        val baseParams: MutableMap<String, Any?> =
            linkedMapOf(
                "device" to deviceType,
                "new_visitors" to if (userId.isNullOrBlank()) "Non Logged" else "Logged"
            )

        // Stored even when null, so anonymous users still carry the key with a null value.
        baseParams["account_id"] = userId
        baseParams["member_id"] = getProStatus()
        baseParams["user_account"] = getUserType()
        baseParams["secure_instance_id"] = secureInstanceId
        baseParams["marketplace_brand"] = "examplemarket"
        baseParams["plan_journey_step_id"] = pageName
        // Both accessibility keys are added together, and only when the accessibility tracking
        // flag is on.
        if (AccessibilityTrackingFlag.isEnabled) {
            baseParams["screen_reader"] = screenReaderEnabled.get()
            baseParams["high_contrast_mode"] = highContrastEnabled.get()
        }

        // Each experiment id is added only when non-null, so an absent id leaves no key at all.
        if (FeatureSetting.store.resolve(ConfidenceEnabledFlag)) {
            experimentIdsProvider.rolloutVisitorId?.let {
                baseParams["rollout_visitor_id"] = it
            }
            experimentIdsProvider.experimentVisitorId?.let {
                baseParams["experiment_visitor_id"] = it
            }
            experimentIdsProvider.experimentUserId?.let {
                baseParams["experiment_user_id"] = it
            }
        }

        // Merged into the event before the caller's map, so callers can overwrite any base key.
        errorInfo.extras.putAll(baseParams)
    }

    private suspend fun getProStatus(): String? {
        return if (isUserAccountEnabled) {
            professionalLabel.get()
        } else {
            // Live path: a logged-out or non-pro user gets null without an account fetch.
            if (isLoggedIn() && getUser().isPro) {
                fetchAccountUseCase.fetchAccount()
            } else {
                null
            }
        }
    }

    private suspend fun getUserType(): String? {
        return if (isUserAccountEnabled) {
            if (isLoggedIn()) {
                // Any account type other than PART, including PRO, maps to "Professionnels". A
                // logged-out user gets null in both branches.
                when (accountType.get()) {
                    AccountType.PART -> "Particuliers"
                    else -> "Professionnels"
                }
            } else {
                null
            }
        } else {
            if (isLoggedIn()) {
                if (getUser().isPart) "Particuliers"
                else "Professionnels"
            } else {
                null
            }
        }

    }

    // Never returns: the shared event flow is collected forever.
    internal suspend fun awaitEvents(): Nothing {
        // A Login event re-runs the sync so the cached fields follow the new user. A campaign
        // event replaces the stored campaign, and every other event is dropped.
        logoutFlowHolder.eventFlow.collect { action ->
            when (action) {
                is AppEvent.Login -> {
                    syncPianoUser()
                }

                is AppEvent.NewMarketingCampaign -> {
                    val campaignName = action.name
                    val campaignID = action.id
                    val campaignSource = action.source
                    val attributionDuration = action.attributionDuration
                    marketingCampaign = MarketingCampaign(campaignName, campaignID, campaignSource, attributionDuration)
                }

                else -> {
                    // ignore
                }
            }
        }
    }

    /**
     * With the flag on, the answer comes from isProUser, which syncPianoUser fills from the token
     * presence provider. It therefore stays false until a sync with a user id has run.
     */
    internal fun isLoggedIn(): Boolean = if (!isUserAccountEnabled) {
        isLoggedInUseCase.get()
    } else {
        isProUser.get()
    }

    fun trackClick(
        planJourneyStepId: String,
        eventName: String,
        datalayer: Map<String, Any?>,
        clickType: ActionKind
    ) {
        // Returns at once; building and tracking the event happen in a coroutine on
        // coroutineScope.
        coroutineScope.launch {
            val event = ClickEvent(eventName, clickType)
            buildDataLayer(event, planJourneyStepId)
            // Caller values overwrite base fields with the same key; for example, a caller
            // "device" of "tv" replaces "tablet".
            event.extras.putAll(datalayer)
            eventTracker.track(event)
        }
    }

    /**
     * Events sent here reach awaitEvents through the holder's shared flow.
     */
    internal suspend fun emitEvent(event: NamedItem) {
        logoutFlowHolder.eventChannel.emit(event)
    }

    /**
     * The platform argument becomes the event name, and name becomes plan_journey_step_id.
     */
    internal fun trackEvent(
        name: String,
        platform: String,
        datalayer: MutableMap<String, Any>
    ) {
        coroutineScope.launch {
            val event = ErrorInfo(platform)
            buildDataLayer(event, name)
            event.extras.putAll(datalayer)
            eventTracker.track(event)
        }
    }

    /**
     * Same steps as trackClick, but builds a plain ErrorInfo with no click kind.
     */
    fun trackCustomEvent(
        planJourneyStepId: String,
        eventName: String,
        datalayer: MutableMap<String, Any>
    ) {
        coroutineScope.launch {
            val event = ErrorInfo(eventName)
            buildDataLayer(event, planJourneyStepId)
            event.extras.putAll(datalayer)
            eventTracker.track(event)
        }
    }

    /**
     * Placed after all property initializers so the launched coroutine sees them set. The sync
     * runs first, and awaitEvents then holds this coroutine for good because it never returns.
     */
    init {
        coroutineScope.launch {
            syncPianoUser()
            awaitEvents()
        }
    }
}
