/*
 * Chooses the contact-form vertical for an ad and saves it in a SavedStateHandle under one fixed
 * key, so other code can read it back by that key.
 */
package fr.ixvator.features.contactform.ui

import androidx.lifecycle.SavedStateHandle
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.domains.category.CategoriesUseCase
import fr.ixvator.features.contactform.ui.ContactFormActivityViewModel.ContactFormVertical
import fr.ixvator.realestatecore.isRealEstateLocationCategories
import fr.ixvator.realestatecore.isRealEstatesSalesByPro

private const val VERTICAL_STATE_KEY = "saved_state:vertical_state"

/**
 * Stores in [handle] the contact form vertical matching the given [ad].
 */
internal suspend fun ContactFormActivityViewModel.setVerticalState(
    ad: Ad,
    handle: SavedStateHandle,
    categoriesUseCase: CategoriesUseCase,
) {
    val adCategoryId = ad.category?.id
    // The checks run in order and the first match wins, so an ad that passes this check is stored
    // as the longer form even if it also matches the rental or pro-sale check.
    if (canShowRealEstateTalviVia(
            ownerType = ad.ownerType,
            categoryId = adCategoryId,
        )
    ) {
        handle.set(VERTICAL_STATE_KEY, ContactFormVertical.REAL_ESTATE_LONGER_FORM)
    } else if (ad.isRealEstateLocationCategories()) {
        handle.set(VERTICAL_STATE_KEY, ContactFormVertical.REAL_ESTATE_RENTAL)
    } else if (ad.isRealEstatesSalesByPro()) {
        handle.set(VERTICAL_STATE_KEY, ContactFormVertical.REAL_ESTATE)
    } else {
        // Without a category id no parent lookup is possible, so the default is stored.
        if (adCategoryId == null) {
            handle.set(VERTICAL_STATE_KEY, ContactFormVertical.DEFAULT)
        } else {
            val parentCategory = categoriesUseCase.parentOf(adCategoryId)
            // Only a parent whose id equals the holiday-rentals category id as a string selects
            // HOLIDAY; a null parent or any other id falls back to DEFAULT.
            if (parentCategory?.id == CategoryId.HolidayRentals.toString()) {
                handle.set(VERTICAL_STATE_KEY, ContactFormVertical.HOLIDAY)
            } else {
                handle.set(VERTICAL_STATE_KEY, ContactFormVertical.DEFAULT)
            }
        }
    }
}
