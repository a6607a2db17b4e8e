/*
 * Turns a search deeplink URI into a listing deep link. The first path segment is a prefix that
 * says which of category, keyword and location the next segments carry, always in that order.
 * invoke dispatches on that prefix to the matching builder. Each builder reads its segments by
 * position, resolves the category and city through the use cases in the payload, and parses a
 * trailing attribute segment when its layout has one. A null path or an unknown prefix yields null
 * instead of a deep link.
 */
package com.fenlelia.libraries.deeplink.entities

import android.net.Uri
import fr.ixvator.core.search.LocationModel
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.domains.category.CategoriesUseCase
import fr.ixvator.libraries.deeplinkcore.DeepLink
import fr.ixvator.libraries.deeplinkcore.SearchDeepLinks
import fr.ixvator.usecases.locationsuggestionsusecase.LocationSuggestionsUseCase
import java.util.concurrent.CancellationException

object PolarisSearchDeeplinkUriMapper : DeeplinkUriMapper {
    /**
     * Keyword segments use this between words, and the builders replace it with a space, so
     * "red-shoes" becomes the keywords "red shoes".
     */
    const val SEPARATOR_DEEPLINK = "-"
    const val SEPARATOR_KEYWORD = " "
    const val SEPARATOR_ATTRIBUTE_FILTER = "+"
    const val SEPARATOR_ATTRIBUTE_VALUE = ":"
    /**
     * Each letter of a prefix stands for one segment after it: c for category, k for keyword, l
     * for location. For example, "ckl" expects the category at index 1, the keyword at 2 and the
     * city at 3.
     */
    const val PREFIX_CATEGORY = "c"
    const val PREFIX_KEYWORD = "k"
    const val PREFIX_LOCATION = "l"
    const val PREFIX_CATEGORY_KEYWORD = "ck"
    const val PREFIX_CATEGORY_LOCATION = "cl"
    const val PREFIX_KEYWORD_LOCATION = "kl"
    const val PREFIX_CATEGORY_KEYWORD_LOCATION = "ckl"

    override suspend fun invoke(uri: Uri, payload: Payload): DeepLink? {
        // A URI with an empty path still reaches the when below, where getOrNull(0) gives null and
        // falls to else.
        uri.path ?: return null

        val searchRequestModel = when (uri.pathSegments.getOrNull(0)) {
            PREFIX_CATEGORY -> generateSearchRequestModelForCategory(uri, payload.categoriesUseCase)
            PREFIX_KEYWORD -> generateSearchRequestModelForKeyword(uri)
            PREFIX_LOCATION -> generateSearchRequestModelForLocation(uri, payload.locationSuggestionsUseCase)
            PREFIX_CATEGORY_KEYWORD -> generateSearchRequestModelForCategoryKeyword(uri, payload.categoriesUseCase)
            PREFIX_CATEGORY_LOCATION -> generateSearchRequestModelForCategoryLocation(uri, payload.categoriesUseCase, payload.locationSuggestionsUseCase)
            PREFIX_KEYWORD_LOCATION -> generateSearchRequestModelForKeywordLocation(uri, payload.locationSuggestionsUseCase)
            PREFIX_CATEGORY_KEYWORD_LOCATION -> generateSearchRequestModelForCategoryKeywordLocation(uri, payload.categoriesUseCase, payload.locationSuggestionsUseCase)
            else -> null
        }

        // Only a successfully built model is wrapped, through the Listing constructor reference.
        return searchRequestModel?.let(SearchDeepLinks::Listing)
    }

    suspend fun generateSearchRequestModelForCategory(
        uri: Uri,
        categoriesUseCase: CategoriesUseCase
    ): SearchRequestModel {
        // A missing category segment is passed to byDeeplink as an empty string rather than
        // skipped.
        val categoryDeeplink = uri.pathSegments.getOrNull(1).orEmpty()
        return SearchRequestModel(
            category = categoriesUseCase.byDeeplink(categoryDeeplink),
        ).apply {
            // An optional attribute segment follows the category, as in
            // /c/<category>/color:red+size:42.
            uri.pathSegments.getOrNull(2)?.let { fillAttributes(it) }
        }
    }

    fun generateSearchRequestModelForKeyword(uri: Uri): SearchRequestModel {
        // This layout reads no attribute segment, and a missing keyword leaves keywords null.
        val keyword = uri.pathSegments.getOrNull(1)?.replace(SEPARATOR_DEEPLINK, SEPARATOR_KEYWORD)
        return SearchRequestModel(
            keywords = keyword
        )
    }

