/*
 * Displays the edit summary and relays its outcome to an activity-wide navigation view model. The
 * fragment-scoped DepositEditViewModel emits success or error events and stores an ad id in its
 * saved state. Each is observed against the view lifecycle and forwarded to the shared model,
 * which also receives a cancel when back is pressed.
 */
package fr.ixvator.features.obvenex.ui.pages.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.activity.addCallback as addBackCallback
import composeutils.setComposeContent
import dagger.hilt.android.AndroidEntryPoint
import adoptions.navigation.ObveNexViewModel
import app.qualerex.DepositEditViewModel

@AndroidEntryPoint
class EditSummaryFragment : Hilt_EditSummaryFragment() {

    private val viewModel by viewModels<DepositEditViewModel>()
    private val sharedViewModel by activityViewModels<ObveNexViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Observers are attached with viewLifecycleOwner inside onCreateView, so they detach when
        // the view is destroyed and are not stacked twice when the view is recreated from the back
        // stack.
        viewModel.events.observe(viewLifecycleOwner, ::handleFormEvents)
        // Watches the EDIT_AD_ID_KEY entry in saved state, so the shared model gets the ad id both
        // when it is already present and whenever it is set later.
        viewModel.savedStateHandle.getLiveData<String>("EDIT_AD_ID_KEY").observe(viewLifecycleOwner, ::setAdIdForResult)
        return setComposeContent { EditSummaryContent(viewModel) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle, this callback overrides default back handling only while the
        // view exists; back cancels the edit instead of popping the fragment.
        requireActivity().onBackPressedDispatcher.addBackCallback(viewLifecycleOwner) {
            sharedViewModel.cancelEdit()
        }
    }

    /**
     * Success and Error each hand their own params to a different method on the shared model.
     */
    private fun handleFormEvents(events: DepositEditViewModel.EditEvents) {
        when (events) {
            is DepositEditViewModel.EditEvents.Success -> sharedViewModel.finishEdit(events.params)
            is DepositEditViewModel.EditEvents.Error -> sharedViewModel.editWasNotHandledByDynFw(
                events.params
            )
        }
    }

    private fun setAdIdForResult(adId: String) {
        sharedViewModel.setAdIdForResult(adId)
    }
}
