/*
 * Shows a bottom sheet whose Compose content renders one TextResource passed in the fragment
 * arguments. newInstance stores that value under a private key, and the composition reads it back.
 * A fragment created without that argument fails when its content is composed.
 */
package fr.ixvator.features.adoptions.ui.options

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import fr.ixvator.common.android.TextResource
import fr.ixvator.common.ui.fragments.RoundedBottomSheetDialogFragment
import fr.ixvator.features.adoptions.ui.compose.AdOptionsTextBottomSheet
import fr.ixvator.libraries.compose.BrikkeTheme

internal class AdOptionsPromoBottomSheetFragment : RoundedBottomSheetDialogFragment() {

    companion object {
        const val TAG = "PROMO_BOTTOM_SHEET_TAG"
        private const val TEXT_RESOURCE_ARG = "TEXT_RESOURCE_ARG"
        fun newInstance(textResource: TextResource) = AdOptionsPromoBottomSheetFragment().apply {
            // The value is read back with getSerializable, so it must be stored as a Serializable.
            arguments = bundleOf(TEXT_RESOURCE_ARG to textResource)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(inflater.context).apply {
            // Ties disposal to the view tree's lifecycle owner, which is the fragment view's
            // lifecycle, rather than to window detach.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                BrikkeTheme {
                    // A missing argument throws IllegalStateException through error, and a value
                    // of another type makes the cast throw ClassCastException.
                    val textResource = (
                        requireArguments().getSerializable(TEXT_RESOURCE_ARG)
                            ?: error("$TEXT_RESOURCE_ARG serializable value is required but not present in the bundle.")
                        ) as TextResource
                    AdOptionsTextBottomSheet(textResource)
                }
            }
        }
    }
}
