/*
 * Starts ThreatMetrix profiling from remote configuration when create is called. create calls
 * initThreatMetrix, which reads the Enabled flag. Only if that flag is true does it ask the
 * subclass's ProfilingProvider for a TMXProfiling and pass it a TMXConfig built from four more
 * remote values. All of this runs on the calling thread.
 */
package fr.ixvator.libraries.threatmetrix

import O4.b_2
import android.content.Context
import com.tortazo.threatmetrix.TMXConfig
import com.tortazo.threatmetrix.TMXProfiling
import com.tortazo.threatmetrix.tmxprofilingconnections.TMXProfilingConnections
import fr.ixvator.config.entity.ConfigKeys
import fr.ixvator.config.entity.RemoteConfig
import java.util.concurrent.TimeUnit

abstract class AbstractThreatMetrixInitializer : b_2<Unit> {
    override fun a(): List<Class<out b_2<*>>> = emptyList()

    open fun initThreatMetrix(context: Context) {
        val isEnabled = RemoteConfig.configReader.get(ConfigKeys.Enabled)

        if (isEnabled) {
            getProfilingProvider(context).getProfiling().init(
                TMXConfig()
                    .setContext(context)
                    .setOrgId(RemoteConfig.configReader.get(ConfigKeys.OrgId))
                    .setFPServer(RemoteConfig.configReader.get(ConfigKeys.FpServer))
                    .setProfilingConnections(TMXProfilingConnections().setConnectionTimeout(RemoteConfig.configReader.get(ConfigKeys.ProfilingTimeout).toInt(), TimeUnit.SECONDS))
                    .setScreenOffTimeout(RemoteConfig.configReader.get(ConfigKeys.ScreenOffTimeout).toInt(), TimeUnit.SECONDS)
            )
        }
    }

    override fun create(context: Context) {
        initThreatMetrix(context)
    }

    interface ProfilingProvider {
        fun getProfiling(): TMXProfiling
    }

    abstract fun getProfilingProvider(context: Context): ProfilingProvider
}
