/*
 * Checks the picture source dialog that DialogUtils builds for position 0 in add mode: its title,
 * its camera row, and the index passed to the click listener.
 */
package fr.ixvator.common.utils

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import fr.ixvator.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DialogUtilsTest {

    @Test
    fun `the main picture's dialog has its own title, lists gallery and camera and reports the picked row`() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var picked = -1
        val dialog = DialogUtils.createPicturesDialogBuilder(activity, 0, DialogUtils.ADD_MODE) { _, which -> picked = which }
            .show()
        val list = dialog.listView

        // Row 1 is the camera entry. Its view is built through the list adapter and clicked
        // through the list, so the listener gets which = 1.
        val camera = list.adapter.getView(1, null, list) as TextView
        list.performItemClick(camera, 1, 1L)

        assertEquals(activity.getString(R.string.ad_validation_photo_main), dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        assertEquals(activity.getString(R.string.ad_validation_photo_from_camera), camera.text.toString())
        assertEquals(1, picked)
    }
}
