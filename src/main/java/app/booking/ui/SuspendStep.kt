package app.booking.ui

import E0.u4
import kotlinx.coroutines.CoroutineScope

// Runs the suspending action of source that variant selects.
internal suspend fun CoroutineScope.suspendStep(variant: Int, source: u4) {
    // Variant 8 calls b, variants 9 and 17 call h; any other value, including zero, falls through
    // to e.
    when (variant) {
        8 -> {
            source.b()
        }
        9, 17 -> {
            source.h()
        }
        else -> {
            source.e()
        }
    }
}
