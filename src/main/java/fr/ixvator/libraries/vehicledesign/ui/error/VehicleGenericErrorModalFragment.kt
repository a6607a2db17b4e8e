/*
 * Shows a technical error inside a full-screen dialog, with Compose content chosen from the
 * fragment arguments that newInstance writes. The getters read those arguments on every access, so
 * their values hold when the framework recreates the fragment. The title and message fall back to
 * the library's generic technical-issue strings when no custom text is given. The type picks a
 * screen, a modal or a bottom sheet, and every callback passed to them goes to finish. Both finish
 * and onDismiss close the host activity as well when the error is blocking.
 */
package fr.ixvator.libraries.vehicledesign.ui.error

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import fr.ixvator.libraries.compose.theme.LighthouseTheme
import fr.ixvator.design.R as DesignR
import fr.ixvator.libraries.compose.R as LibComposeR

class VehicleGenericErrorModalFragment : DialogFragment() {

    override fun getTheme(): Int = DesignR.style.DesignFullScreenDialog_Modal

    /**
     * Missing arguments or a missing key read as false, so an error is non-blocking unless it was
     * explicitly marked blocking.
     */
    val isBlockingError
        get() = arguments?.getBoolean(ARG_IS_BLOCKING_ERROR) ?: false

    /**
     * Stored as the enum name; an absent value falls back to FullScreen, while a string matching
     * no constant makes valueOf throw IllegalArgumentException.
     */
    val type: GenericVehicleErrorType
        get() = GenericVehicleErrorType.valueOf(
            arguments?.getString(ARG_TYPE) ?: GenericVehicleErrorType.FullScreen.name
        )

    /**
     * Null when no custom title was passed, which selects the default title resource in
     * onCreateView.
     */
    val customTitle: CharSequence?
        get() = arguments?.getCharSequence(ARG_CUSTOM_TITLE)

    val customMessage: CharSequence?
        get() = arguments?.getCharSequence(ARG_CUSTOM_MESSAGE)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Releases the composition once the view is detached from the window, such as after the
        // dialog is dismissed.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
        setContent {
            LighthouseTheme(false) {
                val title: CharSequence =
                    customTitle ?: stringResource(
                        id = LibComposeR.string.compose_error_technical_issue_title
                    )
                val message: CharSequence =
                    customMessage ?: stringResource(
                        id = LibComposeR.string.compose_error_technical_issue_message
                    )
                // Example: newInstance(true, Modal) with no custom text shows
                // VehicleGenericErrorModal with the default strings, and both its button and its
                // dismissal end in finish.
                when (type) {
                    GenericVehicleErrorType.FullScreen -> {
                        VehicleGenericErrorScreen(
                            title = title,
                            message = message,
                            onButtonClicked = ::finish
                        )
                    }
                    GenericVehicleErrorType.Modal -> {
                        VehicleGenericErrorModal(
                            title = title,
                            message = message,
                            onButtonClicked = ::finish,
                            onDismiss = ::finish
                        )
                    }
                    GenericVehicleErrorType.BottomSheet -> {
                        VehicleGenericErrorBottomSheet(
                            title = title,
                            message = message,
                            onDismissRequest = ::finish
                        )
                    }
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, including back press or a touch outside, so a blocking error
        // closes the host activity however the dialog goes away, except on a configuration change.
        if (isBlockingError && activity?.isChangingConfigurations != true) {
            requireActivity().finish()
        }
    }

    /**
     * Shared handler for every composable action; the host activity is finished only when the
     * error was created as blocking.
     */
    private fun finish() {
        dismiss()
        if (isBlockingError) {
            requireActivity().finish()
        }
    }

    companion object {
        const val ARG_IS_BLOCKING_ERROR = "arg:isBlockingError"
        const val ARG_TYPE = "arg:type"
        const val ARG_CUSTOM_TITLE = "arg:customTitle"
        const val ARG_CUSTOM_MESSAGE = "arg:customMessage"
        const val TAG = "GenericErrorModalFragment"

        /**
         * The values go into a Bundle rather than constructor parameters so a recreated fragment
         * reads the same ones; null custom texts stay null and trigger the defaults.
         */
        fun newInstance(
            isBlockingError: Boolean,
            type: GenericVehicleErrorType,
            customTitle: CharSequence? = null,
            customMessage: CharSequence? = null
        ): VehicleGenericErrorModalFragment = VehicleGenericErrorModalFragment().apply {
            arguments = bundleOf(
                ARG_IS_BLOCKING_ERROR to isBlockingError,
                ARG_TYPE to type.name,
                ARG_CUSTOM_TITLE to customTitle,
                ARG_CUSTOM_MESSAGE to customMessage
            )
        }
    }
}
