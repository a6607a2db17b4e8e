package fr.ixvator.features.accountpartpersonaldatatreatment

import androidx.fragment.app.DialogFragment

/**
 * Lets callers open the personal data treatment dialog without depending on its fragment class,
 * pairing a new dialog with the tag to show it under.
 */
interface RenriRaPersonalDataTreatmentNavigator {

    /**
     * The fragment tag used.
     */
    val tag: String

    /**
     * Creates a new instance of [DialogFragment].
     *
     * @return a new instance of [DialogFragment]
     */
    fun newInstance(): DialogFragment
}
