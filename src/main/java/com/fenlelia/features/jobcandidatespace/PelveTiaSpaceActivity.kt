/*
 * Hosts a Compose screen with profile and job applications tabs and wires three view models into
 * ProfileStateContent. Content collects the profile state flows from profileSpaceViewModel and the
 * resume state from resumeViewModel, and sends user callbacks back to those view models.
 * Navigation events from profileSpaceViewModel reach onNavigationEvent, which starts another
 * activity, finishes this one, or fires one of the result launchers. Every modification result
 * goes to profileSpaceViewModel.onModificationResult, and a picked file goes to
 * resumeViewModel.onResumeSelected.
 */
package com.fenlelia.features.jobcandidatespace

import android.app.Activity
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import app.carousel.Dimens
import app.listing3.DiscoveryListingIntentFactory
import flowcollection.collectWithLifecycle
import fr.ixvator.core.job.SearchParameters
import fr.ixvator.quadera.form.JobFormAction
import fr.ixvator.quadera.modification.JobCheckableItemEntry
import fr.ixvator.quadera.navigator.EntryPoint
import fr.ixvator.libraries.quadera.space.ContactState
import fr.ixvator.libraries.quadera.space.QuadeRaSpaceViewModel
import fr.ixvator.libraries.quadera.space.QuadeRaSpaceViewModel.CompletionStep
import fr.ixvator.libraries.quadera.space.QuadeRaSpaceViewModel.NavigationEvent
import fr.ixvator.libraries.quadera.space.QuadeRaSpaceViewModel.ProfileAction
import fr.ixvator.libraries.quadera.space.ProfileState
import fr.ixvator.libraries.quadera.space.ProgressState
import fr.ixvator.libraries.quadera.space.VisibleSwitchState
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import modificationform.ModificationFormNavigator
import quadera.QuadeRaFormIntentFactory
import profilenavigator.ItemModificationNavigator
import profilenavigator.QuadeRaEmailNavigator
import profilenavigator.QuadeRaModificationNavigator
import profilescreen.ProfileStateContent
import profilescreen.ProfileTab
import app.layout5.ResumeViewModel
import searchresults.SearchResultsNavigator

@AndroidEntryPoint
internal class PelveTiaSpaceActivity : ComponentActivity() {
    private val profileSpaceViewModel: QuadeRaSpaceViewModel by viewModels()
    /**
     * The applications tab receives this activity-scoped instance rather than obtaining its own,
     * so it shares the state kept across configuration changes.
     */
    private val jobApplicationsViewModel: JobApplicationsViewModel by viewModels()
    private val resumeViewModel: ResumeViewModel by viewModels()

    @Inject
    lateinit var navigator: DiscoveryListingIntentFactory

    @Inject
    lateinit var quadeRaModificationNavigator: QuadeRaModificationNavigator

    @Inject
    lateinit var quadeRaEmailNavigator: QuadeRaEmailNavigator

    @Inject
    lateinit var quadeRaItemModificationNavigator: ItemModificationNavigator

    @Inject
    lateinit var mainNavigator: ModificationFormNavigator

    @Inject
    lateinit var quadeRaFormNavigator: QuadeRaFormIntentFactory

    @Inject
    lateinit var formNavigator: ItemModificationNavigator

    @Inject
    lateinit var searchResultsNavigator: SearchResultsNavigator

    @Inject
    lateinit var dispatcher: CoroutineDispatcher

