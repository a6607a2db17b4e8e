/*
 * Supplies a two-page pager of transaction fragments, purchases first and sales second, and hands
 * one optional click listener to each fragment it instantiates.
 */
package fr.ixvator.feature.p2p.ui.transactions.listing

import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class P2PMyTransactionsPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

    private var itemClickListener: P2PMyTransactionsRecyclerAdapter.OnTransactionClickListener? = null

    fun setOnItemClickListener(listener: P2PMyTransactionsRecyclerAdapter.OnTransactionClickListener) {
        itemClickListener = listener
    }

    override fun getItem(position: Int): P2PMyTransactionsListingFragment =
        if (position == 0) {
            P2PMyTransactionsListingFragment.newInstanceForPurchases()
        } else {
            P2PMyTransactionsListingFragment.newInstanceForSales()
        }

    /**
     * The listener is set here, not in getItem, because FragmentPagerAdapter reuses a fragment
     * already in the FragmentManager without calling getItem; a listener set later reaches only
     * fragments instantiated afterwards.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val listener = itemClickListener
        return (super.instantiateItem(container, position) as P2PMyTransactionsListingFragment).apply {
            if (listener != null) {
                setItemClickListener(listener)
            }
        }
    }

    override fun getCount(): Int = 2

    companion object
}
