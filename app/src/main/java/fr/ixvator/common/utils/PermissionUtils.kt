/*
 * Checks runtime permission state through the AndroidX compatibility helpers.
 */
package fr.ixvator.common.utils

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object PermissionUtils
{
    fun hasPermission(context: Context, permission: String): Boolean
    {
        // When SystemUtils reports an API level below Marshmallow, the permission is treated as
        // granted without checking.
        return !SystemUtils.isRunningMarshmallowOrAbove() ||
                ContextCompat.checkSelfPermission(context, permission) ==
                PackageManager.PERMISSION_GRANTED
    }

    fun isFirstTimeAsking(activity: Activity, permission: String): Boolean
    {
        // Returns true whenever the rationale flag is false, which also happens after a permanent
        // denial.
        return !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
    }
}
