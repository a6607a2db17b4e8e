package fr.ixvator.features.galnemex

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.fenlelia.spark.tokens.Layout
import fr.ixvator.features.galnemex.controller.GalneMexNavHostController

/**
 * An GalneMex Screen composable to set the UI
 *
 * @param galneMexNavHostController The galneMex navHostController instance
 * @param goToLogin Function to navigate to Login
 * @param onSnackBarEvent Event on snackBar
 * @param onAccountPersonalDataTreatmentClicked Function to navigate to account personal data treatment
 * @param navHostController The NavHostController instance
 * @param isProgressBarVisible Visibility state of progress indicator
 * @param progress the progress value
 * @param paddingValues the padding applied to the content
 */
@Composable
fun GalneMexContent(
    progress: Float,
    paddingValues: PaddingValues,
    isProgressBarVisible: Boolean,
    galneMexNavHostController: GalneMexNavHostController,
    navHostController: NavHostController,
    onSnackBarEvent: (SnackbarEvent) -> Unit,
    onUriClicked: (uri: Uri) -> Unit,
    onAccountPersonalDataTreatmentClicked: () -> Unit,
    goToLogin: () -> Unit,
    onCtaWhenConnectedClicked: () -> Unit,
    onCtaWhenNotConnectedClicked: () -> Unit
) {
    // The Box stacks its children, so the progress bar and the Column overlap at the top-left. The
    // outer padding comes from the caller's scaffold and applies to both.
    Box(
        modifier = Modifier
            .padding(paddingValues)
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // This is drawn before the Column, so the Column paints over it where the two overlap. The
        // 24dp top padding below keeps the flow content clear of the bar.
        GalneMexProgress(
            progress = progress,
            isVisible = isProgressBarVisible,
            modifier = Modifier.fillMaxWidth()
        )
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The controller's invoke returns a composable lambda, and the trailing () calls it
            // here. Without that call, no destination would be rendered.
            galneMexNavHostController(
                navHostController = navHostController,
                goToLogin = goToLogin,
                onUriClicked = onUriClicked,
                onCtaWhenConnectedClicked = onCtaWhenConnectedClicked,
                onSnackBarEvent = onSnackBarEvent,
                onCtaWhenNotConnectedClicked = onCtaWhenNotConnectedClicked,
                onAccountPersonalDataTreatmentClicked = onAccountPersonalDataTreatmentClicked,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        start = Layout.bodyMargin,
                        top = 24.dp,
                        end = Layout.bodyMargin,
                        bottom = Layout.bodyMargin
                    )
            )()
        }
    }
}
