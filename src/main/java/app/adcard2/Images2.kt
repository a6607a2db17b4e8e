/*
 * Image URLs with placement, overlay, packed size, shape and optional border; not itself a
 * LayoutItem.
 */
package app.adcard2

import sizes.PackedSize
import kotlinx.collections.immutable.ImmutableList

internal data class Images2(
    val urls: ImmutableList<String>,
    val placement: Alignment,
    val overlay: Overlay,
    val size: PackedSize,
    val shape: CardLayout,
    val border: Border?,
)
