/*
 * On each layout callback, stores the element's measured height into a shared mutable state,
 * converted from pixels to Dp with the given density.
 */
package fr.ixvator.features.lanmetra.conformityvalidation.composables.conformitycontactform

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

private class ConformityOptinHeightLambda(
    private val density: Density,
    private val optinHeight: MutableState<Dp>
) : Function1<LayoutCoordinates, Unit> {
    override fun invoke(it: LayoutCoordinates) {
        // Height is in pixels, so the density converts it; for example, 300 px at density 2.0
        // becomes 150.dp.
        optinHeight.value = with(density) { it.size.height.toDp() }
    }
}
