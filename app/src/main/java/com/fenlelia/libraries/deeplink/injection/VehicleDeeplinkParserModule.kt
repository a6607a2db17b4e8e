/*
 * Registers SynoZoDeeplinkParser in the singleton component's Set<DeeplinkParser> multibinding.
 */
package com.fenlelia.libraries.deeplink.injection

import com.fenlelia.libraries.deeplink.parsers.DeeplinkParser
import com.fenlelia.libraries.deeplink.parsers.SynoZoDeeplinkParser

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
interface VehicleDeeplinkParserModule {

    @Binds
    @IntoSet
    fun bindsSynoZoDeeplinkParser(synoZoDeeplinkParser: SynoZoDeeplinkParser): DeeplinkParser
    
}
