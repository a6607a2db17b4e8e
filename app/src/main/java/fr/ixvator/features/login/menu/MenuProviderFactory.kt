package fr.ixvator.features.login.menu

import androidx.core.view.MenuProvider

/**
 * Creates a [MenuProvider] whose quit item calls [onQuitClicked] when selected.
 */
interface MenuProviderFactory {
    /**
     * Each call returns a new provider.
     */
    fun create(onQuitClicked: () -> Unit): MenuProvider
}
