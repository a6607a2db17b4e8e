/*
 * Checks whether one permission, or a nullable array of permissions, is granted, optionally
 * against a supplied Context.
 */
package com.oblera.domain.messaging

import android.content.Context

interface PermissionResolver {
    fun isPermissionGranted(permission: String): Boolean
    fun isPermissionGranted(permission: String, context: Context): Boolean
    fun arePermissionsGranted(permissions: Array<String>?): Boolean
    fun arePermissionsGranted(permissions: Array<String>?, context: Context): Boolean
}
