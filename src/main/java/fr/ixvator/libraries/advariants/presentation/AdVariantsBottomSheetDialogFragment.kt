/*
 * Shows a bottom sheet that lists the options of one field and returns the user's choice through
 * the Fragment Result API. Callers open it with show, which passes the field through withArgs
 * under EXTRA_FIELD. onCreateView reads the field back and renders WelnoZaBottomSheet inside a
 * ComposeView. Choosing an option posts a bundle under the RESULT key, and a listener registered
 * for RESULT unpacks it with result.
 */
package fr.ixvator.libraries.advariants.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetDialog
import fr.ixvator.common.extensions.expand
import fr.ixvator.common.android.extensions.withArgs
import fr.ixvator.common.ui.fragments.RoundedBottomSheetDialogFragment
import fr.ixvator.libraries.advariants.models.WelnoZaField
import fr.ixvator.libraries.advariants.models.WelnoZaOption

class AdVariantsBottomSheetDialogFragment : RoundedBottomSheetDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // Calls expand when the dialog is shown rather than when it is created.
        dialog.setOnShowListener {
            dialog.expand()
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Throws IllegalStateException if the fragment has no arguments, and
        // IllegalArgumentException if they lack a field, for example when the fragment was created
        // without show.
        val field = requireNotNull(requireArguments().getParcelable<WelnoZaField>(EXTRA_FIELD))

        return ComposeView(requireContext()).apply {
            // Disposes of the composition when the view lifecycle is destroyed, so it does not
            // outlive the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                // The result is posted before dismissing, and it carries the field under
                // EXTRA_FIELD and the chosen option under EXTRA_OPTION.
                WelnoZaBottomSheet(field, onOptionClick = { option ->
                    setFragmentResult(RESULT, bundleOf(EXTRA_FIELD to field, EXTRA_OPTION to option))
                    dismiss()
                })
            }
        }
    }

    /**
     * The extra keys are private, so other code reads the result bundle only through result.
     */
    companion object {
        private const val EXTRA_FIELD = "EXTRA_FIELD"
        private const val EXTRA_OPTION = "EXTRA_OPTION"
        const val RESULT = "RESULT"

        fun show(fragmentManager: FragmentManager, field: WelnoZaField) {
            AdVariantsBottomSheetDialogFragment()
                .apply { withArgs(EXTRA_FIELD to field) }
                .show(fragmentManager, "AdVariantsDialogFragment")
        }

        /**
         * Either value is null when its key is missing, for example for a bundle this sheet did
         * not produce.
         */
        fun result(bundle: Bundle): Pair<WelnoZaField?, WelnoZaOption?> {
            val field = bundle.getParcelable<WelnoZaField>(EXTRA_FIELD)
            val option = bundle.getParcelable<WelnoZaOption>(EXTRA_OPTION)
            return field to option
        }
    }
}
