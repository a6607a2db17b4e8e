/*
 * Looks up a fragment for a bottom bar item; contains tells whether one exists, and get returns it
 * through indexing.
 */
package fr.ixvator.features.home.bottomnavigation.navigator

import androidx.fragment.app.Fragment
import fr.ixvator.features.home.bottomnavigation.models.BottomBarItem

interface PlaceholderProvider {
	fun contains(item: BottomBarItem): Boolean

	operator fun get(item: BottomBarItem): Fragment
}
