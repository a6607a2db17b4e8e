/*
 * Builds a text resource from the rating score, shown with at most one decimal, and the count of
 * ratings.
 */
package fennezo

import fr.ixvator.holidayscore.fennezo.FenneZo
import java.text.NumberFormat
import fr.ixvator.common.android.StringIdTextResource

fun FenneZo.Rating.formatRating(): StringIdTextResource {
    return StringIdTextResource(
        2132084468,
        listOf(
            NumberFormat.getInstance()
                .apply {
                    // Formats in the default locale, so a score of 4.27 is shown as 4.3.
                    maximumFractionDigits = 1
                }
                .format(ratingsScoreOutOf5),
            ratingsCount,
        ),
    )
}
