/*
 * A full-screen error modal that puts a generic error illustration, title and description into the
 * image and text views inherited from ModalFragment. It labels the main button as a close action.
 * Both the close icon and that button end the hosting activity, not just this fragment.
 */
package fr.ixvator.daltador.ui.error

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import fr.ixvator.design.modal.ModalFragment
import fr.ixvator.daltador.R

internal class GenericErrorModalFragment : ModalFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLabels()
        initNavigationButtons()
    }

    private fun initLabels() {
        // The illustration comes from the shared common-android resources, while the texts come
        // from this module's strings.
        imageView.setImageDrawable(ContextCompat.getDrawable(requireContext(), fr.ixvator.common.android.R.drawable.commonandroid_illu_error))
        titleTextView.text = getString(R.string.p2p_vehicle_error_generic_title)
        descriptionTextView.text = getString(R.string.p2p_vehicle_error_generic_description)
    }

    private fun initNavigationButtons() {
        closeIcon.setOnClickListener { finish() }
        mainButton.let { button ->
            button.text = button.context.getString(R.string.p2p_vehicle_error_generic_action_close)
            button.setOnClickListener { finish() }
        }
    }

    /**
     * Finishing the activity removes this modal along with whatever screen launched it.
     */
    private fun finish() = requireActivity().finish()

    companion object {

        const val TAG = "GenericErrorModalFragment"

        fun newInstance() = GenericErrorModalFragment()
    }
}
