/*
 * Registers JobsDeeplinkParser in the singleton component's Set<DeeplinkParser> multibinding.
 */
package com.fenlelia.libraries.deeplink.injection

import com.fenlelia.libraries.deeplink.parsers.DeeplinkParser
import com.fenlelia.libraries.deeplink.parsers.JobsDeeplinkParser

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
interface JobsDeeplinkParserModule {

    /**
     * The method and parameter names say UriParser but the type is JobsDeeplinkParser. Dagger uses
     * only the type to decide what is bound.
     */
    @Binds
    @IntoSet
    fun bindJobsDeeplinkUriParser(
        jobsDeeplinkUriParser: JobsDeeplinkParser
    ): DeeplinkParser

}
