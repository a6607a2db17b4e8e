/*
 * Shows or hides the login quit item and passes selections of it to a callback; both the
 * visibility flag and the callback are fixed at construction.
 */
package fr.ixvator.features.login.menu

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.view.MenuProvider
import fr.ixvator.features.login.R
import fr.ixvator.libraries.standardlibraryextensions.alsoIfTrue

internal class LoginMenuProvider(
    private val isQuitVisible: Boolean,
    private val onQuitClicked: () -> Unit
) : MenuProvider {

    override fun onCreateMenu(
        menu: Menu,
        menuInflater: MenuInflater
    ) {
        // Nothing is inflated here, so the menu must already contain login_quit, because findItem
        // returns null otherwise.
        menu.findItem(R.id.login_quit).isVisible = isQuitVisible
    }

    override fun onPrepareMenu(menu: Menu) {}

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        return (menuItem.itemId == R.id.login_quit)
            .alsoIfTrue(onQuitClicked)
    }
}
