/*
 * Callback for a chosen region, which may be null, and whether a touch chose it.
 */
package fr.ixvator.ui.fragments.listeners

import fr.ixvator.core.references.Region

interface RegionSelectionListener {
    fun onRegionSelected(region: Region?, fromTouch: Boolean)
}
