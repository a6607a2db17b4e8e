/*
 * Places two identity parsers, one for accounts and one for public profiles, into the singleton
 * component's Set<DeeplinkParser>. Each @Binds method adds one independent element.
 */
package com.fenlelia.libraries.deeplink.injection

import com.fenlelia.libraries.deeplink.parsers.DeeplinkParser
import com.fenlelia.libraries.deeplink.parsers.IdentityAccountDeeplinkParser
import com.fenlelia.libraries.deeplink.parsers.IdentityPublicProfileDeeplinkParser

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
interface IdentityDeeplinkParserModule {

    @Binds
    @IntoSet
    fun bindIdentityAccountDeeplinkParser(
        identityAccountDeeplinkParser: IdentityAccountDeeplinkParser
    ): DeeplinkParser

    /**
     * This is a separate set element from the account parser, so the two coexist without a
     * duplicate-binding error.
     */
    @Binds
    @IntoSet
    fun bindIdentityPublicProfileDeeplinkParser(
        identityPublicProfileDeeplinkParser: IdentityPublicProfileDeeplinkParser
    ): DeeplinkParser
}
