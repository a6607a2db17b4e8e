/*
 * Derives the user's consent for Confidence from consent callbacks and keeps it in userConsent. At
 * construction it launches a read of the stored ConfidenceUserConsent value, and each later
 * applyConsent call replaces userConsent with a fresh result.
 */
package com.fenlelia.libraries.experiments.confidence

import consent.AppVendor
import app.consent7.ConsentScope
import app.lambdas3.ConsentListener
import consentstatus.ConsentStatusLookupType
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import delegates.PropertyDelegate
import fr.ixvator.libraries.consentmanagement.didomi.DidomiConsentManager
import app.preferences.keys.ConfidenceUserConsent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import preferences.getFlow

class ConsentGate(
    private val scope: CoroutineScope,
    private val datastore: DataStore<Preferences>,
    private val userConsentSource: DidomiConsentManager,
    private val performanceConsentSource: DidomiConsentManager,
    private val vendorsByPurpose: Map<ConsentScope, @JvmSuppressWildcards Collection<Any>>
) : ConsentListener {

    internal var userConsent: Boolean by PropertyDelegate(this)

    init {
        scope.launch {
            userConsent = datastore.getFlow(ConfidenceUserConsent).first()
        }
    }

    /**
     * The decision rests on basicSnippet and advertising alone, and checkConsent uses both as
     * predicates.
     */
    override fun applyConsent(
        basicSnippet: ConsentStatusLookupType,
        advertising: ConsentStatusLookupType,
        fullConsent: ConsentStatusLookupType,
        infoStore: LinkedHashMap<*, *>,
    ) {
        checkConsent(basicSnippet, advertising)
    }

    private fun checkConsent(
        basicSnippet: (Any) -> Boolean,
        advertising: (Any) -> Boolean,
    ) {
        // Consent needs both checks: advertising must allow AppVendor, and areVendorsAllowed must
        // accept the vendors listed for PerformanceMonitoring. A false from either leaves
        // userConsent false.
        val performanceTrackingIsAllowed = advertising(AppVendor) &&
            areVendorsAllowed(vendorsByPurpose[ConsentScope.PerformanceMonitoring], basicSnippet)

        userConsent = performanceTrackingIsAllowed
    }
}
