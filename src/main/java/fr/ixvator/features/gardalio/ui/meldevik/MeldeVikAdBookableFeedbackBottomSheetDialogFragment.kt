/*
 * Shows a bottom-sheet dialog that hosts a Compose feedback screen for a bookable ad. The
 * companion show() adds the sheet under a fixed tag and skips the call when a fragment with that
 * tag is already found. onCreateDialog defers the sheet's height, drag and expansion settings
 * until the dialog is shown. onCreateView supplies a ComposeView in which both of the screen's
 * buttons just dismiss the sheet.
 */
package fr.ixvator.features.gardalio.ui.meldevik

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import fr.ixvator.common.extensions.expand
import fr.ixvator.common.android.extensions.getBottomSheetBehavior
import fr.ixvator.common.android.extensions.setBottomSheetDialogHeight
import fr.ixvator.common.android.extensions.setDraggable
import fr.ixvator.holidayscore.ui.compose.adBookable.AdBookableFeedbackScreen
import fr.ixvator.libraries.compose.theme.LighthouseTheme

internal class MeldeVikAdBookableFeedbackBottomSheetDialogFragment : BottomSheetDialogFragment() {

    companion object {
        const val TAG = "MeldeVikAdBookableFeedbackBottomSheetDialogFragment"

        internal fun show(fragmentManager: FragmentManager) {
            // Looking up the tag keeps repeated calls from stacking a second copy of the sheet.
            if (fragmentManager.findFragmentByTag(TAG) != null) return

            val bottomSheetFragment = MeldeVikAdBookableFeedbackBottomSheetDialogFragment()
            bottomSheetFragment.show(fragmentManager, TAG)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast relies on BottomSheetDialogFragment creating a BottomSheetDialog.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The settings run in the show listener, so they are applied to the sheet once the dialog
        // is displayed rather than before its content exists.
        dialog.setOnShowListener {
            dialog.setBottomSheetDialogHeight(halfExpanded = true)
            dialog.setDraggable(draggable = false)
            dialog.getBottomSheetBehavior().expand()
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view is detached from the window, tying the
            // Compose content to the dialog's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
            setContent {
                LighthouseTheme(useSurfaceBackground = true) {
                    // Both buttons only close the sheet; no other action is taken here.
                    AdBookableFeedbackScreen(onUpdateCalendarButtonClick = ::dismiss, onCloseButtonClick = ::dismiss)
                }
            }
        }
    }
}
