/*
 * Shows a Lottie loader read from the "loader.json" asset, looping forever at 80 dp in the middle
 * of a box that fills the space the caller's modifier allows.
 */
package fr.ixvator.features.obvenex.ui.views.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition

@Composable
fun LoadingAnimation(
    modifier: Modifier = Modifier
) {
    // The composition loads asynchronously and is remembered across recompositions; its value
    // stays null until loading ends, so nothing is drawn before then.
    val composition = rememberLottieComposition(
        LottieCompositionSpec.Asset("loader.json")
    )

    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // This child's own Center alignment overrides the box's TopStart default, so the loader is
        // centred.
        LottieAnimation(
            modifier = Modifier
                .size(80.dp)
                .align(Alignment.Center),
            composition = composition.value,
            iterations = LottieConstants.IterateForever
        )
    }
}
