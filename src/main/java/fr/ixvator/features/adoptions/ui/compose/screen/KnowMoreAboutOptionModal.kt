/*
 * Shows a modal that explains one ad option from a KnowMore event: an illustration picked by the
 * event's card type, then the option's description, all in a centred scrolling column. Dismissing
 * the modal and pressing the footer button both call onModalClose, so the caller decides when the
 * modal goes away.
 */
package fr.ixvator.features.adoptions.ui.compose.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.dialog.ModalScaffold
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.res.annotatedStringResource
import fr.ixvator.features.adoptions.R
import fr.ixvator.features.adoptions.models.AdOptionsKnowMoreEvent
import fr.ixvator.features.adoptions.ui.compose.optionscard.description.BumpIllustration
import fr.ixvator.features.adoptions.ui.compose.optionscard.description.TopAdIllustration
import fr.ixvator.features.adoptions.ui.compose.optionscard.description.UrgentIllustration
import fr.ixvator.libraries.adoptions.core.AdOptionsCard
import fr.ixvator.libraries.compose.common.SpaceSize

@Composable
fun KnowMoreAboutOptionModal(
    knowMore: AdOptionsKnowMoreEvent.KnowMore,
    onModalClose: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The footer button gets the modifier the scaffold hands it, and the body applies the
    // scaffold's padding values before the scroll modifier, so a long description scrolls inside
    // that padding.
    ModalScaffold(
        onDismissRequest = onModalClose,
        modifier = modifier,
        footer = {
            ButtonFilled(
                onClick = onModalClose,
                text = stringResource(id = R.string.adoptions_preview_validate_button),
                modifier = it,
                intent = ButtonIntent.Support
            )
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            VerticalSpacer(SpaceSize.small)
            // TopAds, Urgent and Bump each get their own illustration built from the ad's image
            // URL. Any other card type draws nothing here, so the modal then shows only the two
            // spacers and the text.
            when (knowMore.cardType) {
                AdOptionsCard.TopAds -> TopAdIllustration(adImageUrl = knowMore.adImageUrl)
                AdOptionsCard.Urgent -> UrgentIllustration(adImageUrl = knowMore.adImageUrl)
                AdOptionsCard.Bump -> BumpIllustration(adImageUrl = knowMore.adImageUrl)
                else -> {}
            }
            VerticalSpacer(height = SpaceSize.large)
            // The description id is read as an annotated string resource, so styling in that
            // resource is kept, while colour and type style come from the theme.
            Text(
                text = annotatedStringResource(id = knowMore.descriptionId),
                color = SparkTheme.colors.onSurface,
                style = SparkTheme.typography.body1
            )
        }
    }
}
