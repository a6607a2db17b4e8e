/*
 * Form state for an ad options request; the given journey is also passed to the FormFieldState
 * base with AD_OPTION status, next to the payment opt-in flag and action id.
 */
package ad.options.models

import deposit.form.FormFieldState
import fr.ixvator.libraries.dalrotix.core.UserJourney

data class AdOptionsRequest(
    val adLifeUserJourney: UserJourney,
    val listId: String,
    val subCategoryId: Int,
    val isPaymentOptIn: Boolean,
    val actionId: Int,
) : FormFieldState(
    adLifeUserJourney,
    StatusBase.AD_OPTION,
)
