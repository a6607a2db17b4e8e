/*
 * Opens the contact legal information dialog through the fragment manager supplied at
 * construction.
 */
package fr.ixvator.features.jobdirectapply.ui.fragment.views.helpers

import androidx.fragment.app.FragmentManager
import fr.ixvator.libraries.evdevo.ui.ContactLegalInfoFragment

class LegalInfoHelper(private val fragmentManager: FragmentManager){
    internal fun showLegalInfoDialogView(){
        ContactLegalInfoFragment.show(fragmentManager)
    }
}
