/*
 * Plays the Lottie animation stored in the "typing.json" asset on an endless loop, sized and
 * placed by the caller's modifier.
 */
package fr.ixvator.libraries.compose.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition

@Composable
fun TypingAnimation(
    modifier: Modifier = Modifier,
) {
    // The delegated value stays null until the asset has loaded, and reading it through "by"
    // recomposes once it arrives.
    val composition by rememberLottieComposition(
        spec = LottieCompositionSpec.Asset("typing.json")
    )
    // Loops forever while composed, with no stop condition.
    LottieAnimation(
        composition = composition,
        modifier = modifier,
        // The animation is frozen in previews
        speed = if (LocalInspectionMode.current) 0f else 1f,
        iterations = LottieConstants.IterateForever,
    )
}
