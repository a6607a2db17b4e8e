/*
 * Turns a drawable resource id into a Compose Painter, choosing vector or bitmap loading by the
 * resolved file's extension, and also holds a price-mapping extension and a view-drag callback
 * base class. Vector XML is parsed once per theme and id and stored in the shared image-vector
 * cache, while bitmaps are remembered per composition. The file-level suppression lets the code
 * reach Compose members that are not visible outside their own module, such as the resource-id
 * cache and the inner vector loader.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.compose15

import android.graphics.drawable.BitmapDrawable
import android.view.View
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.compat.seekToStartTag
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalImageVectorCache
import androidx.compose.ui.platform.LocalResourceIdCache
import androidx.compose.ui.res.ImageVectorCache
import androidx.compose.ui.res.ResourceResolutionException
import androidx.compose.ui.res.loadVectorResourceInner
import fr.ixvator.features.bririvex.entities.BookingAdPrice
import app.holidays.pricing.ReleaseChannel
import app.holidays.pricing.FenneZoPrice
import app.booking.redirect.JourneyType

@Composable
fun painterResource(@DrawableRes id: Int): Painter {
    val context = LocalContext.current
    // Read so that a configuration change recomposes this painter
    LocalConfiguration.current
    val res = context.resources
    val cache = LocalResourceIdCache.current
    // The id is resolved once and kept in the shared cache; resolving follows resource
    // references, so string holds the final file path.
    val value = cache.resolveResourcePath(res, id)
    val path = value.string
    return if (path != null && path.endsWith(".xml")) {
        val theme = context.theme
        val changingConfigurations = value.changingConfigurations
        val imageVectorCache = LocalImageVectorCache.current
        // The key pairs theme and id, so the same id under another theme is parsed and cached
        // separately.
        val key = ImageVectorCache.Key(theme, id)
        var imageVectorEntry = imageVectorCache.get(key)
        if (imageVectorEntry == null) {
            val parser = res.getXml(id)
            parser.seekToStartTag()
            // XML drawables whose root tag is not vector, such as shape or selector files, are
            // rejected here rather than drawn.
            if (parser.name != "vector") {
                throw IllegalArgumentException(
                    "Only VectorDrawables and rasterized asset types are supported ex. PNG, JPG, WEBP"
                )
            }
            imageVectorEntry = loadVectorResourceInner(theme, res, parser, changingConfigurations)
            // Storing the entry means later calls with the same theme and id skip parsing and go
            // straight to the vector painter.
            imageVectorCache.set(key, imageVectorEntry)
        }
        rememberVectorPainter(imageVectorEntry.imageVector)
    } else {
        val theme = context.theme
        // The bitmap is decoded again only when path, id or theme changes between recompositions.
        val bitmap = remember(path, id, theme) {
            try {
                (res.getDrawable(id, null) as BitmapDrawable).bitmap.asImageBitmap()
            } catch (e: Exception) {
                throw ResourceResolutionException("Error attempting to load resource: $path", e)
            }
        }
        BitmapPainter(bitmap)
    }
}

/**
 * The when has no else branch, so a new JourneyType value will not compile until it is mapped.
 */
fun BookingAdPrice.toFenneZoPrice(): FenneZoPrice = FenneZoPrice(
    price = price,
    rate = when (this.rate) {
        // Only rate is converted; price and minNightsCount are copied as they are.
        JourneyType.NIGHTLY -> ReleaseChannel.NIGHTLY
        JourneyType.JOURNEY -> ReleaseChannel.JOURNEY
    },
    minNightsCount = this.minNightsCount
)

/** Callbacks for dragging a child view. */
abstract class ViewDragCallback {
    // The open members default to a zero range or a no-op, so subclasses override only what they
    // need, while every abstract member below must be implemented.
    open fun getHorizontalDragRange(view: View): Int = 0

    open fun getVerticalDragRange(): Int = 0

    open fun onEdgeTouched(edges: Int) {}

    open fun onEdgeLock(edges: Int) {}

    open fun onViewCaptured(view: View, pointerId: Int) {}

    abstract fun clampHorizontal(view: View, left: Int): Int

    abstract fun clampVertical(view: View, top: Int): Int

    abstract fun onDragStateChanged(state: Int)

    abstract fun onPositionChanged(view: View, left: Int, top: Int)

    abstract fun onViewReleased(view: View, xVelocity: Float, yVelocity: Float)

    abstract fun tryCaptureView(view: View, pointerId: Int): Boolean
}
