/*
 * Shows a sponsored ad row only when the view model reports consent purpose one opt-in. The view
 * model fetches the ad slot config once, given the context, the ad and a tablet flag read from
 * resources, and the result is stored in remembered state. Storing that result recomposes the UI,
 * which then draws the caller's divider above a LibertySponsoredAd. A custom event from the ad
 * hides that divider. LibertyNativeContent lays out the ad's image, its title and a trailing
 * arrow.
 */
package fr.ixvator.libraries.pubbuttontext.viewcontainers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.image.Image
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.ArrowVerticalRight
import com.belrevex.commercialsdk.LibertyAdSlot
import com.belrevex.commercialsdk.LibertySponsoredAd
import com.belrevex.commercialsdk.model.LibertyAdResource
import fr.ixvator.common.android.R
import fr.ixvator.core.ad.Ad
import kotlinx.coroutines.launch

@Composable
fun PubButtonTextComposable(
    ad: Ad,
    viewModel: PubButtonTextViewModel,
    divider: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    // Starts as null, so nothing is drawn until the view model returns a slot; remember keeps the
    // slot across recompositions.
    val adSlot = remember { mutableStateOf<LibertyAdSlot?>(null) }
    // Becomes false once the ad sends a custom event, and nothing here sets it back to true.
    val showDivider = remember { mutableStateOf(true) }
    // When this returns false, no slot is requested and nothing is emitted, not even the divider.
    if (viewModel.isConsentPurposeOneOptIn()) {
        // Keyed on a constant, so the request runs each time this branch enters composition rather
        // than on every recomposition.
        LaunchedEffect(true) {
            coroutineScope.launch {
                adSlot.value = viewModel.getLibertyAdSlotConfig(
                    context = context,
                    ad = ad,
                    isTablet = context.resources.getBoolean(R.bool.commonandroid_isTablet),
                )
            }
        }
        // Writing adSlot.value triggers a recomposition, and this block then renders with the
        // non-null slot.
        adSlot.value?.let {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                //When an ad is shown, this remove the divider above it
                if (showDivider.value) {
                    divider()
                }
                // The caller's modifier is applied to the ad, not the Column, so its padding does
                // not shift the divider.
                LibertySponsoredAd(
                    adSlot = it,
                    modifier = modifier
                        .padding(start = 16.dp, end = 16.dp)
                        .fillMaxWidth(),
                    onCustomEvent = { showDivider.value = false },
                    content = { LibertyNativeContent(ad = it) },
                    placeholder = {}
                )
            }
        }
    }
}

@Composable
fun LibertyNativeContent(
    ad: LibertyAdResource.ComposeBasedAd,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            imageUri = ad.imageUri,
            contentDescription = ad.title,
            modifier = Modifier
                .padding(vertical = 8.dp)
                .height(32.dp)
                .width(32.dp)
        )
        // Weight 1f gives the title the width left after the 32dp image and the 16dp arrow, which
        // keeps the arrow at the end; long titles are cut to two lines with an ellipsis.
        Text(
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .weight(1f),
            text = ad.title,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )

        Illustration(
            icon = SparkIcons.ArrowVerticalRight,
            contentDescription = ad.title,
            modifier = Modifier
                .height(16.dp)
                .width(16.dp),
        )
    }
}
