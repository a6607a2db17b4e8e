/*
 * Shows the payment-method legal text as a modal dialog built entirely in Compose. The fragment
 * supplies the window style, onCreateView wraps the content composable in LighthouseTheme, and the
 * content's close callback dismisses the fragment.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.fragment.app.DialogFragment
import fr.ixvator.design.R
import fr.ixvator.libraries.compose.theme.LighthouseTheme

internal class SelectPaymentMethodLegalTextDialog : DialogFragment() {

    companion object {
        const val TAG = "SelectPaymentMethodeLegalTextDialog"
        fun newInstance(): SelectPaymentMethodLegalTextDialog {
            return SelectPaymentMethodLegalTextDialog()
        }
    }

    /**
     * Overriding getTheme makes DialogFragment build its dialog window with this modal style.
     */
    override fun getTheme(): Int {
        return R.style.Theme_Brikke_Light_Dialog_Modal
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle ends, so it follows the
            // view, not the fragment, which can outlive its view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                LighthouseTheme {
                    SelectPaymentMethodLegalTextDialogContent(
                        modifier = Modifier.fillMaxWidth(),
                        onCloseClick = { dismiss() }
                    )
                }
            }
        }
    }
}
