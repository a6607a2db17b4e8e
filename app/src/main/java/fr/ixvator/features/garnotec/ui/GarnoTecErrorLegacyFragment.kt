/*
 * Shows a modal technical-error screen on ModalFragment's stock views, using a shared error
 * illustration, title and message from the common Android resources and a button label from this
 * feature. The host activity becomes the close listener in onAttach and is released in onDetach.
 * The main button, the close icon and a Back-press cancel all end in the same onClose call.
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
import fr.ixvator.common.android.R as CommonAndroidR

@AndroidEntryPoint
public class GarnoTecErrorLegacyFragment : ModalFragment() {

    /**
     * Set only between onAttach and onDetach; outside that span it is null, so clicks and cancels
     * do nothing.
     */
    private var listener: ModalFragment.OnCloseListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireActivity().invalidateOptionsMenu()

        // Image
        imageView.setImageDrawable(
            AppCompatResources.getDrawable(requireContext(), CommonAndroidR.drawable.commonandroid_illu_error)
        )
        // Title
        titleTextView.text = getString(CommonAndroidR.string.commonandroid_error_technical_issue_title)

        // Description
        descriptionTextView.text = getString(CommonAndroidR.string.commonandroid_error_technical_issue_message)

        // Main button
        mainButton.text = view.context.getString(R.string.garnotec_error_button)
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
        // This is a hard cast, so a host that does not implement OnCloseListener throws
        // ClassCastException as soon as the fragment attaches.
        listener = context as ModalFragment.OnCloseListener
    }

    // Handle the 'Back' button click
    override fun onCancel(dialog: DialogInterface) {
        super<ModalFragment>.onCancel(dialog)
        listener?.onClose()
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    public companion object {

        public const val TAG = "GarnoTecErrorLegacyFragment"

        public fun newInstance(): GarnoTecErrorLegacyFragment {
            return GarnoTecErrorLegacyFragment()
        }
    }
}
