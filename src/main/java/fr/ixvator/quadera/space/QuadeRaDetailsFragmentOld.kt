/*
 * Shows a candidate's profile details screen and passes each user action on it to the view model,
 * while the view model's state flows drive the visibility switch, the two cards and the completion
 * card. The binding exists only between onCreateView and onDestroyView, and every listener and
 * observer is attached in onViewCreated. Two lazily built dialogs stand between the user and the
 * view model: turning the switch off and deleting the resume each need a confirmation first.
 */
package fr.ixvator.quadera.space

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import detailsbinding.JobCandidateProfileDetailsBinding
import detailsviewmodel.DeliveryModeSerializer
import livedata.observe

class QuadeRaDetailsFragmentOld : Hilt_QuadeRaDetailsFragmentOld() {

    /**
     * Set to null in onDestroyView so the fragment does not keep the view tree after it is gone.
     * Read it through binding.
     */
    private var _binding: JobCandidateProfileDetailsBinding? = null

    /**
     * Throws from requireNotNull if read before onCreateView or after onDestroyView.
     */
    val binding: JobCandidateProfileDetailsBinding
        get() = requireNotNull(_binding)

    val viewModel: DeliveryModeSerializer by viewModels()

    private val deleteResumeDialog by lazy {
        DeleteResumeDialog(
            onCancelClickListener = { dismiss() },
            onConfirmClickListener = { viewModel.deleteResume() },
        )
    }

    /**
     * Cancel asks for visible = true, so backing out of turning the switch off keeps the profile
     * shown.
     */
    private val disableProfileVisibilityDialog by lazy {
        DisableProfileVisibilityDialog(
            onCancelClickListener = {
                viewModel.updateProfileVisibility(visible = true)
                dismiss()
            },
            onConfirmClickListener = {
                viewModel.updateProfileVisibility(visible = false)
                dismiss()
            },
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = JobCandidateProfileDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Turning the switch off asks for a confirmation before hiding the profile
        binding.profileVisibilitySwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // switchChecked holds the last state this listener saw, so the view model is asked
                // to show the profile only when that state was off.
                if (!viewModel.switchChecked) {
                    viewModel.updateProfileVisibility(visible = true)
                }
            } else if (disableProfileVisibilityDialog.isVisible.not()) {
                // The isVisible guard stops a second uncheck from showing the dialog again while
                // it is up.
                disableProfileVisibilityDialog.show(childFragmentManager, null)
            }
            viewModel.switchChecked = isChecked
        }

        // Each icon passes its zero-based position, from first = 0 to fourth = 3, whatever order
        // these calls are in.
        binding.fourthInfoIcon.setOnClickListener { viewModel.onInfoIconClicked(3) }
        binding.secondInfoIcon.setOnClickListener { viewModel.onInfoIconClicked(1) }
        binding.thirdInfoIcon.setOnClickListener { viewModel.onInfoIconClicked(2) }
        binding.firstInfoIcon.setOnClickListener { viewModel.onInfoIconClicked(0) }

        binding.experiencesBinding.setUpExperiencesCard(
            2132086418,
            2132086417,
            2132086416,
            { viewModel.onAddExperienceClicked() },
            { experience -> viewModel.onExperienceClicked(experience) },
        )
        binding.qualificationsBinding.setUpQualificationsCard(
            2132086421,
            2132086420,
            2132086419,
            { viewModel.onAddQualificationClicked() },
            { qualification -> viewModel.onQualificationClicked(qualification) },
        )

        binding.profileCompletionCard.setListener {
            // showNow adds the dialog at once, so isAdded is already true for a quick second tap
            // and the dialog is not added twice.
            if (!deleteResumeDialog.isAdded) {
                deleteResumeDialog.showNow(childFragmentManager, null)
            }
        }

        // Setting isChecked here runs the switch listener above whenever the state changes the
        // switch.
        observe(viewModel.profileVisibilityStateFlow, viewLifecycleOwner) { state ->
            binding.profileVisibilitySwitch.isChecked = state.isVisible
        }

        // While the flag is true, both cards stay hidden.
        observe(viewModel.displayMiniSpinnerStateFlow, viewLifecycleOwner) { displayMiniSpinner ->
            binding.experiencesBinding.isVisible = displayMiniSpinner.not()
            binding.qualificationsBinding.isVisible = displayMiniSpinner.not()
        }

        observe(viewModel.profileCompletionCardStateFlow, viewLifecycleOwner) { state ->
            binding.profileCompletionCard.isVisible = state.isVisible
        }
    }
}
