/*
 * Shows a rounded bottom sheet dialog with a Compose body. onCreateDialog adds a show listener
 * that opens the sheet fully, and onCreateView returns a ComposeView that draws the deposit
 * content inside LBCTheme.
 */
package fr.ixvator.pelrotix.ui.detailspurchase.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import fr.ixvator.common.ui.fragments.RoundedBottomSheetDialogFragment

internal class PelroTixDetailsDepositBALBottomSheetDialogFragment : RoundedBottomSheetDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        return super.onCreateDialog(savedInstanceState).apply {

            // Open the sheet fully expanded
            setOnShowListener {
                // The sheet container is looked up only once the dialog is shown; if it is
                // missing, the listener returns and the sheet keeps its default behavior.
                val bottomSheet = findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                    ?: return@setOnShowListener
                with(BottomSheetBehavior.from(bottomSheet)) {
                    // With the collapsed state skipped, dragging down from expanded hides the
                    // sheet instead of stopping at the peek height.
                    skipCollapsed = true
                    state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                LBCTheme {
                    PurchaseDetailsDepositBALBottomSheetDialogContent(modifier = Modifier)
                }
            }
        }
    }
}
