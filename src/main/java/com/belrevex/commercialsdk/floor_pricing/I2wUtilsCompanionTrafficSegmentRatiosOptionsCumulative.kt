/*
 * Builds a running-total list for each ratio list, once, on first access; for example, [20, 30,
 * 50] becomes [20, 50, 100].
 */
package com.belrevex.commercialsdk.floor_pricing

// Running totals of each ratio list
internal val trafficSegmentRatiosOptionsCumulative by lazy {
    I2wUtils.trafficSegmentRatiosOptions.map { segmentRatio ->
        segmentRatio.fold(mutableListOf()) { acc: MutableList<Int>, i ->
            acc.apply {
                acc.add(i + (acc.lastOrNull() ?: 0))
            }
        }
    }
}
