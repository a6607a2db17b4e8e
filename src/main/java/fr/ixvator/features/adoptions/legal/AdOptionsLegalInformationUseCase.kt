/*
 * Picks the legal text string resource for the ad options screen from the kind of args, the number
 * of selected options and the injected part-user flag. The three predicates are public and can be
 * used on their own.
 */
package fr.ixvator.features.adoptions.legal

import fr.ixvator.core.categories.CategoryId
import fr.ixvator.coreinjection.qualifier.UserIsPart
import fr.ixvator.features.adoptions.AdActionArgs
import fr.ixvator.features.adoptions.AdLifeArgs
import fr.ixvator.libraries.adoptions.core.AdOptionsArgs
import fr.ixvator.features.adoptions.R
import fr.ixvator.usecases.categoryopening.CategoryOpeningUseCase
import javax.inject.Inject

class AdOptionsLegalInformationUseCase @Inject constructor(
        @UserIsPart val isUserPart: Boolean,
        private val openCategoryOpeningUseCase: CategoryOpeningUseCase,
) {

    operator fun invoke(
            countSelectedOption: Int,
            adOptionsArgs: AdOptionsArgs,
    ): AdOptionsLegalInformation {
        // Branches are checked in order and the first match wins, so AdLifeArgs in an open
        // category get CGU text even for vacation rentals. For example, with 0 options selected
        // the text is adoptions_cgu_part, and with 2 it is adoptions_cgu_cgv_part.
        val legalText = when {
            hasGeneralConditionsOfUse(adOptionsArgs) -> {
                if (countSelectedOption == 0) {
                    R.string.adoptions_cgu_part
                } else {
                    R.string.adoptions_cgu_cgv_part
                }
            }
            // For AdLifeArgs the sub-category is compared, and for AdActionArgs the root category,
            // each against the vacation rentals id string.
            isHolidaysRentalsFromAdLife(adOptionsArgs) || isHolidaysRentalsFromAdAction(adOptionsArgs) -> {
                when (isUserPart) {
                    true  -> R.string.adoptions_cgv_cgu_holidays_part
                    false -> R.string.adoptions_cgv_cgu_holidays_pro
                }
            }
            else -> when (isUserPart) {
                true  -> R.string.adoptions_cgv_part
                false -> R.string.adoptions_cgv_pro
            }
        }
        // The checkbox is never required on this path.
        return AdOptionsLegalInformation.LegalInformationRequired(
                legalInformationText = legalText,
                isCgvCheckboxRequired = false,
        )
    }

    fun isHolidaysRentalsFromAdLife(adOptionsArgs: AdOptionsArgs): Boolean =
            adOptionsArgs is AdLifeArgs && adOptionsArgs.adDetails.subCategoryId == CategoryId.HolidayRentals.VacationRentals.toString()

    fun isHolidaysRentalsFromAdAction(adOptionsArgs: AdOptionsArgs): Boolean =
            adOptionsArgs is AdActionArgs && adOptionsArgs.rootCategoryId == CategoryId.HolidayRentals.VacationRentals.toString()

    /**
     * Only AdLifeArgs qualify, and because && short-circuits, the category-opening use case is
     * never called for other args.
     */
    fun hasGeneralConditionsOfUse(adOptionsArgs: AdOptionsArgs): Boolean =
            adOptionsArgs is AdLifeArgs && openCategoryOpeningUseCase.isCategoryOpenToMoveCGUToPremium(
                    rootCategoryId = adOptionsArgs.adDetails.rootCategoryId
            )
}
