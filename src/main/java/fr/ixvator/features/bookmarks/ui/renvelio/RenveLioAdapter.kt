/*
 * Shows saved ads in a RecyclerView. It keeps its own list of DradeVioModel items and a set of
 * selected ones, and hands each row to a RenveLioBinder for the view binding. Each row carries its
 * item in a view tag written during binding. This lets the click and long-click listeners, created
 * once per holder, find the current item and report it with its index to the registered
 * OnItemClickListener. The add, remove and set methods each change the list and then issue the
 * matching RecyclerView notification.
 */
package fr.ixvator.features.bookmarks.ui.renvelio

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import fr.ixvator.design.badge.BadgeView
import fr.ixvator.features.bookmarks.R
import fr.ixvator.features.bookmarks.ui.renvelio.model.DradeVioModel

public class RenveLioAdapter(context: Context) : RecyclerView.Adapter<RenveLioAdapter.ItemViewHolder>() {

    /**
     * Backing list. indexOf, contains and remove here all rely on DradeVioModel equality, and the
     * same equality decides membership in selectedRenveLio.
     */
    private val data = ArrayList<DradeVioModel>()

    /**
     * One listener is shared by every row. The item comes from the tag written in
     * onBindViewHolder, and indexOf returns the first equal entry in data, or -1 if none remains.
     */
    private val onItemClicked = View.OnClickListener { view: View ->
        val item = view.getTag(R.id.bookmarks_data) as DradeVioModel
        clickListener?.onItemClick(data.indexOf(item), item)
    }

    private val onItemLongClickListener = View.OnLongClickListener { view ->
        val item = view.getTag(R.id.bookmarks_data) as DradeVioModel
        clickListener?.onSavedAdLongClick(data.indexOf(item), item)
        // Returning true consumes the long press, so the plain click listener does not also fire
        // for it.
        true
    }

