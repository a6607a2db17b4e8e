/*
 * Shows a result screen whose finish button and back press both only forward to
 * SynoZoSuccessViewModel, leaving the view model to decide when the screen closes. The fragment
 * reacts to the view model's finishEvent by finishing the host activity. onViewCreated wires the
 * button, the back callback and the observers before it calls onDisplayed, so any emission that
 * call triggers already has a listener. The isAppointment stream switches between the appointment
 * and contact view groups. newInstance packs the screen's inputs into the fragment arguments under
 * the companion's keys.
 */
package fr.ixvator.features.synozo.ui.success

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.common.android.extensions.viewBinding
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.features.synozo.R
import fr.ixvator.features.synozo.databinding.SynoZoSuccessFragmentBinding

@AndroidEntryPoint
internal class LegacySynoZoSuccessFragment : Hilt_LegacySynoZoSuccessFragment(
    R.layout.vehicle_estimation_success_fragment
) {

    /**
     * Touched only once the view exists: from onViewCreated and from the listeners and observers
     * it registers.
     */
    val binding by viewBinding(SynoZoSuccessFragmentBinding::bind)

    val viewModel by viewModels<SynoZoSuccessViewModel>()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        setupFinishButton()
        setupOnBackPressedCallback()
        observeViewModel()

        // savedInstanceState is null only on first creation; after a configuration change the
        // fragment-scoped view model survives and has already been notified.
        if (savedInstanceState == null) {
            viewModel.onDisplayed()
        }
    }

    private fun setupFinishButton() {
        binding.finishButton.setOnClickListener {
            viewModel.onFinishClicked()
        }
    }

    /**
     * Tied to viewLifecycleOwner, so the callback is removed with the view. Because it is created
     * enabled, it replaces the default back behaviour and hands the decision to the view model.
     */
    fun setupOnBackPressedCallback() {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.onBackPressed()
                }
            }
        )
    }

    private fun observeViewModel() {
        with(viewModel) {
            finishEvent.observeNotNull(viewLifecycleOwner) {
                handleFinishEvent()
            }
            // True shows the appointment group and hides the contact group. False does the
            // reverse, because isVisible = false sets the view to GONE.
            isAppointment.observeNotNull(viewLifecycleOwner) { isAppointment ->
                with(binding) {
                    appointmentGroup.isVisible = isAppointment
                    contactGroup.isGone = isAppointment
                }
            }
        }
    }

    /**
     * Closes the whole host activity, not just this fragment, so the surrounding flow ends here.
     */
    fun handleFinishEvent() {
        requireActivity().finish()
    }

    companion object {

        const val TAG: String = "SynoZoSuccessFragment"
        const val IS_APPOINTMENT_KEY = "is_appointment"
        const val MATCHES_COUNT_KEY = "matches_count"
        const val SUB_CATEGORY_KEY = "sub_cagetory"
        const val IS_FORM_VALID_KEY = "is_form_valid"

        /**
         * Every argument is required. The entry point is stored under a literal key that has no
         * constant in the companion, so a reader must use that exact string.
         */
        fun newInstance(
            matchesCount: Int,
            isAppointment: Boolean,
            subCategory: String,
            isFormValid: Boolean,
            entryPoint: String
        ): LegacySynoZoSuccessFragment =
            LegacySynoZoSuccessFragment().apply {
                arguments =
                    bundleOf(
                        MATCHES_COUNT_KEY to matchesCount,
                        IS_APPOINTMENT_KEY to isAppointment,
                        SUB_CATEGORY_KEY to subCategory,
                        IS_FORM_VALID_KEY to isFormValid,
                        "entry_point" to entryPoint,
                    )
            }
    }
}
