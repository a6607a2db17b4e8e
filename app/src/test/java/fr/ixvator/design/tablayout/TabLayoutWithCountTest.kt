package fr.ixvator.design.tablayout

import android.view.View
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import fr.ixvator.design.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TabLayoutWithCountTest {

    @Test
    fun `a counted tab shows its title, hides a zero badge and caps the badge at +99`() {
        val tabs = TabLayoutWithCount(
            ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents)
        )
        val tab = tabs.newTab().also(tabs::addTab)
        tabs.setUpCountView(tab, "Ads")
        val badge = tab.customView!!.findViewById<TextView>(R.id.tabBadge)!!
        assertEquals("Ads", tab.customView!!.findViewById<TextView>(R.id.tabText)!!.text.toString())

        tabs.updateCounter(tab, 0)
        assertEquals(View.GONE, badge.visibility)

        tabs.updateCounter(tab, 7)
        assertEquals(View.VISIBLE to "7", badge.visibility to badge.text.toString())

        tabs.updateCounter(tab, 100)
        assertEquals("+99", badge.text.toString())
    }
}
