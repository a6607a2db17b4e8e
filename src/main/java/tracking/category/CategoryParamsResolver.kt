/*
 * Looks up a category by id and turns it into tracking parameter maps, with labels stripped of
 * accents. resolveCategoryParams reports a child category under its parent, or reports a
 * parentless category with the "All" category as its sub-category. resolveCategoryParamsSimple
 * reports only the category's own id and label. For an unknown id, both log a not-found error and
 * still return a map with the raw id and null names.
 */
package tracking.category

import app.category.repository.CategoryRepository
import app.logging.Logging
import app.text3.stripAccents
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.usecases.trackingcategory.TrackingCategoryUseCaseImpl
import java.io.Serializable

class CategoryParamsResolver(
    val repo: CategoryRepository,
) : CategoryTrackingContract {

    fun paramsForCatId(categoryId: String, catName: String?) =
        mapOf(
            "cat_id" to categoryId,
            "category" to catName,
        )

    override suspend fun resolveCategoryParams(catId: String): kotlin.Any? {
        // For child C under parent P, cat_id is P's id and subcat_id is C's id. The fallback after
        // the parent lookup runs only when getParentCategory returns null.
        return repo.getCategoryById(catId)?.let { category ->
            repo.getParentCategory(catId)?.let { parentCategory ->
                CategoryParams.categoryParams(
                    categoryId = parentCategory.id,
                    category = parentCategory.label?.stripAccents(),
                    subcatId = category.id,
                    subCategory = category.label?.stripAccents(),
                )
            } ?: repo.getCategory(CategoryId.All).let { allCategory ->
                // Without a parent, the category is reported with "All" as its sub-category
                CategoryParams.categoryParams(
                    categoryId = category.id,
                    category = category.label?.stripAccents(),
                    subcatId = CategoryId.All.toString(),
                    subCategory = allCategory?.label?.stripAccents(),
                )
            }
        } ?: run {
            // Reached only when getCategoryById returns null, because the inner branches always
            // produce a map.
            CategoryParams.categoryParams(
                categoryId = catId,
                category = null,
                subcatId = null,
                subCategory = null,
            ).also {
                // The error is logged after the fallback map is built, and the map is still
                // returned.
                Logging.logger.e(this, TrackingCategoryUseCaseImpl.CategoryNotFoundException(catId))
            }
        }
    }

    override suspend fun resolveCategoryParamsSimple(catId: String): kotlin.Any? =
        repo.getCategoryById(catId)?.let {
            paramsForCatId(it.id, it.label?.stripAccents())
        } ?: run {
            Logging.logger.e(this, TrackingCategoryUseCaseImpl.CategoryNotFoundException(catId))
            // The requested id is kept, so tracking still records which category was asked for.
            paramsForCatId(catId, null)
        }
}
