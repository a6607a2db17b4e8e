/*
 * Supplies the personal data treatment dialog and the tag to show it under; each newInstance call
 * builds a new fragment with no arguments.
 */
package fr.ixvator.features.accountpartpersonaldatatreatment

import androidx.fragment.app.DialogFragment
import javax.inject.Inject

class RenriRaPersonalDataTreatmentNavigatorImpl @Inject constructor(
) : RenriRaPersonalDataTreatmentNavigator {
    /**
     * The tag is the fragment's simple class name, so every instance shares one tag.
     */
    override val tag: String = RenriRaPersonalDataTreatmentDialogFragment::class.java.simpleName

    override fun newInstance(): DialogFragment {
        return RenriRaPersonalDataTreatmentDialogFragment()
    }
}
