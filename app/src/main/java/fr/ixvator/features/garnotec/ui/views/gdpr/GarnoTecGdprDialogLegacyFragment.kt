/*
 * Reuses the ModalFragment shell for a GDPR notice by inflating a custom layout into
 * customTextContainer. It hides the stock image, title, description and both buttons, and makes
 * links in the rights text respond to taps. The binding exists only between onViewCreated and
 * onDestroyView.
 */
package fr.ixvator.features.garnotec.ui.views.gdpr

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.design.modal.ModalFragment
import fr.ixvator.features.garnotec.databinding.GarnotecGdprDialogBinding

@AndroidEntryPoint
public class GarnoTecGdprDialogLegacyFragment : ModalFragment() {

    private var _binding: GarnotecGdprDialogBinding? = null
    /**
     * Throws if read before onViewCreated or after onDestroyView, when _binding is null.
     */
    private val binding: GarnotecGdprDialogBinding get() = _binding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Custom modal fragment views binding
        _binding = GarnotecGdprDialogBinding.inflate(
            LayoutInflater.from(view.context),
            customTextContainer
        )

        // Hide the default modal views and show the custom container
        imageView.visibility = View.GONE
        titleTextView.visibility = View.GONE
        descriptionTextView.visibility = View.GONE
        mainButton.visibility = View.GONE
        secondaryButton.visibility = View.GONE
        customTextContainer.visibility = View.VISIBLE

        // Allow to handle link redirection
        binding.textViewKnowYourRights.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the inflated views so the fragment, which can outlive its view, does not keep
        // them.
        _binding = null
    }

    public companion object {

        public const val TAG = "GarnoTecGdprDialogLegacyFragment"

        public fun newInstance(): GarnoTecGdprDialogLegacyFragment {
            return GarnoTecGdprDialogLegacyFragment()
        }
    }
}
