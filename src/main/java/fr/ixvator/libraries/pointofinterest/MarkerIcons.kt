/*
 * Turns a point of interest into a map marker icon, sized by one of two dimension presets. make
 * builds the bitmap through two caches: drawables are kept per category, and bitmaps per category
 * and size pair. A category's drawable is therefore resolved once and rasterised once per size
 * while cached. Marker.update applies the result to an existing marker.
 */
package fr.ixvator.libraries.pointofinterest

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import androidx.annotation.DimenRes
import androidx.collection.LruCache
import androidx.core.graphics.drawable.toBitmap

import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker

import fr.ixvator.common.android.extensions.getOrPut
import fr.ixvator.libraries.pointofinterest.extensions.drawable

class MarkerIcons(val resources: Resources) {

    private val drawables: LruCache<Category, Drawable> by lazy { LruCache(5) }
    /**
     * Ten entries cover both Size values for up to five categories, matching the drawable cache's
     * five.
     */
    private val bitmaps: LruCache<Pair<Category, Size>, Bitmap> by lazy { LruCache(10) }

    fun make(poi: PointOfInterest, size: Size): BitmapDescriptor {
        return BitmapDescriptorFactory.fromBitmap(getBitmap(poi, size))
    }

    private fun getBitmap(poi: PointOfInterest, size: Size): Bitmap {
        return bitmaps.getOrPut(poi.category to size) {
            createBitmap(getDrawable(poi), size)
        }
    }

    /**
     * Width and height are dimension resource ids turned into pixel sizes, so the bitmap follows
     * the device density.
     */
    private fun createBitmap(drawable: Drawable, size: Size): Bitmap {
        return drawable.toBitmap(
            resources.getDimensionPixelSize(size.width),
            resources.getDimensionPixelSize(size.height)
        )
    }

    private fun getDrawable(poi: PointOfInterest): Drawable {
        return drawables.getOrPut(poi.category) { createDrawable(poi) }
    }

    private fun createDrawable(poi: PointOfInterest): Drawable {
        return poi.category.drawable(resources)
    }

    fun Marker.update(poi: PointOfInterest, size: Size) {
        setIcon(make(poi, size))
    }

    enum class Size(@DimenRes val width: Int, @DimenRes val height: Int) {
        DEFAULT(
            R.dimen.pointofinterest_marker_icon_width_small,
            R.dimen.pointofinterest_marker_icon_height_small
        ),
        LARGE(
            R.dimen.pointofinterest_marker_icon_width,
            R.dimen.pointofinterest_marker_icon_height
        )
    }
}
