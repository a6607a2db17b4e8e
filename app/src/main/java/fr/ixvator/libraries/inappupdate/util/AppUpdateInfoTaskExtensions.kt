package fr.ixvator.libraries.inappupdate.util

import com.fenlelia.libraries.logger.Logger
import com.fenlelia.libraries.logger.tag
import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

/**
 * Invoke the callback in case of available flexible update found for the current version.
 */
fun Task<AppUpdateInfo>.onFlexibleUpdateAvailable(action: (appUpdateInfo: AppUpdateInfo) -> Unit) {
    // The action runs only when the update is available and FLEXIBLE is allowed for it.
    this.onUpdateAvailable(AppUpdateType.FLEXIBLE) {
        val logger = Logger.instance
        if (logger.isLoggable(Logger.Priority.VERBOSE)) {
            logger.log(Logger.Priority.VERBOSE, tag(this), "In App Flexible Update Available")
        }
        action(it)
    }
}

/**
 * Invoke the callback in case of available immediate update found for the current version.
 */
fun Task<AppUpdateInfo>.onImmediateUpdateAvailable(action: (appUpdateInfo: AppUpdateInfo) -> Unit) {
    // The action runs only when the update is available and IMMEDIATE is allowed for it.
    this.onUpdateAvailable(AppUpdateType.IMMEDIATE) {
        val logger = Logger.instance
        if (logger.isLoggable(Logger.Priority.VERBOSE)) {
            logger.log(Logger.Priority.VERBOSE, tag(this), "In App Immediate Update Available")
        }
        action(it)
    }
}

/**
 * Invoke the callback in case of available update found for the current version and the given flow type.
 */
private fun Task<AppUpdateInfo>.onUpdateAvailable(@AppUpdateType typeAllowed: Int, action: (appUpdateInfo: AppUpdateInfo) -> Unit) {
    this.onUpdateAvailabilityMatches(UpdateAvailability.UPDATE_AVAILABLE) {
        val logger = Logger.instance
        if (logger.isLoggable(Logger.Priority.VERBOSE)) {
            logger.log(Logger.Priority.VERBOSE, tag(this), "In App Update Available")
        }
        // Availability alone is not enough; Play can offer an update that does not allow this flow
        // type, in which case the action is skipped silently.
        if (it.isUpdateTypeAllowed(typeAllowed)) {
            action(it)
        }
    }
}

/**
 * Invoke the callback in case no update is available for the current version.
 */
fun Task<AppUpdateInfo>.onUpdateNotAvailable(action: (appUpdateInfo: AppUpdateInfo) -> Unit) {
    // An update in progress or an unknown availability does not count as "not available" and never
    // triggers the action.
    this.onUpdateAvailabilityMatches(UpdateAvailability.UPDATE_NOT_AVAILABLE) {
        val logger = Logger.instance
        if (logger.isLoggable(Logger.Priority.VERBOSE)) {
            logger.log(Logger.Priority.VERBOSE, tag(this), "In App Update, No update available")
        }
        action(it)
    }
}

/**
 * To get into a InstallStatus.DOWNLOADED we need to be in DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
 * then onDeveloperDownloadCompleted is actually the equivalent of onDownloadCompleted.
 */
@Deprecated("""
    To get into a InstallStatus.DOWNLOADED we need to be in DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
    then onDeveloperDownloadCompleted is actually the equivalent of onDownloadCompleted.
""")
fun Task<AppUpdateInfo>.onDeveloperDownloadCompleted(action: (appUpdateInfo: AppUpdateInfo) -> Unit) {
    // Only DOWNLOADED inside a developer-triggered update reaches the action, so this behaves like
    // onDownloadCompleted limited to that availability.
    this.onUpdateAvailabilityMatches(UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
        val logger = Logger.instance
        if (logger.isLoggable(Logger.Priority.VERBOSE)) {
            logger.log(Logger.Priority.VERBOSE, tag(this), "No update available")
        }
        if (it.installStatus() == InstallStatus.DOWNLOADED) {
            action(it)
        }
    }
}

/**
 * Invoke the callback in case an in app update is in progress.
 */
fun Task<AppUpdateInfo>.onUpdateInProgress(action: (appUpdateInfo: AppUpdateInfo) -> Unit) {
    // Matches any install status while the developer-triggered update runs, including one already
    // downloaded, so this can fire alongside onDownloadCompleted.
    this.onUpdateAvailabilityMatches(UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
        val logger = Logger.instance
        if (logger.isLoggable(Logger.Priority.VERBOSE)) {
            logger.log(Logger.Priority.VERBOSE, tag(this), "In App Update in progress")
        }
        action(it)
    }
}

/**
 * Invoke the callback in case an update download is complete.
 */
fun Task<AppUpdateInfo>.onDownloadCompleted(action: (appUpdateInfo: AppUpdateInfo) -> Unit) {
    // Checks install status only, regardless of update availability.
    this.onUpdateInstallStateMatches(InstallStatus.DOWNLOADED) {
        val logger = Logger.instance
        if (logger.isLoggable(Logger.Priority.VERBOSE)) {
            logger.log(Logger.Priority.VERBOSE, tag(this), "In App Update, download complete")
        }
        action(it)
    }
}

/**
 * Invoke the callback in case of update availability match.
 */
private fun Task<AppUpdateInfo>.onUpdateAvailabilityMatches(@UpdateAvailability targetType: Int, action: (appUpdateInfo: AppUpdateInfo) -> Unit) {
    // Only success is handled: a failed or cancelled task never calls the action, and nothing here
    // reports the failure to the caller.
    this.addOnSuccessListener {
        // Every helper adds its own success listener, so chaining several on one task runs each
        // check independently on the same result.
        if (it.updateAvailability() == targetType) {
            action(it)
        }
    }
}

/**
 * Invoke the callback in case of status match.
 */
private fun Task<AppUpdateInfo>.onUpdateInstallStateMatches(@InstallStatus targetStatus: Int, action: (appUpdateInfo: AppUpdateInfo) -> Unit) {
    this.addOnSuccessListener {
        if (it.installStatus() == targetStatus) {
            action(it)
        }
    }
}
