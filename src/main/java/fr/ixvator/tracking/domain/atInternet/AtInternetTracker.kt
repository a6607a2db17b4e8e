/*
 * Sends tracking tags to the AT Internet SDK one at a time, under an injected mutex that is also
 * handed to the buffer setup launched at construction. Each send refreshes consent from the
 * current visitor mode, sets the visitor, strips null values and, when the categories-translation
 * flag is on, runs the matching transformations before routing the tag by type. Loads become
 * screen views carrying extra parameters and a typed datalayer set as tracker props; clicks and
 * notifications become TrackingEvent objects that are added and dispatched at once.
 */
package fr.ixvator.tracking.domain.atInternet

import androidx.annotation.VisibleForTesting

import com.atinternet.tracker.Tracker

import fr.ixvator.common.android.injection.IsTablet
import fr.ixvator.config.entity.DataQualityRemoteFeatureFlag
import fr.ixvator.libraries.dispatchers.Dispatcher
import fr.ixvator.repositories.privacyvisitormode.PrivacyVisitorModeRepository
import fr.ixvator.tracking.domain.atInternet.ATInternetUtils.setAcpmParameter
import fr.ixvator.tracking.domain.atInternet.ATInternetUtils.setSearchEngineParameters
import fr.ixvator.tracking.domain.atInternet.ATInternetUtils.setUpBufferForExemptVisitorMode
import fr.ixvator.tracking.domain.atInternet.ATInternetUtils.setVisitor
import fr.ixvator.tracking.domain.atInternet.ATInternetUtils.updateConsent
import fr.ixvator.tracking.domain.entities.DomainTrackingClick
import fr.ixvator.tracking.domain.entities.DomainTrackingLoad
import fr.ixvator.tracking.domain.entities.DomainTrackingNotification
import fr.ixvator.tracking.domain.entities.DomainTrackingTag
import fr.ixvator.tracking.domain.injection.TrackingMutex
import fr.ixvator.tracking.domain.tagTransformation.transformations.GeneralTransformations
import fr.ixvator.tracking.domain.tagTransformation.transformations.mapping.TypeTransformation

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * A wrapper class to asynchronously send [DomainTrackingTag] to the AtInternet SDK.
 */
open class AtInternetTracker @Inject constructor(
    private val tracker: Tracker,
    private val generalTransformations: GeneralTransformations,
    private val privacyVisitorModeRepository: PrivacyVisitorModeRepository,
    private val typeTransformation: TypeTransformation,
    @Dispatcher(type = Dispatcher.Type.IO) private val coroutineScope: CoroutineScope,
    @TrackingMutex private val mutex: Mutex,
    @IsTablet private val isTablet: Boolean,
) {

    /**
     * Read once when the tracker is built; send reads the visitor mode again on every call instead
     * of using this value.
     */
    @get:VisibleForTesting
    internal var consentMode = privacyVisitorModeRepository.getVisitorMode()

    init {
        // Runs on the injected IO scope so construction does not wait for the setup, which
        // receives the same mutex that send locks.
        coroutineScope.launch {
            setUpBufferForExemptVisitorMode(mutex)
        }
    }

    /**
     * Asynchronously sends a [DomainTrackingTag] to the AtInternet SDK.
     */
    suspend fun send(
        domainTrackingTag: DomainTrackingTag
    ): Unit = this.mutex.withLock {
        // Consent is refreshed inside the lock on every call, so a visitor-mode change applies
        // from the next tag onward.
        updateConsent(privacyVisitorModeRepository.getVisitorMode())
        setVisitor(tracker, domainTrackingTag)
        // Nulls are removed first, so the transformations and mappers below only see the cleaned
        // tag.
        domainTrackingTag.removeNullValues()
        // The flag is checked on each call; when it is off, the tag reaches the SDK untransformed.
        // Each transformation uses the event name to decide whether it applies.
        if (DataQualityRemoteFeatureFlag.CategoriesTranslation.isEnabled) {
            generalTransformations.transformationsForNewTracking.forEach {
                it.applyIfEventNameMatches(domainTrackingTag)
            }
        }

        // A tag that matches none of these three types is not sent.
        when (domainTrackingTag) {
            is DomainTrackingLoad -> sendLoadEvent(domainTrackingTag)
            is DomainTrackingClick -> sendClickEvent(domainTrackingTag)
            is DomainTrackingNotification -> sendNotificationEvent(domainTrackingTag)
        }
    }

    @VisibleForTesting
    internal fun sendClickEvent(domainTrackingClick: DomainTrackingClick) {
        // The click type chooses the AT Internet event name, and dispatching right after adding
        // sends the hit within this call.
        val mappedTrackerEvent = domainTrackingClick.toTrackingEvent()
        tracker.Events().add(mappedTrackerEvent)
        tracker.dispatch()
    }

    /**
     * Send a [DomainTrackingNotification] to the Tracker object.
     *
     * @param domainTrackingNotification the notification event to send
     */
    @VisibleForTesting
    internal fun sendNotificationEvent(domainTrackingNotification: DomainTrackingNotification) {
        val mappedTrackerEvent = domainTrackingNotification.toTrackingEvent()
        tracker.Events().add(mappedTrackerEvent)
        tracker.dispatch()
    }

    /**
     * Sets the screen name and datalayer parameters to the [Tracker] object.
     * Additional default parameters are added depending on the screen and event name.
     *
     * @param domainTrackingLoad The object required for the
     *      AtInternet datalayer and screen name.
     */
    @VisibleForTesting
    internal fun sendLoadEvent(domainTrackingLoad: DomainTrackingLoad) {
        // The screen is named after the event name, and the extra parameters are set on it before
        // it is sent.
        val screenTracker = tracker.Screens().add(domainTrackingLoad.eventName)
        screenTracker.setAcpmParameter(isTablet)
        screenTracker.setSearchEngineParameters(domainTrackingLoad)

        val atInternetDataLayerMap: Map<String, String> = domainTrackingLoad.toATInternetTypedMap()
        with(tracker) {
            // The props are set before sendView below, so this view is sent with the datalayer
            // map.
            setProps(atInternetDataLayerMap, false)
        }

        screenTracker.sendView()
    }

    @VisibleForTesting
    internal fun DomainTrackingLoad.toATInternetTypedMap(): Map<String, String> {
        // TypeTransformation supplies the mapping, which is applied with this load as its source
        // to produce string keys and values.
        return typeTransformation.getTransformation().apply(source = this)
    }

    companion object {
        private const val TAG = "AtInternetTracker"
        const val AT_TRACKER_NAME = "LBCTracker"
    }
}
