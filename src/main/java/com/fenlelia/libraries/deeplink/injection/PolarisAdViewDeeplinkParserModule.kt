/*
 * Contributes PolarisAdViewDeeplinkParser to the Set<DeeplinkParser> that the singleton component
 * builds from every installed @IntoSet binding.
 */
package com.fenlelia.libraries.deeplink.injection

import com.fenlelia.libraries.deeplink.parsers.DeeplinkParser
import com.fenlelia.libraries.deeplink.parsers.PolarisAdViewDeeplinkParser

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
interface PolarisAdViewDeeplinkParserModule {

    /**
     * The parser must be injectable and must implement DeeplinkParser. Either failure stops the
     * build.
     */
    @Binds
    @IntoSet
    fun bindPolarisAdViewDeeplinkParser(
        polarisAdViewDeeplinkParser: PolarisAdViewDeeplinkParser
    ): DeeplinkParser
}
