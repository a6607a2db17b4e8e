package com.oblera.pellalix.android.storage

import com.oblera.pellalix.android.model.PellalixNotification
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NotificationsStorageDBHelperTest {

    private fun notification(id: String) = PellalixNotification.Builder(id, "service", "request-$id")
        .withUserId("user")
        .withContent("content $id")
        .withData(mapOf("ad_id" to "ad-$id", PellalixNotification.NOTIFICATION_ID to id))
        .build()

    @Test
    fun `a stored notification is read back with its data, by push id and as the newest`() {
        val helper = NotificationsStorageDBHelper(RuntimeEnvironment.getApplication(), 20)

        helper.storeNotification(notification("push-1"))

        assertEquals(notification("push-1"), helper.getNotification("push-1"))
        assertEquals(mapOf("ad_id" to "ad-push-1"), helper.getNotification("push-1")!!.data)
        assertEquals(notification("push-1"), helper.getLastNotification())
        assertNull(helper.getNotification("unknown"))
        helper.close()
    }

    @Test
    fun `past the limit the oldest notification goes, and its data rows with it`() {
        val helper = NotificationsStorageDBHelper(RuntimeEnvironment.getApplication(), 2)

        listOf("push-1", "push-2", "push-3").forEach { helper.storeNotification(notification(it)) }

        assertEquals(listOf(notification("push-3"), notification("push-2")), helper.getLastNotifications(10))
        assertNull(helper.getNotification("push-1"))
        // push-1 was the first row stored, row id 1
        assertTrue(helper.getData(helper.readableDatabase, 1).isEmpty())
        assertEquals(mapOf("ad_id" to "ad-push-2"), helper.getData(helper.readableDatabase, 2))
        helper.close()
    }
}
