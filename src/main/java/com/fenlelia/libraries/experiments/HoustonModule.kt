/*
 * Wires the experiments layer into Hilt's singleton component. It binds the manager interfaces to
 * their implementations, including UserId-qualified variants, adds Houston to the consent-listener
 * set, and builds one shared OptimizelyManager. That manager is assembled from a datafile config
 * and an event handler. Both of these pick production or pre-production targets from the build
 * type.
 */
package com.fenlelia.libraries.experiments

import android.content.Context

import com.fenlelia.houston.datafile.HoustonDatafileConfig
import com.fenlelia.houston.datafile.shared.DatafileEndpoint
import com.fenlelia.houston.event.HoustonEventHandler
import com.fenlelia.houston.event.data.shared.DeployStage
import com.optimizely.ab.android.datafile_handler.HoustonDatafileHandler
import com.optimizely.ab.android.sdk.OptimizelyManager

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

import fr.ixvator.core.common.BuildType
import fr.ixvator.coreinjection.qualifier.UserId
import fr.ixvator.libraries.consentmanagement.ConsentManagementListener

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface HoustonModule {

    @[Binds]
    fun bindsExperimentsManager(impl: ExperimentsManagerImpl): ExperimentsManager

    /**
     * The UserId qualifier lets callers request a second ExperimentsManager whose userId() prefers
     * the injected user id and otherwise uses the plain implementation's id.
     */
    @[Binds UserId]
    fun bindsUserIdExperimentsManager(impl: UserIdExperimentsManagerImpl): ExperimentsManager

    @[Binds]
    fun bindsFeaturesManager(impl: FeaturesManagerImpl): FeaturesManager

    @[Binds UserId]
    fun bindsUserIdFeaturesManager(impl: UserIdFeaturesManagerImpl): FeaturesManager

    /**
     * IntoSet contributes Houston to the multibound set of ConsentManagementListener instead of
     * making it the only binding.
     */
    @[Binds IntoSet]
    fun bindsConsentManagementListener(impl: Houston): ConsentManagementListener

    companion object {
        /**
         * Scoped as Singleton so all consumers share one manager, while the config and event
         * handler below are unscoped and are built anew for each injection.
         */
        @Provides
        @Singleton
        fun providesOptimizelyManager(
            @ApplicationContext context: Context,
            datafileConfig: HoustonDatafileConfig,
            eventHandler: HoustonEventHandler
        ): OptimizelyManager {
            return OptimizelyManager
                .builder()
                .withDatafileConfig(datafileConfig)
                .withDatafileHandler(HoustonDatafileHandler())
                .withEventDispatchInterval(0, TimeUnit.MILLISECONDS)
                .withDatafileDownloadInterval(15, TimeUnit.MINUTES)
                .withEventHandler(eventHandler)
                .withErrorHandler(HoustonErrorHandler)
                .build(context)
        }

        @Provides
        fun providesHoustonDatafileConfig(
            buildType: BuildType,
            config: HoustonConfig
        ): HoustonDatafileConfig {
            return HoustonDatafileConfig(
                config.tenant,
                when (buildType) {
                    BuildType.Release -> DatafileEndpoint.PRO
                    BuildType.Debug -> DatafileEndpoint.PRE
                }.endpointUrl
            )
        }

        @Provides
        fun providesHoustonEventHandler(
            @ApplicationContext context: Context,
            buildType: BuildType,
            config: HoustonConfig
        ): HoustonEventHandler {
            return HoustonEventHandler(
                context,
                when (buildType) {
                    BuildType.Release -> DeployStage.PRO
                    BuildType.Debug -> DeployStage.PRE
                },
                config.provider,
                config.userIdPrefix
            )
        }
    }
}
