package app.compose.sections

import b0.f_2
import f0.z0_2
import app.background2.C0_2

class BackgroundWorkerTask(
    private val caseId: Int,
    private val source: z0_2,
) {

    suspend fun run() {
        // Case 0 uses the current offset; cases 1 to 5 share one scroll and all other ids animate.
        when (caseId) {

            // scroll back by the current offset
            0 -> C0_2.i(source, (0 - source.h()).toFloat())
            // scroll as far as possible
            1, 2, 3, 4, 5 -> z0_2.f(source, Int.MAX_VALUE)
            // animate by the largest int offset with the default spec
            else -> C0_2.c(source, Int.MAX_VALUE.toFloat(), f_2.s())
        }
    }
}
