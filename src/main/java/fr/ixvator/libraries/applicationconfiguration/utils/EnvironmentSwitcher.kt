/*
 * Saves the chosen configuration's environment, plus the QA on-demand domain for debug
 * configurations, in shared preferences and reads both back as nullable values. It also moves deep
 * link handling from the production component to the given configuration's.
 */
package fr.ixvator.libraries.applicationconfiguration.utils

import android.content.Context
import fr.ixvator.common.sharedpreferences.SharedPreferencesManager
import fr.ixvator.libraries.applicationconfiguration.Configuration
import fr.ixvator.libraries.applicationconfiguration.ConfigurationProd
import fr.ixvator.libraries.applicationconfiguration.DebugConfiguration
import javax.inject.Inject

private const val ENVIRONMENT = "env"
private const val QA_ON_DEMAND_DOMAIN = "qa_on_demand_domain"

class EnvironmentSwitcher @Inject constructor(
    private val context: Context,
    private val sharedPreferencesManager: SharedPreferencesManager
) {
    val environment: String? get() = sharedPreferencesManager.get(ENVIRONMENT, null)

    /**
     * The explicit getter name keeps the QA capitals for Java callers.
     */
    @get:JvmName("getQAOnDemandDomain")
    val qaOnDemandDomain: String? get() = sharedPreferencesManager.get(QA_ON_DEMAND_DOMAIN, null)

    fun saveEnvironment(configuration: Configuration) {
        sharedPreferencesManager.put(ENVIRONMENT, configuration.environment, true)
        // Only debug configurations carry a QA domain; for other configurations the previously
        // saved domain is left in place.
        if (configuration is DebugConfiguration) {
            sharedPreferencesManager.put(QA_ON_DEMAND_DOMAIN, configuration.qaOnDemandDomain, true)
        }
    }

    /**
     * Disables the production deeplink component and enables the one of the given configuration.
     * Failures are ignored.
     */
    fun handleEnvironmentDeeplinks(configuration: Configuration) {
        runCatching {
            // Production is disabled first, so when the given configuration is production the next
            // call enables it again.
            ConfigurationProd().enableDeepLinkComponent(context, false)
            configuration.enableDeepLinkComponent(context, true)
        }
    }
}
