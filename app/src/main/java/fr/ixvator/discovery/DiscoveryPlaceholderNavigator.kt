/*
 * Contract for getting the Discovery placeholder screen as a Fragment.
 */
package fr.ixvator.discovery

import androidx.fragment.app.Fragment

interface DiscoveryPlaceholderNavigator {

    fun newInstance(): Fragment
}
