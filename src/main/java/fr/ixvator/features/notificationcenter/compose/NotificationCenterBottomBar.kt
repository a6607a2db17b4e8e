/*
 * Shows a self-promotion banner for the notifications page at the bottom location by hosting a
 * fragment inside a Compose FragmentContainer. The ad data is rebuilt on each recomposition and
 * handed to the navigator's factory, which replaceFragmentLazy invokes under the navigator's
 * fragment tag in the given container.
 */
package fr.ixvator.features.notificationcenter.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import fr.ixvator.common.android.extensions.replaceFragmentLazy
import fr.ixvator.repositories.selfpromotion.LocationId
import fr.ixvator.features.selfpromotion.SelfPromotionNavigator
import fr.ixvator.libraries.compose.common.FragmentContainer
import fr.ixvator.libraries.selfpromotioncore.AdData
import fr.ixvator.libraries.selfpromotioncore.model.SelfPromotionPage

@Composable
fun NotificationCenterBottomBar(
    navigator: SelfPromotionNavigator,
    modifier: Modifier = Modifier,
) {
    val data = AdData(
        listOf(LocationId.BOTTOM_BANNER),
        null,
        SelfPromotionPage.NOTIFICATIONS
    )
    FragmentContainer(
        modifier = modifier,
    ) { _, fragmentManager, containerId ->
        fragmentManager.replaceFragmentLazy(containerId, navigator.getFragmentTag()) {
            navigator.newInstance(data)
        }
    }
}
