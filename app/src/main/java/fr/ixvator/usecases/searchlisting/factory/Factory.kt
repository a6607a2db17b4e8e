package fr.ixvator.usecases.searchlisting.factory

/**
 * Construct a [T] with a category id.
 *
 * @param categoryId id of the category.
 */
interface Factory<T> {
    /**
     * Builds a T from the category id given.
     */
    fun get(categoryId: String): T
}
