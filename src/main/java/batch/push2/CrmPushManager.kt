/*
 * Pushes user state and CRM events to the Batch SDK. The consent and push methods each build a
 * fresh BatchTagsUpdate, first clearing or adding tags in one opt-in category, then commit it. The
 * event method turns a CRM ad event into BatchEventAttributes and tracks it on the Batch profile.
 * Each call builds its own update or attribute set, so the methods share no state and can be
 * called in any order.
 */
package batch.push2

import android.app.Application
import app.batch.profile.BatchDependencies
import app.batch.profile.OptInCategory
import app.featureflags.BatchUserCollectionTagsConsents
import app.featureflags.FeatureSetting
import crm.ad.CrmAdEventData
import com.batch.android.Batch
import com.batch.android.BatchEventAttributes
import fr.ixvator.libraries.consentmanagement.didomi.DidomiConsentManager
import fr.ixvator.notification.batch.BatchTagsUpdate
import kotlinx.coroutines.CoroutineScope
import logcat.logcat
import java.net.URI

class CrmPushManager(private val application: Application, private val consents: BatchDependencies, private val unconfinedScope: CoroutineScope, private val consentManager: DidomiConsentManager) {

    fun updateConsents(tcfVendors: LinkedHashMap<String, Boolean>, isExplicitConsent: Boolean) {
        val update = BatchTagsUpdate()

        // Store one tag per consent, opted in the CONSENTS Batch catergory
        update.remove(OptInCategory.CONSENTS)
        // Consent tags are written only when consent is explicit and the feature flag is on.
        // Otherwise the category removed just above stays empty after the commit.
        val optIn = isExplicitConsent && FeatureSetting.store[BatchUserCollectionTagsConsents]
        if (optIn) {
            // Only vendors mapped to true become tags. For example, {a=true, b=false} adds just
            // "a", and an empty map leaves the category cleared.
            tcfVendors.filterValues { it }.keys.forEach { tag ->
                update.add(OptInCategory.CONSENTS, tag)
            }
        }
        BatchTagsUpdate.commit(update)
    }

    fun setPushEnabled(isEnabled: Boolean) {
        logcat { "CrmPushManager.setPushEnabled($isEnabled) was called" }

        val update = BatchTagsUpdate()

        // Store 'crm' tag, opted in the PUSH Batch category
        if (isEnabled) update.add(category = OptInCategory.PUSH, tag = "crm") else update.remove(category = OptInCategory.PUSH)
        BatchTagsUpdate.commit(update)
    }

    fun trackCrmEvent(eventName: String, event: CrmAdEventData) {
        val properties = mutableMapOf("title" to event.truncatedSubject)
        // A missing image URL yields an empty map, so no sdk_image_url attribute is sent. A
        // malformed URL makes java.net.URI throw URISyntaxException before anything is tracked.
        val imagePropertiesAttributes: Map<String, URI> = event.imageUrl?.let { mapOf("sdk_image_url" to URI(it)) }.orEmpty()
        val tagsAttributes: List<String> = event.shippingTypes

        val batchEventAttributes = BatchEventAttributes()
            .apply {
                properties.forEach {
                    put(it.key, it.value)
                }
                imagePropertiesAttributes.forEach {
                    put(it.key, it.value)
                }
                // The backslash only stops Kotlin from reading "$tags" as a string template, so
                // the literal key "$tags" receives the shipping types list.
                putStringList("\$tags", tagsAttributes)
            }

        Batch.Profile.trackEvent(eventName, batchEventAttributes)
    }
}
