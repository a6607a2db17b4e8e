/*
 * Contract for a category page that reports which of two journey options was chosen, and that also
 * extends UserJourneyExitInterface.
 */
package fr.ixvator.features.addeposit.ui.pages.categories

import fr.ixvator.libraries.dalrotix.ui.UserJourneyExitInterface

interface DepositCategoryInterface : UserJourneyExitInterface {
    fun onCategorySelected(option: DepositCategoryOption)

    enum class DepositCategoryOption {
        REGULAR_JOURNEY,
        ISBN_JOURNEY
    }
}
