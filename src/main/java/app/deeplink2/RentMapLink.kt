/*
 * Maps links whose path segments end with carte then locations, checked through the endsWith
 * helper, to a map search preset to the real estate for-rent category; other links give null.
 */
package app.deeplink2

import android.net.Uri
import app.category.repository.CategoryRepository
import app.ui4.endsWith
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.libraries.deeplinkcore.MapsDeepLinks

class RentMapLink(private val categoryRepository: CategoryRepository) : DeepLinkHandler {

    override suspend fun handle(uri: Uri): DeepLinkCommand? =
        if (uri.pathSegments endsWith listOf("carte", "locations")) {
            MapsDeepLinks.MapSearch(
                SearchRequestModel(
                    category = categoryRepository.getCategory(CategoryId.RealEstate.ForRent),
                ),
            )
        } else {
            null
        }
}