    suspend fun generateSearchRequestModelForLocation(
        uri: Uri,
        locationSuggestionsUseCase: LocationSuggestionsUseCase
    ): SearchRequestModel {
        val city = uri.pathSegments.getOrNull(1).orEmpty()
        return SearchRequestModel().apply {
            // A failed lookup becomes null, so the search still opens without a location.
            // CancellationException is rethrown so that coroutine cancellation is not swallowed.
            // From the results, only the first City is added and other LocationModel kinds are
            // ignored.
            runCatching {
                locationSuggestionsUseCase.fetchLocation(city)
            }.getOrElse { error ->
                if (error is CancellationException) throw error
                null
            }?.filterIsInstance<LocationModel.City>()?.firstOrNull()?.let {
                locations += it
            }
        }
    }

    suspend fun generateSearchRequestModelForCategoryKeyword(
        uri: Uri,
        categoriesUseCase: CategoriesUseCase
    ): SearchRequestModel {
        val categoryDeeplink = uri.pathSegments.getOrNull(1).orEmpty()
        // The keyword moves to index 2 because the category comes first, which pushes attributes
        // to index 3.
        val keyword = uri.pathSegments.getOrNull(2)?.replace(SEPARATOR_DEEPLINK, SEPARATOR_KEYWORD)
        return SearchRequestModel(
            keywords = keyword,
            category = categoriesUseCase.byDeeplink(categoryDeeplink)
        ).apply {
            uri.pathSegments.getOrNull(3)?.let { fillAttributes(it) }
        }
    }

    suspend fun generateSearchRequestModelForCategoryLocation(
        uri: Uri,
        categoriesUseCase: CategoriesUseCase,
        locationSuggestionsUseCase: LocationSuggestionsUseCase
    ): SearchRequestModel {
        val categoryDeeplink = uri.pathSegments.getOrNull(1).orEmpty()
        val city = uri.pathSegments.getOrNull(2).orEmpty()
        return SearchRequestModel(
            category = categoriesUseCase.byDeeplink(categoryDeeplink)
        ).apply {
            runCatching {
                locationSuggestionsUseCase.fetchLocation(city)
            }.getOrElse { error ->
                if (error is CancellationException) throw error
                null
            }?.filterIsInstance<LocationModel.City>()?.firstOrNull()?.let {
                locations += it
            }
            // The attributes are read after the city, at index 3.
            uri.pathSegments.getOrNull(3)?.let { fillAttributes(it) }
        }
    }

    suspend fun generateSearchRequestModelForKeywordLocation(
        uri: Uri,
        locationSuggestionsUseCase: LocationSuggestionsUseCase
    ): SearchRequestModel {
        val keyword = uri.pathSegments.getOrNull(1)?.replace(SEPARATOR_DEEPLINK, SEPARATOR_KEYWORD)
        val city = uri.pathSegments.getOrNull(2).orEmpty()
        return SearchRequestModel(
            keywords = keyword
        ).apply {
            runCatching {
                locationSuggestionsUseCase.fetchLocation(city)
            }.getOrElse { error ->
                if (error is CancellationException) throw error
                null
            }?.filterIsInstance<LocationModel.City>()?.firstOrNull()?.let {
                locations += it
            }
        }
    }

    suspend fun generateSearchRequestModelForCategoryKeywordLocation(
        uri: Uri,
        categoriesUseCase: CategoriesUseCase,
        locationSuggestionsUseCase: LocationSuggestionsUseCase
    ): SearchRequestModel {
        val categoryDeeplink = uri.pathSegments.getOrNull(1).orEmpty()
        val keyword = uri.pathSegments.getOrNull(2)?.replace(SEPARATOR_DEEPLINK, SEPARATOR_KEYWORD)
        // The city sits at index 3 here, and the attributes at index 4.
        val city = uri.pathSegments.getOrNull(3).orEmpty()
        return SearchRequestModel(
            keywords = keyword,
            category = categoriesUseCase.byDeeplink(categoryDeeplink)
        ).apply {
            runCatching {
                locationSuggestionsUseCase.fetchLocation(city)
            }.getOrElse { error ->
                if (error is CancellationException) throw error
                null
            }?.filterIsInstance<LocationModel.City>()?.firstOrNull()?.let {
                locations += it
            }
            uri.pathSegments.getOrNull(4)?.let { fillAttributes(it) }
        }
    }

    // Attributes come as "key:value" pairs joined by "+".
    fun SearchRequestModel.fillAttributes(attributes: String) {
        // Example: "color:red+size:42+broken" splits into [color, red], [size, 42] and [broken].
        // The last pair has no value and is dropped, so addEnumItem runs for color with [red] and
        // for size with [42]. A pair such as "a:b:c" keeps only "b" as its value.
        attributes.split(SEPARATOR_ATTRIBUTE_FILTER)
            .map { it.split(SEPARATOR_ATTRIBUTE_VALUE) }
            .filter { it.size >= 2 }
            .map { it[0] to it[1] }
            .forEach {
                addEnumItem(key = it.first, enums = listOf(it.second))
            }
    }
}
