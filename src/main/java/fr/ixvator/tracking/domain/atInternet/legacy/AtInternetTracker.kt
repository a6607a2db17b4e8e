/*
 * Sends tracking hits to the AT Internet tracker on a background coroutine scope and skips
 * advertising hits. Each hit's data layer goes through the tag transformation manager and loses
 * its null and blank values, then goes out as a click event or as a screen view. Consent mode,
 * visitor identity and screen parameters are read from the untransformed data layer. Every tracker
 * and Privacy call runs under the shared mutex, so the exempt include-buffer setup launched from
 * init never interleaves with a send.
 */
package fr.ixvator.tracking.domain.atInternet.legacy

import androidx.annotation.VisibleForTesting
import com.atinternet.tracker.Privacy
import com.atinternet.tracker.Screen
import com.atinternet.tracker.Tracker
import fr.ixvator.libraries.dispatchers.Dispatcher
import fr.ixvator.repositories.privacyvisitormode.VisitorModeType
import fr.ixvator.tracking.domain.TrackingLibrary
import fr.ixvator.tracking.domain.atInternet.ExtendIncludeBuffer
import fr.ixvator.tracking.domain.injection.TrackingMutex
import fr.ixvator.tracking.domain.tagTransformation.TrackingTagTransformationManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

open class AtInternetTracker @Inject constructor(
    @Dispatcher(Dispatcher.Type.Default) private val coroutineScope: CoroutineScope,
    @TrackingMutex private val mutex: Mutex,
    val tracker: Tracker,
    private val trackingTagTransformationManager: TrackingTagTransformationManager
) : TrackingLibrary() {

    /**
     * Reads the user id from the tracker again on each access.
     */
    internal val atUserId: String? get() = tracker.userIdSync

    init {
        setUpBufferForExemptVisitorMode()
    }

    override fun send(encodedDataLayer: Map<String, Any>, domainTrackingTagType: Int) {
        send(
            datalayer = Datalayer(encodedDataLayer),
            domainTrackingTagType = domainTrackingTagType
        )
    }

    /**
     * Returns at once, because the work runs in a launched coroutine. A hit whose event_type is
     * neither "click" nor "load", and whose domainTrackingTagType is not 1, is transformed but
     * never sent.
     */
    fun send(
        datalayer: Datalayer,
        domainTrackingTagType: Int
    ) {
        coroutineScope.launch {
            if (datalayer.isAdvertisingHit) return@launch

            val atInternetEventType = datalayer.get("event_type") as? String
            val transformedDataLayer = trackingTagTransformationManager
                .applyTransformations(
                    dataLayer = datalayer,
                    eventType = atInternetEventType
                )
                .removeNullAndBlankValues()

            // Falls back to the raw "eventname" when the transformed layer lacks one, for example
            // when a blank name was dropped by removeNullAndBlankValues.
            val eventName = transformedDataLayer.get("eventname") as? String
                ?: datalayer.getEventName()

            mutex.withLock {
                // Consent mode and visitor identity are applied before the event or screen is
                // built and sent.
                updateConsentIfNeeded(datalayer)
                tracker.setVisitor(datalayer)
                when {
                    atInternetEventType == Datalayer.KEY_AT_INTERNET_CLICK_NAME -> {
                        // A null conversion ends the coroutine without dispatching, and withLock
                        // still releases the mutex on that return.
                        val event = transformedDataLayer.toAtInternetEvent(
                            eventName = eventName,
                            eventType = atInternetEventType
                        ) ?: return@launch
                        tracker.Events().add(event)
                        tracker.dispatch()
                    }

                    // This is the case of load() or simple screen
                    atInternetEventType == "load" ||
                        domainTrackingTagType == 1 -> {
                        // Screen props come from the transformed layer flattened to strings, while
                        // the ACPM and search parameters are read from the raw layer.
                        val screen = tracker.Screens().add(eventName)!!
                        screen.addAcpmParameter(datalayer)
                        screen.addSearchEngineParameters(datalayer)
                        tracker.setProps(
                            transformedDataLayer.toStringMap(),
                            false
                        )
                        screen.sendView()
                    }
                }
            }
        }
    }

    @VisibleForTesting
    internal fun updateConsentIfNeeded(datalayer: Datalayer) {
        // Returns without change when the key is missing or not a String, and unrecognised mode
        // types fall through to no action.
        val privacyVisitorMode = datalayer.get("tracking_privacy_visitormode") as? String ?: return
        when (VisitorModeType.toType(privacyVisitorMode)) {
            VisitorModeType.EXEMPT -> Privacy.setVisitorMode(Privacy.VisitorMode.Exempt)
            VisitorModeType.OPTIN -> Privacy.setVisitorOptIn()
            VisitorModeType.OPTOUT -> Privacy.setVisitorOptOut()
            else -> Unit
        }
    }

    fun setUpBufferForExemptVisitorMode() {
        // Fetches the extra buffer keys outside the lock, then applies them to Exempt mode under
        // the mutex shared with send.
        coroutineScope.launch {
            val extendedIncludeBuffer = ExtendIncludeBuffer.get()
            mutex.withLock {
                Privacy.extendIncludeBuffer(Privacy.VisitorMode.Exempt, *extendedIncludeBuffer)
            }
        }
    }

    private fun Screen.addAcpmParameter(atInternetEvent: Datalayer) {
        CustomObjects().add(ATInternetUtils.getAcpmDeviceParameter(atInternetEvent))
    }

    /**
     * Adds an internal search only when both the keyword and the page number are present.
     */
    private fun Screen.addSearchEngineParameters(atInternetEvent: Datalayer) {
        val searchEngineKeyWord = ATInternetUtils.getSearchEngineKeyWord(atInternetEvent) ?: return
        val searchEnginePageNumber = ATInternetUtils.getSearchEnginePageNumber(atInternetEvent)
        if (searchEnginePageNumber != null) {
            InternalSearch(searchEngineKeyWord, searchEnginePageNumber)
        }
    }

    @VisibleForTesting
    internal fun Tracker.setVisitor(datalayer: Datalayer) {
        // With user_id "42" and compte "pro", the visitor is set to "42" with "Professionnels".
        // Any other compte sets only the id, and a missing or non-String user_id unsets the
        // visitor.
        val userId = datalayer.get("user_id") as? String
        if (userId == null) {
            IdentifiedVisitor().unset()
        } else {
            val accountType = when (datalayer.get("compte")) {
                "part" ->
                    "Particuliers"
                "pro" ->
                    "Professionnels"
                else -> null
            }
            if (accountType == null) {
                IdentifiedVisitor().set(userId)
            } else {
                IdentifiedVisitor().set(userId, accountType)
            }
        }
    }

    companion object {
        const val TAG = "AtInternetTracker"
        const val AT_VISITOR_MODE_NONE = "None"
        const val AT_TRACKER_NAME = "LBCTracker"
    }
}
