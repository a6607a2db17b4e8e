/*
 * Each call builds a new formatter in the current default locale, for example "5 March".
 */
package fr.ixvator.features.gardalio.ui.meldevik

import java.time.format.DateTimeFormatter
import java.util.Locale

object DatesFormatterFactory: () -> DateTimeFormatter {
    override fun invoke() = DateTimeFormatter.ofPattern(
        "d MMMM",
        Locale.getDefault(),
    )
}
