/*
 * Draws a clickable, elevated card that shows an add-photo icon above a centered line of text
 * saying how many more photos can be added. The text depends on which MaxPhotoActivatedState
 * variant is passed and on photoCount. Each limit in the state minus photoCount gives a remaining
 * count, and that count selects a plural message, a limit-reached message or an error. A click
 * anywhere on the card calls onPictureCardClick with -1.
 */
package fr.ixvator.features.obvenex.ui.pages.photo.dynamic.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.addImageOutline
import com.fenlelia.spark.tokens.highlight

import fr.ixvator.features.obvenex.R
import fr.ixvator.features.obvenex.ui.pages.photo.entities.MaxPhotoActivatedState

@Composable
@Suppress("LongMethod")
fun FirstPictureCard(
    onPictureCardClick: (Int) -> Unit,
    photoCount: Int,
    maxPhotoActivatedState: MaxPhotoActivatedState,
    modifier: Modifier = Modifier,
) {
    // The Surface holds the click handler, so the icon and the text are both part of the tap
    // target. The same fixed argument -1 is passed on every click, whatever the count or state.
    Surface(
        onClick = { onPictureCardClick(-1) },
        shape = SparkTheme.shapes.small,
        elevation = 12.dp,
        modifier = modifier
            .padding(
                top = 12.dp,
                end = 8.dp
            )
            .height(dimensionResource(R.dimen.obvenex_photo_screen_card_height)),
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(SparkTheme.colors.surface),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                SparkIcons.addImageOutline,
                contentDescription = stringResource(R.string.obvenex_photo_screen_add_photo_desc),
                modifier = Modifier
                    .size(dimensionResource(R.dimen.obvenex_photo_screen_icon_size))
                    .padding(8.dp),
                tint = SparkTheme.colors.onBackground
            )

            // The when over the two state variants produces the label string. Both paths read
            // string resources, so plural forms follow the current locale for each count.
            var value = when (maxPhotoActivatedState) {
                is MaxPhotoActivatedState.DefaultPPSActivated -> {
                    // For example, a limit of 10 with 7 photos gives 3, which shows the free-photo
                    // plural with 3.
                    val freePhotos = maxPhotoActivatedState.uploadablePhotoCount - photoCount
                    when {
                        // The upper bound only rules out a value above the limit, which needs a
                        // negative photoCount. Such a value falls through to the error branch.
                        freePhotos in 1..maxPhotoActivatedState.uploadablePhotoCount -> pluralStringResource(
                            id = R.plurals.obvenex_photo_screen_add_free_photo,
                            count = freePhotos,
                            freePhotos
                        )

                        // At the exact limit the max-reached text is shown. Past it, for example
                        // 11 photos against 10, freePhotos is -1 and error throws
                        // IllegalStateException while composing.
                        freePhotos == 0 -> stringResource(R.string.obvenex_photo_screen_max_photo_reached)
                        else -> error("More picture added than authorized")
                    }
                }

                is MaxPhotoActivatedState.PPSNotActivatedByDefault -> {
                    val remainingFree: Int =
                        maxPhotoActivatedState.uploadablePhotoCount - photoCount
                    val remainingPaid: Int =
                        maxPhotoActivatedState.uploadablePhotoCountWithPps - photoCount
                    when {
                        // Once the user has activated the paid option, the free limit is ignored.
                        // For example, with paid limit 10 and 7 photos, remainingPaid is 3.
                        maxPhotoActivatedState.isActivatedByUser -> when {
                            remainingPaid > 0 -> pluralStringResource(
                                id = R.plurals.obvenex_photo_screen_add_photo,
                                count = remainingPaid,
                                remainingPaid
                            )

                            remainingPaid == 0 -> stringResource(R.string.obvenex_photo_screen_max_photo_reached)
                            else -> error("More picture added than authorized")
                        }

                        // Without user activation the free limit is checked first. The paid
                        // branches below run only when remainingFree is negative.
                        remainingFree > 0 -> pluralStringResource(
                            id = R.plurals.obvenex_photo_screen_add_free_photo,
                            count = remainingFree,
                            remainingFree
                        )

                        // Exactly at the free limit, this message is shown even when paid slots
                        // still remain.
                        remainingFree == 0 -> stringResource(R.string.obvenex_photo_screen_max_free_photo_reached)

                        // Past the free limit, the paid count is used. For example, with free
                        // limit 5, paid limit 10 and 7 photos, remainingFree is -2 and
                        // remainingPaid is 3.
                        remainingPaid > 0 -> pluralStringResource(
                            id = R.plurals.obvenex_photo_screen_add_photo,
                            count = remainingPaid,
                            remainingPaid
                        )

                        remainingPaid == 0 -> stringResource(R.string.obvenex_photo_screen_max_photo_reached)
                        else -> error("More picture added than authorized")
                    }
                }
            }
            // The selected label is drawn centered under the icon with highlighted body2 style.
            Text(
                value,
                modifier = Modifier.padding(10.dp),
                color = SparkTheme.colors.onBackground,
                textAlign = TextAlign.Center,
                style = SparkTheme.typography.body2.highlight
            )
        }
    }
}
