/*
 * Shows a bottom sheet that lists activity sectors in Compose and passes the picked one back
 * through the parent fragment manager. When the dialog is shown, it sets its height and expands.
 * The content collects the view model's sector list. On a pick, it posts a fragment result under
 * "activity_sector_choice" with the sector under "bundle:activitySectorChoice", then dismisses. A
 * caller must listen for that key on the same fragment manager to get the choice.
 */
package fr.ixvator.features.galnemex.company.activitysector

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.hilt.navigation.compose.hiltViewModel
import com.fenlelia.spark.tokens.Layout
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.common.extensions.expand
import fr.ixvator.common.android.extensions.setBottomSheetDialogHeight

@AndroidEntryPoint
class GalneMexActivitySectorSelectorBottomSheetFragment : Hilt_GalneMexActivitySectorSelectorBottomSheetFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Sizing and expanding run in the show listener, so they act on the sheet once it is
            // shown rather than while the dialog is still being built.
            setOnShowListener {
                setBottomSheetDialogHeight(false)
                expand()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(inflater.context).apply {
            // The composition is disposed when this view leaves the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
            setContent {
                // The view model is resolved inside the composition, so it comes from the
                // surrounding owner and is not recreated on recomposition.
                val acpViewModel = hiltViewModel<GalneMexActivitySectorSelectorBottomSheetFragmentViewModel>()
                val acpState = acpViewModel.activitySectors.collectAsState()
                // The result is posted before dismiss(), so a listener for the key gets the choice
                // as the sheet closes.
                GalneMexActivitySectorSelectorBottomSheetContent(
                    activitySectors = acpState.value,
                    modifier = Modifier.padding(
                        start = Layout.bodyMargin,
                        top = 40.dp,
                        end = Layout.bodyMargin,
                        bottom = 4.dp
                    ),
                    onSelect = {
                        parentFragmentManager.setFragmentResult(
                            "activity_sector_choice",
                            bundleOf("bundle:activitySectorChoice" to it)
                        )
                        dismiss()
                    }
                )
            }
        }
    }

    companion object {

        /**
         * TAG serves as the fragment tag when showing the sheet.
         */
        const val TAG = "GalneMexActivitySectorSelectorBottomSheetFragment"

        fun newInstance() = GalneMexActivitySectorSelectorBottomSheetFragment()
    }
}
