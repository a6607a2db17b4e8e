/*
 * Registers TorteNiaDeeplinkParser as an element of the singleton component's Set<DeeplinkParser>.
 */
package com.fenlelia.libraries.deeplink.injection

import com.fenlelia.libraries.deeplink.parsers.DeeplinkParser
import com.fenlelia.libraries.deeplink.parsers.TorteNiaDeeplinkParser

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
interface ProDeeplinkParserModule {

    /**
     * Removing this method drops the parser from the set, and nothing else fails to compile.
     */
    @Binds
    @IntoSet
    fun bindsTorteNiaDeeplinkParser(torteNiaDeeplinkParser: TorteNiaDeeplinkParser): DeeplinkParser

}
