package fr.ixvator.features.accountpersonaldatatreatment

import androidx.fragment.app.DialogFragment
import javax.inject.Inject

/**
 * Implementation of [AccountPersonalDataTreatmentNavigator] to show the page in a full screen [DialogFragment]
 */
internal class AccountPersonalDataTreatmentNavigatorImpl @Inject constructor() :
    AccountPersonalDataTreatmentNavigator {

    /**
     * Tag used when showing the dialog, so callers can look up an already shown instance by class
     * name.
     */
    override val tag: String = AccountPersonalDataTreatmentDialogFragment::class.java.simpleName

    override fun newInstance(): DialogFragment {
        // Always a fresh instance, with no arguments to keep across recreation.
        return AccountPersonalDataTreatmentDialogFragment()
    }
}
