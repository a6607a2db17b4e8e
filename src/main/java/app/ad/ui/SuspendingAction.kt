/*
 * Picks g on source when variant is 3, otherwise t, passing durationMs.
 */
package app.ad.ui

import q0.d_2

suspend fun SuspendingAction(variant: Int, source: d_2, durationMs: Int) {
    when (variant) {
        3 -> source.g(durationMs)
        else -> source.t(durationMs)
    }
}
