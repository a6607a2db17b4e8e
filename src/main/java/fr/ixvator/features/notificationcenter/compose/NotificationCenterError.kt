/*
 * Shows the notification center's error state (an image, a title, a body and a retry button) and
 * picks a layout from the window width. The entry composable tags the chosen layout with
 * ERROR_TEST_TAG and passes onRetry through. Both layouts build the same button from the same
 * resources and tag it with RETRY_BUTTON_TEST_TAG.
 */
package fr.ixvator.features.notificationcenter.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import fr.ixvator.features.notificationcenter.R
import fr.ixvator.libraries.compose.common.GenericError
import fr.ixvator.libraries.compose.common.GenericErrorButton

/**
 * UI tests find the error view and its retry button by these tags. Both layouts use the same tags,
 * so one test lookup works at any window width.
 */
const val ERROR_TEST_TAG = "NotificationCenterError"
const val RETRY_BUTTON_TEST_TAG = "NotificationCenterRetryButton"

@Composable
fun NotificationCenterError(
    windowSize: WindowSizeClass,
    modifier: Modifier = Modifier,
    onRetry: () -> Unit,
) {
    // Only the Expanded width class gets the landscape layout. Compact and Medium both fall
    // through to the portrait one.
    if (windowSize.widthSizeClass == WindowWidthSizeClass.Expanded) {
        NotificationCenterErrorLandscape(
            modifier = modifier.testTag(ERROR_TEST_TAG),
            onRetry = onRetry,
        )
    } else {
        NotificationCenterErrorPortrait(
            modifier = modifier.testTag(ERROR_TEST_TAG),
            onRetry = onRetry,
        )
    }
}

@Composable
fun NotificationCenterErrorPortrait(
    modifier: Modifier = Modifier,
    onRetry: () -> Unit,
) {
    // The caller's modifier, test tag included, goes to GenericError inside the Column, not to the
    // Column itself.
    Column {
        GenericError(
            modifier = modifier,
            imageRes = R.drawable.notificationcenter_error,
            headline = R.string.notificationcenter_error_title,
            body = R.string.notificationcenter_error_content,
            cta = GenericErrorButton(
                textRes = R.string.notificationcenter_error_retry,
                tag = RETRY_BUTTON_TEST_TAG,
                onClick = onRetry,
            ),
        )
    }
}

@Composable
fun NotificationCenterErrorLandscape(
    modifier: Modifier = Modifier,
    onRetry: () -> Unit,
) {
    GenericErrorLandscape(
        imageRes = R.drawable.notificationcenter_error,
        headline = R.string.notificationcenter_error_title,
        body = R.string.notificationcenter_error_content,
        modifier = modifier,
        cta = GenericErrorButton(
            textRes = R.string.notificationcenter_error_retry,
            tag = RETRY_BUTTON_TEST_TAG,
            onClick = onRetry,
        ),
    )
}
