/*
 * Renders the tripper protection block of an ad view and forwards its button click to
 * AdViewTripperProtectionViewModel. The fragment injects its dependencies before attaching and
 * lets the Fragment constructor inflate the layout. Once the view exists, it wires the button and
 * observes two streams: cancellation text, shown with one section in bold, and modal events, which
 * open the details bottom sheet as a child of this fragment.
 */
package fr.ixvator.features.adview.verticals.holidays.tripperprotection

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import fr.ixvator.common.android.TextResource
import fr.ixvator.common.android.extensions.viewBinding
import fr.ixvator.common.android.injection.LbcInjection
import fr.ixvator.common.android.toString
import fr.ixvator.common.android.viewmodel.ViewModelFactory
import fr.ixvator.libraries.adviewverticals.holidays.databinding.AdviewHolidaysTripperProtectionBinding
import javax.inject.Inject

/**
 * Passing the layout id to the Fragment constructor makes the base class inflate it, and the
 * binding delegate binds to that inflated view.
 */
internal class AdViewTripperProtectionFragment : Fragment(fr.ixvator.libraries.adviewverticals.holidays.R.layout.adview_holidays_tripper_protection) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<AdViewTripperProtectionViewModel>

    /**
     * The delegate resolves lazily, so viewModelFactory must be injected before the first access,
     * which here happens in onViewCreated.
     */
    private val viewModel: AdViewTripperProtectionViewModel by viewModels { viewModelFactory }

    private val binding: AdviewHolidaysTripperProtectionBinding by viewBinding(AdviewHolidaysTripperProtectionBinding::bind)

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the factory is set before any later lifecycle
        // step can read viewModel.
        LbcInjection.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        observeStateAndEvents()
    }

    private fun initView() {

        binding.tripperProtectionKnowMoreButton.setOnClickListener {
            viewModel.onKnowMoreButtonClick()
        }
    }

    private fun observeStateAndEvents() {

        // Observing with viewLifecycleOwner ends the subscriptions when the view is destroyed, so
        // a recreated view does not receive duplicate callbacks.
        viewModel.cancellationInfoTextState.observe(viewLifecycleOwner) { onCancellationInfoTextState(it) }
        viewModel.openModalEvent.observe(viewLifecycleOwner) { onOpenModalEvent(it) }
    }

    private fun onCancellationInfoTextState(cancellationInfoText: TextResource) {

        // A text that resolves to null is shown as an empty string, and in that case nothing gets
        // bolded.
        val text = cancellationInfoText.toString(resources).orEmpty()
        val boldText = getString(fr.ixvator.holidayscore.R.string.holidayscore_tripper_protection_info_cancellation_bold_section)
        val spannableContent: Spannable = SpannableString.valueOf(text)
        // Bold the highlighted section when it appears in the text
        text.indexOf(boldText)
            .takeUnless { it == -1 }
            ?.let {
                // Only the first match is bolded. For example, with the text "Free cancellation up
                // to 30 days" and the bold section "Free cancellation", the index is 0 and the
                // span covers 0 to 17. EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge
                // unbolded.
                spannableContent.setSpan(StyleSpan(Typeface.BOLD), it, it + boldText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        binding.adViewTripperProtectionCancellationInfo.setText(spannableContent)
    }

    private fun onOpenModalEvent(event: OpenModalEvent) {
        val fragmentManager = childFragmentManager
        // Showing the sheet through childFragmentManager ties it to this fragment rather than to
        // the activity.
        AdViewTripperProtectionDetailsBottomSheetDialogFragment.show(fragmentManager)
    }
}
