/*
 * Shows one ad variant field in a rounded bottom sheet drawn with Compose. Creating the dialog
 * makes the sheet open at full height once shown. Creating the view reads the field and an
 * optional current selection from the fragment arguments before building the Compose view.
 */
package com.fenlelia.libraries.obrarex.variants

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.fenlelia.usecases.obrarex.variants.models.WelnoZaField
import com.fenlelia.usecases.obrarex.variants.models.WelnoZaOption
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import fr.ixvator.common.ui.fragments.RoundedBottomSheetDialogFragment

public class AdVariantsBottomSheetDialogFragment : RoundedBottomSheetDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Expanding on show opens the sheet at full height instead of the collapsed peek
            // height; the !! throws if the dialog has no design_bottom_sheet view.
            setOnShowListener {
                BottomSheetBehavior.from(findViewById<View>(R.id.design_bottom_sheet)!!).state =
                    BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The field is mandatory and requireNotNull throws IllegalArgumentException when it is
        // absent, while the selection may be null when nothing is chosen yet; requireArguments
        // throws IllegalStateException if no arguments were set.
        val field = requireNotNull(requireArguments().getParcelable<WelnoZaField>(Keys.Field))
        val selection = requireArguments().getParcelable<WelnoZaOption>(Keys.Selection)
        return ComposeView(requireContext()).apply {
            /*
             * Dispose of the Composition when the view's LifecycleOwner is destroyed.
             */
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                AdVariantsSheetContent(field, selection)
            }
        }
    }

    /**
     * Whoever builds this fragment's arguments must store the field and selection under these
     * exact strings.
     */
    private object Keys {
        const val Field = "EXTRA_FIELD"
        const val Selection = "EXTRA_SELECTION"
    }
}
