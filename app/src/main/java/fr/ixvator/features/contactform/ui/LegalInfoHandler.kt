/*
 * Opens the legal-information screen; Default shows it through the given fragment's parent
 * fragment manager.
 */
package fr.ixvator.features.contactform.ui

import androidx.fragment.app.Fragment
import fr.ixvator.libraries.legals.ui.LegalInfoFragment as ContactLegalInfoFragment
import javax.inject.Inject

internal fun interface LegalInfoHandler {

    fun invoke()

    class Default @Inject constructor(private val fragment: Fragment) : LegalInfoHandler {
        override fun invoke() {
            ContactLegalInfoFragment.show(fragment.parentFragmentManager)
        }
    }
}
