/*
 * Hilt module installed in the singleton component, so its bindings can be injected anywhere in
 * the app.
 */
package fr.ixvator.features.adoptions.injection

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.features.adoptions.AdOptionsFragmentNavigator
import fr.ixvator.features.adoptions.AdOptionsNavigator
import fr.ixvator.features.adoptions.navigator.AdOptionsFragmentNavigatorImpl
import fr.ixvator.features.adoptions.navigator.AdOptionsNavigatorImpl
import fr.ixvator.features.adoptions.tracking.old.TrackerFactory

/**
 * Each provider returns the injected implementation under its interface type, so callers depend
 * only on the interface.
 */
@Module
@InstallIn(SingletonComponent::class)
class AdOptionsSingletonModule {

    @Provides
    fun provideAdOptionsFragmentNavigator(
            impl: AdOptionsFragmentNavigatorImpl,
    ): AdOptionsFragmentNavigator = impl

    @Provides
    fun provideAdOptionsNavigator(
            impl: AdOptionsNavigatorImpl,
    ): AdOptionsNavigator = impl

    /**
     * The implementation is a nested type of the interface it is bound to.
     */
    @Provides
    fun provideTrackerFactory(
            impl: TrackerFactory.Impl,
    ): TrackerFactory = impl
}
