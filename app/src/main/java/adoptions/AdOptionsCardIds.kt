/*
 * Expands an ad options card id into the option ids it covers, as an insertion-ordered set.
 */
package adoptions

import fr.ixvator.libraries.adoptions.core.AdOptionsCardId
import fr.ixvator.libraries.adoptions.core.AdOptionsId
import java.util.LinkedHashSet

internal fun AdOptionsCardId.toAdOptionIds(): LinkedHashSet<AdOptionsId> = when (this) {
    AdOptionsCardId.TopAd -> linkedSetOf(AdOptionsId.TopAd, AdOptionsId.TopAd30)
    // Only Bump expands to several ids, kept in listed order; with no else branch, each added card
    // id needs its own case.
    AdOptionsCardId.Bump -> linkedSetOf(
        AdOptionsId.ImmediateBump,
        AdOptionsId.DailyBump7,
        AdOptionsId.DailyBump30,
        AdOptionsId.WeeklyBump60
    )

    AdOptionsCardId.Urgent -> linkedSetOf(AdOptionsId.Urgent)
    AdOptionsCardId.Vacation -> linkedSetOf(AdOptionsId.VacationRentalsPack)
    AdOptionsCardId.Highlight -> linkedSetOf(AdOptionsId.Highlight)
}
