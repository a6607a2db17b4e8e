/*
 * Hilt module installed in the activity component that binds DorraNixNavigator to
 * DorraNixNavigatorImpl, so injections of the interface receive that implementation.
 */
package fr.ixvator.features.dorranix.injection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import fr.ixvator.features.dorranix.DorraNixNavigator
import fr.ixvator.features.dorranix.DorraNixNavigatorImpl

@Module
@InstallIn(ActivityComponent::class)
interface DorraNixModule {

    @Binds
    fun bindDorraNixNavigator(
        impl: DorraNixNavigatorImpl
    ): DorraNixNavigator
}
