/*
 * Provides the Compose content of the candidate space screen as one two-argument function whose
 * branch is picked by index; each call receives a Composer and its changed flags. Branch 0 reacts
 * to the document-upload state and wraps branch 1. Branch 1 builds a scaffold whose two tabs are
 * branches 2 and 3. Branch 2 shows the profile tab and branch 3 the job applications list.
 * Callbacks handed to child composables are kept in the composer's remembered slots, so they are
 * rebuilt only when their receiver instance changes.
 */
package pelvetia

import app.ads.callbacks.CallbackAdapter
import androidx.compose.runtime.Composer
import app.callbacks3.CallbackDispatcher
import com.fenlelia.features.jobcandidatespace.JobApplicationsState
import com.fenlelia.features.jobcandidatespace.PelveTiaSpaceActivity
import documentupload.DocumentUpdated
import app.layout5.DocumentUploadFailed
import documentupload.DocumentUploadIdle
import app.layout5.DocumentUploadPick
import documentupload.DocumentUploadState
import documentupload.DocumentUploaded
import kotlinx.coroutines.flow.update
import messages.showMessage
import app.compose.content.JobApplicationsScreen
import screens.ScreenScaffold
import sdk.ContentWrapper

/**
 * Composable content lambdas of [PelveTiaSpaceActivity], selected by [index].
 */
class PelveTiaSpaceContent : (Any?, Any?) -> Any? {
    @JvmField
    val index: Int

    @JvmField
    val activity: PelveTiaSpaceActivity

    /**
     * This constructor always selects the final else branch (index 4), and the changed argument is
     * not stored.
     */
    constructor(activity: PelveTiaSpaceActivity, changed: Int) {
        index = 4
        this.activity = activity
    }

    /**
     * The branches below use this constructor to nest other branches; index picks the branch and
     * marker plays no part in the result.
     */
    constructor(activity: PelveTiaSpaceActivity, index: Int, marker: Byte) {
        this.index = index
        this.activity = activity
    }

