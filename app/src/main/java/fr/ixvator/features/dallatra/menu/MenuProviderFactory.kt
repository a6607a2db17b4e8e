package fr.ixvator.features.dallatra.menu

import androidx.core.view.MenuProvider

/**
 * A factory to create a [MenuProvider].
 */
interface MenuProviderFactory {
    /**
     * @param onQuitClicked to be called when a click on the "quit" menu item occurs
     * @return a [MenuProvider], ready to be added to an Android [Activity].
     */
    fun create(
        onQuitClicked: () -> Unit
    ): MenuProvider
}
