/*
 * Shows a bottom sheet where the user types a vehicle code, sends it to a view model shared with
 * the parent fragment, and updates the UI from the state that comes back. Each text change goes to
 * the view model, which decides whether the validate button is enabled. The validate button, or
 * the keyboard's done action, sends the code together with the field stored in the arguments. A
 * Success state dismisses the sheet and advances the flow, error states show a message under the
 * field, and an Enabled state clears it. Any dismissal runs the view model's cancellation first.
 */
package fr.ixvator.features.addeposit.ui.pages.criteria

import android.content.DialogInterface
import android.os.Bundle
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import fr.ixvator.common.extensions.expand
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.common.android.text.LbcUrlSpan
import fr.ixvator.common.ui.fragments.RoundedBottomSheetDialogFragment
import fr.ixvator.design.form.textfield.BrikkeTextField
import fr.ixvator.features.addeposit.R
import fr.ixvator.features.addeposit.databinding.AdDepositVehicleHistoryReportDialogContainerBinding
import fr.ixvator.features.vehiclehistoryreport.VehicleHistoryReportModalNavigator
import fr.ixvator.libraries.dalrotix.viewmodels.DepositCriteriasViewModel
import fr.ixvator.libraries.fields.dynamic.VehicleHistoryReportField

class VehicleHistoryReportBottomSheet : RoundedBottomSheetDialogFragment() {

    lateinit var binding: AdDepositVehicleHistoryReportDialogContainerBinding
    /**
     * Scoped to the parent fragment, so the parent and this sheet share one instance and its
     * state; requireParentFragment throws if the sheet is not shown as a child fragment.
     */
    val viewModel: DepositCriteriasViewModel by viewModels(ownerProducer = { requireParentFragment() })
    val vinCodeTextView: BrikkeTextField
        get() = binding.vinCode

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AdDepositVehicleHistoryReportDialogContainerBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setVinCodeTextView()
        setOnCreateHistoryReportClicked()
        setOnInformationImageClicked()
        setOnFindOutMoreClicked()

        binding.skipButton.setOnClickListener { goToNextStep() }
        binding.closeIcon.setOnClickListener {
            dismiss()
        }

        // Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed,
        // even if the fragment itself lives on.
        viewModel.vehicleHistoryReportFieldState.observeNotNull(viewLifecycleOwner, ::onVehicleHistoryReportFieldStateReceived)
        viewModel.vinCodeValidateButtonEnable.observeNotNull(viewLifecycleOwner) { enable ->
            binding.validateButton.isEnabled = enable
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        return super.onCreateDialog(savedInstanceState).also { dialog ->
            dialog.setOnShowListener {
                // The expand extension runs only after the dialog is shown, so the sheet opens
                // fully rather than at its default height.
                dialog.expand()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Cancellation is sent before super.onDismiss, so the view model is told before the dialog
        // finishes closing.
        viewModel.cancelVehicleHistoryReportCreation()
        super.onDismiss(dialog)
    }

    private fun goToNextStep() {
        // The sheet is closed before the view model moves the flow on, so the next step starts
        // after this sheet has been removed.
        dismiss()
        viewModel.goToNextStep()
    }

    /**
     * Every error state goes through displayErrorMessage, which stops the button's loading state
     * and shows that error's text. Enabled stops the loading state and shows no error.
     */
    fun onVehicleHistoryReportFieldStateReceived(state: DepositCriteriasViewModel.VehicleHistoryReportEntryState) {
        when (state) {
            is DepositCriteriasViewModel.VehicleHistoryReportEntryState.Success -> goToNextStep()
            is DepositCriteriasViewModel.VehicleHistoryReportEntryState.Error.IncorrectVin -> displayErrorMessage(
                getString(R.string.ad_deposit_criteria_vehicle_history_report_incorrect_vin_error)
            )
            is DepositCriteriasViewModel.VehicleHistoryReportEntryState.Error.IncorrectMileage -> displayErrorMessage(
                getString(R.string.ad_deposit_criteria_vehicle_history_report_incorrect_mileage_error)
            )
            is DepositCriteriasViewModel.VehicleHistoryReportEntryState.Error.IncorrectNumberplate -> displayErrorMessage(
                getString(R.string.ad_deposit_criteria_vehicle_history_report_incorrect_numberplate_error)
            )
            is DepositCriteriasViewModel.VehicleHistoryReportEntryState.Error.Technical -> displayErrorMessage(
                getString(R.string.ad_deposit_criteria_vehicle_history_report_technical_error)
            )
            is DepositCriteriasViewModel.VehicleHistoryReportEntryState.Enabled -> resetField()
        }
    }

    fun setVinCodeTextView() {
        vinCodeTextView.run {
            inputType = InputType.TYPE_CLASS_NUMBER
            counterMaxLength = 3
            isCounterEnabled = true

            // Every edit, including deletions, sends the new text to the view model, where a null
            // text stays null, and clears any error shown for the previous input.
            addOnTextChangedListener { text ->
                viewModel.onVinCodeChanged(text?.toString())
                this.errorText = null
            }
        }
    }

    fun setOnCreateHistoryReportClicked() {
        binding.validateButton.setOnClickListener {
            onCreateHistoryReport()
        }

        // Done submits only while the validate button is enabled, so the keyboard cannot skip the
        // view model's check. Returning false leaves the event unconsumed, so the default handling
        // still runs.
        vinCodeTextView.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE && binding.validateButton.isEnabled) {
                onCreateHistoryReport()
            }
            false
        }
    }

