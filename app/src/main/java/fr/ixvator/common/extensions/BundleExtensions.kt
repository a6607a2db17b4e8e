package fr.ixvator.common.extensions

import android.os.Build
import android.os.Bundle

/**
 * Copy this [Bundle]. On the API 26+ we can use the [Bundle.deepCopy]. For the previous versions, we
 * use the [Bundle] constructor.
 *
 * @return A new [Bundle] copied from this [Bundle].
 */
fun Bundle.copy(): Bundle {
    // deepCopy exists from API 26. The constructor copies only the top-level mappings.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        deepCopy()
    } else {
        Bundle(this)
    }
}
