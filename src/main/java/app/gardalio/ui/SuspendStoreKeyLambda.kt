/*
 * Calls a5_2.b with store and key when run as a suspend step; all three branches make the same
 * call, and p1 is never read.
 */
package app.gardalio.ui

import E0.a5_2
import Nf0.B_2

class SuspendStoreKeyLambda(
    val store: a5_2,
    val key: String,
    val caseIndex: Int
) {

    suspend fun invoke(p1: B_2) {
        when (caseIndex) {
            0 -> {
                a5_2.b(store, key)
            }
            1 -> {
                a5_2.b(store, key)
            }
            else -> {
                a5_2.b(store, key)
            }
        }
    }
}
