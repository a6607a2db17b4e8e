/*
 * Connects the consent SDK wrapper to the app's stored consent state. initSettings initializes the
 * wrapper and hands it onConsentChanged, then on first launch pushes consent to the listeners and
 * stores cookie consent. On each consent change the wrapper's purpose and vendor statuses are
 * copied into customConsentManagementRepository, visitor mode may be updated behind a feature
 * flag, and consent collection and the Liberty initializer then run on the IO dispatcher. The
 * is*Allowed queries ask the wrapper first and fall back to the repository's stored values when it
 * returns null.
 */
package fr.ixvator.usecases.consentmanagement

import android.app.Application
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AppCompatActivity
import fr.ixvator.config.entity.AuthentRemoteFeatureFlag
import fr.ixvator.libraries.consentmanagement.ConsentManagementListener
import fr.ixvator.libraries.consentmanagement.CustomConsentManagementRepository
import fr.ixvator.libraries.consentmanagement.didomi.DidomiWrapperInterface
import fr.ixvator.libraries.consentmanagemententities.ConsentManagementPurposeChecker
import fr.ixvator.libraries.consentmanagemententities.ConsentManagementVendorChecker
import fr.ixvator.libraries.consentmanagemententities.PurposeId
import fr.ixvator.libraries.consentmanagemententities.VendorId
import fr.ixvator.libraries.dispatchers.Dispatcher
import fr.ixvator.libraries.pubinitializers.LibertyInitializer
import fr.ixvator.libraries.pubinitializers.model.ConsentFlags
import fr.ixvator.repositories.privacyvisitormode.IsExemptModeAllowed
import fr.ixvator.repositories.privacyvisitormode.PrivacyVisitorModeRepository
import fr.ixvator.repositories.privacyvisitormode.VisitorModeType
import fr.ixvator.usecases.collectconsent.CollectConsentUseCase
import fr.ixvator.usecases.consentmanagement.firstlaunch.FirstLaunchConsentManager
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.addAll
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject

/**
 * Implementation of [ConsentManagementUseCase], that is responsible of list of methods to manage
 * user consents when using the [DidomiWrapperInterface] to handle Didomi sdk.
 */
