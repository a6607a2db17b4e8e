/*
 * Maps links whose path segments end with carte then ventes_immobilieres, checked through the
 * endsWith helper, to a map search preset to the real estate for-sale category; other links give
 * null.
 */
package app.deeplink2

import android.net.Uri
import app.category.repository.CategoryRepository
import app.ui4.endsWith
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.libraries.deeplinkcore.MapsDeepLinks

class SaleMapLink(private val categoryRepository: CategoryRepository) : DeepLinkHandler {
    override suspend fun handle(uri: Uri): DeepLinkCommand? =
        if (uri.pathSegments endsWith listOf("carte", "ventes_immobilieres")) {
            MapsDeepLinks.MapSearch(
                SearchRequestModel(
                    category = categoryRepository.getCategory(CategoryId.RealEstate.ForSale),
                ),
            )
        } else {
            null
        }
}
