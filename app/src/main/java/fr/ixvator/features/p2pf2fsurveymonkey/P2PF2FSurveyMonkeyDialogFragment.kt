/*
 * Shows a modal that invites the user to answer an external survey, and ends the hosting activity
 * once the user comes back from it or closes the modal. The main button sets tabOpened before
 * opening the URL, and onResume reads that flag to decide whether to finish.
 */
package fr.ixvator.features.p2pf2fsurveymonkey

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import fr.ixvator.common.android.extensions.openUrlInTab
import fr.ixvator.design.modal.ModalFragment

class P2PF2FSurveyMonkeyDialogFragment : ModalFragment() {

    /**
     * Stays false until the main button is tapped, so the onResume that follows the modal's first
     * display does not finish the activity.
     */
    private var tabOpened = false

    companion object {
        fun show(fragmentManager: FragmentManager) {
            P2PF2FSurveyMonkeyDialogFragment().show(
                fragmentManager,
                "P2PF2FSurveyMonkeyDialogFragment",
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        imageView.setImageResource(R.drawable.p2p_f2f_survey_monkey_dialog_image)
        titleTextView.text =
            getString(R.string.p2p_f2f_survey_monkey_dialog_title)
        descriptionTextView.text =
            getString(R.string.p2p_f2f_survey_monkey_dialog_description)
        closeIcon.setOnClickListener {
            // Finishes the whole activity rather than only dismissing the modal.
            requireActivity().finish()
        }
        mainButton.text =
            getString(R.string.p2p_f2f_survey_monkey_dialog_cta)
        mainButton.setOnClickListener {
            // Open a chrome custom tab to the survey monkey
            tabOpened = true
            requireContext().openUrlInTab("https://fr.surveymonkey.com/r/AnnulationTransactionV1")
        }
    }

    override fun onResume() {
        super.onResume()
        // Once we come back from the CCT, we can close the activity
        if (tabOpened) {
            requireActivity().finish()
        }
    }
}
