/*
 * Checks how getImageUrisFromIntent reads the pictures a picker returned. Every clip data item's
 * uri, in order, takes precedence over the intent's data. The data alone gives a one-item list,
 * and an intent with neither gives an empty list. A clip item with no uri makes the whole call
 * throw.
 */
package fr.ixvator.feature.newdeposit.utils

import android.content.ClipData
import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PictureUtilsTest {

    @Test
    fun `picked pictures come from the clip data, else from the data, else none`() {
        val several = Intent().apply {
            clipData = ClipData.newRawUri("", Uri.parse("content://media/1")).apply {
                addItem(ClipData.Item(Uri.parse("content://media/2")))
            }
            // Set but ignored, since clip data wins when present.
            data = Uri.parse("content://media/ignored")
        }
        assertEquals(listOf("content://media/1", "content://media/2"), getImageUrisFromIntent(several))
        assertEquals(listOf("content://media/3"), getImageUrisFromIntent(Intent().setData(Uri.parse("content://media/3"))))
        assertEquals(emptyList<String>(), getImageUrisFromIntent(Intent()))
    }

    @Test(expected = MultipleSelectionPictureFromGalleryError::class)
    fun `a picked item without an uri fails the whole selection`() {
        getImageUrisFromIntent(Intent().apply {
            // The second item holds text, not a uri.
            clipData = ClipData.newRawUri("", Uri.parse("content://media/1")).apply { addItem(ClipData.Item("text")) }
        })
    }
}
