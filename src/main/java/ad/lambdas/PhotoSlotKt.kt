/*
 * Draws one numbered photo slot of a grid as a square box. An empty slot shows an icon and label
 * inside a solid border when it is the cover, or a dashed border otherwise. A filled slot loads
 * the photo through Coil with its edits applied, and its upload state dims the image and overlays
 * an error icon or a progress indicator. Uploaded or failed photos also get an action button that
 * sends the photo to onEvent and a number badge, while a click anywhere on the card reports the
 * slot number.
 */
package ad.lambdas

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import coil3.request.transformations
import com.google.android.gms.internal.measurement.B1_2
import designsystem.mutedColor
import fr.ixvator.features.obvenex.ui.pages.photo.entities.DepositPhoto
import icons.IconResource
import iconset.DefaultIcons
import images.IconImage
import modifiers.dashedBorder
import app.listing10.CategoryPhotoTips
import app.listing10.DefaultCategory
import theme.AppTheme
import transformations.PhotoTransformation
import widgets.UploadProgressIndicator

/**
 * number is one-based: slot 1 is the cover when showLabel is set, and number - 1 indexes the
 * category's label and icon lists.
 */
@Composable
fun PhotoSlot(
    number: Int,
    photoState: DepositPhoto?,
    showLabel: Boolean,
    useDynamicLabels: Boolean,
    subCategoryId: String,
    onEvent: (Any?) -> Unit,
    onPictureCardClick: (Int?) -> Unit,
    modifier: Modifier
) {
    // Only the first slot is highlighted as the cover photo.
    val isCover = showLabel && number == 1

    // With dynamic labels the subcategory's tips are looked up, falling back to the default
    // category. A missing entry at number - 1 falls back to the generic numbered string; for
    // example, slot 5 with four labels gives index 4, which is out of range.
    val label: String = if (useDynamicLabels) {
        val categoryTips = CategoryPhotoTips.categoriesById[subCategoryId] ?: DefaultCategory.instance
        val dynamicLabelResId = categoryTips.labelResIds.getOrNull(number - 1)
        dynamicLabelResId?.let { stringResource(it) } ?: stringResource(2132086180, number.toString())
    } else {
        stringResource(2132086180, number.toString())
    }

    // Icons use the same lookup and fallback as labels but independently, so a category may supply
    // a label without an icon, which then falls back to DefaultIcons.photo.
    val icon: IconResource = if (useDynamicLabels) {
        val categoryTips = CategoryPhotoTips.categoriesById[subCategoryId] ?: DefaultCategory.instance
        categoryTips.iconResIds.getOrNull(number - 1)?.let { IconResource(it) } ?: DefaultIcons.photo
    } else {
        DefaultIcons.photo
    }

    // An empty slot is announced by its label, while a filled slot always uses the generic
    // numbered string, even when a dynamic label exists.
    val contentDescription: String = if (photoState == null) {
        label
    } else {
        stringResource(2132086180, number.toString())
    }

    val uploadState = photoState?.uploadState

    // Merging descendants makes the whole slot one accessibility node with this description, and
    // inner elements that clear their semantics add nothing to it.
    Box(
        modifier = modifier
            .aspectRatio(1f)
            .semantics(mergeDescendants = true) { this.contentDescription = contentDescription }
    ) {
        // Every card, empty or filled, reports the one-based slot number when clicked.
        val cardModifier = Modifier
            .fillMaxSize()
            .clickable { onPictureCardClick(number) }
            .height(dimensionResource(2131165589))
            .background(AppTheme.colors.surface, RectangleShape)

        if (photoState == null) {
            // Only the empty cover slot gets a solid primary border; other empty slots get a
            // dashed outline in a muted colour.
            val borderedModifier = if (isCover) {
                cardModifier.border(2.dp, AppTheme.colors.primary, AppTheme.shapes.card)
            } else {
                cardModifier.dashedBorder(1.dp, mutedColor(AppTheme.colors.outline), AppTheme.shapes.card)
            }
            // Placeholder slot without a photo
            Box(modifier = borderedModifier) {
                if (isCover) {
                    CoverBadge(modifier = Modifier.align(Alignment.TopCenter))
                }
                Column(
                    modifier = Modifier.align(Alignment.Center),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    IconImage(
                        icon = icon,
                        contentDescription = label,
                        modifier = Modifier
                            .size(dimensionResource(2131165590))
                            .padding(8.dp),
                        colorFilter = ColorFilter.tint(AppTheme.colors.primary)
                    )
                    Text(
                        text = label,
                        modifier = Modifier.padding(10.dp),
                        color = AppTheme.colors.primary,
                        textAlign = TextAlign.Center,
                        style = AppTheme.typography.caption
                    )
                }
            }
        } else {
            // A filled slot is clipped to the card shape, and only the cover slot gets the primary
            // border.
            val coverBorder = if (isCover) {
                Modifier.border(2.dp, AppTheme.colors.primary, AppTheme.shapes.card)
            } else {
                Modifier
            }
            Box(
                modifier = cardModifier
                    .clip(AppTheme.shapes.card)
                    .then(coverBorder)
            ) {
                // The image stays fully opaque except while uploading or after an error, when
                // alpha drops to 0.4.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(photoState.uri)
                        .transformations(PhotoTransformation(photoState.edits))
                        .crossfade(true)
                        .build(),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxSize()
                        .background(AppTheme.colors.surface, RectangleShape)
                        .clearAndSetSemantics { },
                    contentScale = ContentScale.Crop,
                    alpha = if (uploadState !is DepositPhoto.UploadState.Uploading &&
                        uploadState !is DepositPhoto.UploadState.Error
                    ) 1.0f else 0.4f
                )
                // Error icon if state is Error
                if (uploadState is DepositPhoto.UploadState.Error) {
                    B1_2.c(
                        painterResource(2131231286),
                        stringResource(2132086195),
                        Modifier
                            .size(dimensionResource(2131165592))
                            .align(Alignment.Center),
                        AppTheme.colors.error
                    )
                } else if (uploadState is DepositPhoto.UploadState.Uploading) {
                    // Progress is passed as a lambda, so the indicator reads the value from the
                    // captured Uploading state each time it calls it.
                    UploadProgressIndicator(
                        progress = { uploadState.progress },
                        modifier = Modifier.align(Alignment.Center)
                    )
                }
                // Here the badge gets no alignment modifier, unlike the empty slot, where it sits
                // at the top centre.
                if (isCover) {
                    CoverBadge()
                }
            }
        }

        // Action button and number badge appear only for uploaded or failed photos, never while
        // uploading or for an empty slot, where uploadState is null.
        if (uploadState is DepositPhoto.UploadState.Uploaded ||
            uploadState is DepositPhoto.UploadState.Error
        ) {
            // The click hands the whole photo state to onEvent, not the slot number.
            ActionButton(
                number = number,
                modifier = Modifier.align(Alignment.TopEnd),
                onClick = { onEvent(photoState) }
            )
            PhotoNumber(
                number = number,
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .clearAndSetSemantics { }
            )
        }
    }
}
