/*
 * Puts the Didomi consent SDK behind DidomiWrapperInterface, passing nearly every query and action
 * to deprecatedDidomiInformations. init registers activity callbacks, then, once the returned
 * Completable is subscribed, initializes the SDK and attaches a listener that relays notice and
 * preference events to didomiInteraction. When the SDK reports ready, both the Completable and the
 * internal deferred are completed. Because of that, the suspending await calls resume only after
 * init has been subscribed and the SDK's ready callback has run.
 */
package fr.ixvator.libraries.consentmanagement.didomi

import android.app.Application

import androidx.appcompat.app.AppCompatActivity

import fr.ixvator.libraries.consentmanagemententities.PurposeId
import fr.ixvator.libraries.consentmanagement.entities.RequiredPurposeIds
import fr.ixvator.libraries.consentmanagement.entities.RequiredPurposes
import fr.ixvator.libraries.consentmanagement.entities.RequiredVendorIds
import fr.ixvator.libraries.consentmanagemententities.VendorId

import io.didomi.sdk.events.ConsentChangedEvent
import io.didomi.sdk.events.EventListener
import io.didomi.sdk.events.HideNoticeEvent
import io.didomi.sdk.events.PreferencesClickAgreeToAllEvent
import io.didomi.sdk.events.PreferencesClickDisagreeToAllEvent
import io.didomi.sdk.events.PreferencesClickSaveChoicesEvent
import io.didomi.sdk.events.ShowNoticeEvent
import io.didomi.sdk.exceptions.DidomiNotReadyException
import io.reactivex.Completable

import kotlinx.coroutines.CompletableDeferred

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Deprecated DidomiWrapper class that contains all deprecated Didomi functions.
 */
