/*
 * Keeps the experiment client and a persisted yes/no consent flag for experiments. Construction
 * launches initUserConsent, which loads the stored flag from the data store, waits for the consent
 * provider, and then recomputes the flag through applyUserConsent. Each real change to the flag is
 * written back to the data store in its own coroutine. The client is assigned from elsewhere in
 * the module; setting it only logs, and isReady reports whether it is both set and valid.
 */
package com.fenlelia.libraries.experiments

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.fenlelia.libraries.logger.Logger
import com.fenlelia.libraries.logger.tag
import com.optimizely.ab.android.sdk.OptimizelyClient
import fr.ixvator.libraries.consentmanagement.ConsentManagementListener
import fr.ixvator.libraries.consentmanagement.didomi.DidomiWrapperInterface
import fr.ixvator.libraries.consentmanagemententities.ConsentManagementPurposeChecker
import fr.ixvator.libraries.consentmanagemententities.PurposeId
import fr.ixvator.libraries.consentmanagemententities.VendorId
import fr.ixvator.libraries.datastore.get
import fr.ixvator.libraries.datastore.put
import fr.ixvator.libraries.datastore.entities.CoreDataStoreKeys
import fr.ixvator.libraries.datastore.injection.CoreDataStore
import fr.ixvator.libraries.dispatchers.Dispatcher
import fr.ixvator.libraries.secureinstanceidprovider.SecureInstanceIdProvider
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.properties.Delegates
import kotlin.time.measureTimedValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import org.jetbrains.annotations.VisibleForTesting

/**
 * Holds the Optimizely client and the user's consent for experiments.
 */
@Singleton
class Houston @Inject constructor(
    @Dispatcher(Dispatcher.Type.Default) private val scope: CoroutineScope,
    private val secureInstanceId: SecureInstanceIdProvider,
    private val vendor: VendorId,
    private val userConsentProvider: DidomiWrapperInterface,
    private val consentManagementPurposeChecker: ConsentManagementPurposeChecker,
    @CoreDataStore private val datastore: DataStore<Preferences>,
) : ConsentManagementListener {

    /**
     * The observer fires on every assignment, even with the same value, so re-setting the client
     * logs again; it does nothing besides logging.
     */
    internal var client: OptimizelyClient? by Delegates.observable(null) { _, _, value ->
        if (value == null) {
            val logger = Logger.instance
            if (logger.isLoggable(Logger.Priority.INFO)) {
                logger.log(Logger.Priority.INFO, this@Houston.tag(), "Houston: OptimizelyClient reset")
            }
        } else {
            val logger = Logger.instance
            if (logger.isLoggable(Logger.Priority.INFO)) {
                logger.log(Logger.Priority.INFO, this@Houston.tag(), "Houston: OptimizelyClient initialized $value")
            }
        }
    }

    /**
     * User opt-in value for Optimizely, persisted in the data store whenever it changes.
     */
    @set:VisibleForTesting
    internal var userConsent: Boolean by Delegates.observable(false) { _, old, new ->
        if(old != new) {
            val logger = Logger.instance
            if (logger.isLoggable(Logger.Priority.INFO)) {
                logger.log(Logger.Priority.INFO, this@Houston.tag(), "Houston: Updating user consent to $new")
            }

            // The write is launched without waiting, so the setter returns before the value is
            // stored; setting the same value again launches nothing.
            scope.launch {
                datastore.put(CoreDataStoreKeys.HoustonUserConsent, new)
            }
        }
    }

    init {
        // Running here means the stored consent starts loading as soon as the singleton is built;
        // the returned Job is ignored here.
        initUserConsent()
    }

    fun initUserConsent(): Job = scope.launch {
        // An empty data store flow makes firstOrNull yield null, which falls back to false; the
        // timing only feeds the log line.
        val anonymous = measureTimedValue {
            datastore.get(CoreDataStoreKeys.HoustonUserConsent, false).firstOrNull() ?: false
        }

        val logger = Logger.instance
        if (logger.isLoggable(Logger.Priority.INFO)) {
            logger.log(
                Logger.Priority.INFO,
                this.tag(),
                "Houston: fetched initial user consent [${anonymous.value}] in ${anonymous.duration}"
            )
        }

        // The property starts at false, so restoring a stored true counts as a change and writes
        // true back. For example, stored true gives false→true, one log line and one put.
        userConsent = anonymous.value

        // once the consent provider is ready, apply its current choices (answers are cached per id).
        userConsentProvider.await {
            // The maps are new on each callback, so each id is asked of the provider at most once
            // per callback and never reused across callbacks.
            val purposes = LinkedHashMap<PurposeId, Boolean>()
            val vendors = LinkedHashMap<VendorId, Boolean>()
            val linked = LinkedHashMap<VendorId, Boolean>()
            // This result replaces the restored value, so the provider's answer wins over what was
            // stored.
            applyUserConsent(
                { purposes.computeIfAbsent(it, userConsentProvider::getUserConsentStatusForPurpose) },
                { vendors.computeIfAbsent(it, userConsentProvider::getUserConsentStatusForVendor) },
                { linked.computeIfAbsent(it, userConsentProvider::getUserConsentStatusForVendorAndPurposeLinked) },
                userConsentProvider.getPurposeIdsWithValues()
            )
        }
    }

    /**
     * Returns the secure instance id, or an empty string when there is none.
     */
    fun userId(): String = secureInstanceId.getSecureInstanceId() ?: ""

    /**
     * Returns whether the Optimizely client is set and valid.
     */
    fun isReady(): Boolean = if (client == null) {
        val logger = Logger.instance
        if (logger.isLoggable(Logger.Priority.DEBUG)) {
            logger.log(Logger.Priority.DEBUG, this.tag(), "Houston: not ready (client is null)")
        }
        false
    } else if (client?.isValid == true) {
        // A null client also fails this check, because the safe call gives null and null == true
        // is false.
        true
    } else {
        val logger = Logger.instance
        if (logger.isLoggable(Logger.Priority.DEBUG)) {
            logger.log(Logger.Priority.DEBUG, this.tag(), "Houston: not ready (client is invalid)")
        }
        false
    }

    override fun applyUserConsent(
        purposes: (PurposeId) -> Boolean,
        vendors: (VendorId) -> Boolean,
        vendorsAndPuposesLinked: (VendorId) -> Boolean,
        rawPurposeIdsWithValues: Map<String, Boolean>
    ) {
        // Vendor denied gives false without asking about purposes. Vendor granted with purposes
        // [A, B], A granted and B denied, gives false. If the purpose list is empty, all() returns
        // true, so vendor consent alone turns the flag on.
        userConsent = if (vendors(vendor)) {
            // only sets user consent to true if all performance purposes have been granted.
            consentManagementPurposeChecker.fetchPerformanceMonitoringPurposes.all { purposes(it) }
        } else {
            false
        }
    }
}
