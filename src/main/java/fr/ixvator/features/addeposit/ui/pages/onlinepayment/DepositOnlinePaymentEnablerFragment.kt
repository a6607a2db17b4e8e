/*
 * Shows a dialog where the user switches online payment on or off for a deposit and then validates
 * it or closes it. The view model, shared with the host activity, holds all of the state. The
 * close icon, the validate button, the switch and cancellation forward their events to it. The
 * dialog only mirrors the view model's online payment state onto the switch and the instructions,
 * and it dismisses itself when the view model emits a dismiss event.
 */
package fr.ixvator.features.addeposit.ui.pages.onlinepayment

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import dagger.android.support.AndroidSupportInjection
import fr.ixvator.design.button.BrikkeButton
import fr.ixvator.features.addeposit.databinding.AdDepositOnlinePaymentEnablerFragmentBinding
import fr.ixvator.libraries.dalrotix.R
import fr.ixvator.libraries.dalrotix.viewmodels.DepositOnlinePaymentViewModel
import fr.ixvator.common.extensions.livedata.observeNotNull
import javax.inject.Inject

/**
 * This class is a dialog to activate the [DepositOnlinePaymentViewModel] state.
 */
class DepositOnlinePaymentEnablerFragment : DialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; binding and every view getter below
     * throw if read outside that span.
     */
    private var _binding: AdDepositOnlinePaymentEnablerFragmentBinding? = null

    private val binding get() = _binding!!
    private val depositOnlinePaymentEnablerCloseIcon: ImageView get() = binding.depositOnlinePaymentEnablerCloseIcon
    private val depositOnlinePaymentEnablerShippingValidateButton: BrikkeButton get() = binding.depositOnlinePaymentEnablerShippingValidateButton
    private val depositOnlinePaymentEnablerSwitch: SwitchCompat get() = binding.depositOnlinePaymentEnablerSwitch
    private val depositOnlinePaymentInstructions: ViewGroup get() = binding.depositOnlinePaymentInstructions.root

    @Inject
    lateinit var factory: DepositOnlinePaymentViewModel.Factory
    /**
     * Scoped to the activity, so the state outlives this dialog and is shared with the activity's
     * other users of this view model; factory must already be injected when this is first read.
     */
    private val viewModel: DepositOnlinePaymentViewModel by activityViewModels { factory }

    override fun getTheme() = R.style.ad_management_OnlinePaymentEnablerDialogStyle

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = AdDepositOnlinePaymentEnablerFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        depositOnlinePaymentEnablerCloseIcon.setOnClickListener {
            viewModel.onEnablerCancelled()
        }
        depositOnlinePaymentEnablerShippingValidateButton.setOnClickListener {
            viewModel.onEnablerValidated()
        }

        // Setting isChecked from the state observer also fires this listener when the value
        // changes, so each state update echoes back as an enable or disable call.
        depositOnlinePaymentEnablerSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                viewModel.onOnlinePaymentEnabled()
            } else {
                viewModel.onOnlinePaymentDisabled()
            }
        }

        initViewModel()
    }

    override fun onDestroyView() {
        // Dropping the binding keeps the fragment from holding destroyed views while it stays
        // alive.
        _binding = null
        super.onDestroyView()
    }

    private fun initViewModel() {
        with(viewModel) {
            // Tied to viewLifecycleOwner, so no update reaches the binding after onDestroyView
            // clears it.
            onlinePaymentState.observeNotNull(viewLifecycleOwner) {
                // Any state other than Enabled unchecks the switch and disables the instructions.
                val isEnabled = it is DepositOnlinePaymentViewModel.OnlinePaymentState.Enabled
                depositOnlinePaymentEnablerSwitch.isChecked = isEnabled
                depositOnlinePaymentInstructions.isEnabled = isEnabled
            }
            // The event's value is ignored; any emission dismisses the dialog.
            dismissEvents.observeNotNull(viewLifecycleOwner) {
                dismiss()
            }
        }
    }

    /**
     * A back press or an outside tap reports the same cancellation as the close icon.
     */
    override fun onCancel(dialog: DialogInterface) {
        viewModel.onEnablerCancelled()
        super.onCancel(dialog)
    }

    companion object {

        fun show(fragmentManager: FragmentManager) = DepositOnlinePaymentEnablerFragment().show(
            fragmentManager, "DepositOnlinePaymentEnablerFragment"
        )
    }
}
