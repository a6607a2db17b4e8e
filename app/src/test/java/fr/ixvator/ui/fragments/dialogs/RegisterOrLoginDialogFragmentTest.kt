/*
 * Checks which event the register-or-login dialog posts for each of its two buttons. Each click
 * runs in a fresh activity, with a host fragment acting as the injector parent. The host hands the
 * dialog a bus that only records posted events. Both runs append to one list, so the assertions
 * check order and count together.
 */
package fr.ixvator.ui.fragments.dialogs

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import fr.ixvator.R
import fr.ixvator.entities.event.ShowAccountCreationDialogEvent
import fr.ixvator.entities.event.ShowLoginEvent
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class RegisterOrLoginDialogFragmentTest {

    /**
     * Shared across both clickOn calls in a test; index 0 comes from the first click, index 1 from
     * the second.
     */
    private val posted = mutableListOf<Any>()

    // The parent stands for the app's injector: it hands the dialog a bus that records what is posted.
    class Host(private val bus: EventBus) : Fragment(), HasAndroidInjector {
        // Whatever this injector receives is cast to the dialog and given the recording bus, so
        // injecting any other type would fail the cast.
        override fun androidInjector() = AndroidInjector<Any> { (it as RegisterOrLoginDialogFragment).mEventBus = bus }
    }

    /**
     * Builds a new activity, host and dialog on each call, so the second click is not affected by
     * the first dialog closing.
     */
    private fun clickOn(button: Int) {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup creates the activity.
        controller.get().setTheme(R.style.Theme_App)
        // This bus subclass only appends each posted event to posted, so no subscriber is ever
        // reached.
        val host = Host(object : EventBus() {
            override fun post(event: Any) { posted += event }
        })
        // commitNow attaches the host immediately, so its child fragment manager can show the
        // dialog on the next line.
        controller.setup().get().supportFragmentManager.beginTransaction().add(host, "host").commitNow()
        // 7 is the caller value the login event is expected to carry back.
        val dialog = RegisterOrLoginDialogFragment.newInstance(7)
        dialog.showNow(host.childFragmentManager, RegisterOrLoginDialogFragment.TAG)
        (dialog.requireDialog() as AlertDialog).getButton(button).performClick()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun `login asks for the login screen on behalf of the caller, register for the account creation`() {
        // Positive must produce a ShowLoginEvent with caller 7, then negative a
        // ShowAccountCreationDialogEvent, and nothing else is posted.
        clickOn(DialogInterface.BUTTON_POSITIVE)
        clickOn(DialogInterface.BUTTON_NEGATIVE)

        assertEquals(7, (posted[0] as ShowLoginEvent).caller)
        assertTrue(posted[1] is ShowAccountCreationDialogEvent)
        assertEquals(2, posted.size)
    }
}
