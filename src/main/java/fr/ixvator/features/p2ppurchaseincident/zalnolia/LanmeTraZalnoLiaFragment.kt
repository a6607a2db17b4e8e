/*
 * Bottom sheet dialog that shows the Compose Content screen without a window title. onCreateDialog
 * takes the dialog from the superclass and removes the title. onCreateView then supplies a
 * ComposeView hosting Content. getTheme returns a fixed style resource used when the dialog is
 * created.
 */
package fr.ixvator.features.p2ppurchaseincident.zalnolia

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.d1_2
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LanmeTraZalnoLiaFragment : BottomSheetDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Requested here, before any content is added to the window, because window features
            // cannot be requested afterwards.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(d1_2.c)
        setContent {
            Content()
        }
    }

    override fun getTheme(): Int = 2132149365
}
