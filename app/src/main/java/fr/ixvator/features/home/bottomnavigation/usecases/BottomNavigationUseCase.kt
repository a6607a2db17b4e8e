/*
 * Supplies the fixed order of bottom bar entries and decides, per entry, whether a tap on it is
 * accepted, with some entries gated on the login state.
 */
package fr.ixvator.features.home.bottomnavigation.usecases

import fr.ixvator.coreinjection.qualifier.IsUserLoggedIn
import fr.ixvator.features.home.bottomnavigation.models.BottomBarItem
import javax.inject.Inject
import javax.inject.Provider

class BottomNavigationUseCase @Inject constructor(
    @IsUserLoggedIn private val isUserLoggedIn: Provider<Boolean>
) {

    val navigationItems: List<BottomBarItem> =
        listOf(
            BottomBarItem.HOME,
            BottomBarItem.BOOKMARKS(null),
            BottomBarItem.DEPOSIT,
            BottomBarItem.MESSAGING,
            BottomBarItem.ACCOUNT
        )

    fun handleBottomBarItemSelected(bottomBarItem: BottomBarItem): Boolean {
        return when (bottomBarItem) {
            is BottomBarItem.HOME -> true
            is BottomBarItem.DEPOSIT -> false
            is BottomBarItem.BOOKMARKS,
            is BottomBarItem.MESSAGING,
            is BottomBarItem.ACCOUNT -> {
                // Read through the Provider on each call, so the answer follows the current login
                // state rather than the one at construction.
                isUserLoggedIn.get()
            }
        }
    }
}
