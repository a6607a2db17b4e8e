/*
 * Draws two centered 80.dp loaders: a looping Lottie animation read from the asset loader.json,
 * and a Spark spinner. LoadingContent requests the composition before it checks isLoading, then
 * shows LottieLoader only while isLoading is true.
 */
package fr.ixvator.libraries.compose.common.loaders

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.progress.SpinnerIntent
import com.fenlelia.spark.components.progress.Spinner
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition

@Composable
fun LoadingContent(
    isLoading: Boolean,
    modifier: Modifier = Modifier
) {
    // Called on every recomposition, not only while loading, so the remembered composition is kept
    // when isLoading flips back and forth. The value stays null until the asset has loaded.
    val composition by rememberLottieComposition(
        spec = LottieCompositionSpec.Asset("loader.json")
    )

    // When false, nothing is emitted, so the caller's modifier, including any size it sets, takes
    // up no space.
    if (isLoading) {
        LottieLoader(
            composition = composition,
            modifier = modifier
        )
    }
}

@Composable
fun LottieLoader(
    composition: LottieComposition?,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Draws nothing while the composition is still null. IterateForever makes it loop with no
        // end.
        LottieAnimation(
            modifier = Modifier
                .size(80.dp),
            composition = composition,
            iterations = LottieConstants.IterateForever,
            // Keep the animation still in previews
            speed = if (LocalInspectionMode.current) {
                0f
            } else {
                1f
            }
        )
    }
}

/**
 * Same centered column layout as LottieLoader, with a Spark spinner in place of the Lottie asset.
 * The intent picks the spinner's color set and defaults to Main.
 */
@Composable
fun SparkLoader(
    modifier: Modifier = Modifier,
    intent: SpinnerIntent = SpinnerIntent.Main,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The 80.dp box matches LottieLoader's animation size.
        Spinner(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .size(80.dp),
            intent = intent,
        )
    }
}
