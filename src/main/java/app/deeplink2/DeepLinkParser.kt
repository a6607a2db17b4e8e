/*
 * Turns a deep link URI into a listing search. The first path segment selects which parts follow:
 * category, keywords or location. Each parser builds a SearchRequestModel from the later segments,
 * and handle wraps any result in SearchDeepLinks.Listing. Categories come from the category
 * repository, and locations come from resolveLocation, which reads a prefixed segment and queries
 * the location repository. A trailing segment is applied as filters unless getPathSegment sees a
 * page marker there; an unknown first segment, an empty path or a null path gives null.
 */
package app.deeplink2

import android.net.Uri
import app.ads12.RenveLioRepository
import app.category.repository.CategoryRepository
import fr.ixvator.core.search.LocationModel
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.libraries.deeplinkcore.SearchDeepLinks
import java.util.concurrent.CancellationException
import java.util.regex.Pattern
import kotlin.reflect.KClass

class DeepLinkParser(
    private val categoryResolver: CategoryRepository,
    private val locationResolver: RenveLioRepository,
) : DeepLinkHandler {

    override suspend fun handle(uri: Uri): Any? {
        // The path value itself is unused; it only stops a URI without a path before any segment
        // is read.
        uri.path ?: return null
        val segments = uri.pathSegments
        // Example: "/k/red-bike" gives keywords "red bike" wrapped in Listing. The "k" branch
        // reads no filter segment, and an unknown or missing first segment returns null without
        // wrapping.
        return when (segments.getOrNull(0)) {
            "c" -> parseCategory(uri, categoryResolver)
            "ck" -> parseCategoryKeyword(uri, categoryResolver)
            "cl" -> parseCategoryLocation(uri, categoryResolver, locationResolver)
            "ckl" -> parseCategoryKeywordLocation(uri, categoryResolver, locationResolver)
            "k" -> SearchRequestModel(keywords = segments.getOrNull(1)?.replace("-", " "))
            "kl" -> parseKeywordLocation(uri, locationResolver)
            "l" -> parseLocation(uri, locationResolver)
            else -> null
        }?.let { SearchDeepLinks.Listing(it) }
    }

    // Looks up the first location of the given type whose label matches; cancellation is propagated,
    // any other lookup failure yields no location.
    private suspend fun loadLocation(
        label: String,
        locationClass: KClass<out LocationModel>,
        locationResolver: RenveLioRepository,
    ): LocationModel? {
        val result = runCatching { locationResolver.findLocations(label) }
        // runCatching also catches CancellationException, so it is rethrown here; otherwise a
        // cancelled coroutine would carry on as if the lookup had found nothing.
        result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
        // A result counts only if it is an instance of the requested class. The first such result
        // wins when several match, and an empty or unmatched list gives null.
        return result.getOrNull()?.filterIsInstance(locationClass.java)?.firstOrNull()
    }

    // The segment has the form "<two-letter prefix>_<label>".
    private suspend fun resolveLocation(segment: String, locationResolver: RenveLioRepository): LocationModel? {
        // matchEntire needs the whole segment to fit. Example: "ab_x_y" gives prefix "ab" and
        // label "x_y", since the greedy label may hold underscores. Dashes in the label are kept
        // as they are, unlike in keywords.
        val match = Regex("([a-zA-Z]{2})_(.*)").matchEntire(segment) ?: return null
        val (prefix, label) = match.destructured
        // A prefix that SearchRegionType does not know means no location, not an error.
        val searchRegionType = SearchRegionType.findByPrefix(prefix) ?: return null
        if (label.isEmpty()) return null
        // The when covers all three region types without an else, so any new SearchRegionType
        // value needs a branch here.
        return loadLocation(label, when (searchRegionType) {
            SearchRegionType.REGION -> LocationModel.Region::class
            SearchRegionType.SUBREGION -> LocationModel.Department::class
            SearchRegionType.CITY -> LocationModel.City::class
        }, locationResolver)
    }

    private suspend fun parseCategory(uri: Uri, categoryResolver: CategoryRepository): SearchRequestModel {
        // A missing category segment is still looked up, as an empty string.
        val categorySegment = uri.pathSegments.getOrNull(1).orEmpty()
        val category = categoryResolver.findCategoryInTree(categorySegment)
        return SearchRequestModel(category = category).apply {
            // A page marker such as "p-3" in this slot is skipped, so it is never parsed as
            // filters.
            getPathSegment(uri, 2)?.let { applyQueryParams(this, it) }
        }
    }

    private suspend fun parseCategoryKeyword(uri: Uri, categoryResolver: CategoryRepository): SearchRequestModel {
        val categorySegment = uri.pathSegments.getOrNull(1).orEmpty()
        val category = categoryResolver.findCategoryInTree(categorySegment)
        // Dashes become spaces: "red-bike" gives "red bike".
        val keywords = uri.pathSegments.getOrNull(2)?.replace("-", " ")
        return SearchRequestModel(keywords = keywords, category = category).apply {
            getPathSegment(uri, 3)?.let { applyQueryParams(this, it) }
        }
    }

    private suspend fun parseCategoryKeywordLocation(
        uri: Uri,
        categoryResolver: CategoryRepository,
        locationResolver: RenveLioRepository,
    ): SearchRequestModel {
        val categorySegment = uri.pathSegments.getOrNull(1)
        val keywords = uri.pathSegments.getOrNull(2)?.replace("-", " ")
        val locationSegment = uri.pathSegments.getOrNull(3).orEmpty()

        val category = categoryResolver.findCategoryInTree(categorySegment.orEmpty())
        return SearchRequestModel(keywords = keywords, category = category).apply {
            // The location is resolved before filters are applied. A failed or unmatched lookup
            // leaves locations unchanged, but the search is still returned.
            resolveLocation(locationSegment, locationResolver)?.let { locations += it }
            getPathSegment(uri, 4)?.let { applyQueryParams(this, it) }
        }
    }

    private suspend fun parseCategoryLocation(
        uri: Uri,
        categoryResolver: CategoryRepository,
        locationResolver: RenveLioRepository,
    ): SearchRequestModel {
        val categorySegment = uri.pathSegments.getOrNull(1).orEmpty()
        val locationSegment = uri.pathSegments.getOrNull(2).orEmpty()
        val category = categoryResolver.findCategoryInTree(categorySegment)
        return SearchRequestModel(category = category).apply {
            resolveLocation(locationSegment, locationResolver)?.let { locations += it }
            getPathSegment(uri, 3)?.let { applyQueryParams(this, it) }
        }
    }

    private suspend fun parseKeywordLocation(uri: Uri, locationResolver: RenveLioRepository): SearchRequestModel {
        val keywords = uri.pathSegments.getOrNull(1)?.replace("-", " ")
        val locationSegment = uri.pathSegments.getOrNull(2).orEmpty()
        // Unlike the other location parsers, no filter segment is read after the location.
        return SearchRequestModel(keywords = keywords).apply {
            resolveLocation(locationSegment, locationResolver)?.let { locations += it }
        }
    }

    private suspend fun parseLocation(uri: Uri, locationResolver: RenveLioRepository): SearchRequestModel {
        val locationSegment = uri.pathSegments.getOrNull(1).orEmpty()
        return SearchRequestModel().apply {
            resolveLocation(locationSegment, locationResolver)?.let {
                locations += it
            }
        }
    }

    // Filters are encoded as "key:value+key:value".
    private fun applyQueryParams(searchRequest: SearchRequestModel, qs: String) {
        // Example: "color:red+size:m" sets "color" to ["red"] and "size" to ["m"]. Pieces without
        // a colon are dropped, and "a:b:c" keeps only "b" because destructuring takes the first
        // two parts.
        qs.split("+").map { it.split(":") }.filter { it.size >= 2 }
            .map { (k, v) -> k to v }.forEach { (k, v) ->
                searchRequest.setEnumFilter(k, listOf(v))
            }
    }

    // Returns the segment at the index unless it is a page marker such as "p-2".
    private fun getPathSegment(uri: Uri, index: Int): String? = uri.pathSegments.getOrNull(index)?.let {
        // matches() needs the whole segment to fit, so "p-12" gives null while "p-12x" or "top-2"
        // is returned. The pattern is compiled again on every call.
        if (Pattern.compile("p-\\d+").matcher(it).matches()) {
            return null
        }
        return it
    }
}
