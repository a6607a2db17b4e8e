/*
 * Shows a modal built with Compose from a GarnoTecModalUI read from its arguments under
 * ARG_UI_MODEL. The close button only dismisses, while a cancel also informs GarnoTecActivity's
 * view model.
 */
package fr.ixvator.features.garnotec.ui.views.modal

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import fr.ixvator.features.garnotec.R
import fr.ixvator.features.garnotec.ui.GarnoTecActivity

open class RealEstateModalFragment : DialogFragment() {

    /**
     * Read lazily on first use, so the arguments must hold the model before the view is created; a
     * missing value throws IllegalArgumentException.
     */
    private val uiModel: GarnoTecModalUI by lazy {
        requireArguments().getParcelable("ARG_UI_MODEL")
            ?: throw IllegalArgumentException("Argument ARG_UI_MODEL must not be null")
    }

    override fun getTheme(): Int = R.style.SecondaryX2BackgroundCornersDialogStyle

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
        setContent { ModalContent(uiModel, onCloseClick = { dismiss() }) }
    }

    /**
     * A DialogFragment's dismiss() does not call onCancel, so closing via the button never reaches
     * the view model.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        notifyActivityCancelled()
    }

    /**
     * Does nothing when the host is not GarnoTecActivity.
     */
    fun notifyActivityCancelled() {
        (requireActivity() as? GarnoTecActivity)?.viewModel?.onCancelled()
    }
}
