/*
 * Turns search deep-link URIs into listing deep links. The first path segment names which search
 * parts follow: c for category, k for keyword and l for location, or a combination of them. invoke
 * sends the URI to the matching generate method, and that method reads the remaining segments at
 * fixed positions. Categories and cities are resolved through the injected use cases, and a
 * trailing attribute segment is parsed by fillAttributes. Every generate method builds a new
 * SearchRequestModel, which invoke wraps in SearchDeepLinks.Listing.
 */
package com.fenlelia.libraries.deeplink.parsers

import android.net.Uri
import fr.ixvator.core.search.LocationModel
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.domains.category.CategoriesUseCase
import fr.ixvator.libraries.deeplinkcore.DeepLink
import fr.ixvator.libraries.deeplinkcore.SearchDeepLinks
import fr.ixvator.usecases.locationsuggestionsusecase.LocationSuggestionsUseCase
import java.util.concurrent.CancellationException
import javax.inject.Inject

class PolarisSearchDeeplinkUriParser @Inject constructor(
    private val categoriesUseCase: CategoriesUseCase,
    private val locationSuggestionsUseCase: LocationSuggestionsUseCase,
) : DeeplinkParser {

    override suspend operator fun invoke(uri: Uri): DeepLink? {
        // A URI without a path produces no deep link at all.
        uri.path ?: return null
        val deepLinkType = uri.pathSegments.getOrNull(0) // /c, /l, /k, /ck, /cl, /kl, /ckl
        // An unknown or missing type gives null, so invoke returns null instead of an empty
        // listing.
        val searchRequestModel = when (deepLinkType) {
            "c" -> generateSearchRequestModelForCategory(uri, categoriesUseCase)
            "k" -> generateSearchRequestModelForKeyword(uri)
            "l" -> generateSearchRequestModelForLocation(uri, locationSuggestionsUseCase)
            "ck" -> generateSearchRequestModelForCategoryKeyword(uri, categoriesUseCase)
            "cl" -> generateSearchRequestModelForCategoryLocation(uri, categoriesUseCase, locationSuggestionsUseCase)
            "kl" -> generateSearchRequestModelForKeywordLocation(uri, locationSuggestionsUseCase)
            "ckl" -> generateSearchRequestModelForCategoryKeywordLocation(uri, categoriesUseCase, locationSuggestionsUseCase)
            else -> null
        }
        return searchRequestModel?.let { SearchDeepLinks.Listing(it) }
    }

    /**
     * Layout is /c/{slug}/{attributes}. The attributes segment is optional.
     */
    suspend fun generateSearchRequestModelForCategory(
        uri: Uri,
        categoriesUseCase: CategoriesUseCase,
    ): SearchRequestModel {
        // A missing slug is still passed to byDeeplink, as an empty string.
        val slug = uri.pathSegments.getOrNull(1) ?: ""
        val category = categoriesUseCase.byDeeplink(slug)
        return SearchRequestModel(
            category = category
        ).also { searchRequestModel ->
            uri.pathSegments.getOrNull(2)?.let { fillAttributes(searchRequestModel, it) }
        }
    }

    /**
     * Layout is /k/{keyword}. Hyphens become spaces, so "red-bike" becomes "red bike". A missing
     * segment leaves keywords null.
     */
    fun generateSearchRequestModelForKeyword(
        uri: Uri
    ): SearchRequestModel {
        val keyword = uri.pathSegments.getOrNull(1)?.replace("-", " ")
        return SearchRequestModel(
            keywords = keyword
        )
    }

    /**
     * Layout is /l/{cityKey}. Only the first City in the fetch result is appended to locations.
     * Other LocationModel kinds are ignored.
     */
    suspend fun generateSearchRequestModelForLocation(
        uri: Uri,
        locationSuggestionsUseCase: LocationSuggestionsUseCase
    ): SearchRequestModel {
        val cityKey = uri.pathSegments.getOrNull(1) ?: ""
        return SearchRequestModel().apply {
            // Cancellation is rethrown so the calling coroutine still stops. Any other fetch
            // failure is swallowed, and the model is returned with its locations unchanged.
            runCatching {
                locationSuggestionsUseCase.fetchLocation(cityKey)
            }.onFailure {
                if (it is CancellationException) throw it
            }.onSuccess { cities ->
                cities.filterIsInstance<LocationModel.City>()
                    .firstOrNull()
                    ?.let { city ->
                        locations = locations + city
                    }
            }
        }
    }

    /**
     * Layout is /ck/{slug}/{keyword}/{attributes}. The category is resolved before the model is
     * built.
     */
    suspend fun generateSearchRequestModelForCategoryKeyword(
        uri: Uri,
        categoriesUseCase: CategoriesUseCase
    ): SearchRequestModel {
        val slug = uri.pathSegments.getOrNull(1) ?: ""
        val category = categoriesUseCase.byDeeplink(slug)
        val keyword = uri.pathSegments.getOrNull(2)?.replace("-", " ")
        return SearchRequestModel(
            category = category,
            keywords = keyword
        ).also { searchRequestModel ->
            uri.pathSegments.getOrNull(3)?.let { fillAttributes(searchRequestModel, it) }
        }
    }

    /**
     * Layout is /cl/{slug}/{cityKey}/{attributes}. A failed location lookup still yields the
     * category-only model.
     */
    suspend fun generateSearchRequestModelForCategoryLocation(
        uri: Uri,
        categoriesUseCase: CategoriesUseCase,
        locationSuggestionsUseCase: LocationSuggestionsUseCase
    ): SearchRequestModel {
        val slug = uri.pathSegments.getOrNull(1)
        val cityKey = uri.pathSegments.getOrNull(2) ?: ""
        val category = categoriesUseCase.byDeeplink(slug ?: "")
        val locationModel = SearchRequestModel(
            category = category
        ).apply {
            runCatching {
                locationSuggestionsUseCase.fetchLocation(cityKey)
            }.onFailure {
                if (it is CancellationException) throw it
            }.onSuccess { cities ->
                cities.filterIsInstance<LocationModel.City>()
                    .firstOrNull()
                    ?.let { city ->
                        locations = locations + city
                    }
            }
        }
        // fillAttributes mutates the model in place, so both branches return the same instance.
        return if (uri.pathSegments.getOrNull(3) == null) {
            locationModel
        } else {
            locationModel.also { fillAttributes(it, uri.pathSegments.getOrNull(3)!!) }
        }
    }

    /**
     * Layout is /kl/{keyword}/{cityKey}. Segments after the city key are not read, so attributes
     * are never applied here.
     */
    suspend fun generateSearchRequestModelForKeywordLocation(
        uri: Uri,
        locationSuggestionsUseCase: LocationSuggestionsUseCase,
    ): SearchRequestModel {
        val keyword = uri.pathSegments.getOrNull(1)?.replace("-", " ")
        val cityKey = uri.pathSegments.getOrNull(2) ?: ""
        return SearchRequestModel(
            keywords = keyword
        ).apply {
            runCatching {
                locationSuggestionsUseCase.fetchLocation(cityKey)
            }.onFailure {
                if (it is CancellationException) throw it
            }.onSuccess { cities ->
                cities.filterIsInstance<LocationModel.City>()
                    .firstOrNull()
                    ?.let { city ->
                        locations = locations + city
                    }
            }
        }
    }

    /**
     * Layout is /ckl/{slug}/{keyword}/{cityKey}/{attributes}. Every segment after the type sits
     * one position later than in the shorter layouts.
     */
    suspend fun generateSearchRequestModelForCategoryKeywordLocation(
        uri: Uri,
        categoriesUseCase: CategoriesUseCase,
        locationSuggestionsUseCase: LocationSuggestionsUseCase
    ): SearchRequestModel {
        val slug = uri.pathSegments.getOrNull(1)
        val keyword = uri.pathSegments.getOrNull(2)?.replace("-", " ")
        val cityKey = uri.pathSegments.getOrNull(3) ?: ""
        val category = categoriesUseCase.byDeeplink(slug ?: "")
        val locationModel = SearchRequestModel(
            category = category,
            keywords = keyword
        ).apply {
            runCatching {
                locationSuggestionsUseCase.fetchLocation(cityKey)
            }.onFailure {
                if (it is CancellationException) throw it
            }.onSuccess { cities ->
                cities.filterIsInstance<LocationModel.City>()
                    .firstOrNull()
                    ?.let { city ->
                        locations = locations + city
                    }
            }
        }
        return if (uri.pathSegments.getOrNull(4) == null) {
            locationModel
        } else {
            locationModel.also { fillAttributes(it, uri.pathSegments.getOrNull(4)!!) }
        }
    }

    /**
     * Parses "key:value" pairs joined by "+" and adds each one as a single-value enum filter. For
     * example, "color:red+size:m" calls addEnumItem("color", ["red"]) and then addEnumItem("size",
     * ["m"]).
     */
    fun fillAttributes(searchRequestModel: SearchRequestModel, attributes: String) {
        // A pair without a colon is dropped. With extra colons only the first two parts are kept,
        // so "a:b:c" becomes a to b.
        attributes
            .split("+")
            .map { it.split(":") }
            .filter { it.size >= 2 }
            .map { attrs -> attrs[0] to attrs[1] }
            .forEach { (key, value) -> searchRequestModel.addEnumItem(key, listOf(value)) }
    }
}
