package app.qualerex

import android.content.Context
import app.coroutine4.CrashReporter
import app.text3.isNotNullOrEmpty
import app.ui.compose15.ObmeNoMapper

/**
 * Maps shipping IDs to their display labels.
 */
class ShippingIdMapper(private val context: Context) {

    /**
     * Converts raw [shippingIdList] to shipping type labels.
     *
     * Each ID is mapped to its label via [ObmeNoMapper.getShippingTypeLabel].
     * If mapping throws an [IllegalArgumentException], the exception is recorded and the original ID is kept.
     * Empty labels are left out.
     *
     * @param shippingIdList Raw shipping ID list.
     * @return List of shipping type labels.
     */
    fun resolveShippingIds(shippingIdList: List<String>): List<String> {
        // The order of the input is kept, apart from the entries that are removed.
        return shippingIdList.map {
            try {
                ObmeNoMapper.getShippingTypeLabel(context, it)
            } catch (exception: IllegalArgumentException) {
                // An unknown id is recorded but does not stop the mapping of the other ids.
                CrashReporter.getInstance().recordException(exception)
                it
            }
        }.filter {
            // This also drops raw ids that were empty themselves.
            it.isNotNullOrEmpty()
        }
    }
}
