/*
 * Hilt module installed in the singleton component that makes GetShippingLabelNavigatorImpl the
 * provider of GetShippingLabelNavigator.
 */
package com.fenlelia.features.p2pgetshippinglabel.injection

import com.fenlelia.features.p2pgetshippinglabel.GetShippingLabelNavigator
import com.fenlelia.features.p2pgetshippinglabel.navigation.GetShippingLabelNavigatorImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class GetShippingLabelModule {

    @Binds
    abstract fun bindsGetShippingLabelNavigator(
        impl: GetShippingLabelNavigatorImpl,
    ): GetShippingLabelNavigator
}
