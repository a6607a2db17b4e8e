/*
 * Wraps the Didomi consent SDK behind DidomiWrapperInterface, so the app can start it, show its
 * notices and read consent. Calling init registers activity callbacks at once, then returns a
 * Completable that does the SDK setup only when subscribed. That setup adds an event listener that
 * sends notice and preference events to DidomiInteraction for display and tracking. It also
 * registers an onReady callback that sets the shared readiness state and completes both the
 * Completable and the deferred that await suspends on. Queries go to DidomiInformations, and the
 * accept-all and refuse-all actions also track an event and notify DidomiInteraction.
 */
package fr.ixvator.libraries.consentmanagement.didomi

import android.app.Application
import android.webkit.CookieManager
import androidx.appcompat.app.AppCompatActivity
import com.fenlelia.libraries.logger.logger
import fr.ixvator.config.entity.PubRemoteConfigs
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.libraries.consentmanagement.R
import fr.ixvator.libraries.consentmanagement.tracking.TrackConsentDialog
import fr.ixvator.libraries.consentmanagemententities.ConsentManagementPurposeChecker
import fr.ixvator.libraries.consentmanagemententities.ConsentManagementPurposeIds
import fr.ixvator.libraries.consentmanagemententities.ConsentManagementPurposes
import fr.ixvator.libraries.consentmanagemententities.ConsentManagementVendorIds
import fr.ixvator.libraries.consentmanagemententities.PurposeId
import fr.ixvator.libraries.consentmanagemententities.VendorId
import io.didomi.sdk.events.ConsentChangedEvent
import io.didomi.sdk.events.EventListener
import io.didomi.sdk.events.HideNoticeEvent
import io.didomi.sdk.events.PreferencesClickAgreeToAllEvent
import io.didomi.sdk.events.PreferencesClickDisagreeToAllEvent
import io.didomi.sdk.events.PreferencesClickSaveChoicesEvent
import io.didomi.sdk.events.ShowNoticeEvent
import io.reactivex.rxjava3.core.Completable
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
public class DidomiWrapper @Inject constructor(
    private val application: Application,
    private val didomiInformations: DidomiInformations,
    private val didomiInteraction: DidomiInteraction,
    private val didomiEntitySetup: DidomiWrapperEntitySetup,
    private val consentManagementPurposeChecker: ConsentManagementPurposeChecker
) : DidomiWrapperInterface {

    /**
     * Completed with this wrapper inside the SDK's onReady callback, so await suspends until the
     * first successful init. Later complete calls return false and leave the first value in place.
     */
    private val deferredDidomiWrapper: CompletableDeferred<DidomiWrapper> =
        CompletableDeferred()

    /**
     * Starts false and is set to true inside onReady. No shown code sets it back to false.
     */
    private val isDidomiReady: MutableStateFlow<Boolean> = MutableStateFlow(value = false)
    /**
     * Set to true on every consent change from the SDK and never reset here, so after the first
     * change it stays true.
     */
    private val isConsentChanged: MutableStateFlow<Boolean> = MutableStateFlow(value = false)

    override fun init(onConsentChanged: (Application) -> Unit): Completable {
        // When enabled by remote config, fail early if the CookieManager cannot be obtained
        if (RemoteConfig.repository[PubRemoteConfigs.PubFixDidomiWebViewNotAvailable]) {
            // CookieManager.getInstance can throw when no WebView provider is available. The error
            // is reported and returned as a failed Completable, before any lifecycle registration
            // or SDK setup.
            try {
                CookieManager.getInstance()
            } catch (e: Exception) {
                logger.report(e)
                return Completable.error(e)
            }
        }

        // This runs when init is called, not when the Completable is subscribed. Each call to init
        // registers the callbacks again.
        application.registerActivityLifecycleCallbacks(didomiInteraction.getActivityCallbacks())

        // The body runs once for each subscription, so subscribing twice initializes the SDK and
        // adds a listener twice.
        return Completable.create { emitter ->
            try {
                // When the setup refuses initialization, the block returns before initialize, the
                // listener and onReady are reached.
                if (!didomiEntitySetup.shouldInitializedSDK()) return@create
                // The API key and notice ID are read from string resources and passed to the
                // setup, which builds the SDK parameters.
                didomiInformations.getDidomiInstance()
                    .initialize(
                        application,
                        didomiInitializeParameters = didomiEntitySetup
                            .getDidomiInitializeParameters(
                                apiKey = application.applicationContext.getString(
                                    R.string.consentmanagement_didomi_api_key
                                ),
                                noticeId = application.applicationContext.getString(
                                    R.string.consentmanagement_didomi_notice_id
                                ),
                            )
                    )
                didomiInformations.getDidomiInstance().addEventListener(
                    object : EventListener() {
                        // The flag is set before the app callback runs, so code reacting to
                        // isConsentChangedFlow and the callback both see the change.
                        override fun consentChanged(event: ConsentChangedEvent) {
                            super.consentChanged(event)
                            isConsentChanged.value = true
                            onConsentChanged.invoke(application)
                        }

                        // The SDK's notice event is handed to DidomiInteraction to display, and a
                        // Display tracking event is sent.
                        override fun showNotice(event: ShowNoticeEvent) {
                            didomiInteraction.showNotice(application)

                            didomiInteraction.track(event = TrackConsentDialog.Event.Display)
                        }

                        override fun hideNotice(event: HideNoticeEvent) = didomiInteraction.hideNotice()

                        // Save, agree-to-all and disagree-to-all each send their own tracking
                        // event and then hide the notice through DidomiInteraction.
                        override fun preferencesClickSaveChoices(event: PreferencesClickSaveChoicesEvent) {
                            didomiInteraction.track(
                                event = TrackConsentDialog.Event.ClickSaveButton
                            )
                            didomiInteraction.hideNotice()
                        }

                        override fun preferencesClickAgreeToAll(event: PreferencesClickAgreeToAllEvent) {
                            didomiInteraction.track(
                                event = TrackConsentDialog.Event.PersonalizedAcceptClick
                            )
                            didomiInteraction.hideNotice()
                        }

                        override fun preferencesClickDisagreeToAll(event: PreferencesClickDisagreeToAllEvent) {
                            didomiInteraction.track(
                                event = TrackConsentDialog.Event.PersonalizedRefuseClick
                            )
                            didomiInteraction.hideNotice()
                        }
                    }
                )
                // Order inside the callback: mark ready, log cookie consent, complete the
                // subscriber, then release await callers. This means isReadyFlow is already true
                // when await returns.
                didomiInformations.getDidomiInstance().onReady {
                    isDidomiReady.value = true

                    // Stores the result of the cookie-purpose consent check as a crash-report
                    // custom key, with every cookie purpose passed in one vararg call.
                    logger.customKeys {
                        set(
                            "didomi_user_consent_cookies",
                            getUserConsentStatusForPurpose(
                                *consentManagementPurposeChecker.fetchCookiePurposes.toTypedArray()
                            )
                        )
                    }
                    // Signaling a disposed emitter is skipped, because the subscriber has already
                    // gone away.
                    if (emitter.isDisposed.not()) emitter.onComplete()
                    // Inside this lambda, this refers to the DidomiWrapper, and that is the value
                    // await returns.
                    deferredDidomiWrapper.complete(this)
                }
            } catch (e: Exception) {
                // Any exception thrown while initializing or registering is passed to a subscriber
                // that is still active, and is otherwise dropped.
                if (emitter.isDisposed.not()) emitter.onError(e)
            }
        }
    }

    /**
     * Await for the [DidomiWrapper] to be ready and return itself
     */
    override suspend fun await(): DidomiWrapper = deferredDidomiWrapper.await()

    /**
     * Await for the [DidomiWrapper] to be ready and run the [block] with it
     */
    override suspend fun <T> await(block: DidomiWrapperInterface.() -> T): T = await().block()
    /**
     * Reads readiness live from DidomiInformations on each access, apart from the isDidomiReady
     * flow set in onReady.
     */
    override val isReady: Boolean
        get() = didomiInformations.isReady()

    /**
     * Didomi SDK, is ready after a first init with all didomi informations
     * It will emit each time Didomi is initialized by application, NOT after each interaction.
     */
    override val isReadyFlow: Flow<Boolean> = isDidomiReady

    /**
     * Emits true once the user's consent has changed through Didomi.
     */
    override val isConsentChangedFlow: Flow<Boolean> = isConsentChanged

    override fun showConsentNoticeIfNeeded(activity: AppCompatActivity) {
        didomiInformations.showConsentNoticeIfNeeded(activity)
    }

    /**
     * Tracks the personalize click before opening the preferences screen.
     */
    override fun showConsentPreferences(activity: AppCompatActivity) {
        didomiInteraction.track(TrackConsentDialog.Event.PersonalizeClick)

        didomiInformations.showConsentPreferences(activity)
    }

    override fun showConsentVendorsPreferences(activity: AppCompatActivity) {
        didomiInformations.showConsentVendorsPreferences(activity)
    }

    /**
     * Tracks the click first, then records agreement in the SDK through DidomiInformations, then
     * informs DidomiInteraction.
     */
    override fun setUserAgreeToAll() {
        didomiInteraction.track(TrackConsentDialog.Event.AcceptClick)
        didomiInformations.setUserAgreeToAll()
        didomiInteraction.setUserAgreeToAll()
    }

    override fun disablePurpose(purposeId: PurposeId) {
        didomiInformations.disablePurpose(purposeId)
    }

    /**
     * Same order as setUserAgreeToAll, with the continue-without-accepting tracking event.
     */
    override fun setUserRefuseAll() {
        didomiInteraction.track(TrackConsentDialog.Event.ContinueWithoutAccepting)
        didomiInformations.setUserRefuseAll()
        didomiInteraction.setUserRefuseAll()
    }

    /**
     * True when any limited-ad-tracking purpose, checked one at a time, lacks consent, or when the
     * single combined check over all cookie purposes returns false. For example, if every limited
     * purpose is consented but the cookie check returns false, the result is true.
     */
    override fun isLimitingAdTracking(): Boolean {
        return consentManagementPurposeChecker.fetchIsLimitedAdTrackingPurposes.any {
            didomiInformations.getUserConsentStatusForPurpose(it).not()
        } || didomiInformations.getUserConsentStatusForPurpose(
            *consentManagementPurposeChecker.fetchCookiePurposes.toTypedArray()
        ).not()
    }

    override fun getDidomiUserId(): String = didomiInformations.getDidomiUserId()

    override fun getDidomiConsentUpdatedDate(): String = didomiInformations.getDidomiConsentUpdatedDate()

    override fun getPurposes(): ConsentManagementPurposes = didomiInformations.getPurposes()

    override fun getPurposeIds(): ConsentManagementPurposeIds = didomiInformations.getPurposeIds()

    override fun getPurposeIdsWithValues(): Map<String, Boolean> = didomiInformations.getPurposeIdsWithValues()

    override fun getVendorIdsWithCustomNamespace(): ConsentManagementVendorIds = didomiInformations.getVendorIdsWithCustomNamespace()

    override fun isVendorAllowed(vendorId: VendorId): Boolean {
        return didomiInformations.isVendorAllowed(vendorId = vendorId)
    }

    /**
     * Check if vendor is allowed AND all the [PurposeId] related to him
     */
    override fun isVendorAndRelatedPurposesAllowed(vararg vendorId: VendorId): Boolean? = didomiInformations.isVendorAndRelatedPurposesAllowed(
        *vendorId
    )

    override fun getTotalVendorCount(): Int? = didomiInformations.getTotalVendorCount()

    /**
     * Passes all geolocation-data purposes to the same consent check that is used for cookie
     * purposes.
     */
    override fun isPreciseGeolocAllowed(): Boolean {
        return getUserConsentStatusForPurpose(
            *consentManagementPurposeChecker.fetchGeolocationDataPurposes.toTypedArray()
        )
    }

    override fun shouldConsentBeCollected(): Boolean {
        return didomiInformations.shouldConsentBeCollected()
    }

    @Suppress("unused")
    class DidomiWrapperException(message: String) : Exception(message)

    /**
     * The vararg is spread straight through, so DidomiInformations decides how several purposes
     * are combined.
     */
    override fun getUserConsentStatusForPurpose(vararg purposeId: PurposeId): Boolean {
        return didomiInformations.getUserConsentStatusForPurpose(*purposeId)
    }

    override fun getUserConsentStatusForVendorAndPurposeLinked(vendorId: VendorId): Boolean {
        return didomiInformations.getUserConsentStatusForVendorAndPurposeLinked(vendorId)
    }

    override fun getUserConsentStatusForVendor(vendorId: VendorId): Boolean {
        return didomiInformations.getUserConsentStatusForVendor(vendorId)
    }
}
