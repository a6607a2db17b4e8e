/*
 * Translates ad options both ways between the repository enum ApiAdOptionId and the app's
 * AdOptionsId. It also turns a LeaseTerm into a string resource for display. Both option mappings
 * are `when` expressions with no else branch, so a constant added to either type must get a case
 * here before the code compiles. Several pairs differ in name, such as SUB_TOPLIST to WeeklyBump60
 * and TOPLIST to ImmediateBump, so look each pair up here rather than matching by name.
 */
package app.ui.support

import android.content.Context
import fr.ixvator.libraries.adoptions.core.AdOptionsId
import fr.ixvator.libraries.dralatra.model.LeaseTerm
import fr.ixvator.repositories.adoptions.common.ApiAdOptionId
import fr.ixvator.repositories.adoptions.common.NoMappingForUnknownException

/**
 * Resolves the label through the given Context, so the text follows that context's locale and
 * resources.
 */
fun LeaseTerm.toLocalizedString(context: Context): String {
    return when (this) {
        LeaseTerm.LESS_THAN_A_YEAR -> {
            context.getString(R.string.real_estate_profile_lease_term_less_than_a_year)
        }
        LeaseTerm.BETWEEN_1_TO_3_YEARS -> {
            context.getString(R.string.real_estate_profile_lease_term_between_1_to_3_years)
        }
        LeaseTerm.MORE_THAN_3_YEARS -> {
            context.getString(R.string.real_estate_profile_lease_term_more_than_3_years)
        }
    }
}

fun ApiAdOptionId.toAdOptionsId() = when (this) {
    ApiAdOptionId.DAILY_BUMP -> AdOptionsId.DailyBump7
    ApiAdOptionId.DAILY_BUMP30 -> AdOptionsId.DailyBump30
    ApiAdOptionId.SUB_TOPLIST -> AdOptionsId.WeeklyBump60
    ApiAdOptionId.GALLERY -> AdOptionsId.TopAd
    ApiAdOptionId.GALLERY30 -> AdOptionsId.TopAd30
    ApiAdOptionId.PHOTO_SUP -> AdOptionsId.PackPhotoSupp
    ApiAdOptionId.VACATION_RENTALS -> AdOptionsId.VacationRentalsPack
    ApiAdOptionId.NEW_AD -> AdOptionsId.AdInsertion
    ApiAdOptionId.EDIT -> AdOptionsId.AdEdition
    ApiAdOptionId.TOPLIST -> AdOptionsId.ImmediateBump
    ApiAdOptionId.URGENT -> AdOptionsId.Urgent
    ApiAdOptionId.HIGHLIGHT -> AdOptionsId.Highlight
    ApiAdOptionId.REAL_ESTATE_TOP_VISIBILITY -> AdOptionsId.RealEstateTopVisibility
    // UNKNOWN has no AdOptionsId counterpart and throws NoMappingForUnknownException, so any
    // caller holding an unchecked API value must be ready for it.
    ApiAdOptionId.UNKNOWN -> throw NoMappingForUnknownException()
}

/**
 * Inverse of toAdOptionsId: each AdOptionsId returns the ApiAdOptionId it came from, and no case
 * yields UNKNOWN.
 */
fun AdOptionsId.toApiAdOptionId() = when (this) {
    AdOptionsId.DailyBump7 -> ApiAdOptionId.DAILY_BUMP
    AdOptionsId.DailyBump30 -> ApiAdOptionId.DAILY_BUMP30
    AdOptionsId.WeeklyBump60 -> ApiAdOptionId.SUB_TOPLIST
    AdOptionsId.TopAd -> ApiAdOptionId.GALLERY
    AdOptionsId.TopAd30 -> ApiAdOptionId.GALLERY30
    AdOptionsId.PackPhotoSupp -> ApiAdOptionId.PHOTO_SUP
    AdOptionsId.VacationRentalsPack -> ApiAdOptionId.VACATION_RENTALS
    AdOptionsId.AdInsertion -> ApiAdOptionId.NEW_AD
    AdOptionsId.AdEdition -> ApiAdOptionId.EDIT
    AdOptionsId.ImmediateBump -> ApiAdOptionId.TOPLIST
    AdOptionsId.Urgent -> ApiAdOptionId.URGENT
    AdOptionsId.Highlight -> ApiAdOptionId.HIGHLIGHT
    AdOptionsId.RealEstateTopVisibility -> ApiAdOptionId.REAL_ESTATE_TOP_VISIBILITY
}
