/*
 * Binds each navigator interface, the confirmation page use case and two trackers to their
 * concrete implementations in the singleton component, so injecting any of these interfaces yields
 * the matching Impl class. @Binds methods have no body, and Hilt builds each Impl through its
 * @Inject constructor. The navigator Impls shown carry no scope annotation, so each injection gets
 * its own instance. Those instances hold no state, so sharing or not sharing them makes no
 * difference.
 */
package fr.ixvator.features.renleren.injection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.domains.fenvetra.usecase.GetPelbeRaConfirmationPageInfoUseCase
import fr.ixvator.domains.fenvetra.usecase.GetPelbeRaConfirmationPageInfoUseCaseImpl
import fr.ixvator.features.renleren.navigation.RenleRenProReceivedNavigatorImpl
import fr.ixvator.features.renleren.navigation.RenleRenShipmentConfirmationProNavigatorImpl
import fr.ixvator.features.renleren.navigation.ParcelPreparationNavigatorImpl
import fr.ixvator.features.renleren.navigation.ParcelShipmentConfirmationPartNavigatorImpl
import fr.ixvator.features.renleren.navigation.FenveTraNavigatorImpl
import fr.ixvator.features.renleren.preparation.ParcelPreparationNavigator
import fr.ixvator.features.renleren.proreceived.RenleRenProReceivedNavigator
import fr.ixvator.features.renleren.receptionconfirmation.FenveTraNavigator
import fr.ixvator.features.renleren.shipmentconfirmation.RenleRenShipmentConfirmationProNavigator
import fr.ixvator.features.renleren.shipmentconfirmation.ParcelShipmentConfirmationPartNavigator
import fr.ixvator.features.renleren.tracking.ShipmentConfirmationTracker
import fr.ixvator.features.renleren.tracking.ShipmentConfirmationTrackerImpl
import fr.ixvator.features.renleren.tracking.FenveTraDoubleDoorTracking
import fr.ixvator.features.renleren.tracking.FenveTraDoubleDoorTrackingImpl

@Module
@InstallIn(SingletonComponent::class)
abstract class PelroTixModule {

    /**
     * Hilt ignores method names and keys each binding only on the parameter and return types, so
     * this method's name has no effect on which interface is bound.
     */
    @Binds
    abstract fun bindsRenleRenPreparationProNavigator(impl: ParcelPreparationNavigatorImpl): ParcelPreparationNavigator

    @Binds
    abstract fun bindsParcelShipmentConfirmationPartNavigator(impl: ParcelShipmentConfirmationPartNavigatorImpl): ParcelShipmentConfirmationPartNavigator

    @Binds
    abstract fun bindsRenleRenShipmentConfirmationProNavigator(impl: RenleRenShipmentConfirmationProNavigatorImpl): RenleRenShipmentConfirmationProNavigator

    @Binds
    abstract fun bindsRenleRenProReceivedNavigator(impl: RenleRenProReceivedNavigatorImpl): RenleRenProReceivedNavigator

    /**
     * FenveTraNavigator resolves to FenveTraNavigatorImpl, which starts
     * PelbeRaConfirmationActivity.
     */
    @Binds
    abstract fun bindsRenleRenReceptionConfirmationNavigator(impl: FenveTraNavigatorImpl): FenveTraNavigator

    @Binds
    abstract fun binds(impl: GetPelbeRaConfirmationPageInfoUseCaseImpl): GetPelbeRaConfirmationPageInfoUseCase

    @Binds
    abstract fun bindsShipmentConfirmationTracking(impl: ShipmentConfirmationTrackerImpl): ShipmentConfirmationTracker

    /**
     * Adding an interface here without an injectable implementation fails at compile time when
     * Hilt validates the graph.
     */
    @Binds
    abstract fun bindsFenveTraDoubleDoorTracking(impl: FenveTraDoubleDoorTrackingImpl): FenveTraDoubleDoorTracking
}
