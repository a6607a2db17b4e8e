/*
 * Holds a bottom sheet's visibility in Compose snapshot state, so composables that read visible
 * recompose when it is set; equality and hash depend only on the current visible value.
 */
package fr.ixvator.features.searchresultmainlisting.noresults.compose

import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf

import fr.ixvator.features.searchresultmainlisting.deliveryinfo.compose.BottomSheetVisibility

import org.jetbrains.annotations.VisibleForTesting

@Stable
@VisibleForTesting
internal class BottomSheetVisibilityImpl(defaultValue: Boolean) : BottomSheetVisibility {

    private val _visible = mutableStateOf(defaultValue)

    override var visible: Boolean
        get() = _visible.value
        set(value) {
            _visible.value = value
        }

    /**
     * Equality follows the live flag, so two instances can be equal at one moment and unequal
     * after either is toggled.
     */
    override fun equals(other: Any?): Boolean {
        return other is BottomSheetVisibilityImpl &&
            visible == other.visible
    }

    override fun hashCode(): Int {
        return visible.hashCode()
    }
}
