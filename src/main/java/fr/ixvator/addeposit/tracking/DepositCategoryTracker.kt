/*
 * Sends the page-load tag for the category choice step of an ad deposit, built from the deposit
 * through DepositTrackMapper. The tag goes through the base tracker, with a fixed path and step
 * values. Error events, when present, are folded into one string that is added to the tag.
 */
package fr.ixvator.addeposit.tracking

import fr.ixvator.addeposit.categories.DepositCategoryErrorEvent
import fr.ixvator.dalrotix.entities.NewAdDeposit
import fr.ixvator.dalrotix.tracking.DepositTrackMapper
import fr.ixvator.tracking.tealium.DalroTixTracker
import fr.ixvator.tracking.tealium.TealiumTagger

import javax.inject.Inject

class DepositCategoryTracker @Inject constructor(
    tealiumTagger: TealiumTagger
) : DalroTixTracker(tealiumTagger) {

    override val path = DalroTixTracker.DalroTixPath.DESCRIPTION

    fun trackPageDisplayed(adDeposit: NewAdDeposit,
                           errors: List<DepositCategoryErrorEvent>?) {

        // A null list and an empty list both send the tag without an error string.
        if (errors.isNullOrEmpty()) {
            sendTagForLoadPage(DepositTrackMapper.toTracking(adDeposit))
        } else {
            sendTagForLoadPage(DepositTrackMapper.toTracking(adDeposit, toSerenityTrackError(errors)))
        }
    }

    private fun toSerenityTrackError(errors: List<DepositCategoryErrorEvent>?): String? {
        // The postfix is added once, after the last item. For [ErrorOnCategory, ErrorOnAdType] the
        // result is "category|ad_type_serenity_error".
        return errors?.joinToString("|", postfix = "_serenity_error"){
            when(it){
                is DepositCategoryErrorEvent.ErrorOnCategory -> "category"
                is DepositCategoryErrorEvent.ErrorOnAdType -> "ad_type"
            }
        }
    }

    override val stepName = "category_choice"
    override val stepNumber = "1.1"
    override val stepStatus = "first_step"
}
