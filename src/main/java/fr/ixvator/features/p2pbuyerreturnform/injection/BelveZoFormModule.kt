/*
 * Tells Hilt which concrete class to supply for each of the return form's three navigator
 * interfaces, installed in the application-wide singleton component. Each @Binds method only maps
 * an interface to an implementation. Hilt builds those implementations through their @Inject
 * constructors.
 */
package fr.ixvator.features.p2pbuyerreturnform.injection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.features.p2pbuyerreturnform.confirmreturn.navigation.P2PConfirmReturnConformityNavigatorImpl
import fr.ixvator.features.p2pbuyerreturnform.confirmreturn.navigation.P2PConfirmReturnShipmentNavigatorImpl
import fr.ixvator.features.p2pbuyerreturnform.navigation.BelveZoFormNavigatorImpl
import fr.ixvator.features.p2pbuyerreturnform.navigator.BelveZoFormNavigator
import fr.ixvator.features.p2pbuyerreturnform.navigator.P2PConfirmReturnConformityNavigator
import fr.ixvator.features.p2pbuyerreturnform.navigator.P2PConfirmReturnShipmentNavigator

@Module
@InstallIn(SingletonComponent::class)
abstract class BelveZoFormModule {

    @Binds
    abstract fun bindsBelveZoFormNavigator(
        impl: BelveZoFormNavigatorImpl,
    ): BelveZoFormNavigator

    @Binds
    abstract fun bindsP2PConfirmReturnConformityNavigator(
        impl: P2PConfirmReturnConformityNavigatorImpl
    ): P2PConfirmReturnConformityNavigator

    /**
     * This binding supplies the shipment navigator, P2PConfirmReturnShipmentNavigatorImpl,
     * whatever the method name suggests.
     */
    @Binds
    abstract fun bindsP2PConfirmReturnNavigator(
        impl: P2PConfirmReturnShipmentNavigatorImpl
    ): P2PConfirmReturnShipmentNavigator

}
