/*
 * Screen for entering a number plate and a VIN code to request a vehicle history report. Each
 * field edit sends both current values to the shared view model through
 * onCreationInformationChanged. The view model answers through creationHistoryReportState, which
 * is mapped here to a field error or a general error message. An information paragraph ends with a
 * tappable link that opens a legal modal. All fields are set up before the state is observed.
 */
package fr.ixvator.features.vehiclehistoryreport.internalviews

import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.core.view.isVisible
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.common.android.extensions.viewBinding
import fr.ixvator.common.android.text.LbcUrlSpan
import fr.ixvator.common.android.text.NumberplateTextWatcher
import fr.ixvator.design.button.BrikkeButton
import fr.ixvator.features.vehiclehistoryreport.R
import fr.ixvator.features.vehiclehistoryreport.VehicleHistoryReportModalNavigator
import fr.ixvator.features.vehiclehistoryreport.VehicleHistoryReportViewModel.CreationHistoryReportState
import fr.ixvator.features.vehiclehistoryreport.databinding.VehicleHistoryReportCreationBinding

internal class VehicleHistoryReportCreationFragment : AbstractHistoryReportInternalView(R.layout.vehicle_history_report_creation) {
    companion object {
        const val TAG = "VehicleHistoryReportCreationFragment"
    }

    val binding by viewBinding(VehicleHistoryReportCreationBinding::bind)

    override fun getNextButton(): BrikkeButton = binding.nextButton

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initNumberplateEditText()
        initVinCodeEditText()
        initInformationText()
        viewModel.creationHistoryReportState.observeNotNull(viewLifecycleOwner, ::onCreationHistoryReportStateReceived)
    }

    /**
     * Every state first clears all three error displays, so only the latest error shows and any
     * state outside the three error cases leaves the form clear.
     */
    fun onCreationHistoryReportStateReceived(creationHistoryReportState: CreationHistoryReportState) {
        binding.numberplate.errorText = null
        binding.vinCode.errorText = null
        binding.errorText.isVisible = false

        when (creationHistoryReportState) {
            CreationHistoryReportState.NumberPlateError -> binding.numberplate.errorText = getString(R.string.vehicle_history_report_incorrect_numberplate_error)
            CreationHistoryReportState.VinCodeError -> binding.vinCode.errorText = getString(R.string.vehicle_history_report_incorrect_vin_error)
            CreationHistoryReportState.TechnicalError -> binding.errorText.isVisible = true
            else -> return
        }
    }

    fun initNumberplateEditText() {
        binding.numberplate.apply {
            // The caps flag only asks the keyboard for capitals, while the AllCaps filter also
            // uppercases pasted or lowercase input.
            inputType = InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
            filters += InputFilter.AllCaps()
            // Using += builds a new filter array that keeps the filters already set, so the length
            // limit of 12 adds to the capitals rule.
            filters += InputFilter.LengthFilter(12)
            // The VIN value goes first and the plate text second, the same argument order the VIN
            // listener uses.
            addTextChangedListener(
                NumberplateTextWatcher { text -> viewModel.onCreationInformationChanged(binding.vinCode.text?.toString(), text) }
            )
        }
    }

    fun initVinCodeEditText() {
        binding.vinCode.apply {
            inputType = InputType.TYPE_CLASS_NUMBER
            // The counter displays the count against 3 next to the field.
            counterMaxLength = 3
            counterEnabled = true
            addOnTextChangedListener {
                    text, _, _, _ ->
                viewModel.onCreationInformationChanged(text?.toString(), binding.numberplate.text?.toString())
                // Any edit to the VIN removes its error, so a stale message does not stay while
                // the user corrects the value.
                errorText = null
            }
        }
    }

    fun initInformationText() {
        binding.informationText.apply {
            // Without this movement method, the clickable span below would not receive taps.
            movementMethod = LinkMovementMethod.getInstance()

            text = buildSpannedString {
                append(requireContext().getString(R.string.vehicle_history_report_information))
                append(" ")
                requireContext().getString(R.string.vehicle_history_report_information_find_out_more).let { informationText ->
                    inSpans(
                        object : LbcUrlSpan(informationText, true, true) {
                            override fun onClick(widget: View) {
                                // The modal is shown through childFragmentManager, so it is
                                // managed by this fragment rather than its host.
                                VehicleHistoryReportModalNavigator().show(
                                    childFragmentManager,
                                    VehicleHistoryReportModalNavigator.Text.LEGAL
                                )
                            }
                        }
                    ) {
                        append(informationText)
                    }
                }
            }
        }
    }
}
