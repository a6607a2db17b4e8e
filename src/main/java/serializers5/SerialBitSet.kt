/*
 * Sets up bit masks with one bit per descriptor element, pre-setting the bits past the last
 * element.
 */
package serializers5

import app.analytics.AnalyticsTracker
import kotlinx.serialization.descriptors.SerialDescriptor

class SerialBitSet(
    val descriptor: SerialDescriptor,
    val serialClassDesc: AnalyticsTracker?
) {

    var bits: Long
    val extraBits: LongArray

    init {
        val elementsCount = descriptor.elementsCount
        extraBits = if (elementsCount <= Long.SIZE_BITS) {
            // Example: 3 elements gives ...11111000, leaving bits 0 to 2 clear. 64 elements needs
            // 0L because a Long shift by 64 is taken modulo 64.
            bits = if (elementsCount == Long.SIZE_BITS) 0L else -1L shl elementsCount
            EMPTY
        } else {
            bits = 0L
            // For 100 elements: 99 ushr 6 is 1 word, and -1L shl 100 shifts by 36, which marks
            // elements 100 to 127.
            LongArray((elementsCount - 1) ushr 6).apply {
                if (elementsCount and 63 != 0) {
                    this@apply[lastIndex] = -1L shl elementsCount
                }
            }
        }
    }

    companion object {
        private val EMPTY = LongArray(0)
    }
}
