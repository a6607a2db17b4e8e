/*
 * Drives ListingTypeDialogFragment under Robolectric. A Target fragment opens the dialog with LIST
 * selected, and a synthetic tap lands on the centre of the gallery radio inside its row. The
 * choice comes back through the target fragment's deprecated onActivityResult. The main looper
 * must be idled after showing the dialog and again after the tap so that queued work runs.
 */
package fr.ixvator.search.topPanel.ui

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import fr.ixvator.R
import fr.ixvator.listingmodel.ListingType
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ListingTypeDialogFragmentTest {

    /**
     * Receives the dialog's result and reads the choice from the Intent extra under
     * LISTING_MODE_SELECTED. picked stays null if no result is delivered.
     */
    class Target : Fragment() {
        var picked: ListingType? = null
        @Deprecated("Deprecated in Java")
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            picked = data?.getParcelableExtra(ListingTypeDialogFragment.LISTING_MODE_SELECTED)
        }
    }

    @Test
    fun `a tap on the gallery radio picks the gallery mode and reports it`() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val target = Target()
        activity.supportFragmentManager.beginTransaction().add(target, "target").commitNow()
        ListingTypeDialogFragment.show(target, ListingType.LIST)
        // Showing the dialog goes through a posted fragment transaction, so the looper has to run
        // before the dialog can be found by its TAG.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag(ListingTypeDialogFragment.TAG) as DialogFragment
        val row = dialog.requireView().findViewById<ViewGroup>(R.id.searchGalleryContainer)!!
        val radio = row.findViewById<View>(R.id.searchGalleryRadioButton)!!
        val listRadio = dialog.requireView().findViewById<RadioButton>(R.id.searchListRadioButton)!!
        // The radio's left and top are relative to its parent row, and the row is the view
        // receiving the events. These are therefore the radio's centre in the row's own
        // coordinates.
        val x = radio.left + radio.width / 2f
        val y = radio.top + radio.height / 2f
        val now = SystemClock.uptimeMillis()
        row.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        // The up event at the same point 50 ms later completes a tap. It is dispatched to the row
        // rather than the radio, so the test checks that a touch on the row reaches the selection.
        row.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0))
        // Advancing one simulated second lets posted and delayed callbacks within that time run
        // before the assertions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // Both radios are compared in one pair, so the list radio being unchecked shows the two
        // act as one exclusive choice.
        assertEquals(false to true, listRadio.isChecked to (radio as RadioButton).isChecked)
        assertEquals(ListingType.MOSAIC, target.picked)
    }
}
