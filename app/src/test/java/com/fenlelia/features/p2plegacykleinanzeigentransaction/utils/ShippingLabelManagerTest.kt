/*
 * Runs ShippingLabelManager.save against Robolectric's shadow content resolver, which records each
 * media store insert and hands out output streams registered for given uris. Each test first
 * registers a stream for the Downloads row with id 1, the uri the test expects the insert to
 * return. It then saves bytes and inspects the result, the bytes written and the recorded insert
 * values. A thrown error comes back as ResultOf.Failure, and the SDK level is changed by
 * reflection to reach the path used before Android Q.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.utils

import android.content.ContentUris
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import fr.ixvator.libraries.resultof.ResultOf
import java.io.ByteArrayOutputStream
import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class ShippingLabelManagerTest {

    /**
     * Robolectric's application; save writes through its content resolver, so that resolver's
     * shadow sees the inserts.
     */
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun `a shipping label is written as a pdf into Downloads through the media store`() {
        val resolver = shadowOf(context.contentResolver)
        val written = ByteArrayOutputStream()
        // save is expected to open the row its insert returns, so a stream registered for
        // Downloads id 1 captures what save writes there.
        resolver.registerOutputStream(ContentUris.withAppendedId(MediaStore.Downloads.EXTERNAL_CONTENT_URI, 1), written)

        val result = runBlocking { ShippingLabelManager(context).save(byteArrayOf(1, 2, 3), ShippingLabelFileType.SHIPPING_LABEL) }

        // A successful save yields Success(Unit), and the bytes must arrive unchanged.
        assertEquals(ResultOf.Success(Unit), result)
        assertArrayEquals(byteArrayOf(1, 2, 3), written.toByteArray())
        // single() also fails the test unless save inserts exactly one row.
        val insert = resolver.insertStatements.single()
        assertEquals(MediaStore.Downloads.EXTERNAL_CONTENT_URI, insert.uri)
        assertEquals("application/pdf", insert.contentValues.getAsString(MediaStore.MediaColumns.MIME_TYPE))
        assertEquals(Environment.DIRECTORY_DOWNLOADS, insert.contentValues.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
        // The display name is generated, so for a SHIPPING_LABEL only its .pdf extension is
        // checked.
        assertTrue(insert.contentValues.getAsString(MediaStore.MediaColumns.DISPLAY_NAME).endsWith(".pdf"))
    }

    @Test
    fun `a label stream that fails on close comes back as a failure`() {
        val closeError = IOException("disk full")
        // A stream whose close throws shows that an error raised after the bytes are written is
        // still reported.
        val failingOnClose = object : ByteArrayOutputStream() {
            override fun close() = throw closeError
        }
        shadowOf(context.contentResolver)
            .registerOutputStream(ContentUris.withAppendedId(MediaStore.Downloads.EXTERNAL_CONTENT_URI, 1), failingOnClose)

        val result = runBlocking { ShippingLabelManager(context).save(byteArrayOf(1), ShippingLabelFileType.SHIPPING_LABEL) }

        // assertSame shows that the failure carries the very exception instance thrown by close,
        // not a wrapper.
        assertSame(closeError, (result as ResultOf.Failure).value)
    }

    @Test
    fun `a QR code saved before Android Q is dated in seconds in the media store`() {
        val sdk = Build.VERSION.SDK_INT
        // Build.VERSION.SDK_INT is static and shared across the process, so it is forced to P only
        // around this call and restored in finally.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.P)
        // The bounds are in seconds, taken before and after save. A DATE_ADDED in milliseconds
        // would be about 1000 times larger, for example 1700000000000 against 1700000000, and
        // would fall outside the range.
        val before = System.currentTimeMillis() / 1000
        try {
            runBlocking { ShippingLabelManager(context).save(byteArrayOf(1), ShippingLabelFileType.QR_CODE) }
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }

        val insert = shadowOf(context.contentResolver).insertStatements.single()
        val dateAdded = insert.contentValues.getAsLong(MediaStore.MediaColumns.DATE_ADDED)
        // The stored value is passed as the message, so a failing check shows what was written.
        assertTrue("$dateAdded", dateAdded in before..System.currentTimeMillis() / 1000)
    }
}
