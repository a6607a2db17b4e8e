package ads2

import androidx.compose.runtime.MutableState

/**
 * Stores the latest [AdvertisingState] reported for the page at [index] in [state].
 */
class AdvertisingStateUpdater(
    val index: Int,
    val kind: Int,
    val state: MutableState<Map<Int, AdvertisingState>>,
) : (AdvertisingState) -> Unit {
    override fun invoke(advertisingState: AdvertisingState) {
        // Builds a new map rather than changing the old one, so the state sees a new value and
        // readers recompose; a later report for the same index replaces the earlier one.
        val value = state.value
        state.value = value + (index to advertisingState)
    }
}