class ConsentManagementUseCaseImpl @Inject constructor(
    @Dispatcher(type = Dispatcher.Type.IO) private val ioDispatcher: CoroutineDispatcher,
    @IsExemptModeAllowed private val isExemptModeAllowed: Boolean,
    private val didomiWrapper: DidomiWrapperInterface,
    private val customConsentManagementRepository: CustomConsentManagementRepository,
    private val collectConsentUseCase: CollectConsentUseCase,
    private val privacyVisitorModeRepository: PrivacyVisitorModeRepository,
    private val consentManagementListeners: Set<@JvmSuppressWildcards ConsentManagementListener>,
    private val firstLaunchConsentManager: FirstLaunchConsentManager,
    private val consentManagementMetrics: ConsentManagementMetrics,
    private val consentManagementPurposeChecker: ConsentManagementPurposeChecker,
    private val consentManagementVendorChecker: ConsentManagementVendorChecker,
    private val libertyInitializer: LibertyInitializer,
) : ConsentManagementUseCase {

    /**
     * Fallback stored for a vendor whose wrapper status is null during a consent change, so an
     * unknown status is saved as not consented.
     */
    private var defaultUserConsentValue = false

    /**
     * Passed to the wrapper in initSettings and run on every consent change. delegateConsent runs
     * first, so listeners are updated before the repository fields below are overwritten. The
     * vendor fields fall back to defaultUserConsentValue rather than the stored value, so a null
     * status replaces any earlier stored consent with false.
     */
    @VisibleForTesting
    internal val onConsentChanged: (Application) -> Unit = { application: Application ->
        delegateConsent()
        httpConsentEncodedJson = null
        customConsentManagementRepository.cookiesConsent = didomiWrapper
            .getUserConsentStatusForPurpose(*consentManagementPurposeChecker.fetchCookiePurposes.toTypedArray())

        customConsentManagementRepository.weboramaConsent = didomiWrapper
            .isVendorAndRelatedPurposesAllowed(*consentManagementVendorChecker.fetchWeboramaVendors.toTypedArray())
            ?: defaultUserConsentValue
        customConsentManagementRepository.dV360Consent = didomiWrapper
            .isVendorAndRelatedPurposesAllowed(*consentManagementVendorChecker.fetchDisplayVideoVendors.toTypedArray())
            ?: defaultUserConsentValue
        customConsentManagementRepository.googleConsent = didomiWrapper
            .isVendorAndRelatedPurposesAllowed(VendorId.GOOGLE_ADVERTISING_PRODUCTS)
            ?: defaultUserConsentValue
        customConsentManagementRepository.googleAnalyticsConsent = didomiWrapper
            .isVendorAndRelatedPurposesAllowed(VendorId.GOOGLE_ANALYTICS)
            ?: defaultUserConsentValue
        customConsentManagementRepository.geolocationAdsAllowed =
            didomiWrapper.isPreciseGeolocAllowed
        customConsentManagementRepository.criteoConsent =
            didomiWrapper.isVendorAndRelatedPurposesAllowed(*consentManagementVendorChecker.fetchCriteoVendors.toTypedArray())
                ?: defaultUserConsentValue
        customConsentManagementRepository.prebidConsent =
            didomiWrapper.isVendorAndRelatedPurposesAllowed(*consentManagementVendorChecker.fetchPrebidVendors.toTypedArray())
                ?: defaultUserConsentValue
        customConsentManagementRepository.amazonConsent =
            didomiWrapper.isVendorAndRelatedPurposesAllowed(*consentManagementVendorChecker.fetchAmazonVendors.toTypedArray())
                ?: defaultUserConsentValue

        if (AuthentRemoteFeatureFlag.PostCollectConsent.isEnabled()) {
            // all returns true on an empty collection, which is why the branch below also checks
            // isNotEmpty before treating the user as opted in.
            val hasEveryPrivacyModePurposesAllowed = consentManagementPurposeChecker
                .fetchPrivacyUserModePurposes
                .all { didomiWrapper.getUserConsentStatusForPurpose(it) }

            // For example, with privacy purposes [a, b] both granted, audience-measurement opt-out
            // is cleared and the mode becomes OPTIN. With no privacy purposes configured, or with
            // any of them refused, the else branch runs instead.
            if (consentManagementPurposeChecker.fetchPrivacyUserModePurposes.isNotEmpty() && hasEveryPrivacyModePurposesAllowed) {
                customConsentManagementRepository.setConsentAudienceMeasurementOptOut(false)
                privacyVisitorModeRepository.visitorMode = VisitorModeType.OPTIN
            } else if (privacyVisitorModeRepository.visitorMode != VisitorModeType.OPTOUT) {
                // An existing OPTOUT is never changed here. Any other mode becomes EXEMPT when
                // exempt mode is allowed and OPTOUT otherwise. For example, an OPTIN user who
                // refuses one purpose becomes EXEMPT when isExemptModeAllowed is true.
                val updatedMode = if (isExemptModeAllowed) {
                    VisitorModeType.EXEMPT
                } else {
                    VisitorModeType.OPTOUT
                }
                privacyVisitorModeRepository.visitorMode = updatedMode
            }
        }

        CoroutineScope(ioDispatcher)
            .launch {
                // A new scope is created on each change and is not tied to any lifecycle.
                // collectConsentUseCase completes before libertyInitializer is called because both
                // run in sequence inside one coroutine.
                collectConsentUseCase()

                // The ConsentFlags arguments are evaluated inside the coroutine, after the
                // repository writes above, so every fallback they use sees the values just stored.
                libertyInitializer(
                    application,
                    ConsentFlags(
                        isConsentPurposeOneOptIn(),
                        isGeolocAllowed(),
                        isGooglePersonalizedAdsAllowed(),
                        isCriteoAdvertisingAllowed(),
                        isPrebidAdvertisingAllowed(),
                        isAmazonAdvertisingAllowed(),
                    ),
                )
            }
    }

    /**
     * The metrics span opens before wrapper init and closes in the completion block. The block
     * runs through andThen only after init completes successfully, so the span covers init plus
     * the first-launch step.
     */
    override fun initSettings(): Completable {
        consentManagementMetrics.start()
        return didomiWrapper.init(
            onConsentChanged = onConsentChanged,
        )
            .andThen(
                CompletableSource {
                    // Listeners receive consent here only when firstLaunchConsentManager reports
                    // that the user never consented. Otherwise this step is skipped, and listeners
                    // are reached through onConsentChanged.
                    val onUserNeverConsented = { delegateConsent() }
                    firstLaunchConsentManager.ifUserHasNeverConsented(doIfFirstLaunch = onUserNeverConsented)

                    // Stores cookie consent after init, so that isConsentPurposeOneOptIn's
                    // repository fallback reflects the wrapper's status at startup.
                    customConsentManagementRepository.cookiesConsent = didomiWrapper
                        .getUserConsentStatusForPurpose(*consentManagementPurposeChecker.fetchCookiePurposes.toTypedArray())
                    consentManagementMetrics.stop()
                    it.onComplete()
                },
            )
    }

    /**
     * Cleared on every consent change in onConsentChanged.
     */
    private var httpConsentEncodedJson: String? = null

    /**
     * Each map memoizes one kind of wrapper lookup for a single pass over all listeners. If two
     * listeners both ask about purpose X, the wrapper is called once and the second listener gets
     * the cached Boolean. The maps are created on each call, so a later consent change never
     * reuses stale answers.
     */
    private fun delegateConsent() {
        val consentPurposes = mutableMapOf<PurposeId, Boolean>()
        val consentVendors = mutableMapOf<VendorId, Boolean>()
        val consentVendorsAndPurposes = mutableMapOf<VendorId, Boolean>()

        consentManagementListeners.forEach {
            it.applyUserConsent(
                isUserConsentApprovedForPurposeId = { purpose ->
                    consentPurposes.computeIfAbsent(purpose) {
                        didomiWrapper.getUserConsentStatusForPurpose(it)
                    }
                },
                isUserConsentApprovedForVendorId = { vendor ->
                    consentVendors.computeIfAbsent(vendor) {
                        didomiWrapper.getUserConsentStatusForVendor(it)
                    }
                },
                isVendorAndRelatedPurposesAllowed = { vendor ->
                    consentVendorsAndPurposes.computeIfAbsent(vendor) {
                        didomiWrapper.getUserConsentStatusForVendorAndPurposeLinked(it)
                    }
                },
                arePurposeIdsConsented = didomiWrapper.purposeIdsWithValues,
            )
        }
    }

    override fun showConsentNoticeIfNeeded(activity: AppCompatActivity) {
        didomiWrapper.showConsentNoticeIfNeeded(activity)
    }

    /**
     * Returns a lambda rather than showing the preferences. The caller decides when to invoke it
     * with an activity.
     */
    override fun executeToShowPreferences() = { activity: AppCompatActivity ->
        didomiWrapper.showConsentPreferences(activity)
    }

    override fun isGeolocAllowed(): Boolean = didomiWrapper.isPreciseGeolocAllowed

    /**
     * The wrapper's answer wins when it is non-null. Otherwise the value stored by the last
     * consent change is used. The Criteo, Prebid, Amazon and Google Analytics queries below follow
     * the same rule.
     */
    override fun isGooglePersonalizedAdsAllowed(): Boolean =
        didomiWrapper.isVendorAndRelatedPurposesAllowed(VendorId.GOOGLE_ADVERTISING_PRODUCTS)
            ?: customConsentManagementRepository.isGoogleConsentAllowed()

    override fun isCriteoAdvertisingAllowed(): Boolean =
        didomiWrapper.isVendorAndRelatedPurposesAllowed(*consentManagementVendorChecker.fetchCriteoVendors.toTypedArray())
            ?: customConsentManagementRepository.isCriteoConsentAllowed()

    override fun isPrebidAdvertisingAllowed(): Boolean =
        didomiWrapper.isVendorAndRelatedPurposesAllowed(*consentManagementVendorChecker.fetchPrebidVendors.toTypedArray())
            ?: customConsentManagementRepository.isPrebidConsentAllowed()

    override fun isAmazonAdvertisingAllowed(): Boolean =
        didomiWrapper.isVendorAndRelatedPurposesAllowed(*consentManagementVendorChecker.fetchAmazonVendors.toTypedArray())
            ?: customConsentManagementRepository.isAmazonConsentAllowed()

    override fun isGoogleAnalyticsAllowed(): Boolean =
        didomiWrapper.isVendorAndRelatedPurposesAllowed(VendorId.GOOGLE_ANALYTICS)
            ?: customConsentManagementRepository.isGoogleAnalyticsConsentAllowed()

    /**
     * The TCF v2 string is preferred, and the v1 string is returned only when v2 is null.
     */
    override fun getConsentString(): String? =
        customConsentManagementRepository.consentStringTcfV2
            ?: customConsentManagementRepository.consentStringTcfV1

    /**
     * Uses OR instead of a null fallback, so this is true when either the wrapper reports the
     * cookie purposes granted or the stored flag is true.
     */
    override fun isConsentPurposeOneOptIn(): Boolean =
        didomiWrapper.getUserConsentStatusForPurpose(*consentManagementPurposeChecker.fetchCookiePurposes.toTypedArray()) ||
            customConsentManagementRepository.isCookiesConsentAllowed()

    /**
     * Only the first configured Weborama vendor is checked, unlike onConsentChanged, which passes
     * all of them. With no vendor configured the result is true, and with a null wrapper status
     * the stored value is used.
     */
    override fun isWeboramaConsentAllowed(): Boolean = consentManagementVendorChecker.fetchWeboramaVendors.firstOrNull()?.let {
        didomiWrapper.isVendorAndRelatedPurposesAllowed(it)
            ?: customConsentManagementRepository.isWeboramaConsentAllowed()
    } ?: true

    /**
     * Same rule as the Weborama query, applied to the first Display & Video vendor: no vendor
     * configured gives true.
     */
    override fun isDV360ConsentAllowed(): Boolean = consentManagementVendorChecker.fetchDisplayVideoVendors.firstOrNull()?.let {
        didomiWrapper.isVendorAndRelatedPurposesAllowed(it)
            ?: customConsentManagementRepository.isDV360ConsentAllowed()
    } ?: true

    /**
     * Passes the wrapper's count through unchanged, including null.
     */
    override fun getTotalVendorCount(): Int? = didomiWrapper.getTotalVendorCount()
    override fun onAgreeToAll() {
        didomiWrapper.setUserAgreeToAll()
    }

    override fun onRefuseAll() {
        didomiWrapper.setUserRefuseAll()
    }

    override fun executeToShowVendorsPreferences(): (AppCompatActivity) -> Unit = {
        didomiWrapper.showConsentVendorsPreferences(it)
    }

    /**
     * Builds a JSON object in the form
     * {"vendors":{"enabled":[...],"disabled":[...]},"purposes":{"enabled":[...],"disabled":[...]}}.
     * The vendor ids come from the wrapper's custom-namespace lookup and the purpose ids from
     * getPurposeIds. An empty id list still produces an empty array.
     */
    @VisibleForTesting
    internal fun getHttpConsentString() =
        buildJsonObject {
            putJsonObject("vendors") {
                didomiWrapper.getVendorIdsWithCustomNamespace().apply {
                    putJsonArray("enabled") { addAll(enabledVendorIds) }
                    putJsonArray("disabled") { addAll(disabledVendorIds) }
                }
            }
            putJsonObject("purposes") {
                didomiWrapper.getPurposeIds().apply {
                    putJsonArray("enabled") { addAll(enabledPurposeIds) }
                    putJsonArray("disabled") { addAll(disabledPurposeIds) }
                }
            }
        }.toString()
}
