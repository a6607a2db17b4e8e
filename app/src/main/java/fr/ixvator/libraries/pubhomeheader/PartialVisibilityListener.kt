package fr.ixvator.libraries.pubhomeheader

import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import com.belrevex.commercialsdk.utils.isPartiallyVisible

/**
 * Track the visibility of the composable in its containing view.
 *
 * @property view The base view that contains this composable.
 *
 * @property isVisible The state holding the visibility of the composable.
 */
internal class PartialVisibilityListener(
    private val view: View,
    private val isVisible: MutableState<Boolean>,
) : (LayoutCoordinates) -> Unit {
    /**
     * Runs on each layout change, so the state follows scrolling of the containing view.
     */
    override fun invoke(coordinates: LayoutCoordinates) {
        isVisible.value = coordinates.isPartiallyVisible(view)
    }
}
