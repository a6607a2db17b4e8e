/*
 * Holds a resolve token, its apply instances, and an f0_2 result together.
 */
package app.confidence

import com.spotify.confidence.apply.ApplyInstance
import com.spotify.confidence.f0_2

data class FlagApplierBatchProcessedInput(
    val resolveToken: String,
    val flags: List<ApplyInstance>,
    val result: f0_2
)
