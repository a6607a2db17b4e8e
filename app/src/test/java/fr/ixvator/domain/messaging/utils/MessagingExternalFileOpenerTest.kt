/*
 * Checks that MessagingExternalFileOpener turns a file into a content URI through its UriProvider
 * with the given authority. It must then start an ACTION_VIEW intent carrying that URI, the MIME
 * type and a read grant. The fake provider answers the expected authority with a fixed content
 * URI, and Robolectric's package manager is given a viewer for that exact intent. Without a
 * viewer, or without a file, no activity is started.
 */
package fr.ixvator.domain.messaging.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MessagingExternalFileOpenerTest {

    /**
     * A real Activity built by Robolectric, so that the activities it starts can be read back from
     * its shadow.
     */
    private val context = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val contentUri = Uri.parse("content://files.authority/docs/bill.pdf")

    private val uriProvider = object : UriProvider {
        override fun provideUriForFile(context: Context, authority: String, file: File): Uri =
            if (authority == "files.authority") contentUri else Uri.EMPTY
        override fun fromFile(filePath: File): Uri = Uri.fromFile(filePath)
        override fun fromFile(filePath: String): Uri = Uri.fromFile(File(filePath))
    }

    private val opener = MessagingExternalFileOpener("files.authority", uriProvider)

    @Test
    fun `a file opens in a viewer with its content uri, type and read grant`() {
        val viewIntent = Intent(Intent.ACTION_VIEW).setDataAndType(contentUri, "application/pdf")
        // Registers a default activity for this exact view intent, so resolving the intent finds a
        // handler.
        shadowOf(context.packageManager).addResolveInfoForIntent(
            viewIntent,
            ResolveInfo().apply { isDefault = true; activityInfo = ActivityInfo().apply { packageName = "viewer"; name = "Viewer" } },
        )

        opener.execute(context, File("/data/docs/bill.pdf"), "application/pdf")

        val started = shadowOf(context).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(contentUri, started.data)
        assertEquals("application/pdf", started.type)
        // Masking keeps only the read-grant bit, so any other flags on the intent do not affect
        // the check.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, started.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }

    @Test
    fun `no viewer or no file starts nothing`() {
        // No viewer is registered in this test, so the intent resolves to nothing and no activity
        // is started.
        opener.execute(context, File("/data/docs/bill.pdf"), "application/pdf")
        // A null file is accepted without throwing and also starts nothing.
        opener.execute(context, null, "application/pdf")

        assertNull(shadowOf(context).nextStartedActivity)
    }
}
