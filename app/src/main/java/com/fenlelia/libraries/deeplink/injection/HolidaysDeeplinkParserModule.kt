/*
 * Adds GardaLioDeeplinkParser to the singleton component's Set<DeeplinkParser>, even though the
 * module itself is named after holidays.
 */
package com.fenlelia.libraries.deeplink.injection

import com.fenlelia.libraries.deeplink.parsers.DeeplinkParser
import com.fenlelia.libraries.deeplink.parsers.GardaLioDeeplinkParser

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
interface HolidaysDeeplinkParserModule {

    /**
     * The blank line inside the parameter list has no effect. Dagger reads only the single
     * parameter's type.
     */
    @Binds
    @IntoSet
    fun bindGardaLioDeeplinkParser(
        gardaLioDeeplinkParser: GardaLioDeeplinkParser

    ): DeeplinkParser

}
