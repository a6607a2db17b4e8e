/*
 * Shows a removable preview of one picked document. When the content resolver reports a PDF MIME
 * type, the preview is a bordered box with a PDF icon; otherwise it is the decoded image. The file
 * name sits on one line beneath the preview, and a round close button sits at the top end.
 * Whichever preview is shown writes its measured width into state, and the name Text reads that
 * state so the name never grows wider than the preview. Two standalone helpers follow: a bitmap
 * height clamp and the PDF type check.
 */
package fr.ixvator.kyc.ui.component

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.IconButton
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.Close
import com.fenlelia.spark.icons.FilePdfFill
import fr.ixvator.common.extensions.getFileName
import fr.ixvator.common.android.utils.images.ImageUtil
import fr.ixvator.kyc.R

/**
 * Width over height for the PDF placeholder; with the default 90.dp height, aspectRatio makes the
 * box 160.dp wide.
 */
private val PDFRatio = 16f / 9f

@SuppressLint("MaterialComposableUsageDetector")
@Composable
internal fun DocumentPreview(
    uri: Uri,
    onRemoveClick: () -> Unit,
    modifier: Modifier = Modifier,
    imageHeight: Dp = 90.dp
) {
    val context = LocalContext.current
    val density = LocalDensity.current
    // Close button size; the column is padded by half of it on top (16.dp) and a quarter at the
    // end (8.dp), so the button overlaps the preview's top-end corner instead of sitting beside
    // it.
    val crossSize: Dp = 32.dp
    // Measured width of the preview, used to constrain the file name below it
    var illustrationWidth by remember { mutableStateOf(0.dp) }

    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier
    ) {
        Column(
            modifier = Modifier.padding(top = crossSize / 2, end = crossSize / 4),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Queries the content resolver for the MIME type each time this function recomposes;
            // an unknown type falls through to the image branch.
            if (uri.isPdf(context)) {
                // The size callback is remembered per density so the same lambda instance is kept
                // across recompositions; it converts the measured pixel width to dp and stores it,
                // which recomposes the name Text with that width.
                Box(
                    contentAlignment = Alignment.TopStart,
                    modifier = Modifier
                        .height(imageHeight)
                        .aspectRatio(PDFRatio)
                        .onSizeChanged(onSizeChanged = remember(density) {
                            { size -> illustrationWidth = with(density) { size.width.toDp() } }
                        })
                        .border(1.dp, SparkTheme.colors.outline, SparkTheme.shapes.small)
                ) {
                    Icon(
                        sparkIcon = SparkIcons.FilePdfFill,
                        contentDescription = stringResource(R.string.kyc_form_document_preview_pdf_content_description),
                        size = IconSize.Large,
                        modifier = Modifier.align(Alignment.Center)
                    )
                }
            } else {
                // Decoding and downscaling run inside composition on each run of this function;
                // the size passed is imageHeight in pixels, e.g. 90.dp at density 3 gives 270.
                // heightIn caps the height and Crop fills the clipped bounds.
                Illustration(
                    painter = BitmapPainter(ImageUtil.downscaleOnMaxSideSize(ImageUtil.getBitmap(context, uri), with(density) { imageHeight.toPx() }.toInt()).asImageBitmap()),
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier
                        .heightIn(max = imageHeight)
                        .clip(SparkTheme.shapes.extraSmall)
                        .onSizeChanged(onSizeChanged = remember(density) {
                            { size -> illustrationWidth = with(density) { size.width.toDp() } }
                        }),
                )
            }
            VerticalSpacer(4.dp)
            // orEmpty shows a blank caption when no name is resolved; until the preview is first
            // measured the width is 0.dp, and afterwards long names are cut with an ellipsis at
            // the preview's width.
            Text(
                text = uri.getFileName(context.contentResolver).orEmpty(),
                color = SparkTheme.colors.onSurface,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = SparkTheme.typography.caption,
                modifier = Modifier.width(illustrationWidth)
            )

        }
        // Placed after the Column inside the Box so it draws on top of the preview, pinned to the
        // Box's top-end corner.
        IconButton(
            onClick = onRemoveClick,
            modifier = Modifier
                .clip(SparkTheme.shapes.full)
                .background(SparkTheme.colors.neutral)
                .size(size = crossSize)
                .align(Alignment.TopEnd)
        ) {
            Icon(
                sparkIcon = SparkIcons.Close,
                contentDescription = stringResource(R.string.kyc_form_document_preview_remove_content_description),
                size = IconSize.Small,
            )
        }
    }
}

/**
 * Keeps the aspect ratio and lowers the height only when it exceeds maxHeight, truncating
 * maxHeight to an int; e.g. 400x300 with maxHeight 150 gives ratio 1.333, height 150 and width
 * 200, while a shorter bitmap is scaled to its own size.
 */
fun Bitmap.resize(maxHeight: Float): Bitmap {
    val ratio = width / height.toFloat()
    val newHeight = if (height > maxHeight) maxHeight.toInt() else height
    return Bitmap.createScaledBitmap(
        this,
        (newHeight * ratio).toInt(),
        newHeight,
        true
    )
}

/**
 * Only the exact type "application/pdf" matches; a null type from getType compares false.
 */
fun Uri.isPdf(context: Context): Boolean = context.contentResolver.getType(this) == "application/pdf"
