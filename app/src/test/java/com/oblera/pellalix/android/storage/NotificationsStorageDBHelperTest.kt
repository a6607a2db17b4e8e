package com.oblera.pellalix.android.storage

import com.oblera.pellalix.android.model.PellalixNotification
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NotificationsStorageDBHelperTest {

    private val context = RuntimeEnvironment.getApplication()

    private fun push(id: String, data: Map<String, String> = emptyMap()) = PellalixNotification.fromData(
        mapOf(
            PellalixNotification.NOTIFICATION_ID to id,
            PellalixNotification.NOTIFICATION_SERVICE_ID to "s1",
            PellalixNotification.NOTIFICATION_REQUEST_ID to "r1",
        ) + data,
    )

    @Test
    fun `pushes past the limit go with their data, which no later push inherits`() {
        val storage = PellalixStorageDB(1)

        // The same push twice: the oldest row's push id removes both rows, so the table is empty again
        // and the next push gets the first row id back.
        storage.storeNotification(context, push("n1", mapOf("ad" to "42")))
        storage.storeNotification(context, push("n1", mapOf("ad" to "42")))
        storage.storeNotification(context, push("n3"))

        assertEquals(listOf("n3"), storage.getLastNotifications(context, 5).map { it.notificationId })
        assertEquals(emptyMap<String, String>(), storage.getNotification(context, "n3")!!.data)
    }
}
