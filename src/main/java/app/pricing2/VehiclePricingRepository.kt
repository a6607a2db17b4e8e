/*
 * Wires vehicle pricing into a FormsRepository under P2pVehiclePricing.FEATURE_KEY, using the
 * given local and remote sources and VehicleWarrantyMapper.
 */
package app.pricing2

import app.appsdata2.AppsDataRepository
import app.appsdata2.AppsDataRepositoryAdapter
import forms.FormsRepository

public class VehiclePricingRepository(
    localSource: AppsDataRepositoryAdapter,
    remoteSource: AppsDataRepository,
    vehiclePricingRemoteDataSource: VehiclePricingRemoteDataSource
) {
    /**
     * The remote data source is wrapped in VehiclePricingSourceAdapter so it can serve as the
     * cached source.
     */
    val repository: FormsRepository = FormsRepository(
        featureKey = P2pVehiclePricing.FEATURE_KEY,
        localSource = localSource,
        remoteSource = remoteSource,
        cachedSource = VehiclePricingSourceAdapter(vehiclePricingRemoteDataSource),
        mapper = VehicleWarrantyMapper
    )
}
