/*
 * Maps links whose path segments end with carte then locations_saisonnieres to a map search in the
 * vacation rentals category, carrying an optional bookable filter; other links give null.
 */
package app.deeplink2

import android.net.Uri
import app.category.repository.CategoryRepository
import app.ui4.endsWith
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.libraries.deeplinkcore.MapsDeepLinks

class VacationRentalsMapLink(private val categoryRepository: CategoryRepository) : DeepLinkHandler {

    override suspend fun handle(uri: Uri): DeepLinkCommand? =
        if (uri.pathSegments endsWith listOf("carte", "locations_saisonnieres")) {
            // bookable=1 gives true, any other value gives false, and an absent parameter gives
            // null.
            val isBookableParameter = uri.getQueryParameter("bookable")?.let { it == "1" }
            MapsDeepLinks.MapSearch(
                SearchRequestModel(
                    category = categoryRepository.getCategory(CategoryId.HolidayRentals.VacationRentals),
                ).apply { isBookableParameter?.let { isBookable = it } },
            )
        } else {
            null
        }
}
