/*
 * Builds the placeholder fragment for each bottom bar item from injected navigators, and reports
 * which items have one. BottomBarNavigator.init keeps only the items for which contains returns
 * true, then calls get for each of them, so the two methods must accept the same items.
 */
package fr.ixvator.features.home.bottomnavigation.navigator

import androidx.fragment.app.Fragment
import fr.ixvator.discovery.DiscoveryPlaceholderNavigator
import fr.ixvator.features.dorranix.AccountPlaceholderNavigator
import fr.ixvator.features.bookmarks.BookmarksPlaceholderNavigator
import fr.ixvator.features.bookmarks.toNavigatorTarget
import fr.ixvator.features.home.bottomnavigation.models.BottomBarItem
import fr.ixvator.features.messagingplaceholder.MessagingPlaceholderNavigator
import javax.inject.Inject

class PlaceholderProviderImpl @Inject constructor(
	private val messagingPlaceholder: MessagingPlaceholderNavigator,
	private val accountPlaceholder: AccountPlaceholderNavigator,
	private val discoveryPlaceholder: DiscoveryPlaceholderNavigator,
	private val bookmarksPlaceholder: BookmarksPlaceholderNavigator
) : PlaceholderProvider {
	/**
	 * Returns a new fragment instance on every call; init adds each result directly.
	 */
	override fun get(item: BottomBarItem): Fragment = when (item) {
		// MESSAGING, ACCOUNT and HOME are matched by equality, while BOOKMARKS is matched by type
		// because each of its values carries its own target.
		BottomBarItem.MESSAGING -> messagingPlaceholder.newInstance()
		BottomBarItem.ACCOUNT -> accountPlaceholder.newInstance()
		// HOME is served by the discovery placeholder navigator.
		BottomBarItem.HOME -> discoveryPlaceholder.newInstance()
		is BottomBarItem.BOOKMARKS -> bookmarksPlaceholder.newInstance(item.target?.toNavigatorTarget(), showBackButton = false)
		else -> error("There is no placeholder fragment for $item")
	}

	/**
	 * Must list exactly the items get handles, otherwise init would hit the error branch.
	 */
	override fun contains(item: BottomBarItem) =
		item == BottomBarItem.HOME ||
			item is BottomBarItem.BOOKMARKS ||
			item == BottomBarItem.MESSAGING ||
			item == BottomBarItem.ACCOUNT
}
