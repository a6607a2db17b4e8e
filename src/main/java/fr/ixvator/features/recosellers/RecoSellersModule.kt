/*
 * Hilt module in the activity component that binds RecoSellersNavigatorImpl as the implementation
 * supplied wherever RecoSellersNavigator is injected.
 */
package fr.ixvator.features.recosellers

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import fr.ixvator.features.recosellers.navigation.RecoSellersNavigatorImpl

@Module
@InstallIn(
    ActivityComponent::class
)
internal abstract class RecoSellersModule {

    @Binds
    abstract fun provideRecoSellersNavigator(placeholderProvider: RecoSellersNavigatorImpl): RecoSellersNavigator
}
