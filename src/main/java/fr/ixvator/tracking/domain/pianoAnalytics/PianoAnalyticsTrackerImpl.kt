/*
 * Sends domain tracking tags through the Piano SDK. Construction launches, on the IO scope, a
 * one-time edit of the shared global PrivacyMode.EXEMPT object. That edit adds the file-based
 * exclusions and is not awaited. Each send first copies the visitor's current consent mode into
 * the SDK. It then replaces the SDK's current user from the tag. Only after that does it convert
 * and send the event.
 */
package fr.ixvator.tracking.domain.pianoAnalytics

import fr.ixvator.libraries.dispatchers.Dispatcher
import fr.ixvator.repositories.privacyvisitormode.PrivacyVisitorModeRepository
import fr.ixvator.tracking.domain.entities.DomainTrackingTag
import io.piano.android.analytics.PianoAnalytics
import io.piano.android.analytics.model.PrivacyMode
import io.piano.android.analytics.model.PrivacyStorageFeature
import io.piano.android.analytics.model.PropertyName
import io.piano.android.analytics.model.User
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.jetbrains.annotations.VisibleForTesting

internal class PianoAnalyticsTrackerImpl @Inject constructor(
    @Dispatcher(type = Dispatcher.Type.IO) private val ioScope: CoroutineScope,
    private val tracker: PianoAnalytics,
    private val privacyVisitorModeRepository: PrivacyVisitorModeRepository,
    private val pianoAnalyticsPrivacy: PianoAnalyticsPrivacy,
) : PianoAnalyticsTracker {

    /**
     * The launch returns at once, so a send made right after construction may run before the
     * exclusions are applied to EXEMPT.
     */
    init {
        ioScope.launch {
            setUpDisabledKeysInExemptVisitorMode()
        }
    }

    /**
     * Configures the exempt privacy mode: every property key is allowed except the keys listed in the
     * privacy file, every event name is allowed, and the privacy and visitor storage features are enabled.
     */
    @VisibleForTesting
    internal suspend fun setUpDisabledKeysInExemptVisitorMode() {
        PrivacyMode.EXEMPT.apply {
            // Creating the "*" entries makes sure the null-safe add calls below actually run,
            // instead of silently doing nothing.
            if (allowedPropertyKeys["*"] == null) allowedPropertyKeys["*"] = mutableSetOf()
            if (forbiddenPropertyKeys["*"] == null) forbiddenPropertyKeys["*"] = mutableSetOf()

            allowedPropertyKeys["*"]?.add(PropertyName.ANY_PROPERTY)
            // Reads the privacy resource; if the file is missing, the exception surfaces inside
            // the launched coroutine.
            forbiddenPropertyKeys["*"]?.addAll(pianoAnalyticsPrivacy.getExcludedKeysInExemptMode())
            allowedEventNames += "*"
            allowedStorageFeatures += PrivacyStorageFeature.PRIVACY
            allowedStorageFeatures += PrivacyStorageFeature.VISITOR
        }
    }

    @VisibleForTesting
    internal fun updateConsentMode() {
        // Runs on every send so that consent changes in the repository apply to the very next
        // event.
        tracker.privacyModesStorage.currentMode = privacyVisitorModeRepository.getVisitorMode().toPianoAnalyticsVisitorMode()
    }

    override val pianoUserId: String?
        get() = tracker.getVisitorId()

    @VisibleForTesting
    internal fun setVisitor(domainTrackingTag: DomainTrackingTag) {
        // A missing or non-String user_id clears the current user. A stale user therefore never
        // carries over to a tag without an id.
        val id = domainTrackingTag.get("user_id") as? String
        if (id == null) {
            tracker.userStorage.currentUser = null
        } else {
            val alias = domainTrackingTag.get("user_account") as? String
            // user_account becomes the alias, and it stays null when absent or when it is not a
            // String.
            tracker.userStorage.currentUser = User(id, alias, true)
        }
    }

    override fun send(domainTrackingTag: DomainTrackingTag) {
        // Consent and user must be set before sendEvents so the event goes out under the current
        // mode and identity.
        updateConsentMode()
        setVisitor(domainTrackingTag)
        tracker.sendEvents(domainTrackingTag.toPianoAnalyticsEvent())
    }
}
