package fr.ixvator.notification.preferences.presentation.menu

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import fr.ixvator.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotificationMenuFragmentTest {

    class HostActivity : AppCompatActivity(), NotificationMenuFragment.Listener {
        override fun onPushNotificationClick() = Unit
        override fun onEmailNotificationClick() = Unit
    }

    @Test
    fun `the notification menu puts its toolbar up as the action bar and lists push and email`() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()

        activity.supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, NotificationMenuFragment.newInstance(), NotificationMenuFragment.TAG)
            .commitNow()

        assertNotNull(activity.supportActionBar)
        val list = activity.findViewById<RecyclerView>(R.id.notificationMenuRecycleView)!!
        assertEquals(2, list.adapter!!.itemCount)
    }
}
