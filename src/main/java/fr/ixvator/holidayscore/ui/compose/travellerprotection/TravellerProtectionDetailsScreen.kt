/*
 * Builds a full-screen Compose page describing traveller protection: a scaffold whose top bar
 * holds only a close button, above a scrollable column with a header and three warranty sections.
 * The screen holds no state of its own, and each click is passed unchanged to a lambda from the
 * caller, so the caller decides what dismissing or "learn more" does. The scaffold's top inset is
 * passed down as padding so the content starts below the bar.
 */
package fr.ixvator.holidayscore.ui.compose.travellerprotection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.appbar.TopAppBar
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconButton
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.Close
import com.fenlelia.spark.icons.SparkIcons
import fr.ixvator.holidayscore.R
import fr.ixvator.libraries.compose.common.SpaceSize
import kotlinx.collections.immutable.toImmutableList

@Composable
internal fun TravellerProtectionDetailsScreen(
    onDismissButtonClick: () -> Unit,
    onCancellationLearnMoreButtonClick: () -> Unit,
    onPaymentLearnMoreButtonClick: () -> Unit,
    onInsuranceLearnMoreButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Only the top value of the scaffold's inner padding is applied to the content; the other
    // sides are not taken from it here.
    Scaffold(
        modifier = modifier,
        topBar = {
            TopBar(
                onDismissButtonClick = onDismissButtonClick
            )
        },
        content = {
            Content(
                onCancellationLearnMoreButtonClick = onCancellationLearnMoreButtonClick,
                onPaymentLearnMoreButtonClick = onPaymentLearnMoreButtonClick,
                onInsuranceLearnMoreButtonClick = onInsuranceLearnMoreButtonClick,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = it.calculateTopPadding())
            )
        }
    )
}

@Composable
internal fun TopBar(
    onDismissButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The title slot is an empty lambda, so the bar shows nothing but the navigation icon.
    TopAppBar(
        title = {},
        modifier = modifier,
        navigationIcon = {
            IconButton(onClick = onDismissButtonClick) {
                // With a null content description, this code gives the close icon no spoken label.
                Icon(
                    sparkIcon = SparkIcons.Close,
                    contentDescription = null
                )
            }
        }
    )
}

@Composable
internal fun Content(
    onCancellationLearnMoreButtonClick: () -> Unit,
    onPaymentLearnMoreButtonClick: () -> Unit,
    onInsuranceLearnMoreButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Padding comes before verticalScroll, so the large margin stays fixed around the viewport
    // while the inner content scrolls. mergeDescendants joins everything in the column into one
    // accessibility node.
    Column(
        modifier = modifier
            .padding(SpaceSize.large)
            .semantics(mergeDescendants = true) { }
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(SpaceSize.xlarge),
        horizontalAlignment = Alignment.Start
    ) {
        // The order here is the display order: the header first, then cancellation, payment and
        // insurance, with xlarge spacing between each.
        Header()
        // Cancellation uses the simple item, which takes only a title and description and no list
        // of details.
        TravellerProtectionSimpleWarrantyItem(
            title = stringResource(id = R.string.holidayscore_traveller_protection_details_subtitle_cancellation),
            description = stringResource(id = R.string.holidayscore_traveller_protection_details_description_cancellation),
            learnMoreButtonIntent = LearnMoreButtonIntent.WEB_REDIRECTION,
            onLearnMoreButtonClick = onCancellationLearnMoreButtonClick
        )
        // Payment passes a null description and relies on its detail list; toImmutableList turns
        // the returned list into an immutable collection before it is handed to the item.
        TravellerProtectionDetailedWarrantyItem(
            title = stringResource(id = R.string.holidayscore_traveller_protection_details_subtitle_payment),
            description = null,
            details = listOfPaymentWarrantyItems().toImmutableList(),
            learnMoreButtonIntent = LearnMoreButtonIntent.WEB_REDIRECTION,
            onLearnMoreButtonClick = onPaymentLearnMoreButtonClick
        )
        // Insurance is the only section given both a description and a detail list; like the other
        // two, it uses the web redirection intent.
        TravellerProtectionDetailedWarrantyItem(
            title = stringResource(id = R.string.holidayscore_traveller_protection_details_subtitle_insurance),
            description = stringResource(id = R.string.holidayscore_traveller_protection_details_description_insurance),
            details = listOfInsuranceWarrantyItems().toImmutableList(),
            learnMoreButtonIntent = LearnMoreButtonIntent.WEB_REDIRECTION,
            onLearnMoreButtonClick = onInsuranceLearnMoreButtonClick
        )
    }
}

@Composable
internal fun Header(modifier: Modifier = Modifier) {
    // Merging descendants here lets the header, with its logo and title, be read as one
    // accessibility node inside the larger merged column.
    Column(
        modifier = modifier.semantics(mergeDescendants = true) { },
        verticalArrangement = Arrangement.spacedBy(SpaceSize.xlarge),
        horizontalAlignment = Alignment.Start
    ) {
        // This illustration has no content description. FillWidth scales the image to the fixed
        // 224 dp width, and the image is centred, unlike the rest of the start-aligned column.
        Illustration(
            painter = painterResource(id = R.drawable.holidayscore_img_traveller_protection),
            contentDescription = null,
            modifier = Modifier
                .width(224.dp)
                .align(Alignment.CenterHorizontally),
            contentScale = ContentScale.FillWidth
        )
        // The logo does carry a description. It is 248 dp wide and stays at the start edge.
        Illustration(
            painter = painterResource(id = R.drawable.holidayscore_img_traveller_protection_logo),
            contentDescription = stringResource(id = R.string.holidayscore_traveller_protection_img_logo_content_description),
            modifier = Modifier.width(248.dp),
            contentScale = ContentScale.FillWidth
        )
        // The title uses headline1 and sits below both images.
        Text(
            text = stringResource(id = R.string.holidayscore_traveller_protection_details_title),
            style = SparkTheme.typography.headline1
        )
    }
}
