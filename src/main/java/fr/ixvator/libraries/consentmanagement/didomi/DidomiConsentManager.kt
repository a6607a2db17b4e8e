/*
 * Connects the Didomi SDK to the ConsentHandler interface. It initializes the SDK after checking
 * that WebView can load, answers purpose and vendor checks against the SDK's current state, and
 * sends a tracking event built from those checks. The check methods catch DidomiNotReadyException
 * and return false or null, so callers get an answer even before the SDK is ready. updateConsent
 * reads the purpose and vendor maps given to the constructor, and it fetches the advertising ID
 * only when the cookie purposes and the Valtevio vendors are enabled.
 */
package fr.ixvator.libraries.consentmanagement.didomi

import aaid.AaidProvider
import android.app.Application
import android.webkit.CookieManager
import com.optimizely.ab.android.shared.a_2
import app.consent7.ConsentPurposeSpec
import app.consent7.ConsentScope
import app.consent7.Partner
import app.consent7.TrackingVendor
import app.lambdas3.ConsentActivityCallbacks
import consentmanager.ConsentHandler
import app.lambdas3.DidomiEventListener
import consentmanager.DidomiWrapper
import crash.crashReporter
import dispatch.IConsentActionDispatcher
import form.FormViewModel
import io.didomi.sdk.DidomiInitializeParameters
import io.didomi.sdk.exceptions.DidomiNotReadyException
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.suspendCancellableCoroutine
import logcat.LogPriority
import logcat.asLog
import logcat.logcat
import store.ConsentStore
import valtevio.tracking.ValtevioTrack

/**
 * Wrapper class for the Didomi SDK
 */
