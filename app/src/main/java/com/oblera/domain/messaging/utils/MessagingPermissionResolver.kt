/*
 * Answers Android permission checks against a Context, falling back to the application context
 * given at construction. Array checks run the single-permission check on each entry and stop at
 * the first denial.
 */
package com.oblera.domain.messaging.utils

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.oblera.domain.messaging.PermissionResolver

class MessagingPermissionResolver(private val applicationContext : Context) : PermissionResolver {


    override fun isPermissionGranted(permission: String) = isPermissionGranted(permission, applicationContext)


    /**
     * An empty permission string counts as granted without asking the system.
     */
    override fun isPermissionGranted(permission: String, context: Context): Boolean = permission.isEmpty() || ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    /**
     * A null or empty array returns true.
     */
    override fun arePermissionsGranted(permissions: Array<String>?, context: Context): Boolean {
        permissions?.forEach {
            if (!isPermissionGranted(it, context)) return false
        }
        return true
    }

    override fun arePermissionsGranted(permissions: Array<String>?) = arePermissionsGranted(permissions, applicationContext)

}
