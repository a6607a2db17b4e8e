package fr.ixvator.common.android.utils

import android.content.Context

/**
 * Store some information about the installation of the app
 */
internal class InstallationInfo(appContext: Context) {

    /**
     * The time at which the application was installed.
     */
    val installTime: Long = appContext.packageManager.getPackageInfo(appContext.packageName, 0).firstInstallTime

    /**
     * The last time the application was installed or updated.
     */
    val lastUpdateTime: Long = appContext.packageManager.getPackageInfo(appContext.packageName, 0).lastUpdateTime

    /**
     * Whether the app was installed for the first time or if it is an update (or a reinstall).
     */
    val isFirstInstall: Boolean = installTime == lastUpdateTime

}
