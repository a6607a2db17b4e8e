package fr.ixvator.feature.newdeposit.activity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import fr.ixvator.dalrotix.ui.DalroTixFragmentInterface

/**
 * Returns the top-most fragment implementing DalroTixFragmentInterface, searching from the end
 * of the list, or null when none is attached.
 */
internal fun FragmentManager.findLastDepositFragment(): DalroTixFragmentInterface? {
    return fragments.findLast { it is DalroTixFragmentInterface } as? DalroTixFragmentInterface
}
