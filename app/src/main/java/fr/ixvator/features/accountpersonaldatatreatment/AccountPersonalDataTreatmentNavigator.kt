package fr.ixvator.features.accountpersonaldatatreatment

import androidx.fragment.app.DialogFragment

/**
 * Interface to show the AccountPersonalDataTreatment page
 */
interface AccountPersonalDataTreatmentNavigator {

    /** The tag associated to the fragment */
    val tag: String

    /**
     * Create a new instance of [DialogFragment] to display the AccountPersonalDataTreatment page.
     *
     * @return the newly created DialogFragment
     */
    fun newInstance(): DialogFragment
}
