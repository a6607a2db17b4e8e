/*
 * Shows a modal success screen on ModalFragment's stock views, with the image, title, description
 * and button label all taken from this feature's resources. As in the error screen, the host
 * activity acts as close listener from onAttach to onDetach. The main button, the close icon and a
 * Back-press cancel each call its onClose.
 */
package fr.ixvator.features.garnotec.ui

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.design.modal.ModalFragment
import fr.ixvator.features.garnotec.R

@AndroidEntryPoint
public class GarnoTecSuccessLegacyFragment : ModalFragment() {

    private var listener: ModalFragment.OnCloseListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireActivity().invalidateOptionsMenu()

        // Image
        imageView.setImageDrawable(
            AppCompatResources.getDrawable(requireContext(), R.drawable.garnotec_success)
        )
        // Title
        titleTextView.text = view.context.getString(R.string.garnotec_success_title)

        // Description
        descriptionTextView.text = view.context.getString(R.string.garnotec_success_description)

        // Main button
        mainButton.text = view.context.getString(R.string.garnotec_success_button)
        mainButton.setOnClickListener {
            listener?.onClose()
        }

        // Close icon
        closeIcon.setOnClickListener {
            listener?.onClose()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // With as?, a host that does not implement OnCloseListener leaves listener null, so every
        // close path becomes a no-op instead of a crash.
        listener = context as? ModalFragment.OnCloseListener
    }

    // Handle the 'Back' button click
    override fun onCancel(dialog: DialogInterface) {
        super<ModalFragment>.onCancel(dialog)
        listener?.onClose()
    }

    override fun onDetach() {
        super.onDetach()
        // Drops the activity reference so the detached fragment does not keep holding it.
        listener = null
    }

    public companion object {

        public const val TAG = "GarnoTecSuccessLegacyFragment"

        public fun newInstance(): GarnoTecSuccessLegacyFragment {
            return GarnoTecSuccessLegacyFragment()
        }
    }
}
