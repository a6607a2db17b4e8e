/*
 * Shows a location message on a map. render sends the address and title that latLngUtil pulls from
 * the message to the Ui, then updateMarker moves the camera to the message's coordinates.
 * onMapReady only calls render. The presenter keeps no state of its own between calls.
 */
package com.oblera.domain.messaging.ui.presenters

import com.google.android.gms.maps.model.LatLng
import com.oblera.domain.messaging.base.ExecutionContext
import com.oblera.domain.messaging.model.message.Message
import com.oblera.domain.messaging.ui.actions.LatLngUtil
import com.oblera.domain.messaging.ui.base.Presenter
import io.reactivex.disposables.CompositeDisposable

class LocationMessagePresenter(
    private val latLngUtil: LatLngUtil,
    override val ui: Ui,
    override val executionContext: ExecutionContext = ExecutionContext.createIoMainThread(),
    override val compositeDisposable: CompositeDisposable = CompositeDisposable()
) : Presenter<LocationMessagePresenter.Ui> {

    interface Ui : Presenter.Ui {
        fun showLocationDirection(direction: String?)
        fun showLocationName(name: String?)
        fun moveCameraToPosition(title: String?, latLng: LatLng)
    }

    fun onMapReady(message: Message) = render(message)

    fun render(message: Message) {
        // Kotlin's assert throws only when JVM assertions are enabled; otherwise a message without
        // type attributes goes on to the latLngUtil extraction calls.
        assert(message.typeAttributes != null)
        ui.showLocationDirection(latLngUtil.extractAddressFromMessage(message))
        ui.showLocationName(latLngUtil.extractTitleFromMessage(message))
        updateMarker(message)
    }

    private fun updateMarker(message: Message) {
        assert(message.typeAttributes != null)
        // The title is extracted again here instead of being passed in from render.
        val markerTitle = latLngUtil.extractTitleFromMessage(message)
        val locationPosition = latLngUtil.extractGoogleMapsLatLng(message)
        // If no coordinates can be extracted the camera is not moved, but the address and name
        // were already shown by render.
        locationPosition?.let { ui.moveCameraToPosition(markerTitle, it) }
    }
}
