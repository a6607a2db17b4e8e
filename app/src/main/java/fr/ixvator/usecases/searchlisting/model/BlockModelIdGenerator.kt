/*
 * Hands out sequential Long ids atomically, starting at 0; reset sets the next id returned.
 */
package fr.ixvator.usecases.searchlisting.model

import java.util.concurrent.atomic.AtomicLong

class BlockModelIdGenerator {

    private val atomicLong: AtomicLong = AtomicLong(0L)

    fun getNextId(): Long = atomicLong.getAndIncrement()

    fun reset(to: Long = 0L) {
        atomicLong.set(to)
    }
}
