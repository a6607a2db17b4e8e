/*
 * Creates one OrdersFragment for each orders tab and passes it the matching order status. The page
 * count is the number of OrdersTab entries, so any entry whose position createFragment does not
 * handle makes it throw when that page is created.
 */
package fr.ixvator.features.proorders.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import fr.ixvator.domains.proorders.entities.Orders
import fr.ixvator.features.proorders.ui.orders.OrdersFragment

class ViewPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = OrdersTab.values().size

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            OrdersTab.IN_PROGRESS.position -> OrdersFragment.newInstance(Orders.Status.IN_PROGRESS)
            OrdersTab.DONE.position -> OrdersFragment.newInstance(Orders.Status.DONE)
            else -> throw IllegalArgumentException("Unknown fragment for position $position")
        }
    }
}
