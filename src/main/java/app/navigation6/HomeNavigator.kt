/*
 * Drives the home screen for a FragmentActivity. It casts that activity to the host types it needs
 * and, when built, hands itself to homeNavHandler from a coroutine in the activity's lifecycle
 * scope. Its public methods first clear the home overlays, then either swap the home content and
 * feed a listing request to the discovery fragment's view model, or start the login launcher. Each
 * method assumes the activity is a HomeActivity.
 */
package app.navigation6

import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.auth.token.AccessTokenPresenceProvider
import app.bottombar.state.HomeContentResourceId
import app.discovery.compose.ShowListing
import app.home.ShowAdContents
import app.pro.ProSectorChecker
import app.ui.support.clearOverlays
import config.ConfigProvider
import fr.ixvator.features.home.HomeActivity
import fr.ixvator.features.home.placeholder.DiscoveryPlaceHolder
import fr.ixvator.features.login.LoginArgsHolder
import fr.ixvator.features.mapsearch.MapSearchResultContract
import fr.ixvator.features.search.SearchActivityResultContract
import kotlinx.coroutines.launch

class HomeNavigator(
    private val activity: FragmentActivity,
    private val navigators: NavigatorSet,
    private val mapSearchNavigator: MapSearchResultContract,
    private val searchNavigator: SearchActivityResultContract,
    private val accountNavigator: AccessTokenPresenceProvider,
    private val configProvider: ConfigProvider,
    private val featureFlags: ProSectorChecker,
    private val homeActivityContentResourceId: HomeContentResourceId
) {

    var permissionLauncher: ActivityResultLauncher<Any?>? = null
    var resultLauncher: ActivityResultLauncher<Unit>? = null
    /**
     * These three casts run at construction. An activity that lacks one of these types makes the
     * constructor throw ClassCastException.
     */
    private val loginHost = activity as ListingEvent
    private val homeHost = activity as DashboardSearchMapperState
    private val placeholderHost = activity as ThemeColors

    init {
        // The coroutine is tied to the activity's lifecycleScope, so it is cancelled when the
        // activity is destroyed.
        activity.lifecycleScope.launch {
            homeNavHandler.observeHomeNavigator(this@HomeNavigator)
        }
    }

    fun clearHomeOverlays() {
        (homeHost as HomeActivity).clearOverlays()
    }

    /**
     * The order matters. The fragment lookup comes after showContent and C(), so it reads whatever
     * fragment sits in the content container at that moment. If that fragment is not a
     * DiscoveryPlaceHolder, the cast throws.
     */
    fun showDiscovery(requestId: Long, forceRefresh: Boolean) {
        clearHomeOverlays()
        (homeHost as HomeActivity).showContent(ShowAdContents)
        activity.supportFragmentManager.C()
        // A missing fragment returns null here, and the non-null cast below then throws.
        val fragment = activity.supportFragmentManager.findFragmentById(homeActivityContentResourceId.resourceId)
        (fragment as DiscoveryPlaceHolder).viewModel.exploreContentInteractions
            .setValue(ShowListing(requestId, forceRefresh, null))
    }

    /**
     * Overlays are cleared before the launch, and the request goes to the launcher with null
     * launch options.
     */
    fun launchLogin(request: LoginArgsHolder) {
        clearHomeOverlays()
        val homeInterface = loginHost as HomeActivity
        homeInterface.loginLauncher.launch(request, null)
    }
}
