/*
 * Shows a full-screen Compose error dialog and can also close the host activity once that dialog
 * goes away. The extension hands showDialogFragmentLazy a fixed tag and a factory. The factory
 * stores the finish flag in the fragment's arguments, which Android restores along with the
 * fragment. onDismiss later reads the flag back through a getter, so the decision survives
 * recreation.
 */
package fr.ixvator.libraries.vehicledesign.ui.error

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import fr.ixvator.common.android.extensions.showDialogFragmentLazy
import fr.ixvator.libraries.compose.theme.LighthouseTheme
import fr.ixvator.libraries.vehicledesign.R

fun FragmentManager.showGenericVehicleError(shouldFinishActivity: Boolean) {
    showDialogFragmentLazy("GenericErrorModalFragment") {
        GenericErrorModalFragment.newInstance(shouldFinishActivity)
    }
}

/**
 * The generic vehicle error modal: shows [GenericErrorModalScreen] full screen; its close
 * dismisses the modal, and when the error should finish the activity, any dismissal (close, back)
 * but a configuration change finishes the host activity too. Written for
 * [showGenericVehicleError], which names it.
 */
class GenericErrorModalFragment : DialogFragment() {

    /**
     * Read from the arguments on every access instead of being cached, so it reflects the restored
     * bundle after recreation. Missing arguments yield false, so a dismissal then leaves the
     * activity open.
     */
    private val shouldFinishActivity: Boolean
        get() = arguments?.getBoolean(ARG_SHOULD_FINISH_ACTIVITY) ?: false

    override fun getTheme(): Int = R.style.DesignFullScreenDialog_Modal

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Disposing on window detach ties the composition's lifetime to the dialog window that
            // hosts this view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
            setContent {
                LighthouseTheme {
                    GenericErrorModalScreen(onCloseClick = ::dismiss)
                }
            }
        }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The != true test counts a null activity as not changing, so a finish is skipped only
        // during a confirmed configuration change such as a rotation.
        if (shouldFinishActivity && activity?.isChangingConfigurations != true) {
            requireActivity().finish()
        }
    }

    companion object {
        private const val ARG_SHOULD_FINISH_ACTIVITY = "arg:shouldFinishActivity"

        fun newInstance(shouldFinishActivity: Boolean): GenericErrorModalFragment = GenericErrorModalFragment().apply {
            arguments = bundleOf(ARG_SHOULD_FINISH_ACTIVITY to shouldFinishActivity)
        }
    }
}
