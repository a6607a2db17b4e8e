/*
 * Builds pieces of an ad detail screen and two helpers. PaymentStateContent shows
 * SecuredPaymentSection only in the Available state; that section stacks a title, a group of texts
 * with ContactInfoFooter, and a link button whose click goes to the caller. NorroTraCheckbox lays
 * a toggle over an item card and sets the card border from the checked flag.
 * decodeBitmapWithOrientation decodes bytes, downsampled if asked, then rotates them by EXIF
 * orientation, and lookupDomain and trackDomain find a campaign in a URI and store it on a
 * tracker.
 */
package app.ui.compose15

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.dp
import androidx.exifinterface.media.ExifInterface
import androidx.media3.common.ParserException
import fr.ixvator.features.telmerex.entities.SyveNixUi
import java.io.ByteArrayInputStream
import java.io.IOException
import java.net.URI
import kotlin.math.max

@Composable
fun SecuredPaymentSection(
    onSecuredPaymentInfoClick: () -> Unit,
    modifier: Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens.contentSpacing)
    ) {
        SecuredPaymentTitle()

        // Merging descendants makes a screen reader announce both texts and the footer as one node
        // rather than stopping on each.
        Column(
            modifier = Modifier.semantics(mergeDescendants = true) {},
            verticalArrangement = Arrangement.spacedBy(Dimens.contentSpacing)
        ) {
            Text(
                text = stringResource(R.string.secured_payment_issue_info),
                style = MaterialThemeLocal.current.title
            )

            Text(
                text = stringResource(R.string.secured_payment_subtitle),
                style = MaterialThemeLocal.current.body
            )

            ContactInfoFooter()
        }

        VerticalSpacer(Dimens.contentSpacing)

        // This string is read here because stringResource is composable and cannot be called
        // inside the semantics lambda below; a screen reader then hears this description in place
        // of the visible link text.
        val linkDescription = stringResource(R.string.secured_payment_description)
        LinkButton(
            text = stringResource(R.string.secured_payment_info_link),
            onClick = onSecuredPaymentInfoClick,
            modifier = Modifier.semantics { contentDescription = linkDescription },
            size = ButtonSize.Medium,
            intent = ButtonIntent.Surface
        )
    }
}

@Composable
internal fun PaymentStateContent(
    state: PreLoginStatusType,
    onSecuredPaymentInfoClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Hidden and Error render nothing, so the section takes no space in those states.
    when (state) {
        PreLoginStatusType.Hidden,
        is PreLoginStatusType.Error -> Unit

        PreLoginStatusType.Available -> SecuredPaymentSection(
            onSecuredPaymentInfoClick = onSecuredPaymentInfoClick,
            modifier = modifier
        )
    }
}

@Composable
fun NorroTraCheckbox(
    ui: SyveNixUi,
    checked: Boolean,
    onCheckChange: (Boolean) -> Unit,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    // A checked card gets a 2 dp border in the primary background color, and an unchecked one gets
    // a 1 dp border in the surface color.
    val borderWidth = if (checked) 2.dp else 1.dp

    val containerColor = if (checked) {
        LocalAppColors.current.bgColorPrimary
    } else {
        LocalAppColors.current.bgColorSurface
    }

    val dimens = Dimens.contentSpacing

    Box(
        modifier = modifier
            .border(borderWidth, containerColor, LocalAppShapes.current.cardShape)
            .clip(LocalAppShapes.current.cardShape)
            .padding(dimens)
    ) {
        NorroTraItem(
            state = ui,
            onNorroTraClick = onClick
        )
        // This is resolved outside the semantics block because stringResource is composable, and
        // ui.title is formatted into the enabled or disabled message.
        val accessibilityText = stringResource(
            if (checked) R.string.a11y_real_estate_similar_ads_enabled_checkbox
            else R.string.a11y_real_estate_similar_ads_disabled_checkbox,
            ui.title
        )
        // Aligned to the top end of the Box, the toggle is drawn over the item. It reports the
        // inverse of the current checked value, so the caller owns the state.
        ToggleCheckbox(
            state = if (checked) ToggleableState.On else ToggleableState.Off,
            onCheckedChange = { onCheckChange(!checked) },
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(dimens)
                .background(LocalAppColors.current.bgColorCheckbox, LocalAppShapes.current.checkboxShape)
                .semantics { contentDescription = accessibilityText }
        )
    }
}

