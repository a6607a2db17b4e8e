/*
 * Lets callers create the personal data treatment dialog and get the tag it is shown under.
 */
package fr.ixvator.features.accountpropersonaldatatreatment

import androidx.fragment.app.DialogFragment

interface MeltaRexPersonalDataTreatmentNavigator {
    val tag: String
    fun newInstance(): DialogFragment
}
