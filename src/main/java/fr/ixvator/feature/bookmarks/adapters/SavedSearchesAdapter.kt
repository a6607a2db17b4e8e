/*
 * Shows a list of SavedSearch items in a RecyclerView, keeps a set of selected items, and forwards
 * row taps to an OnItemClickListener. The first onCreateViewHolder call resolves the theme's
 * selectable background and builds the SavedSearchBinder, handing it the same selection set.
 * onBindViewHolder then tags each row's views with its item and delegates drawing to that binder.
 * The shared click listeners read the item back from the tag and look up its current index. The
 * mutating methods change data first and then fire the matching notify call.
 */
package fr.ixvator.feature.bookmarks.adapters

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView

import fr.ixvator.R
import fr.ixvator.repositories.references.ReferenceRepository
import fr.ixvator.repositories.savedsearch.entities.SavedSearch

class SavedSearchesAdapter(private val referenceRepository: ReferenceRepository) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val data = ArrayList<SavedSearch>()
    /**
     * This set object is passed to the binder, so adds and removes here are seen on the next bind.
     * Membership follows SavedSearch's equals and hashCode.
     */
    private val selectedSavedSearches = HashSet<SavedSearch>()

    private var onItemClickListener: OnItemClickListener? = null
    private var hideNotifications = false
    /**
     * The value 0 means the theme attribute is not resolved yet. onCreateViewHolder uses it as the
     * signal to build the binder.
     */
    private var rippleResourceId = 0

    /**
     * One listener instance serves every row. The item comes from the tag set in onBindViewHolder,
     * and its index is looked up with indexOf, so it follows the current data order. The index is
     * -1 if the item has since left the list.
     */
    private val onInternalItemClickListener = View.OnClickListener { v ->
        val savedSearch = v.getTag(R.id.data) as SavedSearch
        onItemClickListener?.onItemClicked(data.indexOf(savedSearch), savedSearch)
    }
    private val editClickListener = View.OnClickListener { v ->
        val savedSearch = v.getTag(R.id.data) as SavedSearch
        onItemClickListener?.onEditClicked(savedSearch)
    }
    private val deleteClickListener = View.OnClickListener { v ->
        val savedSearch = v.getTag(R.id.data) as SavedSearch
        onItemClickListener?.onDeleteClicked(data.indexOf(savedSearch), savedSearch)
    }
    private val notificationClickListener = View.OnClickListener { v ->
        val savedSearch = v.getTag(R.id.data) as SavedSearch
        onItemClickListener?.onNotificationClicked(data.indexOf(savedSearch), savedSearch)
    }

    private val onItemLongClickListener = View.OnLongClickListener { v ->
        val savedSearch = v.getTag(R.id.data) as SavedSearch
        onItemClickListener?.onSavedSearchLongClicked(data.indexOf(savedSearch), savedSearch)
        // Returning true consumes the long press, so the row's plain click listener does not also
        // fire.
        true
    }

    val isEmpty: Boolean
        get() = data.isEmpty()

    /**
     * Assigned in the first onCreateViewHolder, which RecyclerView always calls before
     * onBindViewHolder.
     */
    private lateinit var savedSearchBinder: SavedSearchBinder

    override fun getItemCount(): Int {
        return data.size
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    /**
     * The selection set is left as it is, whereas setData also empties it.
     */
    fun clear() {
        data.clear()
        notifyDataSetChanged()
    }

    fun setData(data: List<SavedSearch>) {
        this.data.clear()
        this.data.addAll(data)
        selectedSavedSearches.clear()
        notifyDataSetChanged()
    }

    fun selectSavedSearch(savedSearch: SavedSearch) {
        this.selectedSavedSearches.add(savedSearch)
        notifyItemChanged(data.indexOf(savedSearch))
    }

    fun unSelectSavedSearch(savedSearch: SavedSearch) {
        selectedSavedSearches.remove(savedSearch)
        notifyItemChanged(data.indexOf(savedSearch))
    }

    /**
     * This only empties the selection and keeps the data. The full refresh is skipped when nothing
     * was selected.
     */
    fun removeSelectedSavedSearch() {
        if (!selectedSavedSearches.isEmpty()) {
            this.selectedSavedSearches.clear()
            notifyDataSetChanged()
        }
    }

    /**
     * The flag affects every row, so the whole list is rebound.
     */
    fun hideNotifications() {
        hideNotifications = true
        notifyDataSetChanged()
    }

    fun showNotifications() {
        hideNotifications = false
        notifyDataSetChanged()
    }

    /**
     * Gets first item with a given id
     * @param savedSearchId id to scan list for
     * @return item or null if couldn't be found
     */
    fun getItemById(savedSearchId: String?): SavedSearch? = data.firstOrNull {
        it.id == savedSearchId
    }

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.cell_saved_search, parent, false)
        val holder = ItemViewHolder(view)
        holder.edit.setOnClickListener(editClickListener)
        holder.delete.setOnClickListener(deleteClickListener)
        holder.notificationSwitch.setOnClickListener(notificationClickListener)
        holder.innerContent.setOnClickListener(onInternalItemClickListener)
        holder.innerContent.setOnLongClickListener(onItemLongClickListener)
        // The attribute is resolved once and the binder is built once. If the theme yields
        // resourceId 0, this block runs again on every new holder and rebuilds the binder.
        if (rippleResourceId == 0) {
            val outValue = TypedValue()
            holder.innerContent.context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
            rippleResourceId = outValue.resourceId
            savedSearchBinder = SavedSearchBinder.create(referenceRepository,
                selectedSavedSearches,
                rippleResourceId)
        }

        return holder
    }

    public override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ItemViewHolder

        val savedSearch = data[position]
        holder.innerContent.setTag(R.id.data, savedSearch)
        // The listeners in this class read only the R.id.data tag.
        holder.edit.setTag(R.id.position, position)
        holder.edit.setTag(R.id.data, savedSearch)
        holder.delete.setTag(R.id.position, position)
        holder.delete.setTag(R.id.data, savedSearch)
        holder.notificationSwitch.setTag(R.id.position, position)
        holder.notificationSwitch.setTag(R.id.data, savedSearch)

        savedSearchBinder.bind(savedSearch, hideNotifications, holder)
    }

    fun moveItemToPosition(savedSearch: SavedSearch, newPosition: Int) {
        // The new position counts in the list after removal. For example, [A,B,C] with A moved to
        // 2 becomes [B,C] and then [B,C,A], with notifyItemMoved(0,2).
        val lastPosition = data.indexOf(savedSearch)
        val keep = data.removeAt(lastPosition)
        data.add(newPosition, keep)
        notifyItemMoved(lastPosition, newPosition)
    }

    fun addItem(position: Int, item: SavedSearch) {
        // A position equal to size appends the item. A larger position is ignored without
        // notifying.
        if (position <= data.size) {
            data.add(position, item)
            notifyItemInserted(position)
        }
    }

    fun removeItem(item: SavedSearch) {
        // The index is taken before removal, because afterwards indexOf can no longer find the
        // item. trimToSize then shrinks the backing array's capacity.
        val position = data.indexOf(item)
        data.remove(item)
        data.trimToSize()
        notifyItemRemoved(position)
    }

    fun notifyItemChanged(savedSearch: SavedSearch) {
        // Items not found in data are ignored, so no notification is sent for them.
        data.indexOf(savedSearch).takeIf { it != -1 }?.let { this.notifyItemChanged(it) }
    }

    /**
     * View references are looked up once per inflated cell and reused on every bind.
     */
    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var innerContent: ViewGroup
        var title: TextView
        var category: TextView
        var location: TextView
        var creationDate: TextView
        var edit: ImageView
        var delete: ImageView
        var notificationStatus: TextView
        var notificationSwitch: SwitchCompat
        var notificationContainer: FrameLayout

        init {
            innerContent = view.findViewById(R.id.content)
            title = view.findViewById(R.id.title)
            category = view.findViewById(R.id.category)
            location = view.findViewById(R.id.location)
            creationDate = view.findViewById(R.id.creationDate)
            edit = view.findViewById(R.id.edit)
            delete = view.findViewById(R.id.delete)
            notificationStatus = view.findViewById(R.id.notificationStatus)
            notificationSwitch = view.findViewById(R.id.notificationSwitch)
            notificationContainer = view.findViewById(R.id.notificationContainer)
        }
    }

    /**
     * Each position argument comes from indexOf at click time. onEditClicked receives no position.
     */
    interface OnItemClickListener {
        fun onItemClicked(position: Int, savedSearch: SavedSearch)
        fun onNotificationClicked(position: Int, savedSearch: SavedSearch)
        fun onEditClicked(savedSearch: SavedSearch)
        fun onDeleteClicked(position: Int, savedSearch: SavedSearch)
        fun onSavedSearchLongClicked(position: Int, savedSearch: SavedSearch)
    }
}
