/*
 * Launches CritAirInformationActivity through its newIntent with a category id and reads the title
 * view. open() sets an AppCompat theme before setup(), then runs create, start and resume. The
 * test checks that id "3" gives the motorbike title and that the CritAirInformationFragment is
 * attached under its tag. It then checks that id "2" gives the car title.
 */
package fr.ixvator.libraries.dalrotix.ui.pages.legal.critair

import android.widget.TextView
import fr.ixvator.libraries.dalrotix.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CritAirInformationActivityTest {

    private fun open(categoryId: String): CritAirInformationActivity {
        val controller = Robolectric.buildActivity(
            CritAirInformationActivity::class.java,
            CritAirInformationActivity.newIntent(RuntimeEnvironment.getApplication(), categoryId),
        )
        // The theme must be set before setup(), so the AppCompat views can inflate.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        return controller.setup().get()
    }

    /**
     * The title view's id is taken from the common Android module's resources, not from this
     * module's R.
     */
    private val CritAirInformationActivity.shownTitle
        get() = findViewById<TextView>(fr.ixvator.common.android.R.id.legalMentionsTitle)!!.text.toString()

    @Test
    fun `the motorbike category gets the motorbike title, any other the car title, each under its content`() {
        val motorbike = open("3")
        assertEquals(motorbike.getString(R.string.ad_management_select_toggle_critair_info_motor_bike_title), motorbike.shownTitle)
        // The content fragment is looked up by its tag, which must be
        // "CritAirInformationFragment".
        assertNotNull(motorbike.supportFragmentManager.findFragmentByTag("CritAirInformationFragment"))

        val car = open("2")
        assertEquals(car.getString(R.string.ad_management_select_toggle_critair_info_title), car.shownTitle)
    }
}
