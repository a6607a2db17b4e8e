/*
 * Pairs an AdRegionContinuation with the position it was queued at. Equality and hash depend on
 * both, so the same type at two positions gives two distinct blocks.
 */
package nativeads

class QueuedBlock(
    val type: AdRegionContinuation,
    val initialPosition: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QueuedBlock) return false

        if (type != other.type) return false
        return initialPosition == other.initialPosition
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + initialPosition
        return result
    }

    override fun toString(): String {
        return "QueuedBlock(type=$type, initialPosition=$initialPosition)"
    }
}
