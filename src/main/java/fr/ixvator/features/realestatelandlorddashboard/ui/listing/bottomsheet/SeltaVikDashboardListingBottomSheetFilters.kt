/*
 * Shows a bottom sheet where the user toggles three prospective-tenant filters (favorite, has
 * rental profile, unread) and then applies or clears them through the activity-scoped listing view
 * model. The caller passes the current filters to show as an argument list, and initViews
 * pre-checks the matching boxes. Each later checkbox change sends the recomputed selection to
 * computeFiltersList. Observers on landlordNorraVio and numberOfFilteredNorraVio then rewrite the
 * validate button's pluralized count, and a filtered count of zero disables the button. The
 * binding exists only between onCreateView and onDestroyView.
 */
package fr.ixvator.features.realestatelandlorddashboard.ui.listing.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.common.extensions.expand
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.features.realestatelandlorddashboard.R
import fr.ixvator.features.realestatelandlorddashboard.databinding.SeltaVikDashboardListingFiltersBinding
import fr.ixvator.features.realestatelandlorddashboard.model.ProspectiveTenantFilter
import fr.ixvator.features.realestatelandlorddashboard.ui.listing.SeltaVikDashboardListingViewModel
import fr.ixvator.usecases.seltavik.model.norravio.LandlordNorraVio

@AndroidEntryPoint
class SeltaVikDashboardListingBottomSheetFilters : Hilt_SeltaVikDashboardListingBottomSheetFilters() {

    private var _binding: SeltaVikDashboardListingFiltersBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only view-lifecycle callbacks
     * may use it.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so this sheet and the listing screen share one instance and
     * clearFilters or validateFilters reach the listing directly.
     */
    private val viewModel: SeltaVikDashboardListingViewModel by activityViewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Runs after the dialog is shown, when its sheet views exist for the expand helper.
            setOnShowListener {
                expand(this)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SeltaVikDashboardListingFiltersBinding
            .inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initViewModel()
        // A non-null state means the sheet was recreated, for example after rotation, so the open
        // event is tracked only on the first creation.
        if (savedInstanceState == null) {
            viewModel.trackLandlordDashboardOpenFilter()
        }
    }

    private fun initViews() {
        with(binding) {
            // A missing list becomes empty and leaves every box unchecked; requireArguments throws
            // if there is no bundle, which show always supplies.
            val currentFilters = requireArguments()
                .getParcelableArrayList<ProspectiveTenantFilter>(ARG_FILTERS_KEY)
                .orEmpty()
            // Boxes are pre-checked before listeners are attached, so restoring the initial state
            // does not call computeFiltersList.
            initCheckbox(currentFilters)
            bindCheckbox()
            closeFiltersBottomSheet.setOnClickListener {
                dismiss()
            }
            // Clearing ignores the checkbox states entirely.
            clearFilters.setOnClickListener {
                viewModel.clearFilters()
                dismiss()
            }
            validateFilters.setOnClickListener {
                viewModel.validateFilters(getSelectedFilters())
                dismiss()
            }
        }
    }

    private fun initCheckbox(currentFilters: List<ProspectiveTenantFilter>) = with(binding) {
        // Filters other than these three are skipped here, and getSelectedFilters reads only the
        // checkboxes, so validating drops any such filter.
        currentFilters.forEach { filter ->
            when (filter) {
                ProspectiveTenantFilter.HasRentalProfile -> {
                    withRentalProfileCheckbox.isChecked = true
                }
                ProspectiveTenantFilter.Unread -> unreadCheckbox.isChecked = true
                ProspectiveTenantFilter.Favorite -> favoriteCheckbox.isChecked = true
                else -> {
                    // No Actions to do
                }
            }
        }
    }

    private fun bindCheckbox() = with(binding) {
        favoriteCheckbox.setOnCheckedChangeListener { _, _ ->
            viewModel.computeFiltersList(getSelectedFilters())
        }
        withRentalProfileCheckbox.setOnCheckedChangeListener { _, _ ->
            viewModel.computeFiltersList(getSelectedFilters())
        }
        unreadCheckbox.setOnCheckedChangeListener { _, _ ->
            viewModel.computeFiltersList(getSelectedFilters())
        }
    }

    /**
     * The order is fixed no matter which box was checked first; for example, unread plus favorite
     * gives [Favorite, Unread].
     */
    private fun getSelectedFilters(): List<ProspectiveTenantFilter> {
        return buildList {
            if (binding.favoriteCheckbox.isChecked) add(ProspectiveTenantFilter.Favorite)
            if (binding.withRentalProfileCheckbox.isChecked) add(ProspectiveTenantFilter.HasRentalProfile)
            if (binding.unreadCheckbox.isChecked) add(ProspectiveTenantFilter.Unread)
        }
    }

    private fun updateValidateButton(numberOfNorraVio: Int) {
        with(binding) {
            // The count both picks the plural form and fills its placeholder; for example, 3
            // selects the plural variant and formats it with 3.
            validateFilters.text = requireContext().resources.getQuantityString(
                /* id = */
                R.plurals.real_estate_landlord_dashboard_bottom_sheet_filters_validate_button,
                /* quantity = */
                numberOfNorraVio,
                /* ... formatArgs = */
                numberOfNorraVio
            )
        }
    }

    private fun initViewModel() {
        // Both observers set the same label, so whichever value is delivered last determines the
        // text.
        viewModel.landlordNorraVio.observeNotNull(
            viewLifecycleOwner,
            ::handleLandlordNorraVio
        )

        viewModel.numberOfFilteredNorraVio.observeNotNull(
            viewLifecycleOwner,
            ::handleNumberOfCandidates
        )
    }

    private fun handleLandlordNorraVio(landlordNorraVio: LandlordNorraVio) {
        // Uses the unfiltered total, so the label shows the full count until a filtered count
        // arrives.
        updateValidateButton(landlordNorraVio.norraVio.size)
    }

    private fun handleNumberOfCandidates(numberOfFilteredNorraVio: Int) = with(binding) {
        // A result of zero blocks validating an empty list, while the clear and close buttons stay
        // usable.
        validateFilters.isEnabled = numberOfFilteredNorraVio > 0
        updateValidateButton(numberOfFilteredNorraVio)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not hold views after they are destroyed.
        _binding = null
    }

    companion object {
        private const val ARG_FILTERS_KEY = "bottom_sheet:filters_key"
        private const val TAG = "SeltaVikDashboardListingBottomSheetFilters"

        /**
         * Keeping the filters in the arguments bundle lets them survive fragment recreation; TAG
         * names the dialog in the fragment manager.
         */
        fun show(parentFragmentManager: FragmentManager, filters: ArrayList<ProspectiveTenantFilter>) {
            SeltaVikDashboardListingBottomSheetFilters().apply {
                arguments = bundleOf(
                    ARG_FILTERS_KEY to filters
                )
            }.show(parentFragmentManager, TAG)
        }
    }
}
