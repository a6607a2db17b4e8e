/*
 * Contributes two recommendation parsers, the discovery listing one and SelviRioDeeplinkParser, to
 * the singleton component's Set<DeeplinkParser>. The module is internal, so it is visible only
 * within its Kotlin module.
 */
package com.fenlelia.libraries.deeplink.injection

import com.fenlelia.libraries.deeplink.parsers.DeeplinkParser
import com.fenlelia.libraries.deeplink.parsers.DiscoveryListingDeeplinkParser
import com.fenlelia.libraries.deeplink.parsers.SelviRioDeeplinkParser

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
internal interface RecommendationDeeplinkParserModule {


    /**
     * Adds the discovery listing parser as one set element.
     */
    @Binds
    @IntoSet
    fun bindsDiscoveryListingDeeplinkParser(discoveryListingDeeplinkParser: DiscoveryListingDeeplinkParser): DeeplinkParser

    /**
     * Adds SelviRioDeeplinkParser as a second, independent element.
     */
    @Binds
    @IntoSet
    fun bindsSelviRioDeeplinkParser(selviRioDeeplinkParser: SelviRioDeeplinkParser): DeeplinkParser
}
