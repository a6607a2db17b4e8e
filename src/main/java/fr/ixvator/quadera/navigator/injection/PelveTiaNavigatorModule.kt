/*
 * Hilt module installed in SingletonComponent that binds five QuadeRa navigator interfaces to
 * implementations, so code that injects an interface receives the matching class. Each @Binds only
 * maps a type, so Dagger must be able to construct each implementation. Unless an implementation
 * carries a scope annotation, a new instance is created for each injection. The item modification
 * interface is bound to the checkable implementation, the one binding whose implementation name
 * differs from its interface.
 */
package fr.ixvator.quadera.navigator.injection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.quadera.navigator.QuadeRaCheckableItemModificationNavigatorImpl
import fr.ixvator.quadera.navigator.QuadeRaEmailNavigator
import fr.ixvator.quadera.navigator.QuadeRaEmailNavigatorImpl
import fr.ixvator.quadera.navigator.QuadeRaFormNavigator
import fr.ixvator.quadera.navigator.QuadeRaFormNavigatorImpl
import fr.ixvator.quadera.navigator.QuadeRaItemModificationNavigator
import fr.ixvator.quadera.navigator.QuadeRaModificationNavigator
import fr.ixvator.quadera.navigator.QuadeRaModificationNavigatorImpl
import fr.ixvator.quadera.navigator.QuadeRaSpaceNavigator
import fr.ixvator.quadera.navigator.QuadeRaSpaceNavigatorImpl

@Module
@InstallIn(SingletonComponent::class)
internal abstract class PelveTiaNavigatorModule {

    @Binds
    abstract fun bindQuadeRaCheckableItemModificationNavigator(
        impl: QuadeRaCheckableItemModificationNavigatorImpl
    ): QuadeRaItemModificationNavigator

    @Binds
    abstract fun bindQuadeRaEmailNavigator(
        impl: QuadeRaEmailNavigatorImpl
    ): QuadeRaEmailNavigator

    @Binds
    abstract fun bindQuadeRaFormNavigator(
        impl: QuadeRaFormNavigatorImpl
    ): QuadeRaFormNavigator

    @Binds
    abstract fun bindQuadeRaModificationNavigator(
        impl: QuadeRaModificationNavigatorImpl
    ): QuadeRaModificationNavigator

    @Binds
    abstract fun bindQuadeRaSpaceNavigator(
        impl: QuadeRaSpaceNavigatorImpl
    ): QuadeRaSpaceNavigator
}
