/*
 * Shows traveller protection details in a bottom sheet that opens fully expanded and cannot be
 * dragged. Injection in onAttach must come before the first viewModel access, which happens in
 * onViewCreated when initView wires the buttons. Each learn-more button reports its click to the
 * view model, and the view model's URL events come back through observeEvents to onOpenUrlEvent,
 * which opens the URL.
 */
package fr.ixvator.features.adview.verticals.holidays.travellerprotection

import app.protection.ui.OpenUrlEvent
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import fr.ixvator.common.android.extensions.bottomSheetBehavior
import fr.ixvator.common.extensions.expand
import fr.ixvator.common.android.extensions.openUrlInTab
import fr.ixvator.common.android.extensions.viewBinding
import fr.ixvator.common.android.injection.LbcInjection
import fr.ixvator.common.android.viewmodel.ViewModelFactory
import fr.ixvator.libraries.adviewverticals.holidays.databinding.AdviewHolidaysTravellerProtectionDetailsBinding
import javax.inject.Inject

@Suppress("ForbiddenComment")
@Deprecated(message = "To be deleted once the Compose migration is done")
class OldAdViewTravellerProtectionDetailsBottomSheetDialogFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<AdViewTravellerProtectionDetailsViewModel>

    val viewModel: AdViewTravellerProtectionDetailsViewModel by viewModels { viewModelFactory }

    val binding by viewBinding(AdviewHolidaysTravellerProtectionDetailsBinding::bind)

    override fun onAttach(context: Context) {
        // Injects before super so viewModelFactory is set before the viewModels delegate first
        // reads it; reading it unset would throw.
        LbcInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext()).apply {
            // The show listener runs once the dialog is displayed, and turning dragging off stops
            // the user swiping the sheet away.
            setOnShowListener {
                bottomSheetBehavior.setDraggable(false)
                bottomSheetBehavior.expand()
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = AdviewHolidaysTravellerProtectionDetailsBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        observeEvents()
    }

    fun initView() {
        binding.closeButton.setOnClickListener { dismiss() }
        binding.cancellationKnowMoreButton.setOnClickListener {
            viewModel.onCancellationLearnMoreButtonClick()
        }
        binding.paymentKnowMoreButton.setOnClickListener {
            viewModel.onPaymentLearnMoreButtonClick()
        }
        binding.insuranceKnowMoreButton.setOnClickListener {
            viewModel.onInsuranceLearnMoreButtonClick()
        }
    }

    fun observeEvents() {
        // Uses viewLifecycleOwner so the observer is tied to this view and is not added twice if
        // the view is recreated.
        viewModel.openUrlEvent.observe(viewLifecycleOwner, ::onOpenUrlEvent)
    }

    fun onOpenUrlEvent(event: OpenUrlEvent) {
        // Reads context safely, so an event that arrives while the fragment is detached is
        // dropped.
        context?.openUrlInTab(event.url)
    }
}
