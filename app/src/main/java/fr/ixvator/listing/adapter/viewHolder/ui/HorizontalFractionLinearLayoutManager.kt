package fr.ixvator.listing.adapter.viewHolder.ui

import android.content.Context
import androidx.annotation.FractionRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Horizontal [LinearLayoutManager] in which every item is as wide as the given fraction resource
 * of the list's width.
 */
class HorizontalFractionLinearLayoutManager(
    context: Context,
    @FractionRes itemRatioResId: Int,
) : LinearLayoutManager(context, HORIZONTAL, false) {

    private val itemRatio = context.resources.getFraction(itemRatioResId, 1, 1)

    override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean {
        lp.width = (width * itemRatio).toInt()
        return true
    }
}
