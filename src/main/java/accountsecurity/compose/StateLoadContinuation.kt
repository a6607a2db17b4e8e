package accountsecurity.compose

import app.norlalio.NorlalioError
import app.result.Result
import app.tracking.SecurityStatusEvent
import fr.ixvator.features.braladex.BralaDexDashboardViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin

/**
 * Cancels and awaits each of the three jobs that is set, then clears both flags.
 */
suspend fun cancelJobsAndResetFlags(
    dashboardJob: Ref.ObjectRef<Job?>,
    idAlgoJob: Ref.ObjectRef<Job?>,
    idTestJob: Ref.ObjectRef<Job?>,
    dashboardJobFirstTime: Ref.BooleanRef,
    idAlgoFirstTime: Ref.BooleanRef
) {
    // Jobs are cancelled one at a time, each awaited before the next; null jobs are skipped.
    dashboardJob.element?.cancelAndJoin()
    idAlgoJob.element?.cancelAndJoin()
    idTestJob.element?.cancelAndJoin()
    // Flags are cleared only after every set job has finished cancelling.
    dashboardJobFirstTime.element = false
    idAlgoFirstTime.element = false
}

/**
 * Loads the security dashboard: fetches the norlalio information and updates
 * the UI state plus the associated screen tracking.
 */
suspend fun BralaDexDashboardViewModel.loadDashboard() {
    when (val result = repository.source.fetchDashboard()) {
        is Result.Success -> {
            // The try also covers the tracking call, so a tracking failure replaces an already
            // built state with the generic error.
            try {
                val info = result.value
                dashboardState = buildDashboardState(info)
                // Tracking uses the lowercased status name, for example a status named SECURE is
                // sent as "secure".
                tracker.updateScreenTracking(SecurityStatusEvent(info.accountSecurityStatus.name.lowercase()))
            } catch (e: Throwable) {
                // Any failure while building the state falls back to the generic error state.
                dashboardState = buildErrorState(NorlalioError.Generic)
                // Error paths always report "unknown" as the tracked status.
                tracker.updateScreenTracking(SecurityStatusEvent("Unknown".lowercase()))
            }
        }
        is Result.Failure -> {
            dashboardState = buildErrorState(result.error)
            tracker.updateScreenTracking(SecurityStatusEvent("Unknown".lowercase()))
        }
    }
}
