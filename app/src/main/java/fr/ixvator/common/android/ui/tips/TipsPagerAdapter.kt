package fr.ixvator.common.android.ui.tips

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import fr.ixvator.common.android.databinding.CommonandroidLayoutTipsHeaderTextBinding

/**
 * One page per tip, each shown in a `commonandroid_layout_tips_header_text` text view. Written
 * from its callers: `TipsPagerAdapter()`, `setDataAndNotify(tips)`.
 */
class TipsPagerAdapter : PagerAdapter() {

    private var tips: List<CharSequence> = emptyList()

    fun setDataAndNotify(data: List<CharSequence>) {
        tips = data
        notifyDataSetChanged()
    }

    override fun getCount(): Int = tips.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = CommonandroidLayoutTipsHeaderTextBinding.inflate(LayoutInflater.from(container.context), container, false)
        binding.root.text = tips[position]
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    // The tips can change with setDataAndNotify, so every page is rebuilt on a data change.
    override fun getItemPosition(`object`: Any): Int = POSITION_NONE
}
