/*
 * Loads the ad configuration once per process and stores it in the shared config cache. initialize
 * guards the load with an atomic flag and launches fetchAdConfiguration in a main-thread coroutine
 * scope. The fetch picks one of four server calls, depending on whether a group is given and
 * whether useLibertixBaseUrl is set. A non-null response is combined with the cache's base config,
 * and the cache is then marked loaded.
 */
package ads.config2

import adconfig.AdConfiguration
import android.app.Application
import app.ads.liberty.LibertyAds
import com.google.gson.q_2
import commercial.CommercialSdkProvider
import di.AdsDependencies
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

object AdConfigLoader {
    private val configHolder = lazy { LibertyAds.config }
    private val initialized = AtomicBoolean(false)

    // Dynamic conditions are sent to the ad server as "dc[<key>]" query parameters
    private fun buildDcParams(): Map<String, String> {
        // For example, a key segment becomes dc[segment]. A null config or null conditions yield
        // an empty map.
        return configHolder.value?.dynamicConditions
            ?.mapKeys { (k, _) -> "dc[$k]" } ?: emptyMap()
    }

    fun initialize(application: Application, group: String) {
        // The flag is set before the launch, so later calls return at once even if the first fetch
        // yields nothing.
        if (initialized.get()) return
        initialized.set(true)

        MainScope().launch {
            fetchAdConfiguration(group)
        }
    }

    suspend fun fetchAdConfiguration(group: String) {
        val cnf = LibertyAds.config ?: return
        // An empty stored uuid falls back to the device id from the repository.
        val uuid = cnf.uuid.ifEmpty { null } ?: AdsDependencies.deviceIdRepository.getOrCreateId()
        val comp = "acme-android-app-" + cnf.appVersion
        var adConfig: q_2? = null


        // A non-empty group takes precedence, and the uuid is only sent when the group is empty.
        if (group.isNotEmpty() && cnf.useLibertixBaseUrl) {
            adConfig = CommercialSdkProvider.apiCommands()?.getAdConfigurationForSpecificGroupForLibertix(
                group,
                "ACME",
                comp,
                buildDcParams()
            )
        } else if (group.isNotEmpty()) {
            adConfig = CommercialSdkProvider.apiCommands()?.getAdConfigurationForSpecificGroup(
                group,
                buildDcParams()

            )
        } else if (cnf.useLibertixBaseUrl) {
            adConfig = CommercialSdkProvider.apiCommands()?.getAdConfigurationForUUIDForLibertix(
                uuid,
                "ACME",
                comp,
                buildDcParams()
            )
        } else {
            adConfig = CommercialSdkProvider.apiCommands()?.getAdConfigurationForUUID(uuid, buildDcParams())
        }

        // A null response, including when apiCommands() is null, leaves the cache untouched and
        // not marked loaded.
        adConfig?.let {
            LibertyAds.configCache?.let { cache ->
                cache.configuration = AdConfiguration(cache.baseConfig, it)
                cache.setLoaded(true)
            }
        }
    }
}
