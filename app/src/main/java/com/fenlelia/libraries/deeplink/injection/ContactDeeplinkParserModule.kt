/*
 * Contributes ContactDeeplinkParser as one element of the Set<DeeplinkParser> multibinding in the
 * singleton component.
 */
package com.fenlelia.libraries.deeplink.injection

import com.fenlelia.libraries.deeplink.parsers.ContactDeeplinkParser
import com.fenlelia.libraries.deeplink.parsers.DeeplinkParser

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
interface ContactDeeplinkParserModule {

    /**
     * The parameter type selects the implementation. The method name only matters to Dagger's
     * generated code.
     */
    @Binds
    @IntoSet
    fun bindsContactParser(contactDeeplinkParser: ContactDeeplinkParser): DeeplinkParser

}
