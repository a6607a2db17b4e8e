/*
 * Provides the tracking configuration repository by delegating every AppsDataRepository call to a
 * generic AppsDataRepositoryImpl. That delegate is built with the "tracking" appsdata descriptor,
 * the injected local and remote data sources, and the parser and mapper passed as function
 * references. Combining the sources, parsing TrackerConfigurationResponse and mapping it to
 * TrackerConfiguration therefore all happen in the shared implementation.
 */
package fr.ixvator.repositories.trackingConfiguration

import fr.ixvator.libraries.trackingappsdataprovider.entities.TrackerConfiguration
import fr.ixvator.libraries.trackingappsdataprovider.entities.response.TrackerConfigurationResponse
import fr.ixvator.repositories.appsdata.AppsDataRepository
import fr.ixvator.repositories.appsdata.AppsDataRepositoryImpl
import fr.ixvator.repositories.trackingConfiguration.local.TrackingConfigurationLocalDataSource
import fr.ixvator.repositories.trackingConfiguration.mappers.TrackingConfigurationMapper
import fr.ixvator.repositories.trackingConfiguration.mappers.TrackingConfigurationParser
import fr.ixvator.repositories.trackingConfiguration.remote.TrackingConfigurationRemoteDataSource
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton scope means the injecting component holds one instance, so any state the
 * AppsDataRepositoryImpl delegate keeps is shared by all callers. The class body is empty and adds
 * nothing beyond this delegation.
 */
@Singleton
class TrackingConfigurationRepositoryImpl @Inject constructor(
    localSource: TrackingConfigurationLocalDataSource,
    remoteSource: TrackingConfigurationRemoteDataSource,
    parser: TrackingConfigurationParser,
    mapper: TrackingConfigurationMapper
) : AppsDataRepository<TrackerConfiguration> by AppsDataRepositoryImpl<TrackerConfigurationResponse, TrackerConfiguration>(
    appsData = appsdata,
    localSource = localSource,
    remoteSource = remoteSource,
    parser = parser::invoke,
    mapper = mapper::invoke
),
    TrackingConfigurationRepository
