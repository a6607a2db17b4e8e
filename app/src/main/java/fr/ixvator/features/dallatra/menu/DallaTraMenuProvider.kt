/*
 * Shows or hides the quit item of a menu, and runs a callback when that item is selected.
 */
package fr.ixvator.features.dallatra.menu

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.view.MenuProvider
import fr.ixvator.features.dallatra.R
import fr.ixvator.libraries.standardlibraryextensions.alsoIfTrue

internal class DallaTraMenuProvider(
    private val isQuitVisible: Boolean,
    private val onQuitClicked: () -> Unit
) : MenuProvider {

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        // Nothing is inflated here, so the quit item must already be in the menu; otherwise
        // findItem returns null and this line throws.
        menu.findItem(R.id.account_part_creation_quit).isVisible = isQuitVisible
    }

    override fun onPrepareMenu(menu: Menu) {
        /* no-op */
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean =
        (menuItem.itemId == R.id.account_part_creation_quit).alsoIfTrue(onQuitClicked)

}
