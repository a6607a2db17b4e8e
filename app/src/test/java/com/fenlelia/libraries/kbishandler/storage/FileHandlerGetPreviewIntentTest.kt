package com.fenlelia.libraries.kbishandler.storage

import android.content.Intent
import android.content.pm.ResolveInfo
import android.webkit.MimeTypeMap
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FileHandlerGetPreviewIntentTest {

    private val context = RuntimeEnvironment.getApplication()

    private val handler = FileHandler.Impl(
        MimeTypeMap.getSingleton(), context.cacheDir, "20240101", context, Dispatchers.Unconfined, Dispatchers.Unconfined,
    )

    @Test
    fun `a kbis is previewed through the app's provider with a read grant, openable only when an app can view it`() = runBlocking {
        val kbis = File(context.cacheDir, "kbis_20240101.pdf").apply { writeBytes(ByteArray(2048)) }

        val intent = handler.getPreviewIntent(kbis, "application/pdf")

        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("content://fr.ixvator.imagesprovider/cache/kbis_20240101.pdf", intent.data.toString())
        assertEquals("application/pdf", intent.type)
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, intent.flags)

        assertFalse(handler.isIntentOpenable(intent))
        shadowOf(context.packageManager).addResolveInfoForIntent(intent, ResolveInfo().apply {
            activityInfo = android.content.pm.ActivityInfo().apply { packageName = "pdf.viewer"; name = "View" }
        })
        assertTrue(handler.isIntentOpenable(intent))
    }
}
