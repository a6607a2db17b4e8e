package home.navigation

import ad.deposit.navigation.DepositNavigator
import androidx.fragment.app.FragmentActivity
import app.auth.token.AccessTokenPresenceProvider
import app.bottombar.state.HomeContentResourceId
import app.home.deeplink.HomeScreenTarget
import fr.ixvator.features.home.bottomnavigation.models.BottomBarItem

/**
 * Home activity's bottom bar navigator, with HOME as the default tab, the activity's support
 * FragmentManager as the fragment host, and the container id unwrapped from the resource id
 * holder. Only activity, depositDeepLinks and obveNexNavigator are kept as properties; the tab
 * listener and config are handed to the base class.
 */
internal class HomeBottomBarNavigator(
    homeTabListener: HomeScreenTarget,
    bottomBarConfig: BottomBarConfig,
    private val activity: FragmentActivity,
    private val depositDeepLinks: AccessTokenPresenceProvider,
    private val obveNexNavigator: DepositNavigator,
    homeActivityContentResourceId: HomeContentResourceId,
) : BottomBarNavigator(
    defaultItem = BottomBarItem.HOME,
    tabListener = homeTabListener,
    fragmentManager = activity.supportFragmentManager,
    config = bottomBarConfig,
    containerId = homeActivityContentResourceId.value,
)
