/*
 * Tests what a location message's presenter sends to its view once the map is ready. Each Ui
 * callback is recorded as a string, in call order. The render helper builds the presenter with a
 * trampoline execution context and feeds it a LOCATION message whose type attributes describe the
 * place. It then returns the recorded calls.
 */
package com.oblera.domain.messaging.ui.presenters

import com.google.android.gms.maps.model.LatLng
import com.oblera.domain.messaging.base.ExecutionContext
import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.ui.actions.MessagingLatLngUtil
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test

class LocationMessagePresenterTest {

    private class FakeUi : LocationMessagePresenter.Ui {
        val calls = mutableListOf<String>()
        override fun showLocationDirection(direction: String?) { calls += "address=$direction" }
        override fun showLocationName(name: String?) { calls += "name=$name" }
        override fun moveCameraToPosition(title: String?, latLng: LatLng) { calls += "camera=$title@${latLng.latitude},${latLng.longitude}" }
    }

    private fun render(attributes: Map<String, String>): List<String> {
        val ui = FakeUi()
        // Trampoline schedulers on both sides run the presenter's work on the calling thread, so
        // every Ui call is already recorded when render reads the list.
        LocationMessagePresenter(MessagingLatLngUtil(), ui, ExecutionContext(Schedulers.trampoline(), Schedulers.trampoline()))
            .onMapReady(MessageModel(type = "LOCATION", typeAttributes = attributes))
        return ui.calls
    }

    @Test
    fun `a shared location shows its address and name and centres the map on it`() {
        // The expected order is address, then name, then camera. The camera is titled with the
        // name and placed at the parsed latitude and longitude.
        assertEquals(
            listOf("address=1 rue de Rivoli, Paris", "name=Louvre", "camera=Louvre@48.86,2.33"),
            render(mapOf("name" to "Louvre", "address" to "1 rue de Rivoli, Paris", "latitude" to "48.86", "longitude" to "2.33")),
        )
    }

    @Test
    fun `a location without usable coordinates leaves the map where it is`() {
        // "north" is not a number, so no camera call is expected. No address attribute is given
        // here, which is why address=null is pushed, while the name still shows.
        assertEquals(listOf("address=null", "name=Louvre"), render(mapOf("name" to "Louvre", "latitude" to "north", "longitude" to "2.33")))
    }
}
