/*
 * Hides the login quit item by delegating menu callbacks to a LoginMenuProvider built with that
 * item invisible and an empty click handler.
 */
package fr.ixvator.features.login.menu

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.view.MenuProvider
import javax.inject.Inject

internal class InvisibleMenu @Inject constructor() : MenuProvider {

    /**
     * The empty lambda means a quit selection triggers no action here.
     */
    private val delegate = LoginMenuProvider(
        isQuitVisible = false,
        onQuitClicked = {}
    )

    override fun onCreateMenu(
        menu: Menu,
        menuInflater: MenuInflater
    ) {
        delegate.onCreateMenu(menu, menuInflater)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        return delegate.onMenuItemSelected(menuItem)
    }
}
