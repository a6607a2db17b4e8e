/*
 * Computes the splash screen's next UiState from two kinds of events: the result of the startup
 * download and the user's answer to the update dialog. Each process call stores its input, maps it
 * to a UiState, keeps that as currentUiState and returns it. A download result has to be processed
 * before an update answer, because the update branch reads the stored downloadState to tell a
 * mandatory update from an optional one.
 */
package fr.ixvator.feature.splashscreen.ui.activities

import fr.ixvator.common.configurations.Configuration
import fr.ixvator.splashscreen.ui.activities.internal.DownloadState
import fr.ixvator.splashscreen.ui.activities.internal.DownloadState.ApplicationUpdateAvailable
import fr.ixvator.splashscreen.ui.activities.internal.DownloadState.ApplicationUpdateMandatory
import fr.ixvator.splashscreen.ui.activities.internal.DownloadState.Business
import fr.ixvator.splashscreen.ui.activities.internal.DownloadState.LocalDataNotLoadable
import fr.ixvator.splashscreen.ui.activities.internal.DownloadState.MaintenanceError
import fr.ixvator.splashscreen.ui.activities.internal.DownloadState.NetworkError
import fr.ixvator.splashscreen.ui.activities.internal.DownloadState.QANotAccessible
import fr.ixvator.splashscreen.ui.activities.internal.DownloadState.ServerError
import fr.ixvator.splashscreen.ui.activities.internal.DownloadState.Success
import fr.ixvator.splashscreen.ui.activities.internal.DownloadState.TimeoutError
import fr.ixvator.splashscreen.ui.activities.internal.DownloadState.UnknownError
import fr.ixvator.splashscreen.ui.activities.internal.UpdateState
import fr.ixvator.splashscreen.ui.activities.internal.UpdateState.UpdateCanceled
import fr.ixvator.splashscreen.ui.activities.internal.UpdateState.UpdateLater
import fr.ixvator.splashscreen.ui.activities.internal.UpdateState.UpdateNow
import timber.log.Timber

class StateMachine(private val configuration: Configuration) {

    /**
     * Null until the first download result; the update branch treats null like any state that is
     * not a mandatory update.
     */
    private var downloadState: DownloadState? = null

    private var updateState: UpdateState? = null

    /**
     * Last UiState returned by either process overload.
     */
    private var currentUiState: UiState? = null

    /**
     * Process a [DownloadState]
     *
     * @param downloadState the new [DownloadState] to process
     * @return a new [UiState] based on provided [DownloadState]
     */
    fun process(downloadState: DownloadState): UiState? {
        this.downloadState = downloadState

        // Success becomes GoMain built with no arguments, while each error case passes its error
        // code through unchanged to the matching Show state.
        currentUiState = when (downloadState) {
            is Success -> UiState.GoMain()
            is ApplicationUpdateAvailable -> UiState.ShowAvailableUpdate(downloadState.version)
            is ApplicationUpdateMandatory -> UiState.ShowMandatoryUpdate(downloadState.version)
            is QANotAccessible -> UiState.ShowQANotAccessible
            is NetworkError -> UiState.ShowNetworkError(downloadState.errorCode)
            is MaintenanceError -> UiState.ShowMaintenanceError(downloadState.errorCode)
            is Business -> UiState.ShowBusinessError(downloadState.errorCode)
            is LocalDataNotLoadable -> UiState.ShowLocalDataNotLoadableError(downloadState.errorCode)
            is ServerError -> UiState.ShowServerError(downloadState.errorCode)
            is UnknownError -> UiState.ShowUnknownError(downloadState.errorCode)
            is TimeoutError -> UiState.ShowTimeoutError(downloadState.errorCode)
        }

        Timber.d("New DownloadState to process : ${downloadState::class.simpleName}," +
            "the new currentUiState is now ${currentUiState?.let { it::class.simpleName }}")

        return currentUiState
    }

    /**
     * Process a [UpdateState]
     *
     * @param updateState the new [UpdateState] to process
     * @return a new [UiState] based on provided [UpdateState] and current [DownloadState]
     */
    fun process(updateState: UpdateState): UiState? {
        this.updateState = updateState

        currentUiState = when (updateState) {
            is UpdateNow -> {
                // Updating now leads to the store whether or not the update was mandatory, using
                // the store link from the configuration.
                UiState.SendToStoreAndCloseApp(configuration.storeLink)
            }
            is UpdateLater, is UpdateCanceled -> {
                // Example: ApplicationUpdateMandatory followed by UpdateLater gives CloseApp,
                // while ApplicationUpdateAvailable followed by UpdateCanceled gives GoMain. Each
                // new download result overwrites downloadState, so only the most recent one
                // decides.
                if (downloadState is ApplicationUpdateMandatory) {
                    UiState.CloseApp
                } else {
                    UiState.GoMain()
                }
            }
        }

        Timber.d("New UpdateState to process : ${updateState::class.simpleName}," +
            "current DownloadState is ${downloadState?.let { it::class.simpleName }}," +
            "the new currentUiState is now ${currentUiState?.let { it::class.simpleName }}")

        return currentUiState
    }

}
