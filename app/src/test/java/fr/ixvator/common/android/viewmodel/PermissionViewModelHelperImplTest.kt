/*
 * Drives PermissionViewModelHelperImpl through one sequence of calls. It records every
 * PermissionEvent posted on its LiveData, which is observed with observeForever outside any
 * lifecycle.
 */
package fr.ixvator.common.android.viewmodel

import fr.ixvator.common.android.viewmodel.PermissionViewModelHelper.PermissionEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PermissionViewModelHelperImplTest {

    @Test
    fun `each refused step leads to the next one and a grant is remembered`() {
        val helper = PermissionViewModelHelperImpl()
        val events = mutableListOf<PermissionEvent>()
        helper.permissionEvents.observeForever { events += it }

        helper.checkPermissions()
        helper.onPermissionsStateResult(false)
        helper.onPermissionsRequestResult(false)
        helper.onPermissionsRequestResult(true)
        helper.checkPermissions()

        // The first check asks for a permission check. A false state leads to a request, and a
        // refusal shows the error. A grant is reported, and the second check reports the grant
        // again without another request.
        assertEquals(
            listOf(
                PermissionEvent.CheckPermissions,
                PermissionEvent.RequestPermissions,
                PermissionEvent.ShowErrorPermissionNotGranted,
                PermissionEvent.PermissionsGranted,
                PermissionEvent.PermissionsGranted,
            ),
            events,
        )
    }
}
