/*
 * Reads the package's first-install and last-update times once, when constructed, and derives
 * whether the app has been updated since installation.
 */
package fr.ixvator.common.utils

import android.content.Context
import android.content.pm.PackageManager

class InstallationInfo @Throws(PackageManager.NameNotFoundException::class) constructor(appContext: Context) {

    val installTime: Long = appContext.packageManager.getPackageInfo(appContext.packageName, 0).firstInstallTime
    val lastUpdateTime: Long = appContext.packageManager.getPackageInfo(appContext.packageName, 0).lastUpdateTime
    /**
     * True while both timestamps match, which is the case until the first update is installed.
     */
    val isFirstInstall = installTime == lastUpdateTime
}
