/*
 * Shows a holiday ad's traveller protection section, with the cancellation text's fixed phrase in
 * bold and a button that opens a details bottom sheet. Injection in onAttach sets the factory that
 * the lazy viewModel uses on first access. onViewCreated hooks the button to the view model, then
 * observes its text state and modal event with viewLifecycleOwner, so callbacks stop once the view
 * is destroyed.
 */
package fr.ixvator.features.adview.verticals.holidays.travellerprotection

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
import fr.ixvator.libraries.adviewverticals.holidays.R
import fr.ixvator.libraries.adviewverticals.holidays.databinding.AdviewHolidaysTravellerProtectionBinding
import javax.inject.Inject
import fr.ixvator.holidayscore.R as HolidaysCoreR

@Deprecated("To be deleted once the Compose migration is done")
class OldAdViewTravellerProtectionFragment :
    Fragment(R.layout.adview_holidays_traveller_protection) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<AdViewTravellerProtectionViewModel>

    val viewModel: AdViewTravellerProtectionViewModel by viewModels { viewModelFactory }

    val binding by viewBinding(AdviewHolidaysTravellerProtectionBinding::bind)

    override fun onAttach(context: Context) {
        // Runs before any view code touches viewModel, so viewModelFactory is set when the lazy
        // delegate first resolves.
        LbcInjection.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        observeStateAndEvents()
    }

    fun initView() {
        binding.travellerProtectionKnowMoreButton.setOnClickListener {
            viewModel.onLearnMoreButtonClick()
        }
    }

    fun observeStateAndEvents() {
        viewModel.cancellationInfoTextState.observe(viewLifecycleOwner, ::onCancellationInfoTextState)
        viewModel.openModalEvent.observe(viewLifecycleOwner, ::onOpenModalEvent)
    }

    fun onCancellationInfoTextState(cancellationInfoText: TextResource) {
        // A null resolved text becomes an empty string, which is displayed as is.
        val textToDisplay = cancellationInfoText.toString(resources).orEmpty()
        val textToBold = getString(HolidaysCoreR.string.holidayscore_traveller_protection_info_cancellation_bold_section)

        val spannable = SpannableString.valueOf(textToDisplay)
        // Only the first match is bolded; if the phrase is absent, indexOf gives -1 and the text
        // stays plain. Example: phrase of length 12 found at index 5 yields a bold span over [5,
        // 17).
        val spanStartIndex = textToDisplay.indexOf(textToBold)
        if (spanStartIndex != -1) {
            // Exclusive flags keep text typed at either edge of the span unbolded.
            spannable.setSpan(
                /* what = */ StyleSpan(Typeface.BOLD),
                /* start = */ spanStartIndex,
                /* end = */ spanStartIndex + textToBold.length,
                /* flags = */ Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding.adViewTravellerProtectionCancellationInfo.text = spannable
    }

    /**
     * The event carries nothing used here; each one shows the sheet in this fragment's child
     * manager.
     */
    fun onOpenModalEvent(event: OpenModalEvent) {
        AdViewTravellerProtectionDetailsBottomSheetDialogFragment
            .show(childFragmentManager)
    }
}
