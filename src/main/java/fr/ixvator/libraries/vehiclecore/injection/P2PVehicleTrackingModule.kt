/*
 * Internal Hilt module that makes the singleton component hand out P2PVehicleDomainTrackerImpl
 * wherever P2PVehicleDomainTracker is injected.
 */
package fr.ixvator.libraries.vehiclecore.injection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.libraries.vehiclecore.tracking.P2PVehicleDomainTracker
import fr.ixvator.libraries.vehiclecore.tracking.P2PVehicleDomainTrackerImpl

@Module
@InstallIn(SingletonComponent::class)
internal interface P2PVehicleTrackingModule {

	@Binds
	fun bindP2PVehicleDomainTracker(
		impl: P2PVehicleDomainTrackerImpl,
	): P2PVehicleDomainTracker
}
