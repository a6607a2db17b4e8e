package app.analytics

import android.content.SharedPreferences

class DownloadDeliveryNoteContinuation(val holder: ItemCoordinates, val kind: Int) : Function2<String, String?, String?> {

    override fun invoke(key: String, defaultValue: String?): String? {
        return when (kind) {
            // This cast yields null when the stored value and the default are both null.
            0 -> (holder.preferences as SharedPreferences).getString(key, defaultValue) as String?
            else -> (holder.preferences as SharedPreferences).getString(key, defaultValue)
        }
    }
}
