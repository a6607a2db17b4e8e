/*
 * Bottom sheet dialog that lists professionals, lets the user toggle each one and returns the
 * chosen list to its caller. Each selection change from the adapter is sent to the view model,
 * which exposes the validate button state that this fragment observes and renders. When validate
 * is clicked, the view model's professionals list is published as a fragment result under
 * PROFESSIONALS_KEY, the view model is told, and the sheet is dismissed. The companion builds the
 * argument bundle and shows the sheet under a single tag.
 */
package fr.ixvator.features.synozo.ui.result.professionals.select

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ScrollView
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.common.android.extensions.viewBinding
import fr.ixvator.common.android.ui.recyclerviews.MiddleDividerItemDecoration
import fr.ixvator.features.synozo.databinding.SynoZoSelectProfessionalsDialogFragmentBinding
import fr.ixvator.features.synozo.ui.entities.MatchUIModel

/**
 * Dialog fragment that lets the user select professionals from a list.
 */
@AndroidEntryPoint
class LegacySynoZoSelectProfessionalsDialogFragment :
    LegacySynoZoBaseBottomSheetDialog(),
    SelectProfessionalsAdapter.OnProfessionalSelectedListener {

    /**
     * Inflates into customContainer, which the base dialog supplies, so the layout sits inside
     * that container rather than a fresh root.
     */
    private val binding by viewBinding {
        SynoZoSelectProfessionalsDialogFragmentBinding.inflate(LayoutInflater.from(context), customContainer)
    }

    private val viewModel: SynoZoProfessionalsViewModel by viewModels()

    private var professionalsAdapter: SelectProfessionalsAdapter? = null

    /**
     * Setup order matters: the adapter and click listener exist before observation starts, so the
     * first emitted button state finds bound views.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Make the scroll view fill at least the whole viewport height
        if (customContainer.parent is ScrollView) {
            (customContainer.parent as ScrollView).isFillViewport = true
        }

        setupRecyclerView()
        setupValidateButton()
        observeViewModel()

        // A saved state exists only when the fragment is recreated, so onDisplayed runs once per
        // real display, not again after rotation.
        if (savedInstanceState == null) {
            viewModel.onDisplayed()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped with the view so the adapter, which holds this fragment as listener, is not kept
        // past the view's lifetime.
        professionalsAdapter = null
    }

    private fun setupRecyclerView() {
        // The adapter and the view model share the same professionals list, so toggles shown in
        // the list match what validate later returns.
        professionalsAdapter = SelectProfessionalsAdapter(viewModel.professionals, this@LegacySynoZoSelectProfessionalsDialogFragment)
        binding.professionals.addItemDecoration(MiddleDividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        binding.professionals.adapter = professionalsAdapter
    }

    private fun setupValidateButton() {
        binding.validateButton.setOnClickListener {
            // The result is set before dismiss so the caller receives the list as it stands at the
            // click.
            setFragmentResult(PROFESSIONALS_KEY, bundleOf(PROFESSIONALS_KEY to viewModel.professionals))
            viewModel.onValidateClicked()
            dismiss()
        }
    }

    private fun observeViewModel() {
        viewModel.validateButtonState.observeNotNull(viewLifecycleOwner, ::handleValidateButtonState)
    }

    private fun handleValidateButtonState(validateButtonState: SynoZoProfessionalsViewModel.ValidateButtonState) {
        when (validateButtonState) {
            SynoZoProfessionalsViewModel.ValidateButtonState.Enabled -> {
                binding.validateButton.isEnabled = true
                // Invisible rather than gone, so the error keeps its space and the button does not
                // shift when the state flips.
                binding.error.isInvisible = true
            }
            SynoZoProfessionalsViewModel.ValidateButtonState.Disabled -> {
                binding.validateButton.isEnabled = false
                binding.error.isVisible = true
            }
        }
    }

    override fun onSelectedChanged(item: MatchUIModel.Professional) {
        viewModel.onProfessionalSelectedChanged(item)
    }

    companion object {
        private const val TAG = "SynoZoProfessionalsDialogFragment"
        const val PROFESSIONALS_KEY = "professionals"
        /**
         * Argument keys for the bundle built below; "entry_point" is written inline instead of
         * through a constant.
         */
        private const val SUB_CATEGORY_KEY = "sub_category"

        fun newInstance(
            professionals: List<MatchUIModel.Professional>,
            subCategory: String,
            entryPoint: String
        ): LegacySynoZoSelectProfessionalsDialogFragment =
            LegacySynoZoSelectProfessionalsDialogFragment().apply {
                arguments = bundleOf(
                    PROFESSIONALS_KEY to professionals,
                    SUB_CATEGORY_KEY to subCategory,
                    "entry_point" to entryPoint
                )
            }

        /**
         * Displays the fragment into the [FragmentManager] unless it is already shown.
         */
        fun show(
            fragmentManager: FragmentManager,
            professionals: List<MatchUIModel.Professional>,
            subCategory: String,
            entryPoint: String,
        ) {
            // The shared TAG makes a second call a no-op while a sheet with that tag is already
            // present.
            if (fragmentManager.findFragmentByTag(TAG) == null) {
                newInstance(professionals, subCategory, entryPoint)
                    .show(fragmentManager, TAG)
            }
        }
    }
}
