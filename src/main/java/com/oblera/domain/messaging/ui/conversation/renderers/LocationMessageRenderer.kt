/*
 * Renders a location message whose bubble embeds a MapView with a marker, a title line and a
 * direction text. The constructor starts map creation asynchronously and builds two presenters: a
 * generic one for content clicks and a LocationMessagePresenter that reports through the Ui
 * callbacks here. Since the map may become ready before or after render(), the last message is
 * stored, onMapReady() passes it on, and camera moves are skipped while no map exists. MapView
 * needs its host's lifecycle calls, which reach it through the on* methods.
 */
package com.oblera.domain.messaging.ui.conversation.renderers

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.View.VISIBLE
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.RequestManager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.oblera.domain.messaging.model.message.Message
import com.oblera.domain.messaging.ui.MessagingUI
import com.oblera.domain.messaging.ui.MessagingUIObjectLocator
import com.oblera.domain.messaging.ui.R
import com.oblera.domain.messaging.ui.base.renderers.RendererFactory
import com.oblera.domain.messaging.ui.location.LocationMessageClickListener
import com.oblera.domain.messaging.ui.presenters.LocationMessagePresenter
import com.oblera.domain.messaging.ui.presenters.MessagePresenterFactory
import com.oblera.domain.messaging.ui.utils.BitmapExtractor
import com.oblera.domain.messaging.ui.utils.MessagingImageResourceProvider
import com.oblera.domain.messaging.ui.utils.views.RoundedMapView
import com.oblera.domain.messaging.usecases.GetPreviousMessages

import timber.log.Timber

import unnamed.context

/**
 * The incoming bubble drawable fills both of the first two slots and the outgoing one both of the
 * last two, so this renderer has one bubble per direction.
 */
