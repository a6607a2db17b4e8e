/*
 * Tags a coroutine context with a fixed refresh name; equality and hashing depend only on that
 * name.
 */
package app.room.tracker

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

// Coroutine context element that names the invalidation tracker's refresh coroutine.
class InvalidationRefreshName : AbstractCoroutineContextElement(Key) {
    /**
     * The companion is the lookup key, so context[InvalidationRefreshName] returns this element.
     */
    companion object Key : CoroutineContext.Key<InvalidationRefreshName>

    val name: String = "Room Invalidation Tracker Refresh"

    /**
     * Any two instances are equal, since every instance holds the same constant name.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is InvalidationRefreshName) {
            return false
        }
        if (name != other.name) {
            return false
        }
        return true
    }

    override fun hashCode(): Int = name.hashCode()

    override fun toString(): String = "CoroutineName($name)"
}
