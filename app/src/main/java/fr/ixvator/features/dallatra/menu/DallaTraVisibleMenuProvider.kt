/*
 * Wraps a DallaTraMenuProvider with the quit item fixed to visible, and forwards menu creation and
 * item selection to it. Instances come from an assisted factory that takes only the quit callback.
 */
package fr.ixvator.features.dallatra.menu

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.view.MenuProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * A [MenuProvider] that always shows the "quit" menu item.
 */
internal class DallaTraVisibleMenuProvider @AssistedInject constructor(
    @Assisted
    onQuitClicked: () -> Unit
) : MenuProvider {

    /**
     * Built once per instance, so the callback given at creation stays fixed for the life of this
     * provider.
     */
    private val delegate = DallaTraMenuProvider(
        isQuitVisible = true,
        onQuitClicked = onQuitClicked
    )

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        delegate.onCreateMenu(menu, menuInflater)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean = delegate.onMenuItemSelected(menuItem)

    @AssistedFactory
    internal interface Factory : MenuProviderFactory {
        override fun create(
            @Assisted onQuitClicked: () -> Unit
        ): DallaTraVisibleMenuProvider
    }
}