@Deprecated(message = "Use DidomiWrapper instead")
@Singleton
class DeprecatedDidomiWrapper @Inject constructor(
    private val deprecatedDidomiInformations: DeprecatedDidomiInformations,
    internal val didomiInteraction: DidomiInteraction
) : DidomiWrapperInterface {

    // Didomi's API key :
    private val didomiApiKey: String = "YOUR_DIDOMI_API_KEY"

    // Didomi vendor id for the LBC geolocation vendor :
    private val didomiLbcGeolocVendorId = "c:lbcfrance-2J2VFmDV"

    // Didomi vendor id for Google :
    private val didomiGoogleVendorId = "google"

    // Completed with this wrapper once the SDK is ready
    private val await: CompletableDeferred<DeprecatedDidomiWrapper> = CompletableDeferred()

    /**
     * Initializes the SDK.
     */
    override fun init(application: Application, onConsentChanged: () -> Unit): Completable {
        // This runs as soon as init is called, before any subscription. The SDK setup below is
        // deferred until the Completable is subscribed.
        application.registerActivityLifecycleCallbacks(didomiInteraction.getActivityCallbacks())
        return Completable.create { emitter ->
            try {
                // The three null arguments and the final false go straight to the SDK's
                // initialize. No local or remote configuration is chosen here.
                deprecatedDidomiInformations.getDidomiInstance().initialize(application, didomiApiKey, null, null, null, false)
                deprecatedDidomiInformations.getDidomiInstance().addEventListener(object : EventListener() {
                    // The SDK's base handling runs first, and then the caller's onConsentChanged
                    // hook.
                    override fun consentChanged(event: ConsentChangedEvent) {
                        super.consentChanged(event)
                        onConsentChanged()
                    }

                    override fun showNotice(event: ShowNoticeEvent) {
                        didomiInteraction.showNotice()
                    }

                    override fun hideNotice(event: HideNoticeEvent) {
                        didomiInteraction.hideNotice()
                    }

                    // Saving choices, agreeing to all and disagreeing to all each end with the
                    // same hideNotice call as a HideNoticeEvent. didomiInteraction is therefore
                    // told that the notice is gone whichever way the user leaves the preferences
                    // screen.
                    override fun preferencesClickSaveChoices(event: PreferencesClickSaveChoicesEvent) {
                        didomiInteraction.hideNotice()
                    }

                    override fun preferencesClickAgreeToAll(event: PreferencesClickAgreeToAllEvent) {
                        didomiInteraction.hideNotice()
                    }

                    override fun preferencesClickDisagreeToAll(event: PreferencesClickDisagreeToAllEvent) {
                        didomiInteraction.hideNotice()
                    }
                }
                )
                // The ready callback is registered only after initialize and addEventListener have
                // returned without throwing. An exception from either goes to the catch, so the
                // deferred is left incomplete.
                deprecatedDidomiInformations.getDidomiInstance().onReady {
                    // The isDisposed check keeps a completion from reaching a subscriber that has
                    // already disposed. Here, this refers to the enclosing wrapper, which matches
                    // the deferred's element type.
                    if (!emitter.isDisposed) emitter.onComplete()
                    await.complete(this)
                }
            } catch (e: Exception) {
                // An exception from initialize or addEventListener reaches the subscriber as
                // onError instead of escaping the create block.
                if (!emitter.isDisposed) emitter.onError(e)
            }
        }
    }

    /**
     * Suspends until the ready callback in init completes the deferred, then returns this same
     * wrapper.
     */
    override suspend fun await(): DeprecatedDidomiWrapper {
        return await.await()
    }

    /**
     * Runs block with the wrapper only after readiness, so the block can call the
     * DidomiNotReadyException-throwing getters once the SDK has reported ready.
     */
    override suspend fun <T> await(block: (DidomiWrapperInterface) -> T): T {
        return block(await())
    }

    /**
     * Reads readiness from deprecatedDidomiInformations, not from the local deferred, so the two
     * can answer separately.
     */
    override fun isReady() = deprecatedDidomiInformations.isReady()

    /**
     * Shows the consent notice if needed.
     * @param activity AppCompatActivity The activity in which the notice should be shown.
     */
    override fun showConsentNoticeIfNeeded(activity: AppCompatActivity) {
        deprecatedDidomiInformations.showConsentNoticeIfNeeded(activity)
    }

    /**
     * Shows the Consent preferences.
     * @param activity AppCompatActivity The activity in which the preferences should be shown.
     */
    override fun showConsentPreferences(activity: AppCompatActivity) {
        deprecatedDidomiInformations.showConsentPreferences(activity)
    }

    override fun showConsentVendorsPreferences(activity: AppCompatActivity) {
        deprecatedDidomiInformations.showConsentVendorsPreferences(activity)
    }

    override fun setUserAgreeToAll() {
        deprecatedDidomiInformations.setUserAgreeToAll()
    }

    @Deprecated("Use DidomiWrapper instead")
    override fun disablePurpose(purposeId: PurposeId) {
        deprecatedDidomiInformations.disablePurpose(purposeId)
    }

    @Deprecated("Use DidomiWrapper instead")
    override fun setUserRefuseAll() {
        deprecatedDidomiInformations.setUserRefuseAll()
    }

    @Deprecated("Use DidomiWrapper instead")
    override fun isLbcGeolocVendorAllowed(): Boolean? = deprecatedDidomiInformations.isLbcGeolocVendorAllowed()

    @Deprecated("Use DidomiWrapper instead")
    override fun isGoogleVendorAndRelatedPurposesAllowed(): Boolean? = deprecatedDidomiInformations.isGoogleVendorAndRelatedPurposesAllowed()

    /**
     * Both user-id and consent-date getters return a String and declare DidomiNotReadyException.
     * Callers that may run before readiness can go through await first.
     */
    @Throws(DidomiNotReadyException::class)
    override fun getDidomiUserId(): String = deprecatedDidomiInformations.getDidomiUserId()

    @Throws(DidomiNotReadyException::class)
    override fun getDidomiConsentUpdatedDate(): String = deprecatedDidomiInformations.getDidomiConsentUpdatedDate()

    @Deprecated("Use DidomiWrapper instead")
    @Throws(DidomiNotReadyException::class)
    override fun getPurposes(): RequiredPurposes = deprecatedDidomiInformations.getPurposes()

    @Deprecated("Use DidomiWrapper instead")
    @Throws(DidomiNotReadyException::class)
    override fun getPurposeIds(): RequiredPurposeIds = deprecatedDidomiInformations.getPurposeIds()

    /**
     * Returns a map keyed by purpose id string to its Boolean value, as built by
     * deprecatedDidomiInformations.
     */
    @Deprecated("Use DidomiWrapper instead")
    @Throws(DidomiNotReadyException::class)
    override fun getPurposeIdsWithValues(): Map<String, Boolean> = deprecatedDidomiInformations.getPurposeIdsWithValues()

    @Deprecated("Use DidomiWrapper instead")
    @Throws(DidomiNotReadyException::class)
    override fun getVendorIdsWithCustomNamespace(): RequiredVendorIds = deprecatedDidomiInformations.getVendorIdsWithCustomNamespace()

    /**
     * Like the other vendor checks here, a nullable Boolean comes back, so callers have to handle
     * null separately from false.
     */
    @Deprecated("Use DidomiWrapper instead")
    @Throws(DidomiNotReadyException::class)
    override fun isLbcFranceVendorAllowed(): Boolean? = deprecatedDidomiInformations.isLbcFranceVendorAllowed()

    override fun isUserRecommendationConsentAccepted() = deprecatedDidomiInformations.isUserRecommendationConsentAccepted()

    override fun shouldConsentBeCollected(): Boolean = deprecatedDidomiInformations.shouldConsentBeCollected()

    @Deprecated("Use DidomiWrapper instead")
    override fun acceptPersonalization() = deprecatedDidomiInformations.acceptPersonalization()

    @Deprecated("Use DidomiWrapper instead")
    override fun getUserConsentStatusForPurpose(purposeId: PurposeId) = deprecatedDidomiInformations.getUserConsentStatusForPurpose(purposeId)

    @Deprecated("Use DidomiWrapper instead")
    override fun getUserConsentStatusForVendor(vendorId: VendorId) = deprecatedDidomiInformations.getUserConsentStatusForVendor(vendorId)

    class DeprectatedDidomiWrapperException(message: String) : Exception(message)
}
