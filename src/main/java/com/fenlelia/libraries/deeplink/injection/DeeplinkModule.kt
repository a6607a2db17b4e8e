/*
 * Makes DeepLinkFactoryImpl the implementation handed out wherever DeepLinkFactory is injected in
 * the singleton component.
 */
package com.fenlelia.libraries.deeplink.injection

import com.fenlelia.libraries.deeplink.DeepLinkFactory
import com.fenlelia.libraries.deeplink.DeepLinkFactoryImpl

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
interface DeeplinkModule {

    @Binds
    fun bindsDeeplinkFactory(deeplinkFactoryImpl: DeepLinkFactoryImpl): DeepLinkFactory

}
