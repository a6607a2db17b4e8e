/*
 * Builds a layered chart object for Compose and keeps it stable across recompositions, alongside a
 * standalone bit-interleaving helper. rememberLayerChart rebuilds the chart whenever any input key
 * changes. Each rebuild reads the previous chart from a remembered cache and carries over its id,
 * highlighted index, layer cache and pressed index, so only the first build gets a fresh UUID and
 * empty state.
 */
package app.ui.support

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import fr.ixvator.features.dashboardproads.ui.details.DetailsChartLayer
import java.util.LinkedHashMap
import java.util.UUID

// Spreads the low 16 bits so that a zero bit sits between each of them.
fun spreadBits(value: Int): Int {
    // Input above 16 bits is dropped, so 0x10001 gives 1. Worked example: 3 (binary 11) stays 3
    // through the 8, 4 and 2 shifts, and the final step gives 7 masked to binary 101, which is 5.
    var bits = value and 0xffff
    bits = (bits or (bits shl 8)) and 0x00ff00ff
    bits = (bits or (bits shl 4)) and 0x0f0f0f0f
    bits = (bits or (bits shl 2)) and 0x33333333
    return (bits or (bits shl 1)) and 0x55555555
}

@Composable
fun rememberLayerChart(
    vararg layers: LayerData,
    xStep: ChartStep,
    yStep: ChartStep? = null,
    style: ChartStyle,
    layer: DetailsChartLayer,
    extra: ChartExtra,
    anim: ChartAnim? = null,
): LayerChart {
    val layerPadding: (LayerData) -> Float = remember { { 0f } }
    val getXStep: (ChartStep) -> Float = remember { { 1f } }
    // Keeps the last chart so a rebuilt one reuses its id and state.
    val cache = remember { ChartCache(null) }

    // The layers array is spread into the keys, so any change to a single layer (by equals)
    // triggers a rebuild. The two lambdas are remembered without keys, so they never force a
    // rebuild.
    return remember(
        *layers, xStep, null, yStep, style, layer, extra, layerPadding, null, anim, Unit, null, getXStep
    ) {
        val previous = cache.value
        // The cache is null only on the first build, which then starts with a random id, no
        // highlight or press, and an empty map.
        val chart = if (previous != null) {
            // copyOf detaches the chart from the vararg array that the caller passed.
            LayerChart(
                layers.copyOf(), xStep, yStep, style, layer, extra, layerPadding, anim, Unit, getXStep,
                previous.id, previous.highlightedIndex, previous.layerCache, previous.pressedIndex
            )
        } else {
            LayerChart(
                layers.copyOf(), xStep, yStep, style, layer, extra, layerPadding, anim, Unit, getXStep,
                UUID.randomUUID(), null, LinkedHashMap(), null
            )
        }
        // Storing the chart here is what lets the next rebuild inherit its id and state.
        cache.value = chart
        chart
    }
}