    fun setOnInformationImageClicked() {
        binding.informationImage.setOnClickListener {
            displayLegalModal(VehicleHistoryReportModalNavigator.Text.INFORMATION)
        }
    }

    fun setOnFindOutMoreClicked() {
        binding.informationText.movementMethod = LinkMovementMethod.getInstance()
        binding.informationText.text = requireContext().getString(fr.ixvator.libraries.dalrotix.R.string.ad_management_deposit_field_vehicle_history_report_information).let { information ->
            val linkText = requireContext().getString(fr.ixvator.libraries.dalrotix.R.string.ad_management_deposit_field_vehicle_history_report_information_find_out_more)

            SpannableStringBuilder(information)
                .append(" ")
                .append(linkText)
                .apply {
                    // The span starts at information.length + 1 to skip the added space and ends
                    // at the text's end. For example, "Abc" plus "More" gives "Abc More" (length
                    // 8), so the span covers 4 to 8, exactly "More". onClick opens the legal modal
                    // in place of following the url.
                    setSpan(
                        object : LbcUrlSpan(
                            url = linkText,
                            isBold = true,
                            isUnderlined = true
                        ) {
                            override fun onClick(widget: View) {
                                displayLegalModal(VehicleHistoryReportModalNavigator.Text.LEGAL)
                            }
                        },
                        information.length + 1,
                        length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
                .let(::SpannedString)
        }
    }

    fun displayLegalModal(text: VehicleHistoryReportModalNavigator.Text) {
        // childFragmentManager makes the modal a child of this sheet, not of the activity.
        VehicleHistoryReportModalNavigator().show(childFragmentManager, text)
    }

    private fun displayErrorMessage(message: String) {
        binding.validateButton.setLoading(false)
        vinCodeTextView.errorText = message
    }

    private fun resetField() {
        binding.validateButton.setLoading(false)
        vinCodeTextView.errorText = null
    }

    fun onCreateHistoryReport() {
        vinCodeTextView.errorText = null
        // The loading state stays on until an observed state turns it off.
        binding.validateButton.setLoading(true)

        // Throws IllegalArgumentException if the sheet was built without newInstance, because the
        // argument would then be missing.
        val field = requireNotNull(arguments?.getParcelable<VehicleHistoryReportField>(ASSOCIATED_FIELD))

        viewModel.onVehicleHistoryReportCreateClicked(
            associatedField = field,
            vinCode = vinCodeTextView.text.toString()
        )
    }

    companion object {
        /**
         * The same key is used to write the argument in newInstance and to read it in
         * onCreateHistoryReport.
         */
        const val ASSOCIATED_FIELD = "associatedField"
        const val TAG = "VehicleHistoryReportBottomSheet"

        fun newInstance(associatedField: VehicleHistoryReportField) = VehicleHistoryReportBottomSheet()
            .apply {
                arguments = bundleOf(ASSOCIATED_FIELD to associatedField)
            }
    }
}
