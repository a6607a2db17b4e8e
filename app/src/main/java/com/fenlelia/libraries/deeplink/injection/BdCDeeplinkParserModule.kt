/*
 * Adds BdCDeeplinkParser to the singleton component's Set<DeeplinkParser>. This interface is
 * public, while some sibling modules are internal.
 */
package com.fenlelia.libraries.deeplink.injection

import com.fenlelia.libraries.deeplink.parsers.BdCDeeplinkParser
import com.fenlelia.libraries.deeplink.parsers.DeeplinkParser

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
interface BdCDeeplinkParserModule {

    @Binds
    @IntoSet
    fun bindsBdCDeeplinkParser(bdcDeeplinkParser: BdCDeeplinkParser): DeeplinkParser
}
