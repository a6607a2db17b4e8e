/*
 * Finds the first category whose id equals the given id, or null if none does.
 */
package fr.ixvator.core.search

fun List<Category>.findCategoryById(id: String?): Category? {
    return find { it.id == id }
}
