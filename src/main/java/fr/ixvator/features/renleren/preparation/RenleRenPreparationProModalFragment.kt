/*
 * Shows the Pro preparation modal as a dialog with no title bar, drawn by Compose. The content
 * reads the shipping-type argument and observes two LiveData values from the view model. It hands
 * both to the screen, and a label download click goes back to the view model. When the download
 * event becomes ShowLabelInBrowser, nothing is drawn: the label URL is opened with an external
 * view intent and the modal is dismissed.
 */
package fr.ixvator.features.renleren.preparation

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.design.R
import fr.ixvator.features.renleren.preparation.RenleRenPreparationProModalViewModel.DownloadParcelLabelEvent
import fr.ixvator.features.renleren.preparation.RenleRenPreparationProNavigator.Companion.SHIPPING_TYPE
import fr.ixvator.features.renleren.preparation.views.RenleRenPreparationProModalScreen
import fr.ixvator.libraries.compose.theme.LighthouseTheme
import fr.ixvator.logger.logger

@AndroidEntryPoint
class RenleRenPreparationProModalFragment : Hilt_RenleRenPreparationProModalFragment() {

    val viewModel: RenleRenPreparationProModalViewModel by viewModels()

    override fun getTheme(): Int = R.style.Theme_Brikke_Light_Dialog_Modal

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The title feature must be requested before the dialog gets its content, so it is
            // applied here on the newly created dialog.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle, so it is released
            // when the view is destroyed, even if the dialog is kept.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Compares the raw argument string, so a missing argument gives null and counts as
                // not Mondial Relay.
                val isMondialRelay = requireArguments().getString(SHIPPING_TYPE) == "mondial_relay"
                val downloadLabelEvent by viewModel.downloadParcelLabelEvent.observeAsState()
                // Both observed values are null until the view model posts one, and the screen
                // receives them as they are.
                val shippingTypeConfiguration by viewModel.shippingTypeConfigurationEvent.observeAsState()

                when (val event = downloadLabelEvent) {
                    is DownloadParcelLabelEvent.ShowLabelInBrowser -> {
                        // A failed launch, for example when no activity can handle the URL, is
                        // only logged. The finally block dismisses the modal either way.
                        try {
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(event.labelUrl)))
                        } catch (e: Exception) {
                            logger.r(e)
                        } finally {
                            dismiss()
                        }
                    }
                    else -> {
                        LighthouseTheme {
                            RenleRenPreparationProModalScreen(
                                isMondialRelay = isMondialRelay,
                                downloadLabelEvent = downloadLabelEvent,
                                shippingTypeConfigurationEvent = shippingTypeConfiguration,
                                onBackPress = ::dismiss,
                                onDownloadLabel = viewModel::onDownloadLabelUrlClick,
                                onCloseScreen = ::dismiss
                            )
                        }
                    }
                }
            }
        }
    }
}
