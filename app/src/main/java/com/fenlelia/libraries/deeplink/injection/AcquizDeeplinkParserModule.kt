/*
 * Adds the Acquiz landing-page parser to the Set<DeeplinkParser> that Hilt assembles in the
 * singleton component, so any code injecting that set also sees this parser.
 */
package com.fenlelia.libraries.deeplink.injection

import com.fenlelia.libraries.deeplink.parsers.AcquizLandingPageDeeplinkParser
import com.fenlelia.libraries.deeplink.parsers.DeeplinkParser

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
internal interface AcquizDeeplinkParserModule {

    @Binds
    @IntoSet
    fun bindsAcquizLandingPageDeeplinkParser(
        acquizLandingPageDeeplinkParser: AcquizLandingPageDeeplinkParser
    ): DeeplinkParser
}
