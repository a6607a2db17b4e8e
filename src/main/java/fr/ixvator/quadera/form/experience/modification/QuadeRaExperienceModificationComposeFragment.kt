/*
 * Shows an experience editing screen as a dialog, drawn with Compose, and hands its actions to the
 * host activity. The activity must implement JobProfileModificationListener, because onAttach
 * casts the context to it. Save and delete from the Compose screen go straight to that listener,
 * and the displayed experience comes from the view model. Back presses only set the view model
 * state to ExitRequested. Detaching this fragment finishes the whole hosting activity.
 */
package fr.ixvator.quadera.form.experience.modification

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import backnavigation.ModificationBackListener
import dagger.hilt.android.AndroidEntryPoint
import experienceform.ExitRequested
import experiencemodification.ExperienceModificationViewModel
import fr.ixvator.quadera.R
import jobprofilelistener.JobProfileModificationListener
import kotlinx.coroutines.flow.update

@AndroidEntryPoint
class QuadeRaExperienceModificationComposeFragment : DialogFragment(), ModificationBackListener {

    /**
     * Set in onAttach, so reading it before the fragment is attached throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listener: JobProfileModificationListener

    private val viewModel: ExperienceModificationViewModel by viewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as JobProfileModificationListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // The composition is disposed when the view leaves the window or is released from a
        // pooling container, not when the fragment's lifecycle ends.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
        setContent {
            ExperienceModification(
                experience = viewModel.experience,
                onSaveExperience = { companyName, jobTitle, startDate, endDate, current ->
                    listener.saveExperience(companyName, jobTitle, startDate, endDate, current)
                },
                onDeleteExperience = { listener.deleteExperience() },
            )
        }
    }

    override fun getTheme(): Int = R.style.Theme_JobProfile_Modification

    override fun onDetach() {
        super.onDetach()
        // Closing this dialog therefore also closes the hosting activity.
        requireActivity().finish()
    }

    /**
     * Does not close anything directly; it only switches the shared state to ExitRequested for
     * whatever observes that state.
     */
    override fun onBack() = viewModel.state.update { ExitRequested }
}
