/*
 * Checks the notification settings fragment against a presenter that logs its calls. The Host
 * activity's injector sets that presenter on the fragment through the generated members injector,
 * so the fragment's own injection receives it. The test checks that the fragment asks for the
 * blacklist once when shown and that switch changes made through the view methods do not echo
 * back. It also checks that user clicks report the new state and that the retry and notification
 * view methods toggle the error view.
 */
package fr.ixvator.feature.notifications.ui.fragments

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import fr.ixvator.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ManageNotificationFragmentTest {

    class FakePresenter : ManageNotificationContract.Presenter {
        /**
         * Calls in order; only the retrieve, restore, retry and two switch methods record
         * anything.
         */
        val calls = mutableListOf<String>()
        override fun subscribe() = Unit
        override fun unSubscribe() = Unit
        override fun attachView(view: ManageNotificationContract.View) = Unit
        override fun detachView() = Unit
        override fun retrieveBlacklistedTopics() { calls += "retrieve" }
        override fun updateSwitchState(mBlacklistTopics: List<String>) { calls += "restore" }
        override fun onRetry() { calls += "retry" }
        override fun onUpdateSwitchCheckChange(isChecked: Boolean) { calls += "update $isChecked" }
        override fun onProlongSwitchCheckChange(isChecked: Boolean) { calls += "prolong $isChecked" }
    }

    class Host : AppCompatActivity(), HasAndroidInjector {
        val presenter = FakePresenter()
        /**
         * The cast assumes the fragment is the only injection target; any other target would throw
         * ClassCastException.
         */
        override fun androidInjector() = AndroidInjector<Any> {
            ManageNotificationFragment_MembersInjector.injectMPresenter(it as ManageNotificationFragment, presenter)
        }
    }

    @Test
    fun `the screen fetches the blacklist, sets switches quietly and reports the user's toggles`() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val fragment = ManageNotificationFragment.newInstance()
        // commitNow runs the fragment up to a created view, so requireView works right after.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val view = fragment.requireView()
        val update = view.findViewById<SwitchCompat>(R.id.switch_update)!!
        val prolong = view.findViewById<SwitchCompat>(R.id.switch_prolong)!!
        assertEquals(listOf("retrieve"), host.presenter.calls)
        assertEquals(View.GONE, view.findViewById<View>(R.id.errorView)!!.visibility)

        // These are presenter-driven updates: they check the switches but must not call the
        // presenter back.
        fragment.changeNotificationUpdateSwitch(true)
        fragment.changeProlongSwitch(true)
        assertEquals(true to true, update.isChecked to prolong.isChecked)
        assertEquals(listOf("retrieve"), host.presenter.calls)

        // Each click toggles a checked switch off, so the presenter hears false for both.
        update.performClick()
        prolong.performClick()
        assertEquals(listOf("retrieve", "update false", "prolong false"), host.presenter.calls)

        // The error view is shown for retry and hidden again when the notification view is
        // displayed.
        fragment.displayRetryLoader()
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.errorView)!!.visibility)
        fragment.displayNotificationView()
        assertEquals(View.GONE, view.findViewById<View>(R.id.errorView)!!.visibility)
    }
}
