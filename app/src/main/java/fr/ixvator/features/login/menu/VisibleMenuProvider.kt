/*
 * Shows the login quit item and forwards its selection to a caller-supplied callback through a
 * wrapped LoginMenuProvider. Dagger cannot supply a runtime lambda, so callers get instances
 * through Factory.create.
 */
package fr.ixvator.features.login.menu

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.view.MenuProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

internal class VisibleMenuProvider @AssistedInject constructor(
    @Assisted onQuitClicked: () -> Unit
) : MenuProvider {

    private val delegate = LoginMenuProvider(
        isQuitVisible = true,
        onQuitClicked = onQuitClicked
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

    @AssistedFactory
    interface Factory : MenuProviderFactory {
        /**
         * Narrowing the return type still satisfies MenuProviderFactory, so this factory can be
         * bound as that interface.
         */
        override fun create(onQuitClicked: () -> Unit): VisibleMenuProvider
    }
}
