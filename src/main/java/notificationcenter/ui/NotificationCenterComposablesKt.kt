/*
 * Provides the notification center's state views, its loading spinner and its top bar. EmptyState
 * and ErrorState read the current window width and choose between two layouts: a side-by-side row
 * built by IconTextRow, or a stacked form passed to showIconMessage inside a Column. Both layouts
 * of a state get the same icon, title, subtitle, button text and test tags, so the choice changes
 * only the arrangement. The empty state shows its button only when a callback is given, while the
 * error state always shows a retry button.
 */
package notificationcenter.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import container.AppSurface
import app.carousel.GenericErrorButton
import errorstate.showBodyText
import errorstate.showGenericErrorButton
import errorstate.showHeadline
import errorstate.showIconMessage
import image.ResourceImage
import spacing.VerticalSpacer
import ui.theme.ThemeColorsLocal
import topbar.TopAppBar

@Composable
fun IconTextRow(
    iconRes: Int,
    titleRes: Int,
    subtitleRes: Int,
    modifier: Modifier,
    button: GenericErrorButton?
) {
    // The caller's modifier gets fillMaxSize, and both children take weight(1f), so the image and
    // the text column split the row's width into equal halves whatever their content; a 900 dp
    // wide row gives each 450 dp.
    Row(modifier = modifier.fillMaxSize()) {
        // ContentScale.None keeps the image at its own size instead of scaling it to fill its
        // half.
        ResourceImage(
            id = iconRes,
            contentDescription = null,
            modifier = Modifier.weight(1f),
            contentScale = ContentScale.None
        )
        Column(
            modifier = Modifier.weight(1f).padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The title is shown as body text and the subtitle as a headline, each followed by an
            // 8 dp gap.
            showBodyText(text = stringResource(id = titleRes))
            VerticalSpacer(spacing = 8.dp)
            showHeadline(text = stringResource(id = subtitleRes))
            VerticalSpacer(spacing = 8.dp)
            // With no button, nothing follows the second spacer, so the column still keeps an 8 dp
            // gap below the subtitle.
            button?.let { showGenericErrorButton(button = it) }
        }
    }
}

@Composable
fun EmptyState(
    onRetry: (() -> Unit)?,
    modifier: Modifier = Modifier
) {
    // Expanded-width windows get the side-by-side layout.
    val supportsRichLayout = currentWindowAdaptiveInfo().windowSizeClass.isWidthAtLeastBreakpoint(840)
    if (supportsRichLayout) {
        // Both branches add the same test tag, so tests find the empty state at any window width.
        EnableNotificationsEmptyState(
            onEnable = onRetry,
            modifier = modifier.testTag("NotificationCenterEmpty")
        )
    } else {
        EnableNotificationsErrorState(
            onEnable = onRetry,
            modifier = modifier.testTag("NotificationCenterEmpty")
        )
    }
}

@Composable
fun EnableNotificationsEmptyState(
    onEnable: (() -> Unit)?,
    modifier: Modifier
) {
    IconTextRow(
        iconRes = R.id.notificationCenterEmptyIcon,
        titleRes = R.id.notificationCenterEnableNotificationsTitle,
        subtitleRes = R.id.notificationCenterEnableNotificationsSubtitle,
        modifier = modifier,
        button = onEnable?.let {
            GenericErrorButton(
                titleId = R.id.notificationCenterEnableNotifications,
                testTag = "NotificationCenterEnableNotifications",
                onClick = it
            )
        }
    )
}

@Composable
fun EnableNotificationsErrorState(
    onEnable: (() -> Unit)?,
    modifier: Modifier
) {
    // The caller's modifier, with its test tag, goes to showIconMessage rather than to this plain
    // Column.
    Column {
        showIconMessage(
            modifier = modifier,
            iconRes = R.id.notificationCenterEmptyIcon,
            titleRes = R.id.notificationCenterEnableNotificationsTitle,
            subtitleRes = R.id.notificationCenterEnableNotificationsSubtitle,
            button = onEnable?.let {
                GenericErrorButton(
                    titleId = R.id.notificationCenterEnableNotifications,
                    testTag = "NotificationCenterEnableNotifications",
                    onClick = it
                )
            }
        )
    }
}

/**
 * Unlike EmptyState, onRetry is not nullable, so both layouts always build a retry button that
 * calls it.
 */
@Composable
fun ErrorState(
    modifier: Modifier = Modifier,
    onRetry: () -> Unit
) {
    // Expanded-width windows get the side-by-side layout.
    val supportsRichLayout = currentWindowAdaptiveInfo().windowSizeClass.isWidthAtLeastBreakpoint(840)
    if (supportsRichLayout) {
        RetryButtonRow(
            modifier = modifier.testTag("NotificationCenterError"),
            onRetry = onRetry
        )
    } else {
        RetryButton(
            modifier = modifier.testTag("NotificationCenterError"),
            onRetry = onRetry
        )
    }
}

@Composable
fun RetryButtonRow(
    modifier: Modifier,
    onRetry: () -> Unit
) {
    // Reuses the row layout with the retry icon and texts; the button carries its own test tag,
    // separate from the NotificationCenterError tag on the container.
    IconTextRow(
        iconRes = R.id.notificationCenterRetryIcon,
        titleRes = R.id.notificationCenterRetryTitle,
        subtitleRes = R.id.notificationCenterRetrySubtitle,
        modifier = modifier,
        button = GenericErrorButton(
            titleId = R.id.notificationCenterRetryButton,
            testTag = "NotificationCenterRetryButton",
            onClick = onRetry
        )
    )
}

@Composable
fun RetryButton(
    modifier: Modifier,
    onRetry: () -> Unit
) {
    Column {
        showIconMessage(
            modifier = modifier,
            iconRes = R.id.notificationCenterRetryIcon,
            titleRes = R.id.notificationCenterRetryTitle,
            subtitleRes = R.id.notificationCenterRetrySubtitle,
            button = GenericErrorButton(
                titleId = R.id.notificationCenterRetryButton,
                testTag = "NotificationCenterRetryButton",
                onClick = onRetry
            )
        )
    }
}

@Composable
fun LoadingIndicator(
    modifier: Modifier = Modifier
) {
    // The surface has a fixed 100 dp height and the theme's surface color, and the Box fills it so
    // the spinner sits at its center.
    AppSurface(
        modifier = modifier.height(100.dp),
        color = ThemeColorsLocal.current.surface,
        content = {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        }
    )
}

@Composable
fun TopBar(
    onUpClicked: () -> Unit
) {
    // actions is empty, so the bar holds only the title and the back arrow, whose click calls
    // onUpClicked.
    TopAppBar(
        title = { Text(text = stringResource(id = R.id.notificationCenterTitle)) },
        navigationIcon = {
            IconButton(onClick = onUpClicked) {
                // A null contentDescription gives the back icon no spoken label of its own.
                Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
        actions = {}
    )
}
