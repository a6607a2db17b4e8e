/*
 * Shows saved searches in a RecyclerView, one inflated cell per entry, with text and icons filled
 * in by SavedSearchBinder. The adapter keeps its own list, which setData and clear replace before
 * redrawing every row. Click handling is split in two steps: onCreateViewHolder attaches five
 * shared listeners once per holder, and onBindViewHolder tags each clickable view with the current
 * item. When a view is clicked, its listener reads that tag back and forwards the item to the
 * optional OnItemClickListener.
 */
package fr.ixvator.features.bookmarks.ui.savedsearch

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import fr.ixvator.features.bookmarks.R

class SavedSearchesAdapterOld :
    RecyclerView.Adapter<SavedSearchesAdapterOld.ItemViewHolder>(),
    SavedSearchesAdapterInterface {

    private var onItemClickListener: SavedSearchesAdapterInterface.OnItemClickListener? = null
    /**
     * Owned list backing getItemCount and getItem; positions passed to getItem come from
     * RecyclerView and stay below data.size.
     */
    private val data = ArrayList<SavedSearchUiModel>()
    private val savedSearchBinder = SavedSearchBinder()

    private fun getItem(position: Int) = data[position]

    override fun getItemCount(): Int {
        return data.size
    }

    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        var innerContent: ViewGroup = view.findViewById(R.id.content)
        var title: TextView = view.findViewById(R.id.title)
        var category: TextView = view.findViewById(R.id.category)
        var location: TextView = view.findViewById(R.id.location)
        var creationDate: TextView = view.findViewById(R.id.creationDate)
        var edit: ImageView = view.findViewById(R.id.edit)
        var delete: ImageView = view.findViewById(R.id.delete)
        /**
         * This and notificationPhoneIcon look up the same id, so both fields point to one view,
         * typed once as View for clicks and once as ImageView.
         */
        var notificationPhone: View = view.findViewById(R.id.notificationPhoneIcon)
        var notificationPhoneIcon: ImageView = view.findViewById(R.id.notificationPhoneIcon)
        /**
         * Same pairing as the phone fields: one view reached through two differently typed fields.
         */
        var notificationEmail: View = view.findViewById(R.id.notificationEmailIcon)
        var notificationEmailIcon: ImageView = view.findViewById(R.id.notificationEmailIcon)
        var newResultCount: TextView = view.findViewById(R.id.newResultCount)
        var syncingMaskView: View = view.findViewById(R.id.maskSyncingViewStub)
    }

    /**
     * A single listener instance is shared by all holders, so it finds the row from the view tag
     * rather than from the holder. This keeps it correct after recycling, because each bind
     * overwrites the tag.
     */
    private val onInternalItemClickListener = View.OnClickListener { view ->
        val savedSearchUiModel = view.getTag(R.id.bookmarks_data) as SavedSearchUiModel
        // With no listener registered, the click is silently ignored.
        onItemClickListener?.onItemClicked(savedSearchUiModel)
    }

    private val editClickListener = View.OnClickListener { view ->
        val savedSearchUiModel = view.getTag(R.id.bookmarks_data) as SavedSearchUiModel
        onItemClickListener?.onEditClicked(savedSearchUiModel)
    }

    private val deleteClickListener = View.OnClickListener { view ->
        val savedSearchUiModel = view.getTag(R.id.bookmarks_data) as SavedSearchUiModel
        onItemClickListener?.onDeleteClicked(savedSearchUiModel)
    }

    private val notificationPhoneClickListener = View.OnClickListener { view ->
        val savedSearchUiModel = view.getTag(R.id.bookmarks_data) as SavedSearchUiModel
        onItemClickListener?.onNotificationPhoneClicked(savedSearchUiModel)
    }

    private val notificationEmailClickListener = View.OnClickListener { view ->
        val savedSearchUiModel = view.getTag(R.id.bookmarks_data) as SavedSearchUiModel
        onItemClickListener?.onNotificationEmailClicked(savedSearchUiModel)
    }

    override fun setOnItemClickListener(onItemClickListener: SavedSearchesAdapterInterface.OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    override fun clear() {
        data.clear()

        // Redraws all rows at once; no per-item change animations are produced.
        notifyDataSetChanged()
    }

    override fun setData(data: List<SavedSearchUiModel>) {
        this.data.clear()
        // Copies the elements into the internal list, so later changes to the caller's list do not
        // reach the adapter. For example, after 5 items, setData with 3 gives getItemCount 3.
        this.data.addAll(data.filterNotNull())

        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // attachToRoot is false because RecyclerView adds the cell to itself.
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.bookmarks_cell_saved_search_old,
            parent,
            false
        )
        val holder = ItemViewHolder(view)

        // Set click listeners for buttons
        holder.edit.setOnClickListener(editClickListener)
        holder.delete.setOnClickListener(deleteClickListener)
        holder.notificationPhone.setOnClickListener(notificationPhoneClickListener)
        holder.notificationEmail.setOnClickListener(notificationEmailClickListener)
    holder.innerContent.setOnClickListener(onInternalItemClickListener)
    
    return holder
}

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = getItem(position)

        holder.innerContent.setTag(R.id.bookmarks_data, item)
        // The position tags are written here, but the listeners shown read only the bookmarks_data
        // tag.
        holder.edit.setTag(R.id.bookmarks_position, position)
        holder.edit.setTag(R.id.bookmarks_data, item)
        holder.delete.setTag(R.id.bookmarks_position, position)
        holder.delete.setTag(R.id.bookmarks_data, item)
        holder.notificationPhone.setTag(R.id.bookmarks_position, position)
        holder.notificationPhone.setTag(R.id.bookmarks_data, item)
        holder.notificationEmail.setTag(R.id.bookmarks_position, position)
        holder.notificationEmail.setTag(R.id.bookmarks_data, item)
        // Runs after tagging, so the cell's content and its click targets describe the same item.
        savedSearchBinder.bind(item, holder)
    }

    /**
     * Hands back this adapter so code holding only the interface can attach it to a RecyclerView.
     */
    override fun getAdapter(): RecyclerView.Adapter<*> { return this }
}