    /**
     * Launchers are created as property initializers because registerForActivityResult must be
     * called before the activity reaches STARTED. Each of the three modification launchers passes
     * only the result code on and ignores the returned data.
     */
    private val emailModificationLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            profileSpaceViewModel.onModificationResult(result.resultCode)
        }
    private val modificationLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            profileSpaceViewModel.onModificationResult(result.resultCode)
        }
    private val itemModificationLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            profileSpaceViewModel.onModificationResult(result.resultCode)
        }
    /**
     * GetContent gives a null Uri when the user cancels, and that null is passed on to
     * onResumeSelected as it is.
     */
    private val filePickerLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri -> resumeViewModel.onResumeSelected(uri) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every onCreate, so after a configuration change the new activity instance
        // subscribes again to the same view model's events.
        profileSpaceViewModel.navigationEvents.collectWithLifecycle(this, ::onNavigationEvent)
        setContent {
            Content()
        }
    }

    @Composable
    private fun Content() {
        // Until each flow emits, the screen shows the initial values: Loading for profile,
        // progress and contact, null visibility, and a visible switch that starts off.
        val profileState by profileSpaceViewModel.loadedState.collectAsState(initial = ProfileState.Loading)
        val progressState by profileSpaceViewModel.progressState.collectAsState(initial = ProgressState.Loading)
        val profileVisibility by profileSpaceViewModel.visibilityState.collectAsState(initial = null)
        // Unlike the others, this uses collectAsStateWithLifecycle, which pauses collection while
        // the activity is below STARTED. It needs no initial value because it reads the
        // StateFlow's current value.
        val resultState by resumeViewModel.resultState.collectAsStateWithLifecycle()
        val visibleSwitchState by profileSpaceViewModel.visibleSwitchState.collectAsState(initial = VisibleSwitchState(false))
        val contactState by profileSpaceViewModel.contactState.collectAsState(initial = ContactState.Loading)
        // One modifier is shared by both tabs so they get the same full-size padding.
        val modifier = Modifier.fillMaxSize().padding(Dimens.screenPadding)

        // profileState goes both to the container and to the applications tab, so both render from
        // the same snapshot.
        ProfileStateContent(
            profileContent = { ProfileTab(state = profileState, modifier = modifier) },
            applicationsContent = {
                JobApplicationsTab(viewModel = jobApplicationsViewModel, profileState = profileState, modifier = modifier)
            },
            profileState = profileState,
            progressState = progressState,
            visibilityState = profileVisibility,
            resumeState = resultState,
            contactState = contactState,
            visibleSwitch = visibleSwitchState.isProfileVisible,
            onProfileAction = ::onProfileAction,
            onShowLegalInfo = ::onShowLegalInfo,
            onProfileVisibilityChanged = profileSpaceViewModel::onProfileVisibilityChanged,
            onNextStep = ::findNextStep,
            onDeleteResume = resumeViewModel::onDeleteResumeClicked,
            onShowResume = ::onShowResume,
            onAddResume = resumeViewModel::onAddResumeClicked,
            onDismissProgression = profileSpaceViewModel::onDismissProgression
        )
    }

    /**
     * These wrappers are passed as function references in Content, and each hands its argument
     * unchanged to a view model.
     */
    private fun onProfileAction(action: ProfileAction) {
        profileSpaceViewModel.onProfileAction(action)
    }

    private fun onShowLegalInfo() {
        profileSpaceViewModel.onShowLegalInfo()
    }

    private fun findNextStep(step: CompletionStep) {
        profileSpaceViewModel.findNextStep(step)
    }

    private fun onShowResume(id: String) {
        resumeViewModel.onShowResume(id)
    }

    /**
     * Events that open an editing screen go through a result launcher so the outcome returns to a
     * view model. ShowListing and OpenProfileCreation use plain startActivity and expect nothing
     * back.
     */
    private fun onNavigationEvent(viewEvents: NavigationEvent) {
        when (viewEvents) {
            is NavigationEvent.ProfileFinished -> {
                // The result is set before finish so the calling activity receives RESULT_OK.
                setResult(Activity.RESULT_OK)
                finish()
            }

            is NavigationEvent.OpenProfileCreation -> {
                startActivity(
                    quadeRaFormNavigator.createIntent(
                        this,
                        EntryPoint.Profile,
                        JobFormAction.CREATION
                    )
                )
                // Finishing after starting the creation form removes this activity from the back
                // stack, so leaving the form does not return here.
                finish()
            }

            is NavigationEvent.OpenEmailModification -> {
                emailModificationLauncher.launch(
                    quadeRaEmailNavigator.newIntent(this, viewEvents.candidate)
                )
            }

            is NavigationEvent.None -> Unit

            is NavigationEvent.OpenModification -> {
                // The editing screen gets the modification target along with the candidate,
                // experience and qualification, all under EntryPoint.Profile.
                modificationLauncher.launch(
                    quadeRaModificationNavigator.newIntent(
                        this,
                        EntryPoint.Profile,
                        viewEvents.modification,
                        viewEvents.candidate,
                        viewEvents.experience,
                        viewEvents.qualification
                    )
                )
            }

            is NavigationEvent.OpenSectorsModification -> {
                // Sectors and functions share one launcher and differ only in the
                // JobCheckableItemEntry value.
                launchItemModification(JobCheckableItemEntry.SECTORS, viewEvents.searchParameters)
            }
            
            is NavigationEvent.OpenFunctionsModification ->{
                launchItemModification(JobCheckableItemEntry.FUNCTIONS, viewEvents.searchParameters)
            }

            is NavigationEvent.ProgressCompleted -> {
                filePickerLauncher.launch("*/*")
            }

            is NavigationEvent.ShowListing -> startActivity(searchResultsNavigator.createListingIntent(this, viewEvents.modelId))
            is NavigationEvent.ResumeError -> Unit
        }
    }

    /**
     * Uses quadeRaItemModificationNavigator; formNavigator has the same type but is
     * not used here.
     */
    private fun launchItemModification(entry: JobCheckableItemEntry, parameters: SearchParameters) {
        val intent = quadeRaItemModificationNavigator.newIntent(this, entry, parameters)
        itemModificationLauncher.launch(intent)
    }
}
