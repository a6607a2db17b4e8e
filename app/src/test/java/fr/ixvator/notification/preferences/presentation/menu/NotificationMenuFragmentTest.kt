/*
 * Hosts the notification menu fragment in an activity that supplies its toolbar and a container.
 * The test checks that the list shows two rows and that their clicks reach the host listener. The
 * recorded order shows row 0 reports push and row 1 reports email.
 */
package fr.ixvator.notification.preferences.presentation.menu

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import fr.ixvator.notification.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotificationMenuFragmentTest {

    /**
     * Lays out a toolbar with the notificationMenuToolbar id above the container, and records
     * which listener callback the fragment calls.
     */
    class Host : AppCompatActivity(), NotificationMenuFragment.Listener {
        val clicks = mutableListOf<String>()
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(LinearLayout(this).apply {
                orientation = LinearLayout.VERTICAL
                addView(Toolbar(this@Host).apply { id = R.id.notificationMenuToolbar })
                addView(FrameLayout(this@Host).apply { id = CONTAINER })
            })
        }
        override fun onPushNotificationClick() { clicks += "push" }
        override fun onEmailNotificationClick() { clicks += "email" }
    }

    @Test
    fun `the menu lists push and email rows and reports their clicks to the host`() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val fragment = NotificationMenuFragment.newInstance()
        host.supportFragmentManager.beginTransaction().add(CONTAINER, fragment).commitNow()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.notificationMenuRecycleView)!!
        // Plain ints passed as measure specs carry no mode bits, so each is an unspecified spec of
        // that size.
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)

        assertEquals(2, list.childCount)
        // The second row is clicked first, so the recorded order ties each row to its callback.
        list.getChildAt(1).performClick()
        list.getChildAt(0).performClick()
        assertEquals(listOf("email", "push"), host.clicks)
    }

    private companion object {
        /**
         * A generated id cannot clash with the app's resource ids.
         */
        val CONTAINER = View.generateViewId()
    }
}
