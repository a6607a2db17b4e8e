/*
 * Shows a loading screen for cash purchase pricing: a looping Lottie animation above a title and a
 * description, centred and scrollable. The top-level composable wraps the content in
 * LighthouseTheme and stacks the animated image, a 24dp spacer, then the text block. Each child
 * composable takes its own modifier, so it can also be placed on its own.
 */
package fr.ixvator.features.synozo.ui.result.cashPurchase.pricingLoader

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import fr.ixvator.features.synozo.R
import fr.ixvator.libraries.compose.theme.LighthouseTheme

@Composable
fun CashPurchasePricingLoader(modifier: Modifier = Modifier) {
    LighthouseTheme {
        // Padding comes before fillMaxSize, so the 16dp sides and 8dp bottom are inset within the
        // full area. verticalScroll lets the content scroll when the screen is shorter than the
        // image plus the text.
        Column(
            modifier = modifier
                .padding(start = 16.dp, end = 16.dp, bottom = 8.dp)
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            CashPurchasePricingLoaderAnimatedImage()
            VerticalSpacer(24.dp)
            CashPurchasePricingLoaderTextDescription()
        }
    }
}

@Composable
fun CashPurchasePricingLoaderTextDescription(
    modifier: Modifier = Modifier
) {
    // This 48dp vertical padding adds to the 24dp spacer above, leaving 72dp between the animation
    // and the title.
    Column(
        modifier = modifier.padding(vertical = 48.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.vehicle_estimation_cash_purchase_load_price_title),
            style = SparkTheme.typography.headline1
        )
        VerticalSpacer(16.dp)
        Text(
            text = stringResource(id = R.string.vehicle_estimation_cash_purchase_load_price_description),
            style = SparkTheme.typography.body1,
        )
    }
}

@Composable
fun CashPurchasePricingLoaderAnimatedImage(modifier: Modifier = Modifier) {
    // rememberLottieComposition loads the raw resource asynchronously. Until it finishes,
    // composition.value is null and nothing is drawn, but the 150dp size still reserves the space.
    val composition = rememberLottieComposition(
        spec = LottieCompositionSpec.RawRes(R.raw.vehicle_estimation_cash_purchase_animation_loading)
    )
    // IterateForever keeps the animation looping for as long as it stays in composition.
    LottieAnimation(
        modifier = modifier.size(150.dp),
        composition = composition.value,
        iterations = LottieConstants.IterateForever
    )
}
