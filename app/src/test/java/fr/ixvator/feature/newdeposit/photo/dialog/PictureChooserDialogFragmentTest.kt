/*
 * Checks, under Robolectric, that the picture chooser dialog shows a labelled gallery entry,
 * reports a gallery click to the fragment hosting it and then dismisses itself, and hides the
 * camera entry when told no camera is available. The show helper builds a themed activity, adds a
 * Host fragment, and shows the chooser in that host's child fragment manager so the host is its
 * parent. The test then reads the entries straight from the dialog's views.
 */
package fr.ixvator.feature.newdeposit.photo.dialog

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import fr.ixvator.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PictureChooserDialogFragmentTest {

    // The chooser injects nothing of its own; its parent hands it the (empty) injector and hears the choice.
    class Host : Fragment(), HasAndroidInjector, PictureChooserDialogFragment.PictureChooserDialogFragmentListener {
        /**
         * Records each listener callback in order, so the test checks both which entry was chosen
         * and that exactly one call happened.
         */
        val clicks = mutableListOf<String>()
        override fun androidInjector() = AndroidInjector<Any> { }
        override fun onImageFromGalleryCalled() { clicks += "gallery" }
        override fun onImageFromCameraCalled() { clicks += "camera" }
    }

    private fun show(isCameraItemAvailable: Boolean): Pair<Host, android.app.Dialog> {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup, because setup runs onCreate and later inflation uses the
        // theme current at that time.
        controller.get().setTheme(R.style.Theme_App)
        val host = Host()
        // commitNow attaches the host synchronously, so its childFragmentManager is usable on the
        // next line.
        controller.setup().get().supportFragmentManager.beginTransaction().add(host, "host").commitNow()
        val chooser = PictureChooserDialogFragment.newInstance(isCameraItemAvailable)
        // showNow commits at once, so requireDialog below finds the dialog already created.
        chooser.showNow(host.childFragmentManager, PictureChooserDialogFragment.TAG)
        return host to chooser.requireDialog()
    }

    @Test
    fun `the chooser offers a labelled gallery entry that tells the parent and closes, and the camera only when there is one`() {
        val (host, dialog) = show(isCameraItemAvailable = true)
        val gallery = dialog.findViewById<TextView>(R.id.choosePictureFromLibrary)!!
        assertEquals(dialog.context.getString(R.string.obvenex_dialog_choose_library), gallery.text.toString())
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.choosePictureFromCamera)!!.visibility)
        gallery.performClick()
        // Dismissal is committed asynchronously; this runs it so the tag lookup below sees the
        // chooser removed.
        host.childFragmentManager.executePendingTransactions()
        assertEquals(listOf("gallery"), host.clicks)
        assertNull(host.childFragmentManager.findFragmentByTag(PictureChooserDialogFragment.TAG))

        // A second activity and host are built, so the first chooser's state cannot affect this
        // check.
        val (_, noCamera) = show(isCameraItemAvailable = false)
        assertEquals(View.GONE, noCamera.findViewById<View>(R.id.choosePictureFromCamera)!!.visibility)
    }
}
