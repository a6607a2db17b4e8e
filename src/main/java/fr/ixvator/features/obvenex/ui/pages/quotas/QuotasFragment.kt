/*
 * Shows QuotasScreen inside a Material bottom sheet dialog fragment. The content is a ComposeView
 * built in onCreateView. onCreateDialog adds a show listener that opens the sheet fully expanded.
 * The screen gets the fragment's dismiss function, so it can close the sheet itself.
 */
package fr.ixvator.features.obvenex.ui.pages.quotas

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.x1
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.d1_2
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class QuotasFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var quotasView: x1

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The listener runs once the dialog is shown, when the bottom sheet container view
            // exists and can be found.
            setOnShowListener { dialog ->
                val bottomSheetDialog = dialog as BottomSheetDialog
                // design_bottom_sheet is the Material container that holds the content, and its
                // behavior controls the sheet state. If it is not found, the sheet keeps its
                // default state.
                bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                    ?.also {
                        // Forcing STATE_EXPANDED opens the sheet at full height instead of at its
                        // collapsed peek height.
                        BottomSheetBehavior.from(it).state = STATE_EXPANDED
                    }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext())
            .apply {
                setViewCompositionStrategy(d1_2.b)
                setContent {
                    // The method reference passes the fragment's dismiss, so closing from the
                    // screen removes the whole dialog.
                    QuotasScreen(dismiss = ::dismiss)
                }
            }
    }
}
