/*
 * Hosts the background removal substep as a Hilt-injected fragment. Its Compose screen receives
 * three view models: two shared across the activity and one owned by this fragment.
 */
package fr.ixvator.features.obvenex.ui.pages.substep.backgroundremoval

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.lanmetra.creation.ComposeHost
import dagger.hilt.android.AndroidEntryPoint
import adoptions.navigation.ObveNexViewModel
import app.deposit.photo2.PelraTiaViewModel

@AndroidEntryPoint
internal class BackgroundRemovalSubStepFragment : Hilt_BackgroundRemovalSubStepFragment() {
    /**
     * Activity-scoped, so this fragment gets the same instances as other fragments in the same
     * activity.
     */
    private val stepViewModel: ObveNexViewModel by activityViewModels()
    private val photoViewModel: PelraTiaViewModel by activityViewModels()
    /**
     * Fragment-scoped, so the removal state lives only as long as this substep's fragment.
     */
    private val backgroundRemovalViewModel: BackgroundRemovalViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeHost.setContent(this) {
        BackgroundRemovalSubStepScreen(
            stepViewModel = stepViewModel,
            photoViewModel = photoViewModel,
            backgroundRemovalViewModel = backgroundRemovalViewModel,
        )
    }
}
