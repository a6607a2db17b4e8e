/*
 * Builds a native ad block from a media image and caller content. renderLayout picks the media
 * size and clip shape by layout type and loads the given string as an image inside it. It then
 * places media beside the content for FULL_WIDTH and stacks them for the other types. The caller's
 * modifier is the base for both the media and the outer container. Small helpers clear a tracker
 * holder and parse big numbers only after length and scale checks.
 */
package app.ui4

import android.content.res.Configuration
import android.content.res.Resources
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import ad.model.NativeAdLayout
import app.theme.LocalAppColors
import app.theme.LocalAppDimens
import app.tracking.TrackerHolder
import coil.compose.AsyncImage
import java.math.BigDecimal
import java.math.BigInteger
import kotlin.math.absoluteValue

object ComposeLayouts {
    @Composable
    fun renderLayout(
        contentType: String?,
        content: @Composable () -> Unit,
        layoutType: NativeAdLayout,
        modifier: Modifier = Modifier
    ) {
        val contentModifier = modifier
            .semantics(mergeDescendants = true) {}
            .clip(RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp))
        // Media size per layout type. 200.toDp() treats 200 as pixels, so at density 2.0 the
        // FULL_WIDTH media is 100.dp wide. ROW uses a fixed 174.dp height below 30.dp of top
        // padding.
        var layoutModifier = when (layoutType) {
            NativeAdLayout.FULL_WIDTH -> modifier
                .width(with(LocalDensity.current) { 200.toDp() })
                .clip(RoundedCornerShape(topStart = 8.dp, bottomStart = 8.dp))
            NativeAdLayout.COLUMN -> modifier
                .fillMaxWidth()
                .height(dimensionResource(2131166440))
                .clip(RoundedCornerShape(8.dp))
            NativeAdLayout.ROW -> modifier
                .fillMaxWidth()
                .padding(top = 30.dp)
                .height(174.dp)
                .clip(RoundedCornerShape(LocalAppDimens.current.cornerRadius))
            NativeAdLayout.BOX -> {
                val squareModifier = modifier
                    .fillMaxWidth()
                    .aspectRatio(1f)
                    .height(with(LocalDensity.current) { 200.toDp() })
                val resources: Resources = LocalContext.current.resources
                // In landscape the height comes from the dimension resource instead
                val sizedModifier = if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    squareModifier.height(dimensionResource(2131166440))
                } else {
                    squareModifier
                }
                sizedModifier.clip(RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp))
            }
            NativeAdLayout.SPACER -> modifier
                .fillMaxWidth()
                .height(with(LocalDensity.current) { 100.toDp() })
        }
        if (LocalInspectionMode.current) {
            // In preview, the background is added to layoutModifier so it shows on the media.
            layoutModifier = layoutModifier.background(LocalAppColors.current.previewBackground)
        }
        // The lambda captures layoutModifier after the preview background step, so that step must
        // run before this line for the background to show.
        val media: @Composable () -> Unit = { renderText(contentType, layoutModifier) }
        // Only FULL_WIDTH places media beside the content; the other four types stack media above
        // it, since media is emitted first in both containers.
        when (layoutType) {
            NativeAdLayout.FULL_WIDTH -> renderRow(media, content, modifier)
            NativeAdLayout.COLUMN,
            NativeAdLayout.ROW,
            NativeAdLayout.BOX,
            NativeAdLayout.SPACER -> renderColumn(media, content, modifier)
        }
    }

    @Composable
    fun renderColumn(media: @Composable () -> Unit, content: @Composable () -> Unit, modifier: Modifier) {
        Column(
            modifier = modifier
        ) {
            media()
            content()
        }
    }

    @Composable
    fun renderRow(media: @Composable () -> Unit, content: @Composable () -> Unit, modifier: Modifier) {
        Row(
            modifier = modifier
        ) {
            media()
            content()
        }
    }

    @Composable
    fun renderText(
        text: String?,
        modifier: Modifier = Modifier,
        contentScale: ContentScale = ContentScale.Crop
    ) {
        AsyncImage(
            model = text,
            contentDescription = null,
            modifier = modifier,
            contentScale = contentScale
        )
    }

    fun reset(m: TrackerHolder) {
        m.clear(null)
    }

    /**
     * Rejects strings longer than 10000 characters before any parsing. Such a string is always
     * long enough for the 30-character excerpt in the message.
     */
    fun checkNumberLength(str: String) {
        if (str.length > 10000) {
            throw NumberFormatException("Number string too large: " + str.substring(0, 30) + "...")
        }
    }

    /**
     * The length is checked first, so the constructor never sees an oversized string. The scale
     * check compares absolute values, so both "1E-10000" (scale 10000) and "1E+10000" (scale
     * -10000) are rejected.
     */
    fun parseBigDecimal(str: String): BigDecimal {
        checkNumberLength(str)
        val number = BigDecimal(str)
        if (number.scale().toLong().absoluteValue >= 10000L) {
            throw NumberFormatException("Number has unsupported scale: $str")
        }
        return number
    }

    /**
     * Only the length is checked here; a BigInteger has no scale, so a 10000-digit string is
     * accepted.
     */
    fun parseBigInteger(str: String): BigInteger {
        checkNumberLength(str)
        return BigInteger(str)
    }
}
