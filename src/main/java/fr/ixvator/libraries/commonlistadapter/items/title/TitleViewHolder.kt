/*
 * Shows a title row in the common list by inflating its own layout and writing the item's text
 * into it.
 */
package fr.ixvator.libraries.commonlistadapter.items.title

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import fr.ixvator.libraries.commonlistadapter.ItemViewHolder
import fr.ixvator.libraries.commonlistadapter.R
import fr.ixvator.libraries.commonlistadapter.items.Item
import fr.ixvator.libraries.commonlistadapter.items.ItemListener

internal class TitleViewHolder(parent: ViewGroup) : ItemViewHolder(
    LayoutInflater.from(parent.context).inflate(viewType, parent, false)
) {

    override fun bind(
        item: Item,
        listener: ItemListener?,
        savedState: Bundle?
    ) {
        // A smart cast: an item that is not a TitleItem throws ClassCastException here.
        item as TitleItem
        itemView.findViewById<TextView>(R.id.title).text = item.text
    }

    companion object {
        /**
         * The layout resource id also serves as this holder's view type.
         */
        val viewType = R.layout.commonlistadapter_item_title
    }
}
