/*
 * A modal without an image that fills its title, description and main button with the ISBN help
 * texts.
 */
package fr.ixvator.features.obvenex.ui.pages.isbn

import android.os.Bundle
import android.view.View

import fr.ixvator.design.modal.NoImageModalFragment

class IsbnInformationFragment : NoImageModalFragment(){
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Views from the superclass exist only after its onViewCreated, so texts are set here.
        titleTextView.text = getString(fr.ixvator.features.obvenex.R.string.obvenex_isbn_info)
        descriptionTextView.text = getString(fr.ixvator.features.obvenex.R.string.obvenex_isbn_information_text)
        // The button label comes from the dalrotix library's resources, not this feature's.
        mainButton.text = getString(fr.ixvator.libraries.dalrotix.R.string.ad_management_next_button)
    }

    companion object {
        const val TAG: String = "IsbnInformationFragment"
    }
}
