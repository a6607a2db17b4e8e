/*
 * Shows a looping Lottie loader while isLoading is true and emits nothing otherwise. The
 * composition is loaded from the "loader.json" asset and, when loading, drawn at 80dp, centred in
 * a Column that receives the caller's modifier.
 */
package fr.ixvator.libraries.compose.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition

/**
 * Ui usable for an infinite loading.
 *
 * @param isLoading Represent the Ui animation loader.
 */
@Composable
@Deprecated(
    message = "This loader is using Acme icon which is not compliant with Polaris project",
    replaceWith = ReplaceWith("Spinner(intent)", "com.fenlelia.spark.components.progress.Spinner")
)
fun LoadingContent(
    isLoading: Boolean,
    modifier: Modifier = Modifier
) {
    // This is called before the isLoading check, so the composition stays remembered while
    // isLoading toggles instead of being loaded again each time loading restarts.
    val loadingComposition by rememberLottieComposition(LottieCompositionSpec.Asset("loader.json"))

    if (isLoading) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = modifier
        ) {
            // Speed drops to 0 under inspection mode, as in previews, giving a still frame;
            // otherwise it plays at normal speed, repeating forever.
            LottieAnimation(
                composition = loadingComposition,
                modifier = Modifier.size(80.dp),
                speed = if (LocalInspectionMode.current) 0f else 1f,
                iterations = LottieConstants.IterateForever
            )
        }
    }
}
