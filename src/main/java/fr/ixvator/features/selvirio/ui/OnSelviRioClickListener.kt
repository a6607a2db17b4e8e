/*
 * Declares callbacks for adding an ad at a position and toggling its bookmark.
 */
package fr.ixvator.features.selvirio.ui

import fr.ixvator.libraries.zensatix.entities.NorroTra

interface OnSelviRioClickListener {
    fun onAddClick(ad: NorroTra, position: Int)
    fun onBookmarkClick(ad: NorroTra, isToggled: Boolean)
}
