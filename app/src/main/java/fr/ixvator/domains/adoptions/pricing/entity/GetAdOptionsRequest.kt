/*
 * Defines the request variants used to fetch ad options. Each subclass fixes the user journey,
 * page name and photo-limit flag it passes to the base class, so callers pick a variant and supply
 * only ids.
 */
package fr.ixvator.domains.adoptions.pricing.entity

import fr.ixvator.libraries.dalrotix.core.UserJourney

sealed class GetAdOptionsRequest(
        val userJourney: UserJourney,
        val pageName: PageName,
        val askPhotoLimits: Boolean
) {
    /**
     * The deposit variant has no listId, only the subcategory.
     */
    data class DepositRequest(val subCategoryId: Int) : GetAdOptionsRequest(
            userJourney = UserJourney.INSERTION,
            pageName = PageName.AD_LIFE_DESCRIPTION,
            askPhotoLimits = true)

    data class ProlongRequest(val listId: Long,
                              val subCategoryId: Int) : GetAdOptionsRequest(
            userJourney = UserJourney.PROLONG,
            pageName = PageName.AD_LIFE_DESCRIPTION,
            askPhotoLimits = true)

    data class EditRequest(val listId: Long,
                           val subCategoryId: Int) : GetAdOptionsRequest(
            userJourney = UserJourney.EDITION,
            pageName = PageName.AD_LIFE_DESCRIPTION,
            askPhotoLimits = true)

    /**
     * Unlike the deposit, prolong and edit variants, this targets the AD_OPTION page and does not
     * ask for photo limits.
     */
    data class AdActionRequest(val listId: Long,
                               val subCategoryId: Int) : GetAdOptionsRequest(
            userJourney = UserJourney.AD_ACTION,
            pageName = PageName.AD_OPTION,
            askPhotoLimits = false)

    /**
     * This is the only variant whose journey is not fixed. adLifeUserJourney becomes the base
     * userJourney.
     */
    data class AdOptionsRequest(
            val adLifeUserJourney: UserJourney,
            val listId: Long,
            val subCategoryId: Int,
            val isPaymentOptIn: Boolean,
            val actionId: Int
    ) : GetAdOptionsRequest(
        adLifeUserJourney,
        pageName = PageName.AD_OPTION,
        askPhotoLimits = false)
}
