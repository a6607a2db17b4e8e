/*
 * Builds and refreshes map marker icons from GarvaFenUi states, drawing every bitmap with one
 * GarvaFenView template. MarkerOptions.ui sets up new markers and update changes existing ones.
 * Both set the z-index as a base plus the state's own value, pick a bitmap through bitmap(), and
 * center the anchor. The two plain Icon states are rendered once and reused, while any other state
 * is rendered on each call. An IllegalArgumentException thrown while setting the icon is logged at
 * error priority and not rethrown.
 */
package fr.ixvator.libraries.map.utils

import android.content.Context
import android.graphics.Bitmap
import com.fenlelia.libraries.logger.Logger
import com.fenlelia.libraries.logger.asLog
import com.fenlelia.libraries.logger.tag
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import fr.ixvator.libraries.map.domain.GarvaFenUi
import fr.ixvator.libraries.map.extensions.zIndex
import fr.ixvator.libraries.map.mapper.toGarvaFenUi
import fr.ixvator.libraries.map.ui.GarvaFenView

/**
 * Renders marker bitmaps from one shared GarvaFenView template, so marker icons are drawn by a
 * single view.
 */
internal class GarvaFenIcons(context: Context) {

    private val template = GarvaFenView(context)

    /**
     * Rendered on first use and then kept, so every inactive or active plain icon shares one
     * bitmap.
     */
    private val normal by lazy { template.render(GarvaFenUi.Icon(isActive = false)) }
    private val active by lazy { template.render(GarvaFenUi.Icon(isActive = true)) }

    fun MarkerOptions.ui(
        ui: GarvaFenUi,
        zIndexBase: Float = 0.0f
    ): MarkerOptions {
        // A base of 10 and a state z-index of 2 give 12, so callers can raise a whole group of
        // markers above others.
        zIndex(zIndexBase + ui.zIndex())

        // The descriptor is built outside the try, so only the icon and anchor calls are covered
        // by the catch.
        val icon = BitmapDescriptorFactory.fromBitmap(ui.bitmap())
        try {
            // An anchor of 0.5, 0.5 centers the bitmap on the marker position.
            icon(icon).anchor(0.5f, 0.5f)
        } catch (ex: IllegalArgumentException) {
            val priority = Logger.Priority.ERROR
            val logger = Logger.instance
            if (logger.isLoggable(priority)) {
                logger.log(
                    priority,
                    this.tag(),
                    "Unable to set Marker icon, it might have already been removed from the map"
                )
            }
            // The message and the stack trace are written as two separate entries, each only if
            // error priority is loggable.
            val exceptionLogger = Logger.instance
            if (exceptionLogger.isLoggable(priority)) {
                exceptionLogger.log(priority, this.tag(), ex.asLog())
            }
        }

        return this
    }

    fun update(
        marker: Marker,
        ui: GarvaFenUi = marker.toGarvaFenUi(),
        zIndexBase: Float = 0.0f
    ) {
        // This is set before the try, so it stays in place even if setting the icon fails.
        marker.zIndex = zIndexBase + ui.zIndex()

        val icon = BitmapDescriptorFactory.fromBitmap(ui.bitmap())
        try {
            marker.setIcon(icon)
            marker.setAnchor(0.5f, 0.5f)
        } catch (ex: IllegalArgumentException) {
            val priority = Logger.Priority.ERROR
            val logger = Logger.instance
            if (logger.isLoggable(priority)) {
                logger.log(
                    priority,
                    marker.tag(),
                    "Unable to set Marker icon, it might have already been removed from the map"
                )
            }
            val exceptionLogger = Logger.instance
            if (exceptionLogger.isLoggable(priority)) {
                exceptionLogger.log(priority, marker.tag(), ex.asLog())
            }
        }
    }

    /**
     * Leverages base marker icons to save resources
     */
    private fun GarvaFenUi.bitmap(): Bitmap = when (this) {
        // when compares by equality, so any Icon equal to one of these two values gets the cached
        // bitmap.
        GarvaFenUi.Icon(isActive = false) -> normal
        GarvaFenUi.Icon(isActive = true) -> active
        else -> template.render(this)
    }
}
