/*
 * Registers RoadtripP2PVehicleDeeplinkParser in the singleton component's Set<DeeplinkParser>.
 */
package com.fenlelia.libraries.deeplink.injection

import com.fenlelia.libraries.deeplink.parsers.DeeplinkParser
import com.fenlelia.libraries.deeplink.parsers.RoadtripP2PVehicleDeeplinkParser

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
interface RoadtripDeeplinkParserModule {

    /**
     * The parameter name omits "Deeplink", but Dagger binds by type, so
     * RoadtripP2PVehicleDeeplinkParser is what joins the set.
     */
    @Binds
    @IntoSet
    fun bindsRoadtripP2PVehicleParser(
        roadtripP2PVehicleParser: RoadtripP2PVehicleDeeplinkParser
    ): DeeplinkParser
}
