/*
 * Checks whether the app holds a permission by combining the runtime permission check with the
 * app-op linked to it. It also formats timestamps from a skeleton template using a caller-owned
 * cache map, and turns a nullable location transfer object into a fully populated Location.
 * formatDateTime resolves a locale-specific pattern, caches it, then hands the pattern and the
 * same map to an API-level-specific formatter.
 */
package app.ui.support

import android.app.AppOpsManager
import android.app.AppOpsManager.MODE_ALLOWED
import android.app.AppOpsManager.MODE_IGNORED
import android.content.Context
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.os.Binder
import android.os.Build
import android.os.Process
import android.text.format.DateFormat
import compat.ContextHelper
import location.Location
import location.LocationDto
import java.util.LinkedHashMap
import java.util.Locale
import java.util.Objects

object DeviceUtils {

    /**
     * Returns PERMISSION_DENIED when the runtime check fails. Returns PERMISSION_GRANTED when the
     * permission has no app-op or the op mode is MODE_ALLOWED. Returns -2 for any other op mode,
     * so the caller can tell "op not allowed" apart from "denied".
     */
    @JvmStatic
    fun hasPermission(context: Context, permission: String): Int {

        val pid = Process.myPid()
        val uid = Process.myUid()
        var packageName: String? = context.packageName
        if (context.checkPermission(permission, pid, uid) == PERMISSION_DENIED) {
            return PERMISSION_DENIED
        }

        // A permission with no app-op is decided by the runtime check alone.
        val op: String = AppOpsManager.permissionToOp(permission) ?: return PERMISSION_GRANTED

        // When the context has no package name, the first package registered for this uid is used,
        // and an empty or missing list counts as denied.
        if (packageName == null) {
            val packages: Array<String>? = context.packageManager.getPackagesForUid(uid)
            if (packages == null || packages.size <= 0) {
                return PERMISSION_DENIED
            }
            packageName = packages[0]
        }

        val callingPackage = context.packageName

        // The proxy-op branch is taken when packageName differs from context.packageName, which
        // happens when it came from the uid fallback above.
        val mode: Int = if (Process.myUid() != uid || !Objects.equals(callingPackage, packageName)) {

            context.getSystemService(AppOpsManager::class.java).noteProxyOpNoThrow(op, packageName!!)

        } else if (Build.VERSION.SDK_INT >= 29) {

            val appOpsManager = context.getSystemService(AppOpsManager::class.java)

            val callingUid = Binder.getCallingUid()

            val callingPkgName = packageName!!

            // On API 29+ the op is checked for the Binder calling uid first, and a missing
            // AppOpsManager counts as MODE_IGNORED.
            val opMode = appOpsManager?.checkOpNoThrow(op, callingUid, callingPkgName)  ?: MODE_IGNORED

            if (opMode == MODE_ALLOWED) {

                // Only when the first check allows it is the op rechecked for this uid and the op
                // package name, and that second result decides.
                val opPackageName = ContextHelper.getOpPackageName(context)

                if (appOpsManager != null)
                    appOpsManager.checkOpNoThrow(op, uid, opPackageName)
                else MODE_IGNORED

            } else opMode

        } else context.getSystemService(AppOpsManager::class.java).noteProxyOpNoThrow(op, packageName!!)

        // For example, a granted permission whose op mode is MODE_IGNORED returns -2, not
        // PERMISSION_DENIED (-1).
        return if (mode == MODE_ALLOWED) {
            PERMISSION_GRANTED
        } else {
            -2
        }

    }

    /**
     * The cache key is "S:" + template + language tag, e.g. template "yMMMd" with en-US gives
     * "S:yMMMden-US". The map is passed on to the formatter, so pattern strings and formatter
     * entries share it.
     */
    @JvmStatic
    fun formatDateTime(timeMillis: Long, template: String, locale: Locale, cacheStrings: LinkedHashMap<String, Any>): String {

        val localeID: String = locale.toLanguageTag()

        val key = "S:$template$localeID"
        var format: Any? = cacheStrings[key]
        if (format == null) {
            format = DateFormat.getBestDateTimePattern(locale, template)
            cacheStrings[key] = format
        }
        // The cached value is stored as Any, so it is read back through toString.
        val formatCompat = format.toString()

        // API 26+ formats through LayoutUtils.formatDate; older versions use MiscUtils.formatTime
        // with a SimpleDateFormat fixed to UTC.
        return if (Build.VERSION.SDK_INT >= 26) {
            LayoutUtils.formatDate(
                timeMillis,
                formatCompat,
                locale,
                cacheStrings
            )
        } else {
            MiscUtils.formatTime(
                timeMillis,
                formatCompat,
                locale,
                cacheStrings
            )
        }
    }

    /**
     * Null text fields become "" and null coordinates become 0.0, so the result never carries
     * nulls.
     */
    @JvmStatic
    fun LocationDto.toLocation(): Location {
        return Location(
            id ?: "",
            name ?: "",
            latitude ?: 0.0,
            longitude ?: 0.0,
            address ?: "",
            city ?: "",
            region ?: "",
            country ?: ""
        )
    }

}
