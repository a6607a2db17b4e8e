/*
 * Form state for an action request on one ad, identified by listing and subcategory under
 * AD_ACTION.
 */
package ad.options.models

import deposit.form.FormFieldState
import fr.ixvator.libraries.dalrotix.core.UserJourney

data class AdActionRequest(
    val listId: String,
    val subCategoryId: Int,
) : FormFieldState(
    UserJourney.AD_ACTION,
    StatusBase.AD_OPTION,
)
