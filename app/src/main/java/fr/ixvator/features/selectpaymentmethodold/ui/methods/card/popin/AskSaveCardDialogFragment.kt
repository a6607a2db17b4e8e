/*
 * A bottom sheet dialog that opens fully expanded and hosts a Compose view bound to its view
 * lifecycle. When the sheet is cancelled, for example by back press or a tap outside, it publishes
 * a fragment result under REQUEST_KEY with the save flag set to false.
 * CardPaymentMethodComposeFragment listens for that result on the child fragment manager it shows
 * the sheet with.
 */
package fr.ixvator.features.selectpaymentmethodold.ui.methods.card.popin

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import fr.ixvator.common.ui.fragments.RoundedBottomSheetDialogFragment

public class AskSaveCardDialogFragment : RoundedBottomSheetDialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Moves the sheet to its full height as soon as it is shown, rather than leaving it at
            // the collapsed peek height.
            setOnShowListener { behavior.state = BottomSheetBehavior.STATE_EXPANDED }
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Send cancellation result
        setFragmentResult(
            REQUEST_KEY,
            bundleOf(
                RESULT_KEY_SAVE_CARD_ACCEPTED to false
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal to the view lifecycle, so the composition is released when the view is
            // destroyed even if the fragment instance survives.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
            }
        }
    }

    public companion object {
        public const val TAG: String = "AskSaveCardDialogFragment"

        /**
         * Built from TAG, this gives "request_key:AskSaveCardDialogFragment". Listeners must
         * register this exact string to receive the result.
         */
        public const val REQUEST_KEY: String = "request_key:$TAG"

        public const val RESULT_KEY_SAVE_CARD_ACCEPTED: String = "result_key:save_card"
    }
}
