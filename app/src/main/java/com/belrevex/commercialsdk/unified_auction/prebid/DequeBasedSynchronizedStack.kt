/*
 * Implements a last-in-first-out stack on top of ArrayDeque. Every method is synchronized on the
 * stack instance, so they never overlap with each other. Popping an empty stack and pushing null
 * both return null instead of throwing.
 */
package com.belrevex.commercialsdk.unified_auction.prebid

import java.util.ArrayDeque

class DequeBasedSynchronizedStack<T> {
    @JvmField
    val dequeStore: ArrayDeque<T>

    constructor(initialCapacity: Int) {
        dequeStore = ArrayDeque(initialCapacity)
    }

    constructor() {
        dequeStore = ArrayDeque()
    }

    @Synchronized
    fun pop(): T? {
        var retValue: T? = null
        try {
            // The size check keeps ArrayDeque.pop from throwing NoSuchElementException on an empty
            // deque. size() re-enters the same monitor, which the JVM allows.
            if (this.size() > 0) {
                retValue = dequeStore.pop()

            }
        } catch (ignored: Exception) {
        }

        return retValue
    }

    // Returns null when the element was not pushed
    @Synchronized
    fun push(element: T?): Unit? {
        // ArrayDeque rejects null elements, so null is filtered out here instead of raising.
        return if (element != null) {
            dequeStore.push(element)
        } else {
            null
        }
    }

    @Synchronized
    fun peek(): T? {
        return dequeStore.peek()
    }

    @Synchronized
    fun size(): Int {
        return dequeStore.size
    }

    @Synchronized
    fun clear() {
        dequeStore.clear()
    }
}
