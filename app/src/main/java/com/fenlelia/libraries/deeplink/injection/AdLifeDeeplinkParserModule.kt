/*
 * Puts two AdLife parsers, a general one and a deposit one, into the singleton component's
 * multibound Set<DeeplinkParser>. Each method only maps an implementation to the interface type.
 */
package com.fenlelia.libraries.deeplink.injection

import com.fenlelia.libraries.deeplink.parsers.AdLifeDeeplinkParser
import com.fenlelia.libraries.deeplink.parsers.AdLifeDepositDeeplinkParser
import com.fenlelia.libraries.deeplink.parsers.DeeplinkParser

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
internal interface AdLifeDeeplinkParserModule {
    @Binds
    @IntoSet
    fun bindAdLifeDeeplinkParser(adLifeDeeplinkParser: AdLifeDeeplinkParser): DeeplinkParser

    @Binds
    @IntoSet
    fun bindAdLifeDepositDeeplinkParser(
        adLifeDepositDeeplinkParser: AdLifeDepositDeeplinkParser
    ): DeeplinkParser
}
