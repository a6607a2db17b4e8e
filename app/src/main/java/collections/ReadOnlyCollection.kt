/*
 * Wraps a MutableScatterSet as a MutableCollection of Any, so set rules apply: duplicates are not
 * stored and add returns false for an element already present. Single-element add and remove,
 * removeAll, retainAll and clear all go straight to the set, while addAll and removeIf throw
 * UnsupportedOperationException.
 */
package collections

import androidx.collection.MutableScatterSet
import java.util.function.Predicate

class ReadOnlyCollection : MutableCollection<Any> {

    @JvmField
    val items: MutableScatterSet<Any> = MutableScatterSet(6)

    override val size: Int
        get() = items.size

    override fun isEmpty(): Boolean = items.isEmpty()

    override fun contains(element: Any): Boolean = items.contains(element)

    override fun iterator(): MutableIterator<Any> = items.asMutableSet().iterator()

    override fun add(element: Any): Boolean = items.add(element)

    override fun remove(element: Any): Boolean = items.remove(element)

    /**
     * An empty argument yields true, since all on an empty collection is true.
     */
    override fun containsAll(elements: Collection<Any>): Boolean =
        elements.all { contains(it) }

    override fun addAll(elements: Collection<Any>): Boolean =
        throw UnsupportedOperationException("Operation is not supported for read-only collection")

    override fun removeAll(elements: Collection<Any>): Boolean = items.removeAll(elements)

    override fun removeIf(predicate: Predicate<in Any>): Boolean =
        throw UnsupportedOperationException("Operation is not supported for read-only collection")

    override fun retainAll(elements: Collection<Any>): Boolean = items.retainAll(elements)

    override fun clear() {
        items.clear()
    }
}