    /**
     * p1 must be a Composer and p2 an Int of changed flags, or the casts throw; every branch
     * returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (index) {
            0 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // The body runs only when shouldExecute reports that it must, given whether the
                // low two bits of changed differ from 2 and given bit 0; otherwise skipToGroupEnd
                // keeps the output of the previous composition.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The current upload state is read here and cast to DocumentUploadState; a
                    // value of any other type makes the cast throw.
                    val value = l3.b.c(activity.documentUploadViewModel().documentUploadState, composer, 0).value as DocumentUploadState
                    when (value) {
                        // Pick launches the document picker with the any-type pattern, so every
                        // file type is offered. Failed shows a message, Uploaded and Updated both
                        // refresh the profile with false, and Idle does nothing.
                        DocumentUploadPick -> activity.documentPickerLauncher.launch("*/*", null)
                        DocumentUploadFailed -> showMessage(activity, 2132084860)
                        DocumentUploaded -> activity.profileSpaceViewModel().refreshProfile(false)
                        DocumentUpdated -> activity.profileSpaceViewModel().refreshProfile(false)
                        DocumentUploadIdle -> {}
                    }
                    // The handled state is consumed so it is not replayed on the next composition.
                    activity.documentUploadViewModel().documentUploadState.update { DocumentUploadIdle }
                    // Once the state is handled, nested branch 1 is wrapped as a remembered
                    // composable lambda and shown inside ContentWrapper.
                    ContentWrapper(false, true, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1438854400, true, PelveTiaSpaceContent(activity, 1, 0), composer, 54), composer, 432, 1)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, 1 and changed)) {
                    // The tab index comes from the launching intent and defaults to 0 when the
                    // extra is absent; for example, an extra of 1 passes 1 to ScreenScaffold.
                    val tabIndex = if (activity.intent.hasExtra("candidate_space_tab_index_key")) {
                        activity.intent.getIntExtra("candidate_space_tab_index_key", 0)
                    } else {
                        0
                    }
                    // The two tab bodies are branches 2 and 3 of this class, each wrapped as a
                    // remembered composable lambda.
                    val firstTab = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1121767008, true, PelveTiaSpaceContent(activity, 2, 0), composer, 54)
                    val secondTab = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(985739711, true, PelveTiaSpaceContent(activity, 3, 0), composer, 54)
                    val activityChanged = composer.changedInstance(activity)
                    var callback = composer.rememberedValue()
                    // The dispatcher is reused across recompositions and rebuilt only when the
                    // activity instance changes or the slot is still empty.
                    if (activityChanged || callback === Composer.Empty) {
                        callback = CallbackDispatcher(19, activity)
                        composer.updateRememberedValue(callback)
                    }
                    ScreenScaffold(tabIndex, firstTab, secondTab, callback as Function0<*>, null, composer, 432)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    activity.ProfileTabContent(0, composer)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                val jobApplicationsViewModel = activity.jobApplicationsViewModelLazy
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, 1 and changed)) {
                    // The applications state is read and cast to JobApplicationsState before the
                    // callbacks are prepared.
                    val state = androidx.compose.runtime.f_2.b(jobApplicationsViewModel.value.applicationsState, composer, 0).value as JobApplicationsState
                    val adViewChanged = composer.changedInstance(activity)
                    // Remembered slots are matched by position, so these five rememberedValue
                    // reads must keep their order. Each reference is recreated only when its
                    // receiver instance changes or its slot is empty.
                    var navigateToAdView = composer.rememberedValue()
                    if (adViewChanged || navigateToAdView === Composer.Empty) {
                        val reference = activity::navigateToAdView
                        composer.updateRememberedValue(reference)
                        navigateToAdView = reference
                    }
                    val loadMoreViewModel = jobApplicationsViewModel.value
                    // loadMore and retry are bound to the view model taken from the lazy, so a
                    // different instance replaces the stored reference.
                    val loadMoreChanged = composer.changedInstance(loadMoreViewModel)
                    var loadMore = composer.rememberedValue()
                    if (loadMoreChanged || loadMore === Composer.Empty) {
                        val reference = loadMoreViewModel::loadMore
                        composer.updateRememberedValue(reference)
                        loadMore = reference
                    }
                    val retryViewModel = jobApplicationsViewModel.value
                    val retryChanged = composer.changedInstance(retryViewModel)
                    var retry = composer.rememberedValue()
                    if (retryChanged || retry === Composer.Empty) {
                        retry = retryViewModel::retry
                        composer.updateRememberedValue(retry)
                    }
                    val jobSearchChanged = composer.changedInstance(activity)
                    var navigateToJobSearch = composer.rememberedValue()
                    if (jobSearchChanged || navigateToJobSearch === Composer.Empty) {
                        val reference = activity::navigateToJobSearch
                        composer.updateRememberedValue(reference)
                        navigateToJobSearch = reference
                    }
                    val callbackChanged = composer.changedInstance(activity)
                    var callback = composer.rememberedValue()
                    if (callbackChanged || callback === Composer.Empty) {
                        callback = CallbackAdapter(6, activity)
                        composer.updateRememberedValue(callback)
                    }
                    // The callbacks are passed in a different order from the one they were
                    // remembered in, and each Function0 or Function1 cast must match the matching
                    // JobApplicationsScreen parameter.
                    JobApplicationsScreen(
                        state,
                        navigateToJobSearch as Function0<*>,
                        loadMore as Function0<*>,
                        retry as Function0<*>,
                        callback as Function1<*, *>,
                        navigateToAdView as Function1<*, *>,
                        null,
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val composer = p1 as Composer
                // This branch has no skip check; it renders the profile tab with changed flags
                // that updateChangedFlags derives from 1.
                activity.ProfileTabContent(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer)
                return Unit
            }
        }
    }
}
