package fr.ixvator.common.ui.fragments

import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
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

    // The fragment holds its callback weakly; like the screens that pass themselves, the test keeps it alive.
    private var received: GoogleMap? = null
    private val callback = OnMapReadyCallback { received = it }

    @Test
    fun `the map fragment opens its map view in a screen and closes it again`() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val fragment = BetterMapSupportFragment.newInstance(BetterMapSupportFragment.createNavigationBundle())

        controller.get().supportFragmentManager.beginTransaction()
            .add(android.R.id.content, fragment, "map")
            .commitNow()
        fragment.getMapAsync(callback)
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
