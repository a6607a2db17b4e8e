/*
 * Checks toCategoriesUiModel, which turns API top categories into UI models using the image URL
 * for the requested density. At XHDPI the category whose URL is empty is left out. A category with
 * no images object at all makes the whole call throw InconsistentDataException.
 */
package fr.ixvator.discovery.widgets.topcategories

import fr.ixvator.common.exceptions.InconsistentDataException
import fr.ixvator.discovery.entities.DiscoveryTopCategoriesUIModel
import fr.ixvator.repositories.discovery.topcategories.models.TopCategoriesApiModel
import fr.ixvator.repositories.discovery.topcategories.models.TopCategoriesImages
import org.junit.Assert.assertEquals
import org.junit.Test

class TopCategoriesMapperTest {

    @Test
    fun `the image of the asked density is used and categories without one are skipped`() {
        val categories = listOf(
            TopCategoriesApiModel("2", "Voitures", TopCategoriesImages("h2", "x2", "xx2")),
            TopCategoriesApiModel("9", "Maisons", TopCategoriesImages("h9", "", null)),
        )

        assertEquals(
            listOf(DiscoveryTopCategoriesUIModel(categoryId = "2", label = "Voitures", thumbUrl = "x2")),
            toCategoriesUiModel(TopCategoriesImageDensity.XHDPI, categories),
        )
        // At HDPI both categories have a URL, so both are kept in their input order.
        assertEquals(listOf("h2", "h9"), toCategoriesUiModel(TopCategoriesImageDensity.HDPI, categories).map { it.thumbUrl })
    }

    @Test(expected = InconsistentDataException::class)
    fun `a category without images fails the whole list`() {
        // Motos has no images at all. The exception is thrown even though the first category has
        // the HDPI image it needs.
        toCategoriesUiModel(
            TopCategoriesImageDensity.HDPI,
            listOf(TopCategoriesApiModel("2", "Voitures", TopCategoriesImages("h2", null, null)), TopCategoriesApiModel("3", "Motos", null)),
        )
    }
}
