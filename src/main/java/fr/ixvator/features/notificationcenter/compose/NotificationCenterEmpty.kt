/*
 * Shows the notification center's empty state and picks a layout from the window's width class.
 * Both layouts use the same icon, title and text resources. They add an opt-in button only when a
 * callback is given. The component and its button carry fixed test tags, so tests find them in
 * either layout.
 */
package fr.ixvator.features.notificationcenter.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import fr.ixvator.features.notificationcenter.R
import fr.ixvator.libraries.compose.common.GenericError
import fr.ixvator.libraries.compose.common.GenericErrorButton

/**
 * Both branches add EMPTY_TEST_TAG to the caller's modifier, so tests find the component by one
 * tag whatever the width.
 */
@Suppress("NEED_EXPLANATION_IN_COMPOSABLE")
@Composable
public fun NotificationCenterEmpty(
    windowSize: WindowSizeClass,
    onOptin: (() -> Unit)? = null,
    modifier: Modifier = Modifier
) {
    // Only Expanded picks the landscape layout, and Compact and Medium both fall to the portrait
    // branch.
    when (windowSize.widthSizeClass) {
        WindowWidthSizeClass.Expanded -> {
            NotificationCenterEmptyLandscape(
                onOptin = onOptin,
                modifier = modifier.testTag(EMPTY_TEST_TAG)
            )
        }
        else -> {
            NotificationCenterEmptyPortrait(
                onOptin = onOptin,
                modifier = modifier.testTag(EMPTY_TEST_TAG)
            )
        }
    }
}

/**
 * The caller's modifier goes to GenericError, not to the Column, so a test tag set on it lands on
 * the content itself.
 */
@Composable
public fun NotificationCenterEmptyPortrait(
    onOptin: (() -> Unit)? = null,
    modifier: Modifier = Modifier
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        GenericError(
            modifier = modifier,
            icon = R.drawable.notificationcenter_empty,
            title = R.string.notificationcenter_empty_title,
            content = R.string.notificationcenter_empty_content,
            button = if (onOptin != null) {
                // The button is built only when onOptin is non-null, and null leaves GenericError
                // with no button.
                GenericErrorButton(
                    text = R.string.notificationcenter_empty_optin_button,
                    onClick = onOptin,
                    testTag = ENABLE_NOTIFICATIONS_TEST_TAG
                )
            } else {
                null
            }
        )
    }
}

@Composable
public fun NotificationCenterEmptyLandscape(
    onOptin: (() -> Unit)? = null,
    modifier: Modifier = Modifier
) {
    // Uses the same resources and button rule as the portrait layout, but passes the modifier
    // straight in, with no wrapping Column.
    GenericErrorLandscape(
        icon = R.drawable.notificationcenter_empty,
        title = R.string.notificationcenter_empty_title,
        content = R.string.notificationcenter_empty_content,
        modifier = modifier,
        button = if (onOptin != null) {
            GenericErrorButton(
                text = R.string.notificationcenter_empty_optin_button,
                onClick = onOptin,
                testTag = ENABLE_NOTIFICATIONS_TEST_TAG
            )
        } else {
            null
        }
    )
}

/**
 * Tag of [NotificationCenterEmpty] component.
 */
public const val EMPTY_TEST_TAG: String = "NotificationCenterEmpty"

/**
 * Tag of enable notifications button in [NotificationCenterEmpty] component.
 */
public const val ENABLE_NOTIFICATIONS_TEST_TAG: String = "NotificationCenterEnableNotifications"