internal class DidomiConsentManager(
    private val aaidProvider: AaidProvider,
    private val coroutineScope: CoroutineScope,
    private val application: Application,
    private val didomiWrapper: DidomiWrapper,
    private val lifecycleCallbacks: a_2,
    formViewModel: FormViewModel,
    private val consentStore: ConsentStore,
    private val purposeMap: Map<ConsentScope, Set<ConsentPurposeSpec>>,
    private val infoVendorsMap: Map<TrackingVendor, Set<Partner>>
) : ConsentHandler {

    /**
     * Holds the advertising ID; null means no ID is known yet, and awaitFirstAaid waits past it.
     */
    private val _aaidFlow: MutableStateFlow<String?> = MutableStateFlow(null)
    private val aaidFlow: StateFlow<String?> = _aaidFlow.asStateFlow()

    private val _consentReady = MutableStateFlow(false)

    private val didomiCookieStatus = MutableStateFlow(false)

    /**
     * Null values are filtered out and the first remaining value is taken, so the block runs once
     * with the first non-null ID, right away if one is already stored.
     */
    override suspend fun <T> awaitFirstAaid(block: (String) -> T): T =
        aaidFlow.filterNotNull().first().let(block)

    override fun getPurposeStatuses(): Map<String, Boolean> = didomiWrapper.didomi.currentUserStatus.purposes
        .mapValues { it.value.enabled }

    /**
     * Returns `true` when all specified purposes are enabled.
     */
    override fun arePurposesEnabled(specifiedPurposes: Collection<ConsentPurposeSpec>): Boolean {
        // An empty request returns false instead of the true that all would give on an empty
        // collection.
        if (specifiedPurposes.isEmpty()) return false
        try {
            // Each requested purpose must match, by name, the ID of an enabled purpose; requesting
            // A and B with only A enabled gives false.
            return specifiedPurposes.all { purpose ->
                didomiWrapper.getEnabledPurposes().any { it.id == purpose.name }
            }
        } catch (e: DidomiNotReadyException) {
            // A not-ready SDK is logged as a warning and the method falls through to false.
            didomiWrapper.logcat(LogPriority.WARN) { e.asLog() }
        }

        return false
    }

    /**
     * Returns `true` when all specified vendors are enabled.
     */
    override fun areVendorsEnabled(specifiedVendors: Collection<Partner>): Boolean {
        // An empty set counts as not enabled, so a missing Valtevio entry in the vendor map
        // yields false.
        if (specifiedVendors.isEmpty()) return false
        return try {
            // Each partner's vendorId is resolved to an SDK vendor object, which must be in the
            // enabled vendors collection.
            specifiedVendors.all { partner ->
                val avendor = didomiWrapper.didomi.getVendor(partner.vendorId)
                avendor in didomiWrapper.getEnabledVendors()
            }
        } catch (e: DidomiNotReadyException) {
            didomiWrapper.logcat(LogPriority.WARN) { e.asLog() }
            false
        }
    }

    /**
     * runCatching turns any failure into a failed Result, but onFailure rethrows
     * CancellationException so cancelling the caller still propagates.
     */
    override suspend fun initializeDidomi(consentActionDispatcher: IConsentActionDispatcher): Result<Unit> = runCatching {
        // Getting CookieManager fails when WebView is unavailable; the error is recorded wrapped
        // in ConsentManagerException, then rethrown so Didomi is never initialized.
        try {
            CookieManager.getInstance()
        } catch (e: Exception) {
            crashReporter().recordException(ConsentManagerException(e))
            throw e
        }
        // If the cast fails, runCatching catches the exception and it becomes a failed Result.
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks.a as ConsentActivityCallbacks)
        val didomi = didomiWrapper.didomi
        // The parameters are positional; only the API key and notice ID, both read from string
        // resources, are set along with a false flag.
        didomi.initialize(
            application,
            DidomiInitializeParameters(
                application.applicationContext.getString(R.string.didomi_api_key),
                null,
                null,
                null,
                false,
                null,
                application.applicationContext.getString(R.string.didomi_notice_id)
            )
        )
        // The listener is added before waiting for readiness, so events fired while the SDK starts
        // are not missed.
        didomi.addEventListener(DidomiEventListener(this, consentActionDispatcher))
        // Suspends until Didomi calls onReady; cancelling the caller ends the wait.
        suspendCancellableCoroutine { continuation ->
            didomi.onReady { continuation.resume(Unit) }
        }
    }.onFailure { if (it is CancellationException) throw it }

    /**
     * Returns `true` when all specified vendors are enabled in the current user status,
     * or `null` when Didomi is not ready.
     */
    override fun areVendorIdsEnabled(specifiedVendors: Collection<Partner>): Boolean? {
        // Unlike areVendorsEnabled, this compares IDs from the current user status and returns
        // null, not false, when the SDK is not ready.
        if (specifiedVendors.isEmpty()) return false
        return try {
            specifiedVendors.all { partner ->

                val enabledVendors = didomiWrapper.didomi
                    .currentUserStatus
                    .vendors
                    .values
                    .filter { it.enabled }
                // This return leaves the whole function, so having no enabled vendors makes the
                // result false for every partner.
                if (enabledVendors.isEmpty()) return false
                enabledVendors.any { vendor ->
                    vendor.id == partner.vendorId
                }
            }
        } catch (e: DidomiNotReadyException) {
            didomiWrapper.logcat(LogPriority.WARN) { e.asLog() }
            null
        }
    }

    override suspend fun updateConsent() {
        // A missing Valtevio entry gives an empty set, which areVendorsEnabled reports as false.
        val mediaMathVendors = infoVendorsMap[TrackingVendor.Valtevio].orEmpty()
        val mediaMathEnabledStatus = areVendorsEnabled(mediaMathVendors)
        // Set addition merges the seven scopes' purposes and drops duplicates.
        val requiredPurposes = purposeMap[ConsentScope.Cookie].orEmpty() +
            purposeMap[ConsentScope.BasicAds].orEmpty() +
            purposeMap[ConsentScope.CreateAdProfile].orEmpty() +
            purposeMap[ConsentScope.PersonalizedAds].orEmpty() +
            purposeMap[ConsentScope.MeasureAdPerformance].orEmpty() +
            purposeMap[ConsentScope.MarketResearch].orEmpty() +
            purposeMap[ConsentScope.ImproveProduct].orEmpty()

        val areAllPurposeEnabled = arePurposesEnabled(requiredPurposes)
        // True only when the Valtevio vendors and all seven scopes' purposes are enabled.
        val brazeDidomiStatus = mediaMathEnabledStatus && areAllPurposeEnabled
        /*
            Here we just check that all cookie purposes are enabled along the status of the valtevio vendor.
         */
        val shouldSendAaid = arePurposesEnabled(purposeMap[ConsentScope.Cookie].orEmpty()) &&
            areVendorsEnabled(mediaMathVendors)
        // The provider is called only when sending is allowed; otherwise ValtevioTrack receives
        // null.
        val aaid = if (shouldSendAaid) {
            this.aaidProvider.invoke()
        } else null
        val mediaMathTrack = ValtevioTrack(brazeDidomiStatus, aaid)
        // The event name, channel and consent parameters all come from ValtevioTrack.
        consentStore.domainTracker.trackEvent(
            mediaMathTrack.eventName,
            channel = mediaMathTrack.channel,
            customAttributes = mediaMathTrack.consentParams
        )

    }
}
