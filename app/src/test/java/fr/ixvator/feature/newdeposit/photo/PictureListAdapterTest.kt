/*
 * Tests the diff callback and photo view holder of PictureListAdapter. The first test compares two
 * photo items with the same file data but a new index and upload progress. It expects the same
 * item with different contents and a Bundle payload holding only the changed fields. The second
 * test binds a holder while the thumbnail is loading and applies the payload of the finished
 * download. It then checks that a tap reaches the modify callback with the zero-based position.
 */
package fr.ixvator.feature.newdeposit.photo

import android.os.Bundle
import android.widget.FrameLayout
import com.facebook.drawee.backends.pipeline.Fresco
import fr.ixvator.R
import fr.ixvator.repositories.newdeposit.entities.DepositPhoto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PictureListAdapterTest {

    private val callback = PictureListAdapter.ItemDiffCallback()

    @Test
    fun `a photo is the same item by its key and its change payload holds only the fields that changed`() {
        // Both items share the name, size and content Uri, which makes them the same item despite
        // the other changes.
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
        // The upload state travels in the Bundle as its enum ordinal.
        assertEquals(DepositPhoto.UploadState.UPLOADING.ordinal, payload.getInt("UPLOAD_STATE"))
        assertEquals(40, payload.getInt("UPLOAD_RATE"))
    }

    @Test
    fun `a photo whose thumbnail finished downloading through a diff opens on tap`() {
        val context = RuntimeEnvironment.getApplication()
        Fresco.initialize(context)
        val modified = mutableListOf<Int>()
        val adapter = PictureListAdapter(context, object : PictureListAdapter.PictureListAdapterListener {
            override fun onAddClicked() = Unit
            override fun onModifyClicked(position: Int) = Unit
            override fun onRemoveClicked(position: Int) = Unit
        })
        val holder = adapter.onCreateViewHolder(FrameLayout(context), PictureListAdapter.Item.ViewType.PHOTO.ordinal)
            as PictureViewHolder.PhotoViewHolder
        val loading = DepositPhoto("img.jpg", 2048, "content://1")
        // The modify lambda turns the one-based humanIndex into a position, so index 1 is recorded
        // as 0.
        holder.bind(PictureListAdapter.Item.PhotoItem(loading, humanIndex = 1), { modified += it.humanIndex - 1 }, {})
        val downloaded = loading.copy(thumbnailUri = "file:///thumb.jpg", thumbnailState = DepositPhoto.ThumbnailState.DOWNLOADED)
        val payload = callback.getChangePayload(PictureListAdapter.Item.PhotoItem(loading, 1), PictureListAdapter.Item.PhotoItem(downloaded, 1)) as Bundle
        // Only the payload's changes are applied, as in a partial rebind, with no full bind of the
        // downloaded item.
        holder.bindDiffPayload(PictureListAdapter.Item.PhotoItem(downloaded, humanIndex = 1), payload)

        holder.itemView.findViewById<android.view.View>(R.id.picture)!!.performClick()

        assertEquals(listOf(0), modified)
    }
}
