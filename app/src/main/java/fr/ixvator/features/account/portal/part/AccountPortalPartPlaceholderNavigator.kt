/*
 * Contract for producing a Fragment through newInstance, leaving the concrete fragment to
 * implementers.
 */
package fr.ixvator.features.account.portal.part

import androidx.fragment.app.Fragment

interface AccountPortalPartPlaceholderNavigator {
    fun newInstance(): Fragment
}
