/*
 * Form state for an action request on several ads, tagged with the AD_ACTION journey and AD_OPTION
 * status.
 */
package ad.options.models

import deposit.form.FormFieldState
import fr.ixvator.libraries.dalrotix.core.UserJourney

data class AdActionMultipleRequest(
    val adInfoList: ArrayList<AdActionMultipleRequestAdInfo>,
) : FormFieldState(
    UserJourney.AD_ACTION,
    StatusBase.AD_OPTION,
)
