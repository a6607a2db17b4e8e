/*
 * Fills the inherited title, description and main button of an image-free modal with ISBN
 * information texts when its view is created.
 */
package fr.ixvator.features.addeposit.ui.pages.isbn

import android.os.Bundle
import android.view.View

import fr.ixvator.design.modal.NoImageModalFragment
import fr.ixvator.features.addeposit.R

class IsbnInformationFragment : NoImageModalFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        titleTextView.text = getString(R.string.ad_deposit_isbn_info)
        descriptionTextView.text = getString(R.string.ad_deposit_isbn_information_text)
        // The button label is read from the dalrotix library's resources, so its R is written out
        // in full.
        mainButton.text = getString(fr.ixvator.libraries.dalrotix.R.string.ad_management_next_button)
    }

    companion object {

        const val TAG = "IsbnInformationFragment"
    }
}
