package fr.ixvator.common.utils

/**
 * Null-safe checks on collections.
 */
object CollectionUtils {

    /**
     * True when the collection is null or has no element.
     */
    @JvmStatic
    fun isEmpty(collection: Collection<*>?): Boolean = collection == null || collection.isEmpty()

    /**
     * True when the collection is not null and holds the element.
     */
    @JvmStatic
    fun contains(collection: Collection<*>?, element: Any?): Boolean = collection != null && collection.contains(element)
}