internal class LocationMessageRenderer(rootView: View,
                                       mapViewBundle: Bundle?,
                                       glideRequestManager: RequestManager,
                                       messagingImageResourceProvider: MessagingImageResourceProvider,
                                       private val bitmapExtractor: BitmapExtractor,
                                       messagePresenterFactory: MessagePresenterFactory,
                                       rendererLifeCycleBinder: RendererFactory.RendererLifeCycleBinder,
                                       previousMessages: GetPreviousMessages,
                                       objectLocator: MessagingUIObjectLocator = MessagingUI.objectLocator): AbstractMessageRenderer<Message>(rootView,
  R.drawable.mc_conversation_message_bubble_in_with_image,
  R.drawable.mc_conversation_message_bubble_in_with_image,
  R.drawable.mc_conversation_message_bubble_out_with_image,
  R.drawable.mc_conversation_message_bubble_out_with_image,
  glideRequestManager,
  messagingImageResourceProvider), OnMapReadyCallback, LocationMessagePresenter.Ui, LocationMessageClickListener.IntentOpener {

    private val mapView: RoundedMapView = rootView.findViewById(R.id.mc_message_map_view)
    private val titleTextView: TextView = rootView.findViewById(R.id.mc_location_message_title)
    private val messageContainer: LinearLayout = rootView.findViewById(R.id.mc_location_message_container)
    private val locationMessagePresenter: LocationMessagePresenter
    private var googleMap: GoogleMap? = null
    private var placeMarker: Marker? = null
    private var message: Message? = null

    init {
        // A RuntimeException from map setup is only logged; the renderer is still built, but
        // onMapReady never runs, googleMap stays null and moveCameraToPosition does nothing.
        try {
            mapView.onCreate(mapViewBundle)
            mapView.getMapAsync(this)
        } catch (e: RuntimeException) {
            Timber.e(e)
        }
        rendererLifeCycleBinder.bindToLifeCycle(this)

        // The click listener gets this renderer as its last argument, an IntentOpener, so intents
        // it builds are started through openIntent() below.
        messagePresenter = messagePresenterFactory.provideMessagePresenter(
                this,
                MESSAGE_WITH_LOCATION_PRESENTER_CREATOR(
                        LocationMessageClickListener.create(
                                objectLocator.provideLocationMessageValidator(),
                                objectLocator.provideLatLngUtil(),
                                objectLocator.provideUriProviderWrapper(), this
                        )
                ),
                previousMessages
        )

        locationMessagePresenter = LocationMessagePresenter(objectLocator.provideLatLngUtil(), this)
    }

    override fun decorateViewContent(): LinearLayout = messageContainer

    /**
     * If render() ran before the map was ready, any camera move it caused was skipped because
     * googleMap was null, so the stored message is passed to the presenter again now.
     */
    override fun onMapReady(googleMapProvided: GoogleMap) {
        googleMap = googleMapProvided
        message?.let { locationMessagePresenter.onMapReady(it) }
        googleMapProvided.uiSettings.isZoomControlsEnabled = true
    }

    override fun moveCameraToPosition(title: String?, latLng: LatLng) {
        googleMap?.let { googleMap ->
            googleMap.clear()
            placeMarker?.remove()
            val markerOptions = MarkerOptions().position(latLng).title(title)
            val bitmap = bitmapExtractor.getBitmapFromVectorDrawable(context, R.drawable.ic_location_marker)
            // The vector icon is used when it converts to a bitmap; on null the map's default
            // marker stays.
            bitmap?.let {
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(it))
            }
            placeMarker = googleMap.addMarker(markerOptions)
            // Zoom level 16 centred on the point; the map view is made visible here, once a
            // position has been applied.
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16f))
            mapView.visibility = VISIBLE
        }
    }

    override fun showLocationName(name: String?) {
        titleTextView.text = name
    }

    override fun showLocationDirection(direction: String?) {
        // Direction text shares the base class's messageContent view, the same view whose click
        // bindViewListeners wires up.
        messageContent.text = direction
    }

    override fun render(message: Message, adapterPosition: Int) {
        super.render(message, adapterPosition)
        // Stored before the presenters run so a later onMapReady can use it.
        this.message = message
        // Rebound on every render so the click reaches the current messagePresenter.
        bindViewListeners()
        message.let {
            messagePresenter.render(it)
            locationMessagePresenter.render(it)
        }
    }

    private fun bindViewListeners() {
        messageContent.setOnClickListener { messagePresenter.onContentClick() }
    }

    /**
     * The text argument is ignored; the stored message goes to the location presenter again, and
     * before the first render() nothing happens.
     */
    override fun showMessage(text: String) {
        message?.let { locationMessagePresenter.render(it) }
    }

    /**
     * Each lifecycle method below forwards to the MapView method of the same name and logs,
     * instead of throwing, any RuntimeException, tagged with the method name.
     */
    fun onResume() {
        try {
            mapView.onResume()
        } catch (e: RuntimeException) {
            Timber.e(e, "onResume()")
        }

    }

    fun onPause() {
        try {
            mapView.onPause()
        } catch (e: RuntimeException) {
            Timber.e(e, "onPause()")
        }

    }

    fun onDestroy() {
        try {
            mapView.onDestroy()
        } catch (e: RuntimeException) {
            Timber.e(e, "onDestroy()")
        }

    }

    fun onLowMemory() {
        try {
            mapView.onLowMemory()
        } catch (e: RuntimeException) {
            Timber.e(e, "onLowMemory()")
        }

    }

    fun onStop() {
        try {
            mapView.onStop()
        } catch (e: RuntimeException) {
            Timber.e(e, "onStop()")
        }
    }

    /**
     * Writes the map's state into bundle; passing that bundle back as mapViewBundle lets
     * mapView.onCreate restore it.
     */
    fun onSaveInstanceState(bundle: Bundle) {
        try {
            mapView.onSaveInstanceState(bundle)
        } catch (e: RuntimeException) {
            Timber.e(e, "onSaveInstanceState(...)")
        }
    }

    override fun openIntent(intent: Intent) {
        // Starts the intent from the view's context.
        context.startActivity(intent)
    }

    override fun showErrorView() {
    }

    override fun hideErrorView() {
    }

}
