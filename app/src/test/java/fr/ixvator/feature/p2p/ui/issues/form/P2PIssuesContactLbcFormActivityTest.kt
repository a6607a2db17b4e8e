/*
 * Checks the P2P issue contact form activity. Its intent resolves through the manifest, and a
 * submit without a reason shows the reason error. A chosen reason is tagged on submit, and the FAQ
 * link opens the P2P web view and finishes the form. InjectingApplication replaces the app so that
 * the form's injection receives the configuration and recording tagger held in the companion
 * object. These are shared across tests, so each test empties the tag list before building its
 * activity.
 */
package fr.ixvator.feature.p2p.ui.issues.form

import android.app.Application
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import fr.ixvator.R
import fr.ixvator.common.configurations.Configuration
import fr.ixvator.feature.p2p.ui.webview.P2PWebViewActivity
import fr.ixvator.tracking.tealium.TealiumTagger
import fr.ixvator.tracking.tealium.entities.TealiumTag
import fr.ixvator.ui.views.LBCSpinner
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class P2PIssuesContactLbcFormActivityTest {

    @Test
    fun `the contact form intent resolves to the declared activity`() {
        val context = RuntimeEnvironment.getApplication()
        val intent = P2PIssuesContactLbcFormActivity.newIntent(context)

        val resolved = context.packageManager.resolveActivity(intent, 0)

        // resolveActivity returns null when no declared activity matches, which fails this
        // comparison.
        assertEquals(P2PIssuesContactLbcFormActivity::class.java.name, resolved?.activityInfo?.name)
    }

    // The app's injector is the edge: it hands the form its configuration and a recording tagger.
    class InjectingApplication : Application(), HasAndroidInjector {
        /**
         * The cast assumes the form is the only injection target under this application.
         */
        override fun androidInjector() = AndroidInjector<Any> {
            (it as P2PIssuesContactLbcFormActivity).also { form ->
                form.configuration = configuration
                form.tealium = tagger
            }
        }
    }

    @Test
    @Config(application = InjectingApplication::class)
    fun `a submit without a reason shows the reason error, and the chosen reason is tagged on submit`() {
        tags.clear()
        val activity = Robolectric.buildActivity(P2PIssuesContactLbcFormActivity::class.java).setup().get()
        val error = activity.findViewById<TextView>(R.id.issueContactFormErrorText)!!

        // No reason is chosen yet, so submitting shows the reason error.
        activity.findViewById<View>(R.id.issueContactLbcFormBtn)!!.performClick()
        assertEquals(activity.getString(R.string.issue_contact_error_reason), error.text.toString())
        assertEquals(View.VISIBLE, error.visibility)

        // Selection 2 is the reason whose tag below names damaged.
        activity.findViewById<LBCSpinner>(R.id.issueContactFormSpinner)!!.setSelection(2)
        // Spinner selection callbacks are delivered through the main looper, so it is idled before
        // submitting.
        shadowOf(activity.mainLooper).idle()
        activity.findViewById<CheckBox>(R.id.issueContactFormCheckbox)!!.isChecked = true
        activity.findViewById<View>(R.id.issueContactLbcFormBtn)!!.performClick()

        assertEquals(View.GONE, error.visibility)
        // distinct removes repeated sends, so the check covers which event names were sent and the
        // order they first appeared, not how many times each was sent.
        assertEquals(
            listOf("p2p::dispute::form", "p2p::dispute::form::damaged"),
            tags.map { it.dataLayer["eventname"] }.distinct()
        )
    }

    @Test
    @Config(application = InjectingApplication::class)
    fun `the FAQ link shows a word and opens the FAQ in the P2P web view in place of the form`() {
        tags.clear()
        val activity = Robolectric.buildActivity(P2PIssuesContactLbcFormActivity::class.java).setup().get()
        val link = activity.findViewById<TextView>(R.id.issueMoreSolution)!!

        // Only checks that some text is shown, not its wording.
        assertTrue(link.text.isNotBlank())
        link.performClick()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(P2PWebViewActivity::class.java.name, started.component?.className)
        // The url is the one the configuration returns from getFaqUrl, passed under the
        // url_extra_key extra.
        assertEquals("https://example.org/faq", started.getStringExtra("url_extra_key"))
        assertEquals("p2p::dispute::form::FAQ", tags.last().dataLayer["eventname"])
        // The form finishes once the web view is started.
        assertTrue(activity.isFinishing)
    }

    /**
     * Any Configuration call other than getFaqUrl fails the require inside the proxy, so reading
     * another setting breaks these tests.
     */
    companion object {
        /** Only the FAQ address is read from the configuration. */
        val configuration = Proxy.newProxyInstance(Configuration::class.java.classLoader, arrayOf(Configuration::class.java)) { _, method, _ ->
            require(method.name == "getFaqUrl") { "unexpected ${method.name}" }
            "https://example.org/faq"
        } as Configuration
        /**
         * Lives for the whole test process, which is why each test clears it first.
         */
        val tags = mutableListOf<TealiumTag>()
        /**
         * Appends every tag it sends to tags and ignores the user and campaign calls.
         */
        val tagger = object : TealiumTagger {
            override fun send(tealiumTag: TealiumTag) { tags += tealiumTag }
            override fun setCampaignTrackingId(id: String) = Unit
            override fun setUserInfo(storeId: String, isParticularUser: Boolean) = Unit
            override fun unsetUserInfo() = Unit
        }
    }
}
