/*
 * Decides whether the Optimizely client may run under the user's consent and builds the attributes
 * it tracks. Consent arrives through applyConsent, which forwards to fetchUserConsent to set
 * userConsent. Both client and userConsent are backed by OnceSetOnReady delegates bound to this
 * instance, and isClientReady gates any use of the client.
 */
package app.banner4

import app.consent7.ConsentScope
import app.consent7.LbcVendor
import app.pipeline2.ConsentStatusLookup
import app.prefs.InstanceIdStore
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import fr.ixvator.usecases.user.GetUserUseCase
import com.optimizely.ab.android.sdk.OptimizelyClient
import consent.ConsentGate
import fr.ixvator.libraries.consentmanagement.didomi.DidomiConsentManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import logcat.logcat

class OptimizelyConsentManager(
    private val scope: CoroutineScope,
    val anonymousIdProvider: InstanceIdStore,
    private val consentSourceA: DidomiConsentManager,
    private val consentSourceB: DidomiConsentManager,
    private val vendorConsents: Map<ConsentScope, Collection<LbcVendor>>,
    private val datastore: DataStore<Preferences>,
    private val appVersion: String,
    private val userProvider: GetUserUseCase
) : ConsentGate {

    val readyFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Uses index 0 of the OnceSetOnReady delegate bound to this manager; userConsent below uses
     * index 1.
     */
    internal val client: OptimizelyClient? by OnceSetOnReady(this, 0)
    internal var userConsent: Boolean by OnceSetOnReady(this, 1)
    /**
     * Seeded by reading userConsent once during construction, before init runs; fetchUserConsent
     * assigns userConsent without updating this flow.
     */
    val userConsentFlow = MutableStateFlow(userConsent)

    init {
        scope.launch { }
    }

    // Consent is given only if the vendor is accepted and every performance monitoring vendor is consented
    fun fetchUserConsent(
        isConsentGranted: (LbcVendor) -> Boolean,
        isConsentGrantedByDefault: (LbcVendor) -> Boolean
    ) {
        // The map yields null when there is no PerformanceMonitoring entry, and that null goes as
        // is to the inherited isConsented. Because && short-circuits, the vendor list is not
        // checked when the Optimizely default lookup returns false.
        userConsent = isConsentGrantedByDefault(LbcVendor.Optimizely) &&
            super.isConsented(vendorConsents[ConsentScope.PerformanceMonitoring], isConsentGranted)
    }

    /**
     * Only the two granted lookups are forwarded; the user-choice lookup and extras are ignored.
     */
    override fun applyConsent(
        isConsentGranted: ConsentStatusLookup,
        isConsentGrantedByDefault: ConsentStatusLookup,
        hasUserDefinedChoiceForConsent: ConsentStatusLookup?,
        extras: LinkedHashMap<Any?, Any?>?
    ) = fetchUserConsent(isConsentGranted, isConsentGrantedByDefault)

    fun getClient(): OptimizelyClient? = client

    /**
     * userProvider is invoked once per user field, so two separate suspend calls feed the map.
     * Example: isPart true gives userType private, false gives pro; accountId may be null.
     */
    suspend fun buildTrackingParams(): Map<String, String?> {
        return mapOf(
            "version" to appVersion,
            "platform" to "android",
            "accountId" to userProvider().id,
            "userType" to (if (userProvider().isPart) "private" else "pro"),
        )
    }

    fun isClientReady(): Boolean {
        if (client == null) {
            logcat { "Houston: not ready (client is null)" }
            return false
        }

        // The safe call with == true also turns a null from this second read of client into false.
        if (client?.isValid() == true) {
            return true
        }
        logcat { "Houston: not ready (client is invalid)" }
        return false
    }
}
