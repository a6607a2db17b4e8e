/*
 * Shows tripper protection details in a bottom sheet that opens fully expanded and can't be
 * dragged. The close button dismisses it, and each of the three "know more" buttons forwards its
 * click to the view model. The view model replies through an open-URL event, which the fragment
 * observes and opens in a tab. The companion's show adds the sheet under a fixed tag unless one is
 * already there.
 */
package fr.ixvator.features.adview.verticals.holidays.tripperprotection

import app.protection.ui.OpenUrlEvent
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import fr.ixvator.common.extensions.expand
import fr.ixvator.common.extensions.bottomSheetBehavior
import fr.ixvator.common.android.extensions.openUrlInTab
import fr.ixvator.common.android.extensions.viewBinding
import fr.ixvator.common.android.injection.LbcInjection
import fr.ixvator.common.android.viewmodel.ViewModelFactory
import fr.ixvator.libraries.adviewverticals.holidays.databinding.AdviewHolidaysTripperProtectionDetailsBinding
import javax.inject.Inject

class AdViewTripperProtectionDetailsBottomSheetDialogFragment : BottomSheetDialogFragment() {

    @Inject lateinit var viewModelFactory: ViewModelFactory<AdViewTripperProtectionDetailsViewModel>

    private val viewModel: AdViewTripperProtectionDetailsViewModel by viewModels { viewModelFactory }
    private val binding: AdviewHolidaysTripperProtectionDetailsBinding by viewBinding(AdviewHolidaysTripperProtectionDetailsBinding::bind)

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so viewModelFactory is set before the lazy
        // viewModels delegate first reads it.
        LbcInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext())
        // The listener runs on every show, so dragging is switched off and the sheet is expanded
        // each time it appears, never left half-open.
        dialog.setOnShowListener {
            dialog.bottomSheetBehavior.isDraggable = false
            dialog.expand()
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding delegate later binds this same root view, so binding must only be read from
        // onViewCreated onward.
        return AdviewHolidaysTripperProtectionDetailsBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        observeEvents()
    }

    private fun initView() {
        binding.closeButton.setOnClickListener {
            dismiss()
        }
        binding.cancellationKnowMoreButton.setOnClickListener {
            viewModel.onCancellationKnowMoreButtonClick()
        }
        binding.paymentKnowMoreButton.setOnClickListener {
            viewModel.onPaymentKnowMoreButtonClick()
        }
        binding.insuranceKnowMoreButton.setOnClickListener {
            viewModel.onInsuranceKnowMoreButtonClick()
        }
    }

    private fun observeEvents() {
        // Tying the observer to viewLifecycleOwner stops URL events once the view is destroyed.
        viewModel.openUrlEvent.observe(viewLifecycleOwner, ::onOpenUrlEvent)
    }

    private fun onOpenUrlEvent(event: OpenUrlEvent) {
        // If the fragment is already detached, context is null and the URL is dropped without
        // error.
        context?.openUrlInTab(event.url)
    }

    companion object {
        internal fun show(fragmentManager: FragmentManager) {
            // A second call while a sheet with this tag exists does nothing, so repeated taps
            // don't stack sheets.
            if (fragmentManager.findFragmentByTag("AdViewTripperProtectionDetailsBottomSheetDialogFragment") == null) {
                AdViewTripperProtectionDetailsBottomSheetDialogFragment().show(fragmentManager, "AdViewTripperProtectionDetailsBottomSheetDialogFragment")
            }
        }
    }
}
