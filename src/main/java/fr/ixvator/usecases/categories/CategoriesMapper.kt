/*
 * Maps an AppsDataCategory to an OldCategory. Id, label, level and channel are required, and the
 * label's HTML is decoded.
 */
package fr.ixvator.usecases.categories

import android.text.Html

import fr.ixvator.core.references.OldCategory
import fr.ixvator.repositories.categories.models.AppsDataCategory

fun AppsDataCategory.toOldCategory(): OldCategory = OldCategory(
    id = requireNotNull(categoryId),
    label = requireNotNull(categoryLabel).convertHtml(),
    level = requireNotNull(categoryLevel).toInt(),
    channel = requireNotNull(categoryChannel),
    parentId = parentCategoryId,
    canBeCreated = isCategoryManageable(categoryId, parentCategoryId, 0),
    canBeViewed = isCategoryManageable(categoryId, parentCategoryId, 1)
)

/**
 * Both callers pass case 0 or 1, so canBeCreated and canBeViewed always equal isHolidayCategory.
 * For example, categoryId "66" makes both false. Any other case value would give false.
 */
private fun isCategoryManageable(categoryId: String?, parentCategoryId: String?, managementCase: Int) =
    (managementCase == 0 || managementCase == 1).and(
        isHolidayCategory(
            categoryId,
            parentCategoryId
        )
    )

/**
 * False when either categoryId or parentCategoryId is "66"; a null id counts as not "66".
 */
private fun isHolidayCategory(categoryId: String?, parentCategoryId: String?) =
    parentCategoryId != "66" && categoryId != "66"

/**
 * Newlines are turned into line-break tags first, because HTML parsing collapses raw newlines into
 * spaces.
 */
private fun String.convertHtml(): String {
    return Html.fromHtml(replace("\n", "<br />")).toString()
}
