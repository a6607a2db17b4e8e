/*
 * Shows the P2P legal information as a Compose-rendered bottom sheet that opens expanded. The
 * parent class builds the dialog, which is told to expand once shown. The view is a ComposeView
 * holding themed, rounded content whose close callback dismisses the sheet.
 */
package fr.ixvator.features.p2plegalinformation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.surface.Surface
import com.google.android.material.bottomsheet.BottomSheetDialog
import fr.ixvator.common.extensions.expand
import fr.ixvator.common.ui.fragments.RoundedBottomSheetDialogFragment
import fr.ixvator.libraries.compose.theme.LighthouseTheme

internal class P2PLegalInformationBottomSheetDialogFragment : RoundedBottomSheetDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Expansion is deferred to the show listener so it runs only after the dialog is
        // displayed.
        dialog.setOnShowListener { dialog.expand() }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the view lifecycle, so the content is torn down with
        // the fragment's view rather than when the view detaches from its window.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
        setContent {
            LighthouseTheme {
                Surface(
                    modifier = Modifier
                        // To enable nested scrolling with Android Views
                        // we need to use rememberNestedScrollInteropConnection()
                        .nestedScroll(rememberNestedScrollInteropConnection())
                        .clip(RoundedCornerShape(24.dp)),
                ) {
                    // The close lambda is remembered with the fragment as its key, so
                    // recompositions reuse one callback instance instead of creating a new one
                    // each time.
                    P2pLegalInformation(
                        onClose = remember(this@P2PLegalInformationBottomSheetDialogFragment) {
                            { this@P2PLegalInformationBottomSheetDialogFragment.dismiss() }
                        }
                    )
                }
            }
        }
    }
}
