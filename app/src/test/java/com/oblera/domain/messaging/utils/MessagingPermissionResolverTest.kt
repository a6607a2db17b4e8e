/*
 * Tests MessagingPermissionResolver on a Robolectric application where only the camera permission
 * is granted.
 */
package com.oblera.domain.messaging.utils

import android.Manifest
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MessagingPermissionResolverTest {

    @Test
    fun `permissions count as granted only when all are, an empty name or no list always is`() {
        val application = RuntimeEnvironment.getApplication()
        shadowOf(application).grantPermissions(Manifest.permission.CAMERA)
        val resolver = MessagingPermissionResolver(application)

        // One granted and one denied name show that the resolver reads the application's actual
        // grants.
        assertTrue(resolver.isPermissionGranted(Manifest.permission.CAMERA))
        assertFalse(resolver.isPermissionGranted(Manifest.permission.READ_CONTACTS))
        // An empty name counts as granted, so an array holding one only needs its other names
        // granted.
        assertTrue(resolver.isPermissionGranted(""))
        assertTrue(resolver.arePermissionsGranted(arrayOf(Manifest.permission.CAMERA, "")))
        assertFalse(resolver.arePermissionsGranted(arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_CONTACTS)))
        // A null array counts as granted.
        assertTrue(resolver.arePermissionsGranted(null))
    }
}
