/*
 * Static extension helpers that Java can call. One filters by class token using Class.isInstance,
 * and another copies an ArrayList into a TreeSet ordered by a comparator. filterIsInstance builds
 * a fresh list and delegates the scan to filterIsInstanceTo.
 */
package app.collections

import java.util.AbstractCollection
import java.util.ArrayList
import java.util.SortedSet
import java.util.TreeSet

open class CollectionFilters : CollectionExtensions {
    constructor() : super(0)

    constructor(i: Int) : super(0)

    companion object {
        @JvmStatic
        fun <R> Iterable<*>.filterIsInstance(klass: Class<R>): List<R> {
            val list = ArrayList<R>()
            filterIsInstanceTo(list, klass)
            return list
        }

        @JvmStatic
        fun <R> Iterable<*>.filterIsInstanceTo(collection: AbstractCollection<in R>, klass: Class<R>) {
            for (element in this) {
                // isInstance is false for null, so null elements are never added.
                if (klass.isInstance(element)) {
                    @Suppress("UNCHECKED_CAST")
                    collection.add(element as R)
                }
            }
        }

        @JvmStatic
        fun <T> ArrayList<T>.toSortedSet(comparator: Comparator<in T>): SortedSet<T> {
            // Elements the comparator reports as equal collapse into one, so the set can be
            // smaller than the list.
            val set = TreeSet<T>(comparator)
            toCollection(set)
            return set
        }
    }
}
