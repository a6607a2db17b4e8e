package fr.ixvator.libraries.inappupdate.util

import android.app.Activity
import com.fenlelia.libraries.logger.Logger
import com.fenlelia.libraries.logger.tag
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType

/**
 * Requests an immediate update flow that suggests the user update the app.
 *
 * @param proxyActivity The activity used to start the update flow
 */
fun AppUpdateManager.startImmediateUpdateFlow(proxyActivity: Activity, appUpdateInfo: AppUpdateInfo) {
    // The result comes back to onActivityResult of proxyActivity with request code 34567, so that
    // activity must handle it there.
    startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, proxyActivity, 34567)
    // Logged after the request is made, so if startUpdateFlowForResult throws, this entry is never
    // written.
    val logger = Logger.instance
    if (logger.isLoggable(Logger.Priority.DEBUG)) {
        logger.log(Logger.Priority.DEBUG, tag(this), "In App Update Immediate Flow Started")
    }
}

/**
 * Requests a flexible update flow.
 *
 * @param proxyActivity The activity used to start the update flow
 */
fun AppUpdateManager.startFlexibleUpdateFlow(proxyActivity: Activity, appUpdateInfo: AppUpdateInfo) {
    // The flexible flow uses the same request code 34567 as the immediate flow, so results from
    // the two cannot be told apart by code alone.
    startUpdateFlowForResult(appUpdateInfo, AppUpdateType.FLEXIBLE, proxyActivity, 34567)
    val logger = Logger.instance
    if (logger.isLoggable(Logger.Priority.DEBUG)) {
        logger.log(Logger.Priority.DEBUG, tag(this), "In App Update Flow Started")
    }
}
