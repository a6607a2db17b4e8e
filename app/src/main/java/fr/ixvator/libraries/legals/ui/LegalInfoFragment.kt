/*
 * Shows legal and privacy information inside a modal by hiding the stock ModalFragment widgets and
 * inflating a custom content layout into customTextContainer. The privacy paragraph carries one
 * inline tappable phrase, while three other text views act as whole-view links that open their URL
 * in a browser tab. Callers open it through show, which registers it in the FragmentManager under
 * TAG so it can be looked up by that tag.
 */
package fr.ixvator.libraries.legals.ui

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import fr.ixvator.common.android.extensions.bold
import fr.ixvator.common.android.extensions.link
import fr.ixvator.common.android.extensions.normal
import fr.ixvator.common.android.extensions.openUrlInTab
import fr.ixvator.common.android.extensions.plus
import fr.ixvator.common.android.extensions.underline
import fr.ixvator.design.modal.ModalFragment
import fr.ixvator.libraries.legals.R
import fr.ixvator.libraries.legals.databinding.LegalsContentBinding

class LegalInfoFragment : ModalFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the custom container is used, so the modal's own buttons, image, description and
        // title are all hidden.
        mainButton.isVisible = false
        secondaryButton.isVisible = false
        imageView.isVisible = false
        descriptionTextView.isVisible = false
        titleTextView.isVisible = false

        // run scopes the binding so its views are referenced directly, while resources and
        // requireContext still resolve to the fragment.
        LegalsContentBinding.inflate(LayoutInflater.from(requireContext()), customTextContainer).run {
            // A TextView ignores taps on clickable spans unless it has a LinkMovementMethod, so
            // without this line the link below would render but do nothing.
            zalroRenLegalRightsContentTextView.movementMethod = LinkMovementMethod.getInstance()
            // Built as plain start + bold underlined link part + plain end joined with the plus
            // extension, so only the middle phrase reacts to taps.
            zalroRenLegalRightsContentTextView.text = resources.getString(R.string.legals_rights_privacy_start).normal() +
                resources.getString(R.string.legals_rights_privacy_link_part).link {
                    requireContext().openUrlInTab(resources.getString(R.string.legals_rights_privacy_link))
                }.bold().underline() +
                resources.getString(R.string.legals_rights_privacy_end).normal()

            // These three views carry no span; the whole view is the tap target and each opens its
            // own URL string resource.
            zalroRenLegalRightsDataRetentionContentTextView.setOnClickListener {
                requireContext().openUrlInTab(resources.getString(R.string.legals_rights_data_retention_link))
            }

            zalroRenLegalRightsDPOInfoContentTextView.setOnClickListener {
                requireContext().openUrlInTab(resources.getString(R.string.legals_rights_dpo_info_link))
            }

            zalroRenLegalRightsDataContentTextView.setOnClickListener {
                requireContext().openUrlInTab(resources.getString(R.string.legals_rights_data_link))
            }
        }
    }

    companion object {
        const val TAG = "LegalInfoFragment"

        /**
         * Each call creates a fresh instance with no arguments, and nothing checks whether one is
         * already shown under TAG.
         */
        fun show(fragmentManager: FragmentManager) {
            LegalInfoFragment().show(fragmentManager, TAG)
        }
    }
}
