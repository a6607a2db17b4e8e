/*
 * Sets up remote configuration at startup. create first installs the flag repository into
 * FeatureSetting, then applies a minimum fetch interval chosen by build variant. It picks one of
 * two calls on the remote config object depending on network connectivity and attaches a logger
 * for debug builds. When the realtime updates flag is on, it registers a
 * RemoteConfigUpdateListener. Initializers that read FeatureSetting.repository list this one as a
 * dependency.
 */
package fr.ixvator.initializers

import android.content.Context
import android.net.ConnectivityManager
import com.google.android.gms.internal.measurement.B1_2
import app.config8.BuildVariant
import di.SingletonComponentImpl
import entrypoint.EntryPointAccessor
import app.featureflags.FeatureSetting
import app.featureflags.FirebaseRemoteConfigRealtimeUpdates
import java.util.LinkedHashSet
import java.util.concurrent.TimeUnit
import app.startup.Initializer
import tracing.Traces

class RemoteConfigInitializer : Initializer<Unit> {

    /**
     * Runs RemoteConfigInitializer.
     *
     * @param context The application context.
     */
    override fun create(context: Context): Unit {
        val builder = Traces.startTrace("remote_config_initializer")
        val entryPoint = EntryPointAccessor.get(context, EntryPoint::class.java)
        val component = entryPoint as SingletonComponentImpl

        // This must come before the FeatureSetting.repository.get call further down, which reads
        // this value.
        FeatureSetting.repository = component.flagRepositoryProvider.get()

        val remoteConfig = AW.c_2.f()
        val settingsBuilder = oh.e_2()
        val buildVariant = BuildVariant.Release
        B1_2.l(buildVariant)
        // Debug gives 30 minutes = 1800 s; Release gives 12 hours = 43200 s.
        val minimumFetchIntervalInSeconds = when (buildVariant) {
            BuildVariant.Debug -> TimeUnit.MINUTES.toSeconds(30)
            BuildVariant.Release ->
                TimeUnit.HOURS.toSeconds(
                    12,
                )
        }
        // A negative value is rejected before it reaches the settings builder.
        if (minimumFetchIntervalInSeconds < 0L) {
            throw IllegalArgumentException(
                "Minimum interval between fetches has to be a non-negative number. " +
                    minimumFetchIntervalInSeconds + " is an invalid argument"
            )
        }
        settingsBuilder.b = minimumFetchIntervalInSeconds
        val settings = oh.e_2(settingsBuilder)
        cD.e_2.p(remoteConfig.b, F5.F_2(1, remoteConfig, settings))

        val connectivityManager = component.applicationContextModule.context.applicationContext
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null activeNetworkInfo compares unequal to true, so having no active network takes the
        // false branch, the same as a disconnected network.
        val flow = when (connectivityManager.activeNetworkInfo?.isConnected == true) {
            true -> AW.c_2.f().b()
            false -> AW.c_2.f().a()
        }

        if (buildVariant == BuildVariant.Debug) {
            flow.l { task ->
                (entryPoint as SingletonComponentImpl).remoteConfigLoggerProvider.get().log(task)
            }
        }

        if (FeatureSetting.repository.get(FirebaseRemoteConfigRealtimeUpdates)) {
            val realtimeConfig = AW.c_2.f()
            val updateListener = RemoteConfigUpdateListener(entryPoint)
            val realtimeHandler = realtimeConfig.h
            // Adding the listener and calling a() happen under one lock on the handler, so other
            // code synchronized on it sees both or neither.
            synchronized(realtimeHandler) {
                (realtimeHandler.b_4 as LinkedHashSet<Any>).add(updateListener)
                realtimeHandler.a()
            }
        }
        builder.stop()

        return Unit
    }
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(
            FeatureFlagInitializer::class.java,
            FirebaseInitializer::class.java
        )
    }

    interface EntryPoint
}
