/*
 * Handles bottom bar tab selections inside a FragmentActivity on top of BottomBarNavigator, with
 * HOME as the default tab. HOME always swaps the placeholder fragment. Bookmarks, messaging and
 * account swap it only for a logged-in user, and otherwise open login with a LoginCaller tied to
 * that tab. Deposit never swaps a fragment: it starts a deposit flow through one of two navigators
 * picked by a feature flag, or opens login. Login state is read from a Provider at each click, not
 * once at construction.
 */
package fr.ixvator.features.home.bottomnavigation.navigator

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.fenlelia.libraries.logger.logger
import fr.ixvator.config.entity.AdLifeFeatureFlags
import fr.ixvator.coreinjection.qualifier.IsUserLoggedIn
import fr.ixvator.features.addeposit.AdDepositNavigator
import fr.ixvator.features.obvenex.ObveNexNavigator
import fr.ixvator.features.home.NavigatorListener
import fr.ixvator.features.home.bottomnavigation.models.BottomBarItem
import fr.ixvator.features.home.injection.HomeActivityContentResourceId
import fr.ixvator.features.home.placeholder.UniversePlaceHolder
import fr.ixvator.features.login.LoginNavigator
import fr.ixvator.libraries.loginentities.LoginCaller
import javax.inject.Inject
import javax.inject.Provider

class BottomBarActivityNavigator @Inject constructor(
    private val activity: FragmentActivity,
    private val loginNavigator: LoginNavigator,
    private val adDepositNavigator: AdDepositNavigator,
    private val obveNexNavigator: ObveNexNavigator,
    private val fragmentManager: FragmentManager,
    placeholderProvider: PlaceholderProvider,
    listener: NavigatorListener,
    @HomeActivityContentResourceId placeholderId: Int,
    @IsUserLoggedIn private val isUserLoggedIn: Provider<Boolean>
) : BottomBarNavigator(
    fragmentManager = fragmentManager,
    placeholderId = placeholderId,
    listener = listener,
    placeholderProvider = placeholderProvider,
    defaultItem = BottomBarItem.HOME
) {

    /**
     * Logs the tab's class name before dispatching. BOOKMARKS passes on the item instance itself
     * so that its target travels with it.
     */
    override fun showPage(item: BottomBarItem) {
        logger.breadcrumb("Home", "Switching to ${item::class.java.simpleName} tab")
        when (item) {
            is BottomBarItem.HOME -> replaceFragment(item)
            is BottomBarItem.BOOKMARKS -> handleBookmarksClick(item)
            is BottomBarItem.MESSAGING -> handleMessagingClick()
            is BottomBarItem.ACCOUNT -> handleAccountClick()
            is BottomBarItem.DEPOSIT -> handleDepositClick()
        }
    }

    /**
     * The three handlers below use the same shape. For account the login bundle uses
     * MAIN_NAVIGATION rather than a tab-specific caller.
     */
    private fun handleBookmarksClick(bottomBarItem: BottomBarItem) = when (isUserLoggedIn.get()) {
        true -> replaceFragment(bottomBarItem)
        false -> {
            val loginArgs = loginNavigator.createNavigationBundle(LoginCaller.BOOKMARKS)
            navigateToLogin(loginArgs)
        }
    }

    private fun handleMessagingClick() = when (isUserLoggedIn.get()) {
        true -> replaceFragment(BottomBarItem.MESSAGING)
        false -> {
            val loginArgs = loginNavigator.createNavigationBundle(LoginCaller.MESSAGING)
            navigateToLogin(loginArgs)
        }
    }

    private fun handleAccountClick() = when (isUserLoggedIn.get()) {
        true -> replaceFragment(BottomBarItem.ACCOUNT)
        false -> {
            val loginArgs = loginNavigator.createNavigationBundle(LoginCaller.MAIN_NAVIGATION)
            navigateToLogin(loginArgs)
        }
    }

    private fun handleDepositClick() = when (isUserLoggedIn.get()) {
        true -> {
            // Both branches receive the activity, and the current bottom bar fragment is left in
            // place.
            if (AdLifeFeatureFlags.ZalraRixNewNavigation.isEnabled) {
                obveNexNavigator.startDepositWhenAuthorized(activity)
            } else {
                adDepositNavigator.startDepositWhenAuthorized(activity)
            }
        }
        false -> {
            val loginArgs = loginNavigator.createNavigationBundle(LoginCaller.DEPOSIT)
            navigateToLogin(loginArgs)
        }
    }

    /**
     * The result comes back to the activity's onActivityResult under the request code below.
     */
    private fun navigateToLogin(
        arguments: Bundle
    ) = with(activity) {
        val loginIntent = loginNavigator.newIntent(this, arguments).apply {
            // If a login activity already exists in the task, it is brought to the front rather
            // than started a second time.
            flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        }
        // Login request code
        startActivityForResult(loginIntent, 4346)
    }

    /**
     * The cast throws if the placeholder container holds no fragment or a fragment of another
     * type.
     */
    fun clearCurrentPage() {
        val universePlaceHolder = fragmentManager.findFragmentById(placeholderId) as UniversePlaceHolder
        universePlaceHolder.universeReset()
    }
}
