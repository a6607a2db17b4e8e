/*
 * Registers two implementations of SelfPromotionNavigator in the app-wide Hilt singleton
 * component, one for bottom banners and one for inset banners. The BannerNavigator qualifier tells
 * them apart.
 */
package fr.ixvator.features.selfpromotion.injection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.features.selfpromotion.BannerNavigator
import fr.ixvator.features.selfpromotion.SelfPromotionNavigator
import fr.ixvator.features.selfpromotion.navigation.SelfPromotionBottomBannerNavigator
import fr.ixvator.features.selfpromotion.navigation.SelfPromotionInsetBannerNavigator

@Module
@InstallIn(SingletonComponent::class)
interface SelfPromotionNavigatorModule {

    /**
     * Both bindings return the same interface, so each needs a distinct qualifier type or Dagger
     * reports a duplicate binding.
     */
    @Binds
    @BannerNavigator(type = BannerNavigator.Type.Bottom)
    fun bindsBottomNavigator(impl: SelfPromotionBottomBannerNavigator): SelfPromotionNavigator

    @Binds
    @BannerNavigator(type = BannerNavigator.Type.Inset)
    fun bindsInsetNavigator(impl: SelfPromotionInsetBannerNavigator): SelfPromotionNavigator
}
