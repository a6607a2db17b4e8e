package fr.ixvator.common.android.extensions

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import androidx.core.content.pm.PackageInfoCompat

/**
 * The installed app's version name, or null when the package manager cannot tell it. Written from its
 * callers (`context.versionName()`, the user agent, the ad datalayer).
 */
fun Context.versionName(): String? = packageInfoOrNull()?.versionName

/**
 * The installed app's version code, or null when the package manager cannot tell it.
 */
fun Context.versionCode(): Long? = packageInfoOrNull()?.let { PackageInfoCompat.getLongVersionCode(it) }

private fun Context.packageInfoOrNull(): PackageInfo? = try {
    packageManager.getPackageInfo(packageName, 0)
} catch (e: PackageManager.NameNotFoundException) {
    null
}
