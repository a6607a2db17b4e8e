/*
 * Puts four search-related parsers, Polaris search, bookmarks, home and listing, into the
 * singleton component's Set<DeeplinkParser>. Each abstract method adds one element, and the module
 * contains no other logic.
 */
package com.fenlelia.libraries.deeplink.injection

import com.fenlelia.libraries.deeplink.parsers.DeeplinkParser
import com.fenlelia.libraries.deeplink.parsers.PolarisSearchDeeplinkUriParser
import com.fenlelia.libraries.deeplink.parsers.SearchBookmarksDeeplinkParser
import com.fenlelia.libraries.deeplink.parsers.SearchHomeDeeplinkParser
import com.fenlelia.libraries.deeplink.parsers.SearchListingDeeplinkParser

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
interface SearchDeeplinkParserModule {

    /**
     * Adds the Polaris search parser. Its type name ends in UriParser, unlike the others here,
     * which does not affect the binding.
     */
    @Binds
    @IntoSet
    fun bindPolarisSearchDeeplinkUriParser(
        polarisSearchDeeplinkUriParser: PolarisSearchDeeplinkUriParser
    ): DeeplinkParser

    /**
     * Adds the bookmarks parser as its own set element.
     */
    @Binds
    @IntoSet
    fun bindsSearchBookmarksDeeplinkParser(searchBookmarksDeeplinkParser: SearchBookmarksDeeplinkParser): DeeplinkParser

    /**
     * Adds the search home parser. Removing it only shrinks the set.
     */
    @Binds
    @IntoSet
    fun bindsSearchHomeDeeplinkParser(searchHomeDeeplinkParser: SearchHomeDeeplinkParser): DeeplinkParser

    /**
     * Adds the listing parser, the last of the four elements this module contributes.
     */
    @Binds
    @IntoSet
    fun bindsSearchListingDeeplinkParser(searchListingDeeplinkParser: SearchListingDeeplinkParser): DeeplinkParser


}
