/*
 * Checks AccountPasswordFragment inside a real activity: trimmed passwords reach the presenter
 * when the validate item is chosen, the forgotten link reaches it on click, and an error state
 * hides the form behind the error view until reset. The fragment sits inside a Host fragment that
 * injects the recording presenter.
 */
package fr.ixvator.feature.account.ui.fragments.password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import fr.ixvator.R
import fr.ixvator.common.entities.legacy.ErrorType
import fr.ixvator.ui.views.materialviews.MaterialPasswordEditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AccountPasswordFragmentTest {

    /**
     * Presenter calls in order; an entry carries its arguments so trimming can be asserted.
     */
    private val calls = mutableListOf<String>()

    /**
     * Each method adds one entry, so the expected list also proves attachView ran once and
     * detachView did not run while the test was checking.
     */
    private val presenter = object : AccountPasswordContract.Presenter {
        override fun attachView(view: AccountPasswordContract.View, lifecycle: Lifecycle) { calls += "attach" }
        override fun detachView(lifecycle: Lifecycle) { calls += "detach" }
        override fun onPasswordForgottenClicked() { calls += "forgotten" }
        override fun onRetry(oldPassword: String, newPassword: String) { calls += "retry $oldPassword/$newPassword" }
        override fun onValidateOptionClicked(oldPassword: String, newPassword: String) { calls += "validate $oldPassword/$newPassword" }
    }

    // The parent stands for the app's injector: it hands the screen its presenter.
    class Host(private val presenter: AccountPasswordContract.Presenter) : Fragment(), HasAndroidInjector {
        /**
         * A generated id lets the child transaction target this FrameLayout without a layout
         * resource.
         */
        val containerId = View.generateViewId()
        /**
         * Anything handed to this injector is cast to AccountPasswordFragment and given the
         * presenter, so it serves only that screen.
         */
        override fun androidInjector() = AndroidInjector<Any> { (it as AccountPasswordFragment).mPresenter = presenter }
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
            FrameLayout(inflater.context).apply { id = containerId }
    }

    private fun shown(): AccountPasswordFragment {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup creates the activity, so views inflated later resolve the
        // app's attributes.
        controller.get().setTheme(R.style.Theme_App)
        val host = Host(presenter)
        // commitNow runs at once, so the host's view with containerId exists before the child is
        // added.
        controller.setup().get().supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        return AccountPasswordFragment.newInstance().also {
            // Added through the host's child manager so the host is its parent and can hand over
            // the presenter.
            host.childFragmentManager.beginTransaction().add(host.containerId, it).commitNow()
        }
    }

    @Test
    fun `validating hands both typed passwords, trimmed, to the presenter`() {
        val fragment = shown()
        val root = fragment.requireView()
        // The surrounding spaces must be gone in the validate entry.
        root.findViewById<MaterialPasswordEditText>(R.id.currentPassword)!!.setText("  ancien1 ")
        root.findViewById<MaterialPasswordEditText>(R.id.newPassword)!!.setText(" nouveau2")

        // Calls the menu handler directly with the validate item's id.
        fragment.onOptionsItemSelected(RoboMenuItem(R.id.account_password_edit_option))
        root.findViewById<View>(R.id.account_password_forgotten)!!.performClick()
        // Runs work posted on the main looper, so click handling finishes before calls is read.
        ShadowLooper.idleMainLooper()

        assertEquals(listOf("attach", "validate ancien1/nouveau2", "forgotten"), calls)
    }

    @Test
    fun `an error replaces the form until it is reset`() {
        val fragment = shown()
        val root = fragment.requireView()
        // The four views the error state must hide and the reset must show again.
        val form = listOf(R.id.currentPassword, R.id.newPassword, R.id.passwordIcon, R.id.account_password_forgotten).map { root.findViewById<View>(it)!! }
        val errorView = root.findViewById<View>(R.id.errorView)!!

        fragment.setErrorState(ErrorType.ERROR_COMMUNICATION)
        assertEquals(View.VISIBLE, errorView.visibility)
        assertEquals(listOf(View.GONE), form.map { it.visibility }.distinct())

        fragment.resetErrorState()
        assertEquals(View.GONE, errorView.visibility)
        assertEquals(listOf(View.VISIBLE), form.map { it.visibility }.distinct())
    }
}
