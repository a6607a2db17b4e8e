/*
 * Wraps a single LocalDate as the Day value in meldevik.
 */
package meldevik

import java.time.LocalDate

data class Day(
    val day: LocalDate,
)
