/*
 * Checks that ReportAdThanksFragment, added to a bare AppCompatActivity, titles its toolbar with
 * the abuse-report string, makes that toolbar the activity's support action bar and gives it a
 * navigation icon.
 */
package fr.ixvator.feature.adreport.ui.fragments.reportadthanks

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import fr.ixvator.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReportAdThanksFragmentTest {

    @Test
    fun `the thanks screen's toolbar becomes the titled action bar with a back arrow`() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = ReportAdThanksFragment.newInstance()
        // commitNow so the fragment's view and toolbar setup are done before the checks.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val toolbar = fragment.requireView().findViewById<Toolbar>(R.id.reportAdThanksToolbar)!!
        assertEquals(activity.getString(R.string.action_bar_title_ad_abuse_report), toolbar.title.toString())
        // The action bar's title matches the toolbar's, which shows the toolbar was installed as
        // the support action bar.
        assertEquals(toolbar.title.toString(), activity.supportActionBar!!.title.toString())
        assertNotNull(toolbar.navigationIcon)
    }
}
