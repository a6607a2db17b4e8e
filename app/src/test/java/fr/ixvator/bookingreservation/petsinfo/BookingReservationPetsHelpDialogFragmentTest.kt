package fr.ixvator.bookingreservation.petsinfo

import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import fr.ixvator.bookingreservation.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BookingReservationPetsHelpDialogFragmentTest {

    @Test
    fun `a second show while the dialog is up adds nothing, and OK dismisses it`() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_NoActionBar)
        val fragmentManager = controller.setup().get().supportFragmentManager
        val tag = BookingReservationPetsHelpDialogFragment::class.java.simpleName

        BookingReservationPetsHelpDialogFragment.show(fragmentManager)
        fragmentManager.executePendingTransactions()
        BookingReservationPetsHelpDialogFragment.show(fragmentManager)
        fragmentManager.executePendingTransactions()
        assertEquals(1, fragmentManager.fragments.count { it.tag == tag })

        val dialog = fragmentManager.findFragmentByTag(tag) as BookingReservationPetsHelpDialogFragment
        dialog.requireView().findViewById<Button>(R.id.bookingReservationPetsHelpButtonOk)!!.performClick()
        fragmentManager.executePendingTransactions()
        assertNull(fragmentManager.findFragmentByTag(tag))
    }
}
