package fr.ixvator.common.ui.fragments

import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BetterMapSupportFragmentTest {

    @Test
    fun `the map fragment opens its map view in a screen and closes it again`() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val fragment = BetterMapSupportFragment.newInstance(BetterMapSupportFragment.createNavigationBundle())

        controller.get().supportFragmentManager.beginTransaction()
            .add(android.R.id.content, fragment, "map")
            .commitNow()
        fragment.getMapAsync { }

        assertNotNull(fragment.view)
        controller.pause().stop().destroy()
    }
}
