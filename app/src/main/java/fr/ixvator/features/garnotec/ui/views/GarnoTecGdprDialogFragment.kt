/*
 * Shows a GDPR notice inside the shared modal. It inflates its own layout into the modal's custom
 * text container and hides the modal's image, title, description and buttons. The binding exists
 * only between onViewCreated and onDestroyView, and reading binding outside that window throws.
 */
package fr.ixvator.features.garnotec.ui.views

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import fr.ixvator.design.modal.ModalFragment
import fr.ixvator.features.garnotec.databinding.GarnotecGdprDialogBinding

internal class GarnoTecGdprDialogFragment : ModalFragment() {
    private var _binding: GarnotecGdprDialogBinding? = null
    private val binding get() = _binding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Inflate and set the custom view
        _binding = GarnotecGdprDialogBinding
            .inflate(LayoutInflater.from(view.context), customTextContainer)

        // The modal's built-in elements stay hidden so that only the inflated notice content is
        // visible.
        imageView.isVisible = false
        titleTextView.isVisible = false
        descriptionTextView.isVisible = false
        mainButton.isVisible = false
        secondaryButton.isVisible = false
        customTextContainer.isVisible = true

        // Without a movement method, link spans in this text are drawn but do not respond to taps.
        binding.textViewKnowYourRights.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps the fragment from holding on to the destroyed view
        // hierarchy.
        _binding = null
    }

    companion object {
        const val TAG = "GarnoTecDialogFragment"
        fun newInstance(): GarnoTecGdprDialogFragment {
            return GarnoTecGdprDialogFragment()
        }
    }
}
