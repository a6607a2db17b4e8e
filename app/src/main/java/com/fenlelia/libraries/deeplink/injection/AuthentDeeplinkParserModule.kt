/*
 * Registers AuthentDeeplinkParser as one element of the Set<DeeplinkParser> multibinding owned by
 * the singleton component.
 */
package com.fenlelia.libraries.deeplink.injection

import com.fenlelia.libraries.deeplink.parsers.AuthentDeeplinkParser
import com.fenlelia.libraries.deeplink.parsers.DeeplinkParser

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
internal interface AuthentDeeplinkParserModule {

    /**
     * Deleting this method silently drops the parser from the set. Consumers of the set still
     * compile.
     */
    @Binds
    @IntoSet
    fun bindsAuthentParser(authentDeeplinkParser: AuthentDeeplinkParser): DeeplinkParser

}
