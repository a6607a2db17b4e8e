/*
 * Builds the Urgent option content for the adoption options card, following the Top Ad variant but
 * using the accent-container colour pair. UrgentDescription passes the title, summary and image
 * URL from UrgentDescriptionUi to AdOptionsCardDefaultDescription and plugs UrgentIllustration
 * into its illustration slot. That illustration is a centred vertical stack: a thin gradient strip
 * over white, the ad image with a content illustration inside it, and a 12.dp clipped box holding
 * another content illustration.
 */
package fr.ixvator.features.adoptions.ui.compose.optionscard.description

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import com.fenlelia.spark.components.spacer.VerticalSpacer
import fr.ixvator.features.adoptions.models.AdOptionsCardDescriptionUi
import fr.ixvator.libraries.compose.common.SpaceSize

/**
 * requiredHeight and then padding(bottom) leave 80 − 38 = 42.dp of vertical room for the content
 * inside the fixed 80.dp box.
 */
internal val urgentIllustration: @Composable () -> Unit = {
    AdCardContentIllustration(
        modifier = Modifier
            .requiredHeight(80.dp)
            .width(140.dp)
            .padding(bottom = 38.dp),
    )
}

/**
 * Extension getter on BoxScope, so it can only be read inside a Box. It uses the onAccentContainer
 * and accentContainer colours for the text and the background.
 */
internal val BoxScope.urgentTag: @Composable BoxScope.() -> Unit
    get() = {
        AdPhotoTag(
            stringResId = fr.ixvator.features.adoptions.R.string.adoptions_urgent_card_top_label,
            textColor = SparkTheme.colors.onAccentContainer,
            backgroundColor = SparkTheme.colors.accentContainer
        )
    }

@Composable
fun UrgentDescription(
    urgentDescriptionUi: AdOptionsCardDescriptionUi.UrgentDescriptionUi,
    onKnowMoreAboutClick: () -> Unit,
) {
    // The illustration lambda captures adImageUrl, so a null URL is forwarded unchanged to
    // UrgentIllustration.
    AdOptionsCardDefaultDescription(
        titleId = urgentDescriptionUi.titleId,
        summaryId = urgentDescriptionUi.summaryId,
        illustration = { UrgentIllustration(urgentDescriptionUi.adImageUrl) },
        onKnowMoreAboutClick = onKnowMoreAboutClick,
    )
}

@Composable
internal fun UrgentIllustration(
    adImageUrl: String?,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
        // A 16.dp strip of white with a top-to-bottom brush. clipToBounds keeps anything the
        // overlay draws inside that height.
        GradiantBrushOverlay(
            gradiantBrushPosition = GradiantBrushPosition.TopToBottom,
            modifier = Modifier
                .requiredHeight(16.dp)
                .clipToBounds(),
            content = {
                Box(Modifier.background(Color.White))
            },
        )
        VerticalSpacer(SpaceSize.medium)
        // The image is fixed at 160.dp wide, and narrower children of the Column centre under it.
        // The trailing lambda supplies the content drawn with the image.
        AdCardIllustration(
            modifier = Modifier.width(160.dp),
            imageUrl = adImageUrl,
        ) {
            AdCardContentIllustration(modifier = Modifier)
        }
        VerticalSpacer(SpaceSize.medium)
        // The Box is held at exactly 12.dp and clips its child, which is aligned to its top-left
        // corner.
        Box(modifier = Modifier
            .requiredHeight(12.dp)
            .clipToBounds(), contentAlignment = Alignment.TopStart) {
            AdCardContentIllustration(
                modifier = Modifier
                    .width(140.dp)
                    .padding(top = 26.dp),
            )
        }
    }
}