    /**
     * This same set instance is given to the binder. Adding or removing entries therefore changes
     * what the next bind draws, without passing the set again.
     */
    private val selectedRenveLio = hashSetOf<DradeVioModel>()
    private var clickListener: OnItemClickListener? = null
    private var categoriesId = listOf<String>()
    /**
     * Property initializers run in declaration order, so categoriesId and selectedRenveLio must be
     * declared above this line or they would still be null when passed to create.
     */
    private val renveLioBinder: RenveLioBinder = RenveLioBinder.create(categoriesId, selectedRenveLio, context)
    private var isInActionMode = false
    public var onSendMessageClickListener: ((DradeVioModel) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.bookmarks_cell_saved_ads, parent, false)
        // Listeners are attached once per created holder rather than on every bind, because the
        // tagged item lets them resolve whichever row the holder currently shows.
        return ItemViewHolder(itemView).apply {
            constraintLayout.setOnClickListener(onItemClicked)
            constraintLayout.setOnLongClickListener(onItemLongClickListener)

            // Puts the message icon at the start of the label. The three zeros leave the top, end
            // and bottom without a drawable.
            savedAdSendMessageTextView.setCompoundDrawablesWithIntrinsicBounds(
                com.fenlelia.spark.icons.R.drawable.spark_icons_message_fill,
                0,
                0,
                0
            )

            // manage send message button actions
            sendMessageBackgroundView.setOnClickListener {
                // only act when a listener is set and the holder still has a position
                onSendMessageClickListener?.let { listener ->
                    adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { pos ->
                        listener(getItem(pos))
                    }
                }
            }
        }
    }

    public val isEmpty: Boolean
        get() = data.isEmpty()

    public fun getItem(position: Int): DradeVioModel = data[position]

    override fun getItemCount(): Int = data.size

    public fun setSpecificRenderingCategories(categoriesId: List<String>) {
        this.categoriesId = categoriesId
    }

    public fun addDataAndNotify(ads: List<DradeVioModel>) {
        // Only ads not already present are kept, then inserted at the front in their given order.
        // For example, data [A, B] plus ads [C, A] keeps [C], giving [C, A, B] and notifying the
        // range starting at 0 with count 1. Duplicates inside ads itself are not filtered.
        val adsToAdd = ads.filterNot { this.data.contains(it) }
        data.addAll(0, adsToAdd)
        notifyItemRangeInserted(0, adsToAdd.size)
    }

    public fun removeDataAndNotify(adToRemove: DradeVioModel) {
        val indexItemRemoved = data.indexOf(adToRemove)
        // An index of -1 means the ad is absent, and then nothing is removed or notified.
        if (indexItemRemoved != -1) {
            data.remove(adToRemove)
            // Shrinks the backing array's capacity to the current size after each removal.
            data.trimToSize()
            notifyItemRemoved(indexItemRemoved)
        }
    }

    /**
     * Removes the ads one at a time, so each notification uses the index that is valid at that
     * moment. Ads that are not present are skipped.
     */
    public fun removeDataAndNotify(ads: List<DradeVioModel>) {
        ads.forEach {
            removeDataAndNotify(it)
        }
    }

    /**
     * Replaces every item and drops all selection. A full redraw follows because no per-item
     * change is tracked.
     */
    public fun setDataAndNotify(data: List<DradeVioModel>) {
        this.data.clear()
        this.data.addAll(data)
        selectedRenveLio.clear()
        notifyDataSetChanged()
    }

    public fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        clickListener = onItemClickListener
    }

    public fun clearListener() {
        clickListener = null
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = getItem(position)
        // The tag has to be refreshed on every bind, since holders are recycled for other items
        // and the click listeners read it.
        holder.constraintLayout.setTag(R.id.bookmarks_data, item)
        renveLioBinder.bind(holder, isInActionMode, item)
    }

    /**
     * Adds the ad to the shared selection and rebinds only its row, found in data by equality.
     */
    public fun selectSavedAd(ad: DradeVioModel) {
        selectedRenveLio.add(ad)
        notifyItemChanged(data.indexOf(ad))
    }

    public fun unSelectSavedAd(ad: DradeVioModel) {
        selectedRenveLio.remove(ad)
        notifyItemChanged(data.indexOf(ad))
    }

    /**
     * Clears the selection only when it has entries, so an empty selection triggers no full
     * redraw.
     */
    public fun removeSelectedSavedAd() {
        if (selectedRenveLio.isNotEmpty()) {
            selectedRenveLio.clear()
            notifyDataSetChanged()
        }
    }

    public fun showActionMode() {
        isInActionMode = false
        notifyDataSetChanged()
    }

    public fun hideActionMode() {
        isInActionMode = true
        notifyDataSetChanged()
    }

    /**
     * Both callbacks receive the index found in data by equality along with the item itself.
     */
    public interface OnItemClickListener {

        public fun onItemClick(position: Int, ad: DradeVioModel)

        public fun onSavedAdLongClick(position: Int, ad: DradeVioModel)
    }

    /**
     * Looks up every child view once, when the holder is created. Each id must exist in
     * bookmarks_cell_saved_ads, or findViewById returns null into a non-null property and
     * construction throws NullPointerException.
     */
    public class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        public val container: ViewGroup = view.findViewById(R.id.container)
        public val constraintLayout: ConstraintLayout = view.findViewById(R.id.constraintLayout)
        public val thumb: ImageView = view.findViewById(R.id.picture)
        public val title: TextView = view.findViewById(R.id.title)
        public val category: TextView = view.findViewById(R.id.category)
        public val date: TextView = view.findViewById(R.id.date)
        public val location: TextView = view.findViewById(R.id.location)
        public val price: TextView = view.findViewById(R.id.price)
        public val pausedTagView: TextView = view.findViewById(R.id.pausedTagView)
        public val badgeView: BadgeView = view.findViewById(R.id.badgeView)
        public val urgent: ImageView = view.findViewById(R.id.urgent)
        public val booster: ImageView = view.findViewById(R.id.booster)
        public val selected: ImageView = view.findViewById(R.id.selected)
        public val pictureCount: TextView = view.findViewById(R.id.pictureCount)
        public val onlinePaymentAvailableTextView: TextView = view.findViewById(R.id.cell_online_payment)
        public val shippableBadge: BadgeView = view.findViewById(R.id.shippableBadge)
        public val sendMessageBackgroundView: View = view.findViewById(R.id.savedAdSendMessageBackgroundView)
        public val savedAdSendMessageTextView: TextView = view.findViewById(R.id.savedAdSendMessageTextView)
        public val transactionTextView: TextView = view.findViewById(R.id.transactionTextView)
    }
}
