package fr.ixvator.common.ui.fragments

import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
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
        var received: GoogleMap? = null
        fragment.getMapAsync { received = it }
        // The map service is not on this machine: a map over a delegate that records its calls.
        val calls = mutableListOf<String>()
        val map = GoogleMap(Proxy.newProxyInstance(IGoogleMapDelegate::class.java.classLoader, arrayOf(IGoogleMapDelegate::class.java)) { _, method, _ ->
            calls += method.name
            null
        } as IGoogleMapDelegate)
        fragment.onMapReady(map)

        assertNotNull(fragment.view)
        assertSame(map, received)
        controller.pause().stop().destroy()
        assertEquals(listOf("clear"), calls)
    }
}
