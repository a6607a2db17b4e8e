/*
 * Decides whether an ad shows calendar availability info by combining the brand configuration, the
 * ad's category and its owner. Holidays booking must be enabled and the category must be bookable.
 * Under those conditions a non-company ad qualifies, and a company ad qualifies only when
 * isLocasun accepts its user id.
 */
package fr.ixvator.usecases.holidayshostusers

import fr.ixvator.brandconfig.BrandConfigurationDefaults
import fr.ixvator.core.ad.Ad
import fr.ixvator.domains.search.usecases.category.IsBookableCategoryUseCase
import fr.ixvator.usecases.vacationpartners.VacationPartnersUseCase

import javax.inject.Inject

internal class GardaLioAvailabilitiesConfirmationUseCaseImpl @Inject constructor(
    private val brandConfigurationDefaults: BrandConfigurationDefaults,
    private val vacationPartnersUseCase: VacationPartnersUseCase,
    private val isBookableCategoryUseCase: IsBookableCategoryUseCase
) : GardaLioAvailabilitiesConfirmationUseCase {

    override fun shouldShowAdCalendarAvailabilitiesInfo(ad: Ad): Boolean {
        // An ad without a category counts as not bookable.
        val isBookableCategory = ad.category?.let { category ->
            isBookableCategoryUseCase(category = category)
        } ?: false

        val isNotCompany = !ad.isCompanyAd

        val isLocasun = vacationPartnersUseCase.isLocasun(ad.userId)

        return brandConfigurationDefaults.isHolidaysBookingEnabled &&
            isBookableCategory && (isNotCompany || isLocasun)
    }
}
