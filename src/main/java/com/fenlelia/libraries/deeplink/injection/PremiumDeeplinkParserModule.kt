/*
 * Places two premium parsers, one for ad options and one for PremiumChampagneDeeplinkParser, into
 * the singleton component's Set<DeeplinkParser>. Each method adds one element.
 */
package com.fenlelia.libraries.deeplink.injection

import com.fenlelia.libraries.deeplink.parsers.DeeplinkParser
import com.fenlelia.libraries.deeplink.parsers.PremiumAdOptionsDeeplinkParser
import com.fenlelia.libraries.deeplink.parsers.PremiumChampagneDeeplinkParser

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
interface PremiumDeeplinkParserModule {
    
    /**
     * Adds the ad-options parser to the set.
     */
    @Binds
    @IntoSet
    fun bindsPremiumAdOptionsDeeplinkParser(premiumAdOptionsDeeplinkParser: PremiumAdOptionsDeeplinkParser): DeeplinkParser

    /**
     * Adds PremiumChampagneDeeplinkParser as an element separate from the ad-options parser, so
     * both are available.
     */
    @Binds
    @IntoSet
    fun bindsPremiumChampagneDeeplinkParser(premiumChampagneDeeplinkParser: PremiumChampagneDeeplinkParser): DeeplinkParser

}
