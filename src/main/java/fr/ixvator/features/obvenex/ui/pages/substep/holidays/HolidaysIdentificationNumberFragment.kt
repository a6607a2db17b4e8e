/*
 * Shows the holiday identification-number form in a Compose view. It pairs an activity-scoped
 * ObveNexViewModel with a DepositPresenter that belongs to this fragment. Both link callbacks from
 * the form go to the same edit-URL destination and pass on the URL they receive.
 */
package fr.ixvator.features.obvenex.ui.pages.substep.holidays

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.lanmetra.creation.ComposeHost
import dagger.hilt.android.AndroidEntryPoint
import adoptions.navigation.ObveNexViewModel
import app.viewmodel3.DepositPresenter

@AndroidEntryPoint
internal class HolidaysIdentificationNumberFragment : Hilt_HolidaysIdentificationNumberFragment() {
    /**
     * Scoped to the activity, so every fragment in the same activity that asks for it gets this
     * same instance, and its state outlives this fragment.
     */
    private val identificationViewModel by activityViewModels<ObveNexViewModel>()
    /**
     * Scoped to this fragment, so it is created for each fragment instance and cleared along with
     * it.
     */
    private val stepViewModel by viewModels<DepositPresenter>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = ComposeHost(
        fragment = this,
        content = {
            HolidaysIdentificationNumberFormPage(
                identificationViewModel = identificationViewModel,
                stepViewModel = stepViewModel,
                onOpenConsentExplanationsClicked = { url ->
                    findNavController().navigate(HolidaysIdentificationNumberFragmentDirections.actionNavObveNexFromHolidaysIdentityNumberToEditUrl(url))
                },
                onOpenAdvicesClicked = { url ->
                    findNavController().navigate(HolidaysIdentificationNumberFragmentDirections.actionNavObveNexFromHolidaysIdentityNumberToEditUrl(url))
                },
            )
        },
    )
}
