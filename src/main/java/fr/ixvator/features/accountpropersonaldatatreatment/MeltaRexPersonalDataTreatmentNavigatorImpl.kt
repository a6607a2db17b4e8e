/*
 * Default navigator that builds a new personal data treatment dialog fragment on each call and
 * uses that dialog class's simple name as its tag.
 */
package fr.ixvator.features.accountpropersonaldatatreatment

import androidx.fragment.app.DialogFragment
import javax.inject.Inject

public class MeltaRexPersonalDataTreatmentNavigatorImpl @Inject constructor() :
    MeltaRexPersonalDataTreatmentNavigator {
    override val tag: String = MeltaRexPersonalDataTreatmentDialogFragment::class.java.simpleName
    override fun newInstance(): DialogFragment = MeltaRexPersonalDataTreatmentDialogFragment()
}
