/*
 * Shows the cancel-availability-purchase bottom sheet, where a Compose view renders the view
 * model's state and reacts to its one-off events. On a Close event it repositions the modal
 * through the view model, reports success to the host through Listener and then dismisses the
 * sheet. The sheet reacts to no other event type.
 */
package fr.ixvator.p2pavailabilityconfirmation.cancel

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import callbacks.Listener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class CancelAvailabilityPurchaseModalFragment : BottomSheetDialogFragment() {

    private val viewModel: CancelAvailabilityPurchaseModalFragmentViewModel by viewModels()

    private var listener: Listener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Safe cast: a host that does not implement Listener leaves listener null instead of
        // throwing here.
        listener = (context as? Listener)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Done in onCreateDialog so the title feature is requested before the dialog's content is
        // set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        return dialog
    }

    @SuppressLint("RestrictedApi")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal to the view lifecycle rather than the fragment, so the composition
            // ends when the view is destroyed.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                    lifecycleOwner = viewLifecycleOwner,
                ),
            )
            setContent {
                // Collects only while the view lifecycle is at least started.
                val uiData by viewModel.state.collectAsStateWithLifecycle()

                CancelAvailabilityPurchaseModal(
                    uiData = uiData,
                    closeAction = viewModel::onCloseClicked,
                )

                // Keyed on the view model, so collection starts once and is not restarted on
                // recomposition.
                LaunchedEffect(viewModel) {
                    viewModel.uiEvents.collect { event ->
                        when (event) {
                            is UiEvent.Close -> {
                                viewModel.updateModalPosition()

                                // Idle or Loading throws, so the sheet is not dismissed. Error
                                // closes the sheet without notifying the host.
                                when (event.success) {
                                    is PurchaseCanceledStated.Success -> listener.notNull().onCancelAvailabilityPurchaseSuccess()
                                    is PurchaseCanceledStated.Idle -> error("CancelConfirmed state should not be idle")
                                    is PurchaseCanceledStated.Loading -> error("CancelConfirmed state should not be loading")
                                    is PurchaseCanceledStated.Error -> Unit
                                }
                                dismissAllowingStateLoss()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun getTheme(): Int {
        return 2132149365
    }
}
