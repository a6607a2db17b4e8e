/*
 * Tests AbstractPermissionDialog inside a real fragment stack. A Host fragment injects an EventBus
 * that records posts, and a Prompt subclass supplies the message view and records tracking calls.
 * The positive button posts a RequestPermissionEvent asking for the permission and tracks yes. The
 * negative button posts one that does not ask and tracks later. Each event carries the permission,
 * calling class and calling case from the arguments. Back is expected to answer later but leave
 * the dialog showing.
 */
package fr.ixvator.ui.fragments.dialogs

import android.content.DialogInterface
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import fr.ixvator.R
import fr.ixvator.entities.event.RequestPermissionEvent
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AbstractPermissionDialogTest {

    /**
     * Both lists live on the test instance, so answers from several dialogs shown in one test
     * accumulate in order.
     */
    private val posted = mutableListOf<RequestPermissionEvent>()
    private val tags = mutableListOf<String>()

    // The parent stands for the app's injector: it hands the dialog a bus that records what is posted.
    class Host(private val bus: EventBus) : Fragment(), HasAndroidInjector {
        // Sets mEventBus on whatever it is given to inject, casting it to the dialog, so the
        // dialog must be a child of Host for this injector to be found.
        override fun androidInjector() = AndroidInjector<Any> { (it as AbstractPermissionDialog).mEventBus = bus }
    }

    // A prompt like the app's own: a message view and the tracking of each answer.
    class Prompt(private val tags: MutableList<String>) : AbstractPermissionDialog() {
        override fun getContentView(): View = TextView(requireContext()).apply { text = "Autoriser la localisation ?" }
        override fun sendLaterTag() { tags += "later" }
        override fun sendYesTag() { tags += "yes" }
        override fun show(fragmentManager: FragmentManager) = show(fragmentManager, "prompt")
    }

    private fun shown(): AlertDialog {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup, so the dialog and its buttons inflate with the app theme.
        controller.get().setTheme(R.style.Theme_App)
        val host = Host(object : EventBus() {
            override fun post(event: Any) { posted += event as RequestPermissionEvent }
        })
        controller.setup().get().supportFragmentManager.beginTransaction().add(host, "host").commitNow()
        val dialog = Prompt(tags).apply {
            // These are the argument keys whose values the test expects back on the posted event.
            arguments = bundleOf(
                "permission_dialog.permission" to "android.permission.ACCESS_FINE_LOCATION",
                "permission_dialog.calling_class" to "SearchFragment",
                "permission_dialog.calling_case" to 3.toShort(),
            )
        }
        dialog.showNow(host.childFragmentManager, "prompt")
        return dialog.requireDialog() as AlertDialog
    }

    private fun answer(button: Int): RequestPermissionEvent {
        shown().getButton(button).performClick()
        // Work that the click queues on the main looper runs here, before the last posted event is
        // read.
        ShadowLooper.idleMainLooper()
        return posted.last()
    }

    @Test
    fun `yes asks the caller to request the permission, later tells it not to, each tracked`() {
        val yes = answer(DialogInterface.BUTTON_POSITIVE)
        val later = answer(DialogInterface.BUTTON_NEGATIVE)

        assertEquals(listOf(true, false), listOf(yes.shouldRequest(), later.shouldRequest()))
        assertEquals("android.permission.ACCESS_FINE_LOCATION", later.permission)
        assertEquals("SearchFragment", later.callingClass)
        assertEquals(3.toShort(), later.callingCase)
        assertEquals(listOf("yes", "later"), tags)
    }

    @Test
    fun `back keeps the prompt open and answers later, tracked once per press`() {
        val dialog = shown()
        // A full down-and-up press is sent, and the test expects exactly one later tag from it.
        dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        ShadowLooper.idleMainLooper()

        assertTrue(posted.isNotEmpty() && posted.none { it.shouldRequest() })
        assertEquals(listOf("later"), tags)
        assertTrue(dialog.isShowing)
    }
}
