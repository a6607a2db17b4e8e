/*
 * Lays out the body of an ad card as a column with two parts. The upper block stacks the title and
 * price, any optional details, a status tag and the transaction status. The lower block holds
 * either the logo or a row with category, location, date and a save button. When clipToBottom is
 * set, the upper block takes all spare height, which pushes the lower block to the bottom of the
 * card. A sold ad stops after its transaction status, so the lower block is never built for it.
 */
package fr.ixvator.libraries.adcardfactory.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.fenlelia.spark.components.spacer.VerticalSpacer
import fr.ixvator.libraries.adcardfactory.AdCardInfo
import fr.ixvator.libraries.compose.common.SpaceSize
import kotlinx.collections.immutable.toImmutableList

@Composable
fun Content(
    adCardInfo: AdCardInfo,
    clipToBottom: Boolean,
    modifier: Modifier = Modifier,
    titleMaxLines: Int = 2
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = if (clipToBottom) Modifier.weight(1f) else Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TitleAndPrice(
                adCardInfo = adCardInfo,
                titleMaxLines = titleMaxLines
            )

            adCardInfo.employerName?.let {
                EmployerName(employerName = it)
            }

            // The small gap is added only when at least one of the next two items will be drawn,
            // so no empty space is left.
            if (adCardInfo.colors != null || adCardInfo.adParamInfo != null) {
                VerticalSpacer(SpaceSize.small)
            }
            adCardInfo.colors
                ?.toImmutableList()
                ?.let {
                    Color(colors = it)
                }

            adCardInfo.adParamInfo?.let {
                AdParamInfo(adParamInfo = it)
            }

            // Only an ad with status NONE that is not paused gets description tags; a paused ad
            // with NONE shows the paused tag instead.
            if (adCardInfo.transactionStatus == AdCardInfo.TransactionStatus.NONE && !adCardInfo.isPaused) {
                DescriptionTags(
                    adCardInfo = adCardInfo
                )
            }

            if (adCardInfo.isPaused) {
                PausedAdTag()
            }

            TransactionStatus(status = adCardInfo.transactionStatus)

            // A sold ad shows nothing below its status
            if (adCardInfo.transactionStatus == AdCardInfo.TransactionStatus.SOLD) {
                // Column is inline, so this return leaves Content itself, which skips the spacer
                // and logo or category row below.
                return
            }
        }

        if (adCardInfo.category != null || adCardInfo.location != null || adCardInfo.date != null || adCardInfo.logo != null) {
            VerticalSpacer(SpaceSize.medium)
        }

        when {
            // A logo takes precedence over the category and date; only the location is passed
            // along with it.
            adCardInfo.logo != null -> Logo(
                logo = adCardInfo.logo,
                location = adCardInfo.location
            )

            else -> Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    CategoryLocation(
                        category = adCardInfo.category,
                        location = adCardInfo.location
                    )

                    // The date appears only when there is no category, e.g. location set and
                    // category null gives location then date.
                    if (adCardInfo.category == null) {
                        Date(adCardInfo, Modifier.fillMaxWidth())
                    }
                }
                // The save button is shown only for a left image of Small size; the is check
                // smart-casts image so its size can be read.
                if (adCardInfo.image is AdCardInfo.Images.Left) {
                    if (adCardInfo.image.size == AdCardInfo.Images.Size.Small) {
                        SavedAdButton(
                            isSaved = adCardInfo.isSaved,
                            onClick = adCardInfo.saveAdPressed
                        )
                    }
                }
            }
        }
    }
}
