/*
 * Serves vehicle pricing from the "p2p_vehicle_pricing" apps-data entry: the repository delegates
 * its apps-data behaviour to a generic implementation that takes local and remote sources, parses
 * raw content through VehiclePricingDataParser and maps the result to the domain model.
 */
package fr.ixvator.repository.vehiclepricing

import fr.ixvator.domains.p2pvehicle.model.VehiclePricing
import fr.ixvator.domains.p2pvehicle.repository.VehiclePricingRepository
import fr.ixvator.repositories.appsdata.AppsData
import fr.ixvator.repositories.appsdata.AppsDataRepository
import fr.ixvator.repositories.appsdata.AppsDataRepositoryImpl
import fr.ixvator.repository.vehiclepricing.datasource.VehiclePricingLocalDataSource
import fr.ixvator.repository.vehiclepricing.datasource.VehiclePricingRemoteDataSource
import fr.ixvator.repository.vehiclepricing.entities.RawVehiclePricingData
import fr.ixvator.repository.vehiclepricing.mapper.toDomain

import javax.inject.Inject
import javax.inject.Singleton

internal val appsdata = AppsData(
    name = "p2p_vehicle_pricing",
)

/**
 * Singleton scope means every injection shares one delegate; onMap yields null whenever value() is
 * null, so no domain pricing is produced in that case.
 */
@Singleton
class VehiclePricingRepositoryImpl @Inject constructor(
    localSource: VehiclePricingLocalDataSource,
    remoteSource: VehiclePricingRemoteDataSource,
    parser: VehiclePricingDataParser,
) : VehiclePricingRepository, AppsDataRepository by AppsDataRepositoryImpl<RawVehiclePricingData, VehiclePricing>(
    appsdata = appsdata,
    onParseRaw = parser::invoke,
    onMap = { it.value()?.toDomain() },
    localDataSource = localSource,
    remoteDataSource = remoteSource,
)
