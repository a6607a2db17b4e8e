/*
 * Shows a form with tracking-number and carrier fields and a submit button, and passes typed text
 * and button clicks to its own view model. It then reacts to the view events that view model
 * emits. Closing the screen and showing errors go to the activity-scoped transaction view model.
 * Other events enable or disable the inputs, prefill the fields, or switch the button's loading
 * state. The binding exists only between onCreateView and onDestroyView, and events are collected
 * only while the view is at least STARTED.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.markitemshipped

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.fenlelia.features.p2plegacykleinanzeigentransaction.databinding.P2pLegacyKleinanzeigenMarkItemShippedFragmentBinding
import com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.P2PLegacyKleinanzeigenTransactionViewModel
import com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.markitemshipped.vm.P2PLegacyKleinanzeigenMarkItemShippedViewEvent
import com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.markitemshipped.vm.P2PLegacyKleinanzeigenMarkItemShippedViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class P2PLegacyKleinanzeigenMarkItemShippedFragment :
    Hilt_P2PLegacyKleinanzeigenMarkItemShippedFragment() {

    /**
     * Shared with the host activity, so close and error requests from this screen are handled at
     * the activity level.
     */
    private val activityViewModel: P2PLegacyKleinanzeigenTransactionViewModel by activityViewModels()
    val viewModel: P2PLegacyKleinanzeigenMarkItemShippedViewModel by viewModels()

    /**
     * Nullable backing field: the binding getter throws if it is read before onCreateView or after
     * onDestroyView.
     */
    private var _binding: P2pLegacyKleinanzeigenMarkItemShippedFragmentBinding? = null
    val binding get() = requireNotNull(_binding)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = P2pLegacyKleinanzeigenMarkItemShippedFragmentBinding.inflate(inflater, container, false)
        // Only edits made while this field has focus reach the view model; see the
        // afterTextChanged extension below.
        binding.editTextIndividualShippingMarkItemAsShippedTrackingNumber.afterTextChanged {
            viewModel.onTrackingNumberInput(it)
        }
        binding.editTextIndividualShippingMarkItemAsShippedShippingProvider.afterTextChanged {
            viewModel.onCarrierNameInput(it)
        }
        binding.buttonIndividualShippingMarkItemAsShipped.setOnClickListener {
            viewModel.onMarkItemShippedClicked()
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewEvents()
    }

    private fun observeViewEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts each time the view reaches STARTED and is cancelled when it stops,
            // so handleViewEvents only touches the binding while the view exists.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.viewEvent.collect {
                    handleViewEvents(it)
                }
            }
        }
    }

    fun handleViewEvents(viewEvent: P2PLegacyKleinanzeigenMarkItemShippedViewEvent) {
        when (viewEvent) {
            is P2PLegacyKleinanzeigenMarkItemShippedViewEvent.CloseScreen -> {
                activityViewModel.closeScreen(viewEvent.withDelay)
            }

            is P2PLegacyKleinanzeigenMarkItemShippedViewEvent.ShowGenericErrorMessageEvent -> {
                activityViewModel.showError(viewEvent.error)
            }

            // Disables both inputs, then moves focus onto the button, away from the text fields.
            P2PLegacyKleinanzeigenMarkItemShippedViewEvent.SetInputsToReadOnlyState -> {
                setToReadOnlyState()
                hideKeyboard()
            }

            P2PLegacyKleinanzeigenMarkItemShippedViewEvent.RevertInputsState -> {
                revertReadOnlyState()
            }

            is P2PLegacyKleinanzeigenMarkItemShippedViewEvent.FillPredefinedLabelInputs -> {
                // Programmatic setText still fires the text watchers, but the values reach the
                // view model only if that field has focus at that moment.
                binding.editTextIndividualShippingMarkItemAsShippedShippingProvider.setText(viewEvent.carrierName)
                binding.editTextIndividualShippingMarkItemAsShippedTrackingNumber.setText(viewEvent.trackingNumber)
            }

            P2PLegacyKleinanzeigenMarkItemShippedViewEvent.HideLoading -> {
                // The loading flag is set on the submit button itself, not on a separate
                // indicator.
                binding.buttonIndividualShippingMarkItemAsShipped.setLoading(false)
            }

            P2PLegacyKleinanzeigenMarkItemShippedViewEvent.ShowLoading -> {
                binding.buttonIndividualShippingMarkItemAsShipped.setLoading(true)
            }
        }
    }

    /**
     * Disables the wrapping input layouts rather than the edit texts directly; revertReadOnlyState
     * re-enables the same two layouts.
     */
    fun setToReadOnlyState() {
        binding.inputLayoutIndividualShippingMarkItemAsShippedTrackingNumber.isEnabled = false
        binding.inputLayoutIndividualShippingMarkItemAsShippedShippingProvider.isEnabled = false
    }

    fun revertReadOnlyState() {
        binding.inputLayoutIndividualShippingMarkItemAsShippedTrackingNumber.isEnabled = true
        binding.inputLayoutIndividualShippingMarkItemAsShippedShippingProvider.isEnabled = true
    }

    private fun hideKeyboard() {
        // Requesting focus both normally and from touch pulls focus off whichever text field held
        // it.
        binding.buttonIndividualShippingMarkItemAsShipped.requestFocus()
        binding.buttonIndividualShippingMarkItemAsShipped.requestFocusFromTouch()
    }

    /**
     * Declared inside the fragment so the watcher can check the fragment's view. The callback runs
     * only while the view exists and the field has focus. This filters out text set by code on an
     * unfocused field, for example during prefill. A null Editable is reported as an empty string.
     */
    fun EditText.afterTextChanged(callback: (String) -> Unit) {
        this.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    if (view != null && this@afterTextChanged.hasFocus()) {
                        callback(s?.toString() ?: "")
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            },
        )
    }

    companion object {
        /**
         * Keys for the argument bundle built in newInstance.
         */
        const val CARRIER_ID = "CARRIER_ID"
        const val CARRIER_NAME = "CARRIER_NAME"
        const val TRACKING_NUMBER = "TRACKING_NUMBER"
        const val PREDEFINED_LABEL = "PREDEFINED_LABEL"

        /**
         * Builds the fragment with all six values in its arguments bundle. The user and
         * conversation ids use literal keys, while the other four use the constants above.
         */
        fun newInstance(
            userId: String,
            conversationId: String,
            carrierId: String,
            carrierName: String,
            trackingNumber: String,
            predefinedLabel: Boolean,
        ) = P2PLegacyKleinanzeigenMarkItemShippedFragment().apply {
            arguments = bundleOf(
                "USER_ID_KEY" to userId,
                "CONVERSATION_ID_KEY" to conversationId,
                CARRIER_ID to carrierId,
                CARRIER_NAME to carrierName,
                TRACKING_NUMBER to trackingNumber,
                PREDEFINED_LABEL to predefinedLabel,
            )
        }
    }
}
