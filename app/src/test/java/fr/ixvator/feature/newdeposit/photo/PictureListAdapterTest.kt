package fr.ixvator.feature.newdeposit.photo

import android.os.Bundle
import fr.ixvator.repositories.newdeposit.entities.DepositPhoto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PictureListAdapterTest {

    private val callback = PictureListAdapter.ItemDiffCallback()

    @Test
    fun `a photo is the same item by its key and its change payload holds only the fields that changed`() {
        val old = PictureListAdapter.Item.PhotoItem(DepositPhoto("img.jpg", 2048, "content://1"), humanIndex = 2)
        val new = PictureListAdapter.Item.PhotoItem(
            DepositPhoto("img.jpg", 2048, "content://1", uploadState = DepositPhoto.UploadState.UPLOADING, uploadRate = 40),
            humanIndex = 1,
        )

        assertTrue(callback.areItemsTheSame(old, new))
        assertFalse(callback.areContentsTheSame(old, new))
        val payload = callback.getChangePayload(old, new) as Bundle
        assertEquals(setOf("INDEX", "UPLOAD_STATE", "UPLOAD_RATE"), payload.keySet())
        assertEquals(1, payload.getInt("INDEX"))
        assertEquals(DepositPhoto.UploadState.UPLOADING.ordinal, payload.getInt("UPLOAD_STATE"))
        assertEquals(40, payload.getInt("UPLOAD_RATE"))
    }
}
