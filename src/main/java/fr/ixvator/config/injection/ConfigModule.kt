/*
 * Wires configuration dependencies for Dagger. The feature flag and remote config repository
 * interfaces are bound to their implementations. The companion object provides two private
 * SharedPreferences files, each under its own qualifier, plus a configured FirebaseRemoteConfig.
 * The Remote Config provider is unscoped, so it reapplies defaults and settings to the same
 * Firebase instance on each injection.
 */
package fr.ixvator.config.injection

import android.app.Application
import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.ktx.remoteConfig

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.Reusable

import fr.ixvator.common.android.extensions.getMainAppContext
import fr.ixvator.config.FeatureFlagRepository
import fr.ixvator.config.FeatureFlagRepositoryImpl
import fr.ixvator.config.RemoteConfigRepository
import fr.ixvator.config.RemoteConfigRepositoryImpl
import fr.ixvator.config.entity.RemoteConfig

import java.util.concurrent.TimeUnit

/**
 * Binds the feature flag and remote config repositories.
 */
@Module
internal abstract class ConfigModule {

    @Binds
    abstract fun bindFeatureFlagRepository(impl: FeatureFlagRepositoryImpl): FeatureFlagRepository

    @Binds
    abstract fun provideRemoteConfigRepository(
        repository: RemoteConfigRepositoryImpl
    ): RemoteConfigRepository

    @Module
    internal companion object {

        // Cache for 12 hours
        private val DEFAULT_CACHE_EXPIRATION: Long = TimeUnit.HOURS.toSeconds(12)

        @Provides
        @Reusable
        @FeatureFlagPreferences
        fun provideFeatureFlagPreferences(app: Application): SharedPreferences {
            // Distinct file names keep feature flags and remote configs in separate preference
            // stores that different qualifiers expose.
            return app.getMainAppContext().getSharedPreferences("fr.ixvator.feature_flags", MODE_PRIVATE)
        }

        @Provides
        @Reusable
        @RemoteConfigPreferences
        fun provideRemoteConfigPreferences(app: Application): SharedPreferences {
            return app.getMainAppContext().getSharedPreferences("fr.ixvator.remote_configs", MODE_PRIVATE)
        }

        /**
         * Provides Firebase Remote Config Utils instance.
         */
        @Provides
        fun provideFirebaseRemoteConfig(): FirebaseRemoteConfig =
            with(Firebase.remoteConfig) {
                // Twelve hours is 43,200 seconds; a fetch within that interval of the last
                // successful one is answered from the cached values.
                val settings = FirebaseRemoteConfigSettings.Builder()
                    .setMinimumFetchIntervalInSeconds(DEFAULT_CACHE_EXPIRATION)
                    .build()
                // Both calls return tasks that are not awaited here, so the instance can be
                // returned before the defaults and settings are applied.
                setDefaultsAsync(RemoteConfig.map)
                setConfigSettingsAsync(settings)
                this
            }
    }
}
