package fr.ixvator.features.home.bottomnavigation.navigator

import androidx.annotation.IdRes
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.commit
import androidx.fragment.app.commitNow
import fr.ixvator.features.bookmarks.toNavigatorTarget
import fr.ixvator.features.home.NavigatorListener
import fr.ixvator.features.home.bottomnavigation.models.BottomBarItem
import fr.ixvator.features.home.bottomnavigation.models.toBottomBarCategory

/**
 * Keeps one fragment per placeholder item in placeholderId, all tagged with the item id, and
 * switches tabs by attaching one and detaching the rest.
 */
abstract class BottomBarNavigator(
	private val fragmentManager: FragmentManager,
	@IdRes val placeholderId: Int,
	private val listener: NavigatorListener,
	private val placeholderProvider: PlaceholderProvider,
	private val defaultItem: BottomBarItem
) {
	/**
	 * Tags of every placeholder item, filled on each init call; duplicates accumulate if init runs
	 * twice.
	 */
	private val tagList = mutableListOf<String>()

	fun init(items: List<BottomBarItem>) {
		val placeholderItems = items.filter(placeholderProvider::contains)
		placeholderItems.forEach {
			tagList.add(it.tag())
		}

		// After recreation the fragment manager already restores the fragments, so adding them
		// again would duplicate them; only tagList is rebuilt.
		if (fragmentManager.findFragmentById(placeholderId) != null) return
		fragmentManager.commitNow {
			placeholderItems.forEach {
				val fragment = placeholderProvider[it]
				this.add(
					placeholderId,
					fragment,
					it.tag()
				)
				// Only the default item stays attached and primary; every other placeholder
				// fragment is added then detached in the same synchronous transaction.
				if (it == defaultItem) {
					setPrimaryNavigationFragment(fragment)
					attach(fragment)
				} else {
					detach(fragment)
				}
			}
		}
	}

	@VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
	fun replaceFragment(item: BottomBarItem) {
		if (fragmentManager.isStateSaved) {
			// State is already saved, skip handling the selection
			return
		}
		// Item ids are used as fragment tags
		val oldId = defaultItem.menuId.toString()
		// Must match tag(), because fragments were added with the item id as tag.
		val currentId = item.menuId.toString()

		// Clearing back stack to the first fragment
		fragmentManager.popBackStack(oldId, FragmentManager.POP_BACK_STACK_INCLUSIVE)

		/*
		 If we're trying to open previously selected item, we want to pop
		 the back stack up to inclusive the item's fragment.
		 This will create an illusion like we never left the item's fragment.
		 If it is not first time for this item we would have current fragment,
		 which is pushed to back stack and would get re-displayed after popping.
		*/
		if (oldId != currentId) {
			// If item is a different from previously selected item, we need to show it
			// and hide the previous item
			val selectedFragment = fragmentManager.findFragmentByTag(currentId)!!
			// Runs before attach so the fragment reads the updated arguments when its view is
			// recreated.
			handleFragmentArguments(selectedFragment, item)

			// Show the selected fragment and detach the others
			fragmentManager.commit {
				attach(selectedFragment)
				setPrimaryNavigationFragment(selectedFragment)

				// Detaches the default item's fragment once per other tag; the transaction is
				// recorded under oldId so a later popBackStack of oldId undoes the switch.
				detachExcept(currentId, oldId)
				addToBackStack(oldId)
				setReorderingAllowed(true)
			}
		}
	}

	/**
	 * Pass parameters to selected [Fragment].
	 *
	 * Accepted [BottomBarItem]:
	 * - [BottomBarItem.BOOKMARKS]: Push a notification [Target]
	 * - [BottomBarItem.HOME]
	 * - [BottomBarItem.MESSAGING]
	 * - [BottomBarItem.ACCOUNT]
	 * - [BottomBarItem.DEPOSIT]
	 *
	 * @param fragment Selected Fragment.
	 * @param item     Selected item.
	 */
	fun handleFragmentArguments(fragment: Fragment, item: BottomBarItem) {
		when (item) {
			is BottomBarItem.BOOKMARKS -> {
				// Throws if the fragment was created without arguments.
				val arguments = fragment.requireArguments()

				// Set the new target
				arguments.putParcelable(BOOKMARKS_TARGET_KEY, item.target?.toNavigatorTarget())
			}

			is BottomBarItem.ACCOUNT,
			is BottomBarItem.DEPOSIT,
			is BottomBarItem.HOME,
			is BottomBarItem.MESSAGING -> Unit

			else -> error("Unhandled item")
		}
	}

	/**
	 * Detach all the fragments in current backstack except for given one.
	 *
	 * @param exceptTag     Tag of the fragment to not detach.
	 * @param firstFragmentTag Tag of the fragment that gets detached
	 */
	@VisibleForTesting
	internal fun FragmentTransaction.detachExcept(
		exceptTag: String,
		firstFragmentTag: String
	) = apply {
		tagList.forEach { tag ->
			// Detach fragment if it's not what we need
			if (tag != exceptTag) {
				// Looks up firstFragmentTag, not tag; the lookup fails with a null assertion if
				// that fragment was never added.
				detach(fragmentManager.findFragmentByTag(firstFragmentTag)!!)
			}
		}
	}

	/**
	 * Handles back press for bottom navigation
	 * @return boolean if back press was consumed or not
	 */
	fun handleBackPressed(): Boolean {
		// Go through the visible fragments containers
		for (child in fragmentManager.fragments) {
			// Detached fragments report not visible, so only the shown tab handles back.
			if (child.isVisible) {
				// Delegate the back button press to different containers
				// If current fragment can pop it's nested backstack, do it
				val nestedFragmentManager = child.childFragmentManager
				if (nestedFragmentManager.backStackEntryCount > 0) {
					// Consumes back for the nested stack before leaving the tab.
					nestedFragmentManager.popBackStack()
					return true
				}
				// If current fragment has no elements in backstack and it isn't the initial tab,
				// select the initial tab
				if (!isOnDefaultItem()) {
					listener.selectNavigationItem(defaultItem.toBottomBarCategory())
					return true
				}
			}
		}
		// False lets the host handle back, for example on the default tab with an empty nested
		// stack.
		return false
	}

	abstract fun showPage(item: BottomBarItem)

	fun getCurrentPlaceHolderFragment(): Fragment? =
		fragmentManager.findFragmentById(placeholderId)

	@VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
	internal fun isOnDefaultItem(): Boolean =
		getCurrentPlaceHolderFragment() == fragmentManager.findFragmentByTag(defaultItem.menuId.toString())

	@VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
	internal fun BottomBarItem.tag(): String = menuId.toString()

	companion object {
		const val BOOKMARKS_TARGET_KEY = "target_key"
	}
}
