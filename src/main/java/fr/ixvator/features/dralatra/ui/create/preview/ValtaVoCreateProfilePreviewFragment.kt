/*
 * Hosts the tenant profile preview as Compose content. It passes in the screen view model's
 * saved-state LiveData, the view model itself, and the activity-scoped shared view model that
 * moves the flow between creation steps.
 */
package fr.ixvator.features.dralatra.ui.create.preview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.callbacks3.RentalProfileViewModel
import app.lanmetra.creation.ComposeHost
import dagger.hilt.android.AndroidEntryPoint
import valtavo.ValtaVoPreviewContent
import valtavo.ValtaVoPreviewContentArgs

@AndroidEntryPoint
class ValtaVoCreateProfilePreviewFragment : Hilt_ValtaVoCreateProfilePreviewFragment() {

    val viewModel: ValtaVoCreateProfilePreviewViewModel by viewModels()
    /**
     * Scoped to the activity, so fragments of the same activity share this instance.
     */
    val sharedViewModel: RentalProfileViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeHost {
            ValtaVoPreviewContent(
                args = ValtaVoPreviewContentArgs(
                    state = viewModel.stateLiveData,
                    sharedViewModel = sharedViewModel,
                    viewModel = viewModel
                )
            )
        }
    }
}
