/*
 * Sets up the report creation form: an uppercased, length-limited plate input and a counted
 * numeric VIN input, each toggling the next button as its text changes. It also builds a
 * description ending in a tappable link that opens the legal modal. Errors are drawn by a
 * CreationStateObserver fed from the view model's creation state. binding is only usable while the
 * view exists, and nextButton reads through it.
 */
package fr.ixvator.features.vehiclehistoryreport.internalviews

import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.view.View
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.common.android.extensions.FragmentViewBindingDelegate
import fr.ixvator.design.button.BrikkeButton
import fr.ixvator.features.vehiclehistoryreport.R
import fr.ixvator.features.vehiclehistoryreport.databinding.VehicleHistoryReportCreationBinding
import javax.inject.Inject
import livedata.LiveDataObserveExtensions
import navigation.VehicleHistoryReportModalNavigator
import textinput.TextInputWatcher
import textwatcher.CallbackTextWatcher
import viewbinding.FragmentViewBindingFactory

@AndroidEntryPoint
internal class OldVehicleHistoryReportCreationFragment() : BaseVehicleHistoryReportCreationFragment() {

    @Inject
    lateinit var vehicleHistoryReportModalNavigator: VehicleHistoryReportModalNavigator

    private val bindingDelegate: FragmentViewBindingDelegate<VehicleHistoryReportCreationBinding> =
        FragmentViewBindingFactory.viewBinding(this, BindingFactory)

    internal val binding by bindingDelegate
    override val nextButton: BrikkeButton
        get() = binding.nextButton

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.numberPlateInput) {
            inputType = InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
            // Each assignment appends to the current filters. AllCaps runs before the length
            // filter, so text is uppercased and then cut to 12 characters.
            filters = filters.plus(InputFilter.AllCaps())
            filters = filters.plus(InputFilter.LengthFilter(NUMBER_PLATE_MAX_LENGTH))
            inputEditText.addTextChangedListener(
                CallbackTextWatcher {
                    // Both watchers write to the same button, so its enabled state follows
                    // whichever field changed last.
                    nextButton.isEnabled = it
                }
            )
        }

        with(binding.vinInput) {
            inputType = InputType.TYPE_CLASS_NUMBER
            counterMaxLength = VIN_MAX_LENGTH
            isCounterEnabled = true
            inputEditText.addTextChangedListener(
                TextInputWatcher {
                    nextButton.isEnabled = it
                }
            )
        }

        // Without LinkMovementMethod the TextView would not route taps to the InformationLinkSpan.
        binding.informationText.movementMethod = LinkMovementMethod.getInstance()
        binding.informationText.text = SpannableStringBuilder().apply {
            append(requireContext().getString(R.string.vhr_no_vin_code_description))
            append(" ")
            val textRead = requireContext().getString(R.string.vhr_no_vin_code_information_link_text)
            val linkSpan = InformationLinkSpan(
                text = textRead,
                fragment = this@OldVehicleHistoryReportCreationFragment
            )
            // The link starts after the description and the space. For example, a 10-character
            // description gives linkStart 11 and a span from 11 up to 11 plus the link text
            // length.
            val linkStart = length
            append(textRead)
            setSpan(linkSpan, linkStart, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }.run(::SpannedString)

        // The observer receives this fragment so it can write errors through binding, and
        // viewLifecycleOwner ties observation to the view that binding belongs to.
        LiveDataObserveExtensions.observe(
            viewModel.creationHistoryReportState,
            viewLifecycleOwner,
            CreationStateObserver(this)
        )
    }

    private companion object {
        private const val VIN_MAX_LENGTH = 3
        private const val NUMBER_PLATE_MAX_LENGTH = 12
    }
}
