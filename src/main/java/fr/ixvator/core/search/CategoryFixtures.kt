/*
 * Generates random categories, category ids and category filters for tests, each drawing from the
 * receiving Random so a seeded generator gives repeatable fixtures. Ids from nextCategoryId feed
 * both category builders and the default filter category. nextCategoryWithExcludedIds takes
 * ready-made subcategories and redraws its id until it is not in a given list.
 */
package fr.ixvator.core.search

import fr.ixvator.libraries.standardlibraryextensions.nextNumericalString
import fr.ixvator.libraries.standardlibraryextensions.nextString
import fr.ixvator.libraries.standardlibraryextensions.nextWord

import kotlin.random.Random

import org.jetbrains.annotations.TestOnly

/**
 * Children built when subCategoriesSize is above zero use default arguments, so each child gets
 * its own random parentId rather than this id and has null subcategories; a size of zero or less
 * gives null.
 */
@TestOnly
fun Random.nextCategory(
    id: String = nextCategoryId(),
    subCategoriesSize: Int = 0,
    categoryParentId: String? = nextCategoryId(),
    name: String? = nextWord(nextInt(3, 15)),
    label: String? = nextWord(nextInt(3, 15)),
    adTypes: AdTypes? = null,
    url: String? = null,
    filters: CategoryFilters? = null,
    type: Category.Type? = null,
) = Category(
    id = id,
    name = name,
    label = label,
    urlKey = nextWord(nextInt(3, 15)),
    url = url,
    parentId = categoryParentId,
    subcategories = if (subCategoriesSize > 0) List(subCategoriesSize) { nextCategory() } else null,
    adTypes = adTypes,
    filters = filters,
    type = type,
)

fun Random.nextCategoryWithExcludedIds(
    excludedIds: List<String>,
    subCategories: List<Category>? = null,
    categoryParentId: String? = nextCategoryId(),
    name: String? = nextWord(nextInt(3, 15)),
    label: String? = nextWord(nextInt(3, 15)),
    adTypes: AdTypes? = null,
    url: String? = null,
    filters: CategoryFilters? = null,
    type: Category.Type? = null,
): Category {
    // Redraws until the id is not in excludedIds; if that list covers every id nextCategoryId can
    // return, the loop never ends.
    var categoryId: String = nextCategoryId()
    while (excludedIds.contains(categoryId)) {
        categoryId = nextCategoryId()
    }

    return Category(
        id = categoryId,
        name = name,
        label = label,
        urlKey = nextWord(nextInt(3, 15)),
        url = url,
        parentId = categoryParentId,
        subcategories = subCategories,
        adTypes = adTypes,
        filters = filters,
        type = type,
    )
}

@TestOnly
fun Random.nextCategoryId(): String = nextNumericalString(length = 2)

fun Random.nextCategoryFilters(
    category: SearchCategory.Category? = SearchCategory.Category(id = nextCategoryId()),
    rangeItems: Map<String, RangeItem>? = buildMap {
        // Adds zero to four range entries under random six-character keys; a repeated key replaces
        // the earlier entry.
        repeat(times = nextInt(0, 5)) { put(nextString(size = 6), RangeItem(nextInt(0, 100), nextInt(0, 100))) }
    },
    enumItems: Map<String, List<String>>? = buildMap {
        repeat(times = nextInt(0, 5)) {
            // Each enum key maps to a list of zero to four random six-character values.
            put(nextString(size = 6), List(size = nextInt(0, 5)) { nextString(size = 6) })
        }
    },
) = CategoryFilters(
    category = category,
    rangeItems = rangeItems,
    enumItems = enumItems,
)
