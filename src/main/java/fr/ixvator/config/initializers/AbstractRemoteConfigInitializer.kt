/*
 * Startup initializer that installs the flag repository from the component and configures remote
 * config fetching. It then activates either freshly fetched or local values, depending on
 * connectivity, and may subscribe to real-time config updates. It runs only after the two
 * initializers returned by getRemoteConfigClass and getFallbackConfigClass. The repository must be
 * installed first because the flag read at the end goes through RepositoryHolder. Subclasses
 * supply a component that must also be a MetadataCompanion.
 */
package fr.ixvator.config.initializers

import android.content.Context
import android.net.ConnectivityManager
import buildtype.BuildType
import configlisteners.ConfigListener
import configprovider.RemoteConfigProvider
import di.MetadataCompanion
import featureflags.FlagKey
import featureflags.RepositoryHolder
import provision.ProvisionChecks
import remoteconfig.FetchRunnable
import remoteconfig.RemoteConfigSettings
import startup.Initializer
import tasks.Tasks
import java.util.concurrent.TimeUnit

public abstract class AbstractRemoteConfigInitializer : Initializer<Unit> {

    public open fun initialize(context: Context) {
        val component = getComponent(context)
        // The cast throws ClassCastException when the component is not a MetadataCompanion; the
        // cast value supplies both the repository and the application context below.
        val metadataCompanion = component as MetadataCompanion
        RepositoryHolder.installRepository(
            repository = metadataCompanion
                .repositoryProvider
                .get(),
        )

        val firebaseRemoteConfig = RemoteConfigProvider.getInstance()
        val settingsBuilder = RemoteConfigSettings()
        val buildType = BuildType.Release
        ProvisionChecks.requireProvided(buildType)
        // the minimum fetch interval depends on the build type
        val minimumFetchIntervalInSeconds = when (buildType) {
            BuildType.Debug -> TimeUnit.MINUTES.toSeconds(30)
            BuildType.Release -> TimeUnit.HOURS.toSeconds(12)
        }
        if (minimumFetchIntervalInSeconds < 0L) {
            throw IllegalArgumentException(
                "Minimum interval between fetches has to be a non-negative number. " +
                    "$minimumFetchIntervalInSeconds is an invalid argument",
            )
        }
        settingsBuilder.minimumFetchIntervalInSeconds = minimumFetchIntervalInSeconds
        val settings = RemoteConfigSettings(settingsBuilder)
        Tasks.call(firebaseRemoteConfig.executor, FetchRunnable(0, firebaseRemoteConfig, settings))

        val applicationContext = metadataCompanion.applicationContextModule.context
        ProvisionChecks.requireProvided(applicationContext)
        val connectivityManager = applicationContext.applicationContext
            .getSystemService("connectivity") as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        // A null activeNetworkInfo means there is no active network, which counts as disconnected.
        val isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected

        // fetch remote config with fallback to local config
        val task = if (isConnected) {
            RemoteConfigProvider.getInstance().fetchAndActivate()
        } else {
            RemoteConfigProvider.getInstance().activate()
        }
        // The completion listener is attached only for Debug, so in Release nothing here observes
        // the task's outcome.
        if (buildType == BuildType.Debug) {
            task.addOnCompleteListener(ConfigListener(component, 2))
        }

        // config updates are only listened to when the flag is enabled
        if (RepositoryHolder.repository.getValue(FlagKey) as Boolean) {
            val remoteConfig = RemoteConfigProvider.getInstance()
            val listener = RemoteConfigUpdateListener()
            val realtimeHandler = remoteConfig.realtimeHandler
            // Holding the handler's lock makes adding the listener and starting the handler one
            // step with respect to other code that locks the same handler.
            synchronized(realtimeHandler) {
                realtimeHandler.listeners.add(listener)
                realtimeHandler.start()
            }
        }
    }

    override fun create(context: Context) = initialize(context)

    /**
     * Startup runs both returned initializers before this one.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> =
        listOf(
            getRemoteConfigClass(),
            getFallbackConfigClass(),
        )

    /**
     * Returns the module component used by this initializer.
     */
    public abstract fun getComponent(context: Context): RemoteConfigComponent

    /**
     * Remote configuration initializer this initializer depends on.
     */
    public abstract fun getRemoteConfigClass(): Class<out Initializer<Unit?>>

    /**
     * Fallback configuration initializer this initializer depends on.
     */
    public abstract fun getFallbackConfigClass(): Class<out Initializer<Unit?>>

    public interface RemoteConfigComponent
}
