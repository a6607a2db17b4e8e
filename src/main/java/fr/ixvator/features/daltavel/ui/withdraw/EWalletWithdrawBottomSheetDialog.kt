/*
 * Hosts the withdraw flow in a bottom sheet that cannot be cancelled by back press or outside
 * taps, and whose host activity must implement EWalletWithdrawContract. On first creation it adds
 * EWalletWithdrawFragment into its container and opens the sheet fully expanded. It watches its
 * own EWalletWithdrawViewModel: side effects and a false actionDone go to the activity listener, a
 * Done action runs its onSuccess callback with this dialog, and a Cancelled action dismisses it.
 * Any dismissal also reports to the activity-scoped PayoutsViewModel.
 */
package fr.ixvator.features.daltavel.ui.withdraw

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import databinding.BottomsheetEWalletFragmentContainerWrapperBinding
import fragments.addFragment
import kotlinx.coroutines.flow.collectLatest
import app.kyc.PayoutsViewModel
import sheets.findBottomSheetView

@AndroidEntryPoint
internal class EWalletWithdrawBottomSheetDialog : Hilt_EWalletWithdrawBottomSheetDialog() {

    private val viewModel: EWalletWithdrawViewModel by viewModels()
    /**
     * Shared with the host activity, so the closed-sheet notice reaches screens beyond this
     * dialog.
     */
    private val activityViewModel: PayoutsViewModel by activityViewModels()

    /**
     * Set in onAttach and cleared in onDetach, so events forwarded outside that window are dropped
     * by the null-safe calls.
     */
    private var listener: EWalletWithdrawContract? = null
    /**
     * Valid only between onCreateView and onDestroyView; the requireNotNull in onViewCreated
     * relies on being inside that window.
     */
    private var binding: BottomsheetEWalletFragmentContainerWrapperBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // prevent dismissal when tapping outside or when pressing back
            setCanceledOnTouchOutside(false)
            this@EWalletWithdrawBottomSheetDialog.isCancelable = false
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws IllegalArgumentException at attach time if the activity lacks the contract,
        // naming the actual activity type in the message.
        require(context is EWalletWithdrawContract) {
            "Required value was ${context::class.java.kotlin.simpleName} " +
                    "instead of ${EWalletWithdrawContract::class.simpleName}"
        }
        listener = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return BottomsheetEWalletFragmentContainerWrapperBinding
            .inflate(inflater, container, false)
            .apply { binding = this }
            .root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Dismissal happens only in code because cancelling is disabled, so this fires for
        // dismiss() on Cancelled and any other programmatic close.
        dialog?.setOnDismissListener {
            activityViewModel.onWithdrawFundsSheetClosed()
        }

        viewModel.sideEffects.observe(viewLifecycleOwner, ::handleWithDrawFundsEvent)

        // Only a false value reports completion to the activity; true is ignored.
        viewModel.actionDone.observe(viewLifecycleOwner) {
            if (!it) {
                listener?.onWithdrawFundsDone()
            }
        }

        // Collection runs only while STARTED; collectLatest cancels a still-running handler when a
        // newer action arrives.
        lifecycleScope.launchWhenStarted {
            viewModel.actionFlow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collectLatest { action ->
                    when (action) {
                        is WithdrawCallbackAction.Done -> {
                            action.onSuccess(this@EWalletWithdrawBottomSheetDialog)
                        }

                        is WithdrawCallbackAction.Cancelled -> {
                            dismiss()
                        }
                    }
                }
        }

        // Skipped on restore, since the child fragment manager recreates the fragment it already
        // held, which avoids adding a second copy.
        if (savedInstanceState == null) {
            childFragmentManager.addFragment(
                requireNotNull(binding).container.id,
                "EWalletWithdrawFragment",
                false,
                { EWalletWithdrawFragment() },
            )
        }

        (dialog as? BottomSheetDialog)?.let { bottomSheetDialog ->
            findBottomSheetView(bottomSheetDialog)?.let { bottomSheet ->
                BottomSheetBehavior.from(bottomSheet).apply {
                    // Opens the sheet at full height rather than its collapsed peek height.
                    state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }

    /**
     * Hands each view model side effect to the activity unchanged.
     */
    private fun handleWithDrawFundsEvent(event: EWalletWithdrawViewModel.WithdrawFundsEvent) {
        listener?.onWithdrawFundsEvent(event)
    }
}
