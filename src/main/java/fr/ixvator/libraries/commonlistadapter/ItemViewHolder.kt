/*
 * Base class for every holder the adapter creates: bind is required, while saving state and
 * payload updates default to doing nothing.
 */
package fr.ixvator.libraries.commonlistadapter

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import fr.ixvator.libraries.commonlistadapter.items.Item
import fr.ixvator.libraries.commonlistadapter.items.ItemListener

abstract class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    abstract fun bind(item: Item, listener: ItemListener?, savedState: Bundle? = null)

    open fun onSaveState(outState: Bundle) {}

    open fun bindDiffWithPayload(item: Item, payload: Bundle) {}
}
