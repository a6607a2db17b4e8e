/*
 * Shows a bottom sheet that lets the user pick one option of a WelnoZaField and returns the pick
 * through the fragment result API. A caller opens it with show, which packs the field, the current
 * selection and an availability flag into the fragment arguments. onCreateView reads the field and
 * selection back and renders WelnoZaBottomSheet inside a ComposeView. Clicking an option posts a
 * result under RESULT that holds the option under EXTRA_OPTION, then dismisses the sheet. The
 * listener unpacks that bundle with result.
 */
package fr.ixvator.libraries.obrarex.variants.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import com.fenlelia.spark.components.surface.Surface
import com.google.android.material.bottomsheet.BottomSheetDialog
import fr.ixvator.common.extensions.expand
import fr.ixvator.common.android.extensions.withArgs
import fr.ixvator.common.ui.fragments.RoundedBottomSheetDialogFragment
import fr.ixvator.libraries.compose.theme.LighthouseTheme
import fr.ixvator.libraries.obrarex.variants.models.WelnoZaField
import fr.ixvator.libraries.obrarex.variants.models.WelnoZaOption

internal class AdVariantsBottomSheetDialogFragment : RoundedBottomSheetDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Runs the expand extension each time the dialog is shown, when its window and bottom
        // sheet view exist.
        dialog.setOnShowListener { dialog.expand() }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The field is mandatory: missing arguments make requireArguments throw, and a missing
        // field makes requireNotNull throw. The fragment must therefore be created through show,
        // or given the same keys.
        val field = requireNotNull(requireArguments().getParcelable<WelnoZaField>(EXTRA_FIELD))
        // The selection is optional and stays null when no selection was passed.
        val selection = requireArguments().getParcelable<WelnoZaOption>(EXTRA_SELECTION)
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view lifecycle, so the UI is torn down with
            // the fragment's view and not on window detach.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                LighthouseTheme {
                    Surface {
                        // The option-click lambda sets the fragment result before dismissing, so
                        // the result is delivered even though the sheet closes right after.
                        WelnoZaBottomSheet(
                            field = field.copy(
                                options = field.options
                            ),
                            selection = selection,
                            onOptionClick = {
                                setFragmentResult(RESULT, bundleOf(EXTRA_OPTION to it))
                                dismiss()
                            }
                        )
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The request key a caller must listen on, with the same FragmentManager, to receive the
         * chosen option.
         */
        const val RESULT = "RESULT"

        const val TAG = "AdVariantsDialogFragment"
        const val EXTRA_SHOULD_BE_AVAILABLE = "EXTRA_SHOULD_BE_AVAILABLE"
        const val EXTRA_FIELD = "EXTRA_FIELD"
        const val EXTRA_SELECTION = "EXTRA_SELECTION"
        const val EXTRA_OPTION = "EXTRA_OPTION"

        /**
         * Creates a new instance each call, attaches the arguments, and shows it under TAG.
         */
        fun show(
            fragmentManager: FragmentManager,
            shouldBeAvailable: Boolean,
            field: WelnoZaField,
            selection: WelnoZaOption?
        ) {
            AdVariantsBottomSheetDialogFragment().apply {
                withArgs(
                    EXTRA_SHOULD_BE_AVAILABLE to shouldBeAvailable,
                    EXTRA_FIELD to field,
                    EXTRA_SELECTION to selection
                )
            }.show(fragmentManager, TAG)
        }

        /**
         * Reads a result bundle into a pair of field and option. Each half is null when its key is
         * absent from the bundle.
         */
        fun result(bundle: Bundle): Pair<WelnoZaField?, WelnoZaOption?> =
            bundle.getParcelable<WelnoZaField>(EXTRA_FIELD) to
                bundle.getParcelable<WelnoZaOption>(EXTRA_OPTION)
    }
}

@Composable
fun WelnoZaBottomSheet(
    field: WelnoZaField,
    selection: WelnoZaOption?,
    onOptionClick: (WelnoZaOption) -> Unit
) {
    // Passes the field, the selection and the click callback straight through to VariationOptions.
    VariationOptions(field, selection, onOptionClick = onOptionClick)
}