@Composable
fun ContactInfoFooter() {
    // The footer has two rows of icon and text, and only the first row gets top padding to set it
    // apart from the texts above.
    Column(
        verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing)
    ) {
        Row(
            modifier = Modifier.padding(top = Dimens.itemSpacing)
        ) {
            com.google.android.gms.internal.measurement.B1_2.b(AppIcons.footerFirstIcon(), null, size = IconSize.Small)
            HorizontalSpacer(Dimens.itemSpacing)
            Text(
                text = annotatedStringResource(2132084155),
                style = MaterialThemeLocal.current.body
            )
        }
        Row {
            com.google.android.gms.internal.measurement.B1_2.b(AppIcons.footerSecondIcon(), null, size = IconSize.Small)
            HorizontalSpacer(Dimens.itemSpacing)
            Text(
                text = annotatedStringResource(2132084156),
                style = MaterialThemeLocal.current.body
            )
        }
    }
}

@Throws(IOException::class)
fun decodeBitmapWithOrientation(bytesArray: ByteArray, length: Int, maxDimension: Int): Bitmap {
    // With maxDimension -1 the options stay null and the image decodes at full size. Otherwise a
    // bounds-only pass reads the size without allocating pixels, and inSampleSize then doubles
    // until the halved largest side fits: a 3000 by 2000 image with maxDimension 1000 goes 3000,
    // 1500, 750, giving inSampleSize 4.
    val options: BitmapFactory.Options? = if (maxDimension != -1) {
        BitmapFactory.Options().apply {
            inJustDecodeBounds = true
            BitmapFactory.decodeByteArray(bytesArray, 0, length, this)
            var largestDimension = max(outWidth, outHeight)
            inJustDecodeBounds = false
            inSampleSize = 1
            while (largestDimension > maxDimension) {
                inSampleSize *= 2
                largestDimension /= 2
            }
        }
    } else {
        null
    }
    // Decode the bitmap with inSampleSize set
    var bitmap: Bitmap? = BitmapFactory.decodeByteArray(bytesArray, 0, length, options)

    options?.inSampleSize = 1

    // A null result from BitmapFactory means the bytes could not be decoded, and it is raised as a
    // ParserException.
    bitmap = bitmap ?: throw ParserException.a(IllegalStateException(), "Could not decode image data")

    // EXIF is read from the whole array rather than only the first length bytes, and a missing tag
    // counts as normal orientation.
    val orientation: Int = ByteArrayInputStream(bytesArray).use { `is` -> ExifInterface(`is`) }
        .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
    // Orientation codes map to a clockwise angle: 6 gives 90, 3 gives 180 and 8 gives 270, while
    // 7, 4 and 5 share those angles. Any other value leaves the bitmap unrotated.
    val rotation = when (orientation) {
        6, 7 -> 90
        3, 4 -> 180
        5, 8 -> 270
        else -> 0
    }
    if (rotation != 0) {
        val rotationMatrix = Matrix()
        rotationMatrix.postRotate(rotation.toFloat())

        // createBitmap with a matrix returns a new bitmap, whose width and height are swapped for
        // 90 and 270 degrees.
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, rotationMatrix, false)
    }
    return bitmap
}

/**
 * Looks up the domain in the full URI, else in a URI whose query is the fragment of the given one.
 */
fun lookupDomain(uri: URI): MarketingCampaign? {
    return ContentDrawer.findDomain(uri) ?: ContentDrawer.findDomain(URI(null, null, null, uri.fragment, null))
}

fun trackDomain(uri: URI, domainTracker: UserTrackingManager){
    val domain = lookupDomain(uri)
    // journeyState stays unchanged when no campaign is found in either URI.
    domain?.let { domainTracker.journeyState = domain }
}
