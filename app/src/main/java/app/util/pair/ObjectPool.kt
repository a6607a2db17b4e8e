/*
 * Keeps up to a fixed number of reusable instances in a last-in, first-out array. release and
 * tryRelease push onto the top while there is room, and acquire pops the most recently pushed
 * instance or returns null when the pool is empty.
 */
package app.util.pair

public open class ObjectPool<T : Any> {
    private val pool: Array<Any?>

    /**
     * Count of pooled instances; slots 0 to size-1 are filled and every later slot is null.
     */
    private var size: Int = 0

    public constructor(maxPoolSize: Int) {
        require(maxPoolSize > 0) { "The max pool size must be > 0" }
        pool = arrayOfNulls<Any>(maxPoolSize)
    }

    public constructor() {
        pool = arrayOfNulls<Any>(256)
    }

    @Suppress("UNCHECKED_CAST")
    public open fun acquire(): T? {
        return if (size > 0) {
            size--
            val element = pool[size]
            // Clears the slot so the pool keeps no reference to an instance it has handed out.
            pool[size] = null
            element
        } else {
            null
        } as T?
    }

    /**
     * Drops the instance silently when the pool is full, and does not check for duplicates.
     */
    public open fun release(instance: T) {
        if (size < pool.size) {
            pool[size++] = instance
        }
    }

    public open fun tryRelease(instance: T): Boolean {
        // Compares by identity across the whole array, so a duplicate release throws
        // IllegalStateException.
        check(!pool.contains(instance)) { "Already in the pool!" }
        val isReleased = size < pool.size
        if (isReleased) {
            pool[size++] = instance
        }
        return isReleased
    }

    private fun Array<*>.contains(element: T): Boolean {
        return find { it === element } != null
    }
}
