/*
 * Shows a modal explaining how personal data is treated. The modal has three text sections, and
 * each ends with a blue "click here" link that opens a web page in a tab. The fragment fills the
 * modal's custom container with its own layout and hides the modal's inherited buttons, image,
 * title and description. The view binding exists only between onViewCreated and onDestroyView.
 * Callers open the modal through the companion's show.
 */
package fr.ixvator.features.dallatra.fragments

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import fr.ixvator.common.android.extensions.color
import fr.ixvator.common.android.extensions.link
import fr.ixvator.common.android.extensions.normal
import fr.ixvator.common.android.extensions.plus
import fr.ixvator.common.android.extensions.openUrlInTab
import fr.ixvator.design.modal.ModalFragment
import fr.ixvator.features.dallatra.R
import fr.ixvator.features.dallatra.databinding.DallaTraTreatmentContentBinding

class PersonalDataTreatmentDialogFragment : ModalFragment() {

    /**
     * Throws IllegalArgumentException if read before onViewCreated assigns _binding or after
     * onDestroyView clears it.
     */
    private val binding: DallaTraTreatmentContentBinding
        get() = _binding ?: throw IllegalArgumentException("Required value was null.")
    private var _binding: DallaTraTreatmentContentBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The two-argument inflate places the layout inside the inherited customTextContainer, so
        // no view is returned here.
        _binding = DallaTraTreatmentContentBinding
            .inflate(LayoutInflater.from(requireContext()), customTextContainer)

        // Hides the inherited controls so that only the inflated treatment content is visible.
        mainButton.visibility = View.GONE
        secondaryButton.visibility = View.GONE

        imageView.visibility = View.GONE
        descriptionTextView.visibility = View.GONE
        titleTextView.visibility = View.GONE

        // The plain text and the coloured link span are joined with the plus extension.
        // LinkMovementMethod is required for taps on the link span to reach onClick. The next two
        // sections repeat this pattern with their own text and handler.
        binding.dataPeriod.run {
            movementMethod = LinkMovementMethod.getInstance()
            text = normal(
                getString(R.string.account_part_creation_treatment_period_retention_data),
            ) + color(
                ContextCompat.getColor(
                    requireContext(),
                    fr.ixvator.design.R.color.design_typography_blue,
                ),
                link(
                    getString(R.string.account_part_creation_click_here),
                    onClick = ::onDataPeriodClick,
                ),
            )
        }
        binding.accessRights.run {
            movementMethod = LinkMovementMethod.getInstance()
            text = normal(
                getString(R.string.account_part_creation_treatment_access_rights),
            ) + color(
                ContextCompat.getColor(
                    requireContext(),
                    fr.ixvator.design.R.color.design_typography_blue,
                ),
                link(
                    getString(R.string.account_part_creation_click_here),
                    onClick = ::onAccessRightsClick,
                ),
            )
        }
        binding.dataProtection.run {
            movementMethod = LinkMovementMethod.getInstance()
            text = normal(
                getString(R.string.account_part_creation_treatment_data_protection),
            ) + color(
                ContextCompat.getColor(
                    requireContext(),
                    fr.ixvator.design.R.color.design_typography_blue,
                ),
                link(
                    getString(R.string.account_part_creation_click_here),
                    onClick = ::onDataProtectionClick,
                ),
            )
        }
    }

    /**
     * Each click handler reads its URL from string resources and opens it in a tab. requireContext
     * throws if the fragment is no longer attached when the click arrives.
     */
    private fun onDataPeriodClick() {
        requireContext().openUrlInTab(
            resources.getString(R.string.account_part_creation_treatment_period_retention_data_url),
        )
    }

    private fun onAccessRightsClick() {
        requireContext().openUrlInTab(
            resources.getString(R.string.account_part_creation_treatment_access_rights_url),
        )
    }

    private fun onDataProtectionClick() {
        requireContext().openUrlInTab(
            resources.getString(R.string.account_part_creation_treatment_data_protection_url),
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Clears the binding once the view is gone so the fragment does not keep destroyed views.
        // Any later access to binding then throws.
        _binding = null
    }

    companion object {
        /**
         * The tag is the binding class's fully qualified name rather than the fragment's, and show
         * passes it to the fragment manager.
         */
        val TAG: String = DallaTraTreatmentContentBinding::class.java.name

        /**
         * Each call creates a new instance and shows it under TAG.
         */
        fun show(fragmentManager: FragmentManager) {
            PersonalDataTreatmentDialogFragment().show(fragmentManager, TAG)
        }
    }
}
