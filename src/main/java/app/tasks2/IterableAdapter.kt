/*
 * Exposes a stored source as a Sequence: type 0 returns the stored iterator itself, so that
 * sequence can be walked only once; type 2 wraps an array, other types an Iterable.
 */
package app.tasks2

class IterableAdapter(@JvmField val type: Int, @JvmField val blocks: Any?) : Sequence<Any?> {
    override fun iterator(): Iterator<Any?> {
        when (type) {
            0 -> {
                return blocks as Iterator<Any?>
            }
            1 -> {
                return Af0.j_2(1, blocks)
            }
            2 -> {
                return (blocks as Array<Any?>).iterator()
            }
            else -> {
                return (blocks as Iterable<Any?>).iterator()
            }
        }
    }
}
