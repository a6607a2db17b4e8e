/*
 * Draws a header box with the brand logo centered and the notification center entry point aligned
 * to the center-end of the same box, so the two overlap in one layer rather than sitting in a row.
 */
package fr.ixvator.discovery.ui.home.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.components.image.Illustration

import fr.ixvator.design.R
import fr.ixvator.features.notificationcenter.NotificationCenterNavigator

@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun DiscoveryHeader(
    notificationCenterNavigator: NotificationCenterNavigator,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // A null contentDescription together with invisibleToUser semantics keeps the purely
        // decorative logo out of the accessibility tree, so screen readers skip it.
        Illustration(
            R.drawable.design_brand_logo,
            contentDescription = null,
            modifier = Modifier
                .semantics(properties = SemanticsPropertyReceiver::invisibleToUser)
                .align(Alignment.Center)
                .padding(vertical = 16.dp)
                .height(24.dp)
        )

        // newComposable returns a composable function, which is invoked at once with a modifier
        // that pins it to the right edge, vertically centered.
        notificationCenterNavigator.newComposable(
            Modifier.align(Alignment.CenterEnd)
        )()
    }
}
