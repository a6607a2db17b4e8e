/*
 * Tells Hilt which implementation to supply for each navigator interface of this feature. Each
 * @Binds method maps one internal, @Inject-constructed implementation to its public interface, so
 * callers elsewhere inject only the interface and never name the implementation class. Installed
 * in SingletonComponent, the bindings are visible application-wide; the implementations carry no
 * scope annotation, so each injection may receive a new instance, which is harmless because none
 * of them holds state.
 */
package fr.ixvator.features.vehicleavailability.injection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.features.vehicleavailability.ConfirmVehicleAvailabilityNavigator
import fr.ixvator.features.vehicleavailability.ConfirmVehicleUnavailabilityNavigator
import fr.ixvator.features.vehicleavailability.QualadexNavigator
import fr.ixvator.features.vehicleavailability.P2PVehicleProposeSecuredPaymentNavigator
import fr.ixvator.features.vehicleavailability.RefuseSecuredPaymentNavigator
import fr.ixvator.features.vehicleavailability.VehicleAvailabilityBuyerNavigator
import fr.ixvator.features.vehicleavailability.TalsaRixNavigator
import fr.ixvator.features.vehicleavailability.navigation.ConfirmVehicleAvailabilityNavigatorImpl
import fr.ixvator.features.vehicleavailability.navigation.ConfirmVehicleUnavailabilityNavigatorImpl
import fr.ixvator.features.vehicleavailability.navigation.QualadexNavigatorImpl
import fr.ixvator.features.vehicleavailability.navigation.P2PVehicleProposeSecuredPaymentNavigatorImpl
import fr.ixvator.features.vehicleavailability.navigation.RefuseSecuredPaymentNavigatorImpl
import fr.ixvator.features.vehicleavailability.navigation.VehicleAvailabilityBuyerNavigatorImpl
import fr.ixvator.features.vehicleavailability.navigation.TalsaRixNavigatorImpl

@Module
@InstallIn(SingletonComponent::class)
internal interface VehicleAvailabilityModule {

    /**
     * Each injected navigator interface needs its binding here; removing one makes the Dagger
     * graph fail to build wherever that interface is requested.
     */
    @Binds
    fun bindsConfirmVehicleAvailabilityNavigator(
        impl: ConfirmVehicleAvailabilityNavigatorImpl,
    ): ConfirmVehicleAvailabilityNavigator

    @Binds
    fun bindsConfirmVehicleUnavailabilityNavigator(
        impl: ConfirmVehicleUnavailabilityNavigatorImpl,
    ): ConfirmVehicleUnavailabilityNavigator

    /**
     * The parameter type must be a subtype of the return type, which the Impl classes satisfy by
     * implementing their interfaces.
     */
    @Binds
    fun bindsQualadexNavigator(impl: QualadexNavigatorImpl): QualadexNavigator

    @Binds
    fun bindsP2PVehicleProposeSecuredPaymentNavigator(impl: P2PVehicleProposeSecuredPaymentNavigatorImpl): P2PVehicleProposeSecuredPaymentNavigator

    @Binds
    fun bindsRefuseSecuredPaymentNavigator(impl: RefuseSecuredPaymentNavigatorImpl): RefuseSecuredPaymentNavigator

    @Binds
    fun bindsVehicleAvailabilityBuyerNavigator(impl: VehicleAvailabilityBuyerNavigatorImpl): VehicleAvailabilityBuyerNavigator

    @Binds
    fun bindsTalsaRixNavigator(impl: TalsaRixNavigatorImpl): TalsaRixNavigator
}
