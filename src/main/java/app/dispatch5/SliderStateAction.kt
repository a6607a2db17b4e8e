/*
 * Holds two zero-argument actions chosen by variant. Variant 0 calls h(threshold) when d() differs
 * from threshold; the other scans a list from D_2 and returns an Int index rather than Unit.
 */
package app.dispatch5

import E0.f6_2

import o0.D_2

class SliderStateAction(
    @JvmField val threshold: Float,
    @JvmField val variant: Int,
    @JvmField val dependency: Any?
) : () -> Any {

    override fun invoke(): Any {
        when (variant) {
            0 -> {
                val scrollBehavior = dependency as f6_2?
                val limit = scrollBehavior?.state?.d()
                // A null state gives a null limit, which never equals threshold, yet h is still
                // skipped through the safe call.
                if (limit != threshold && scrollBehavior != null) {
                    scrollBehavior.state?.h(threshold)
                }
            }
            else -> {
                // Index of the first visible item whose offset exceeds the threshold, or -1
                val visibleItems = (dependency as D_2).g().l as List<*>
                var index = 0
                for (item in visibleItems) {
                    // Only the low 32 bits of t are compared: t = 0x0000000500000064 gives 100, so
                    // a threshold of 50 returns this index.
                    if ((((item as o0.t_2).t and 0xffffffffL).toInt()).toFloat().compareTo(threshold) > 0) {
                        return index
                    }
                    index++
                }
                return -1
            }
        }
        return Unit
    }
}
