/*
 * Calls e() on service.a when run as a suspend step; every caseIndex makes the same call, and p1
 * is never read.
 */
package app.gardalio.ui

import E0.P_2
import Nf0.B_2

/** Hides the bottom sheet held by [service]. */
class SuspendLoadLambda(
    val service: P_2,
    val caseIndex: Int
) {

    suspend fun invoke(p1: B_2) {
        when (caseIndex) {
            0 -> {
                service.a.e()
            }
            1 -> {
                service.a.e()
            }
            else -> {
                service.a.e()
            }
        }
    }
}
