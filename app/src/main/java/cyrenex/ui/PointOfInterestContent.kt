/*
 * Holds one AccountFocusField as a PersonalInformationBase subtype, compared by value.
 */
package cyrenex.ui

import fr.ixvator.features.cyrenex.model.form.AccountFocusField

data class PointOfInterestContent(
    val field: AccountFocusField
) : PersonalInformationBase()
