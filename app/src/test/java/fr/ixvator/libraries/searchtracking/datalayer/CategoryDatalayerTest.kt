/*
 * Checks addCategoryDatalayer with use cases built as dynamic proxies. With a category, the map
 * receives exactly what the tracking use case returns for it. With no category, the map receives
 * the all-categories keys: a category label, the cat_id of the category that byId returns for id
 * 0, and empty sub_category and subcat_id.
 */
package fr.ixvator.libraries.searchtracking.datalayer

import fr.ixvator.core.search.Category
import fr.ixvator.domains.category.CategoriesUseCase
import fr.ixvator.usecases.trackingcategory.TrackingCategoryUseCase
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class CategoryDatalayerTest {

    /**
     * The proxy answers byId only for id 0. Every other method, and every other id, returns null.
     */
    private val categories = Proxy.newProxyInstance(
        CategoriesUseCase::class.java.classLoader,
        arrayOf(CategoriesUseCase::class.java),
    ) { _, method, args ->
        if (method.name == "byId" && args[0] == "0") Category(id = "0", label = "Toutes catégories") else null
    } as CategoriesUseCase

    /**
     * Returns only the category's id under cat_id, so the test can see which category was passed
     * on.
     */
    private val trackingCategories = Proxy.newProxyInstance(
        TrackingCategoryUseCase::class.java.classLoader,
        arrayOf(TrackingCategoryUseCase::class.java),
    ) { _, method, args ->
        if (method.name == "getCategoryAndSubCategoryDatalayer") mapOf("cat_id" to (args[0] as Category).id) else null
    } as TrackingCategoryUseCase

    @Test
    fun `a category gives its own keys and no category the all categories keys`() = runBlocking {
        val withCategory = mutableMapOf<String, Any?>()
        withCategory.addCategoryDatalayer(Category(id = "9", label = "Immobilier"), categories, trackingCategories)
        val withoutCategory = mutableMapOf<String, Any?>()
        withoutCategory.addCategoryDatalayer(null, categories, trackingCategories)

        // The category's own label adds nothing beyond what the tracking use case returns.
        assertEquals(mapOf("cat_id" to "9"), withCategory)
        assertEquals(
            mapOf("category" to "Toutes catégories", "sub_category" to "", "cat_id" to "0", "subcat_id" to ""),
            withoutCategory,
        )
    }
}
