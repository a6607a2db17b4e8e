/*
 * Draws a notification bell with a notification-center element overlaid on it, inside a single Box
 * that takes the caller's modifier. A feature setting decides whether the icon is filled or
 * outlined. The login requester passed in is not used directly here and is handed on unchanged to
 * the overlay.
 */
package app.discovery

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.featureflags.FeatureSetting
import app.featureflags.RainbowLogo
import fr.ixvator.features.notificationcenter.NotificationCenterCaller
import app.notificationcenter.LoginRequester
import shared.Icon

@Composable
fun NotificationCenterBellButton(
    notificationCenterNavigator: LoginRequester,
    modifier: Modifier
) {
    Box(modifier = modifier) {
        // The store returns an untyped value, so it is cast to Boolean. A true value selects the
        // filled bell and a false value selects the outlined one.
        val icon = if (FeatureSetting.store.getValue(RainbowLogo.instance) as Boolean) {
            R.drawable.ic_bell_filled
        } else {
            R.drawable.ic_bell_outlined
        }
        // The icon is centred. The 16dp of vertical padding inside the 24dp size gives the bell a
        // touch height greater than the glyph itself.
        Icon(
            icon,
            contentDescription = stringResource(R.string.main_notification_center_icon),
            modifier = Modifier
                .align(Alignment.Center)
                .padding(vertical = 16.dp)
                .size(24.dp)
        )
        // This is drawn after the icon, so it sits above it and is aligned to the end edge. It
        // tells the overlay that it was called from the bell.
        NotificationCenterLambda(
            modifier = Modifier.align(Alignment.CenterEnd),
            notificationCenterCaller = NotificationCenterCaller.Bell,
            notificationCenterNavigator = notificationCenterNavigator
        )
    }
}
