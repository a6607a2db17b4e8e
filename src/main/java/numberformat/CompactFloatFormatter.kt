/*
 * Turns a nullable float into Meter or Kilometer screen content, or null for null input, using one
 * shared French-locale formatter.
 */
package numberformat

import app.selection.model.Kilometer
import app.selection.model.Meter
import app.ui.compose15.ScreenContent
import util.DurationUtils
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

object CompactFloatFormatter {
    /**
     * Gives at most one decimal, a comma separator and no trailing zero: 1500f becomes "1,5" and
     * 2000f becomes "2".
     */
    val formatter = DecimalFormat("#.#", DecimalFormatSymbols(Locale.FRANCE))

    // Values below 1000 stay in meters; anything else is shown in thousands.
    fun format(value: Float?): ScreenContent? = when {
        value == null -> null
        value < 1000f -> Meter("${DurationUtils.round(value)}")
        else -> Kilometer(formatter.format(value / 1000f))
    }

}
