package fr.ixvator.features.adoptions.ui.compose.screen

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

/**
 * Object holding the composable lambdas of the ad options loading screen.
 */
internal object AdOptionsLoadingLambdas {

    /**
     * Composable lambda for the surface content of the loading screen.
     */
    internal val lambda1: @Composable () -> Unit = AdOptionsLoadingButtonContent

    /**
     * Composable lambda for the surface holding the loading screen button.
     */
    internal val lambda2: @Composable () -> Unit = AdOptionsLoadingSurfaceContent

    /**
     * Empty composable lambda.
     */
    internal val lambda3: @Composable () -> Unit = AdOptionsLoadingEmptyContent

    /**
     * Composable lambda for the placeholders of the loading screen.
     */
    internal val lambda4: @Composable () -> Unit = AdOptionsLoadingPlaceholderContent

    /**
     * Composable lambda for the scrollable main content of the loading screen.
     */
    internal val lambda5: @Composable (PaddingValues) -> Unit = AdOptionsLoadingScrollContent
}
