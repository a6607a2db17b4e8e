package fr.ixvator.common.android.extensions

import android.content.pm.PackageManager

/**
 * Verify that an application is installed on the system
 *
 * @param packageName the package name of the application
 */
fun PackageManager.isAppInstalled(packageName: String): Boolean {
    // Any exception, not only NameNotFoundException, is read as "not installed".
    return try {
        getPackageInfo(packageName, 0)
        true
    } catch (e: Exception) {
        false
    }
}
