/*
 * Feeds a TV RecyclerView with a fixed read-more screen for the purpose currently selected in
 * TVPurposesViewModel: a header, a title row that pairs the purpose name with the
 * legal-description label, and a text row holding the legal description. The row list is built
 * from the model in init and rebuilt by updateRecyclerItems. getItemViewType maps each row class
 * to a view type, onCreateViewHolder maps that type to a holder, and onBindViewHolder casts the
 * row at the same position back to its class to fill that holder.
 */
package io.didomi.sdk.purpose.ctv.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.didomi.sdk.Purpose
import io.didomi.sdk.adapters.TVReadMoreRecyclerItem
import io.didomi.sdk.purpose.ctv.TVPurposesViewModel
import io.didomi.sdk.ui.tvviewholders.HeaderViewHolder
import io.didomi.sdk.ui.tvviewholders.LegalDescriptionViewHolder
import io.didomi.sdk.ui.tvviewholders.TitleDescriptionViewHolder

internal class TVPurposesAdditionalInfoAdapter(
    private val model: TVPurposesViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Rows in display order; after updateRecyclerItems it always holds header, title-description
     * and text, so the count is 3.
     */
    private var items: MutableList<TVReadMoreRecyclerItem> = arrayListOf()

    init {
        updateRecyclerItems()
        // Stable ids let RecyclerView match holders to rows across rebuilds; getItemId derives
        // them from each row's id.
        setHasStableIds(true)
    }

    override fun getItemCount() = items.size

    /**
     * The id's hashCode is widened to Long, so two rows whose ids hash alike share an item id.
     */
    override fun getItemId(position: Int) = items[position].id.hashCode().toLong()

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when (item) {
            is TVReadMoreRecyclerItem.HeaderItem -> TVReadMoreRecyclerItem.ITEM_VIEW_TYPE_HEADER
            is TVReadMoreRecyclerItem.TextItem -> TVReadMoreRecyclerItem.ITEM_VIEW_TYPE_TEXT
            is TVReadMoreRecyclerItem.TitleDescriptionItem -> TVReadMoreRecyclerItem.ITEM_VIEW_TYPE_TITLE_DESCRIPTION
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
    }

    /**
     * Header holders match neither branch and get no data bound. The casts hold because
     * getItemViewType chose the holder type from the row at this same position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is LegalDescriptionViewHolder -> {
                val textItem = items[position] as TVReadMoreRecyclerItem.TextItem
                holder.bind(textItem.text)
            }
            is TitleDescriptionViewHolder -> {
                val titleDescriptionItem = items[position] as TVReadMoreRecyclerItem.TitleDescriptionItem
                holder.bind(titleDescriptionItem.title, titleDescriptionItem.description)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TVReadMoreRecyclerItem.ITEM_VIEW_TYPE_HEADER -> HeaderViewHolder.from(parent)
            TVReadMoreRecyclerItem.ITEM_VIEW_TYPE_TEXT -> LegalDescriptionViewHolder.from(
                parent
            )
            TVReadMoreRecyclerItem.ITEM_VIEW_TYPE_TITLE_DESCRIPTION -> TitleDescriptionViewHolder.from(
                parent
            )
            else -> {
                // Reached only for a type that getItemViewType never returns.
                throw ClassCastException("Unknown viewType $viewType")
            }
        }
    }

    /**
     * Precondition: model.selectedPurpose must hold a Purpose, since the cast throws on null or
     * any other type. The list is cleared and refilled in place rather than replaced.
     */
    fun updateRecyclerItems() {
        items.clear()
        items.add(TVReadMoreRecyclerItem.HeaderItem())
        items.add(
            TVReadMoreRecyclerItem.TitleDescriptionItem(
                model.getPurposeName(model.selectedPurpose.value as Purpose),
                model.purposeLegalDescriptionLabel
            )
        )
        items.add(TVReadMoreRecyclerItem.TextItem(model.purposeDescriptionLegal))
    }
}
