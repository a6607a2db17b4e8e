/*
 * Backs a RecyclerView list of Ad items: it holds the rows in data and a set of selected ads, and
 * the shared RenveLioBinder reads that set whenever a row is bound. Rows are added, removed or
 * replaced through the notify methods, which keep data and the RecyclerView change events in step.
 * Clicks and long clicks on a row read the Ad stored as the row's tag and report it, with its
 * current index, to the registered OnItemClickListener. Taps on the send-message area go to
 * onSendMessageClickListener instead. Selecting or unselecting an ad updates the set and rebinds
 * just that row.
 */
package fr.ixvator.feature.bookmarks.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView

import fr.ixvator.R
import fr.ixvator.core.ad.Ad

class RenveLioAdapter(context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var categoriesId: List<String> = emptyList()
    /**
     * Rows in display order; every position given to RecyclerView is an index into this list.
     */
    internal val data: ArrayList<Ad> = ArrayList()
    /**
     * Ads currently marked as selected; the binder highlights any row whose Ad is in this set.
     */
    private val selectedRenveLio: HashSet<Ad> = HashSet()

    /**
     * The binder receives the selection set itself, so later changes to selectedRenveLio show up
     * on the next bind without passing it again.
     */
    private val renveLioBinder: RenveLioBinder = RenveLioBinder.create(categoriesId, selectedRenveLio, context)
    var onSendMessageClickListener: ((Ad) -> Unit)? = null

    //region Common Adapter members
    fun isEmpty(): Boolean {
        return data.isEmpty()
    }

    private var clickListener: OnItemClickListener? = null

    fun getItem(position: Int): Ad {
        return data[position]
    }

    override fun getItemCount(): Int {
        return data.size
    }
    //endregion

    //region Specific members

    fun setSpecificRenderingCategories(categoriesId: List<String>) {
        this.categoriesId = categoriesId
    }

    /**
     * Passed to the binder on each bind; when true the binder hides the urgent and booster icons.
     */
    private var isInActionMode: Boolean = false

    /**
     * Skips an ad already present (compared with equals) and any position past the end, so no
     * duplicate row appears and add() cannot throw.
     */
    private fun addDataAndNotify(position: Int, toAdd: Ad) {
        if (data.indexOf(toAdd) == -1 && position <= data.size) {
            data.add(position, toAdd)
            notifyItemInserted(position)
        }
    }

    /**
     * Each ad is inserted at index 0, so a batch lands reversed at the top: adding [A, B] to [C]
     * gives [B, A, C]. Ads already in data are skipped.
     */
    fun addDataAndNotify(ads: List<Ad>) {
        for (newOne in ads) {
            addDataAndNotify(0, newOne)
        }
    }

    /**
     * The index is looked up before removal so that notifyItemRemoved gets the position the row
     * had.
     */
    private fun removeDataAndNotify(toRemove: Ad) {
        val position = data.indexOf(toRemove)
        if (position != -1) {
            data.remove(toRemove)
            data.trimToSize()
            notifyItemRemoved(position)
        }
    }

    fun removeDataAndNotify(ads: List<Ad>) {
        for (ad in ads) {
            removeDataAndNotify(ad)
        }
    }

    /**
     * Replaces all rows and also clears the selection set, then asks RecyclerView for a full
     * redraw.
     */
    fun setDataAndNotify(data: List<Ad>) {
        this.data.clear()
        this.data.addAll(data)
        selectedRenveLio.clear()
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        clickListener = onItemClickListener
    }

    fun clearListener() {
        clickListener = null
    }

    //endregion

    //region Recyclerview.Adapter Members
    private val onItemClicked = View.OnClickListener { view ->
        val savedAd = view.getTag(R.id.data) as Ad
        // The index is found from the tagged Ad at click time, so it stays correct after rows
        // above were inserted or removed.
        clickListener?.onItemClick(data.indexOf(savedAd), savedAd)
    }

    private val onItemLongClickListener = View.OnLongClickListener { view ->
        val savedAd = view.getTag(R.id.data) as Ad
        clickListener?.onSavedAdLongClick(data.indexOf(savedAd), savedAd)
        // Returning true marks the long click as consumed.
        true
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = ItemViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.cell_saved_ads,
                parent,
                false
            )
        )
        // Listeners are attached once per holder here rather than on each bind; the ad they act on
        // comes from the tag set in onBindViewHolder.
        holder.constraintLayout.setOnClickListener(onItemClicked)
        holder.constraintLayout.setOnLongClickListener(onItemLongClickListener)
        holder.savedAdSendMessageTextView.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.design_ic_message,
            0,
            0,
            0
        )

        holder.sendMessageBackgroundView.setOnClickListener {
            // Reads the holder's adapter position when the tap happens, not the position the
            // holder was created for.
            onSendMessageClickListener?.invoke(data[holder.adapterPosition])
        }

        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ItemViewHolder
        val ad = getItem(position)
        // Stores the Ad on the row view so the shared click listeners can tell which ad the row
        // shows.
        viewHolder.constraintLayout.setTag(R.id.data, ad)
        renveLioBinder.bind(viewHolder, isInActionMode, ad)
    }
    //endregion

    //region SelectedAd impl

    fun selectSavedAd(ad: Ad) {
        // Only the changed row is rebound, which lets the binder pick up its new selection state.
        selectedRenveLio.add(ad)
        notifyItemChanged(data.indexOf(ad))
    }

    fun unSelectSavedAd(ad: Ad) {
        selectedRenveLio.remove(ad)
        notifyItemChanged(data.indexOf(ad))
    }

    /**
     * Clears every selection but keeps the ads in data; nothing is redrawn when the set is already
     * empty.
     */
    fun removeSelectedSavedAd() {
        if (!selectedRenveLio.isEmpty()) {
            selectedRenveLio.clear()
            notifyDataSetChanged()
        }
    }

    fun showActionMode() {
        isInActionMode = false
        notifyDataSetChanged()
    }

    fun hideActionMode() {
        isInActionMode = true
        notifyDataSetChanged()
    }

    //endregion

    interface OnItemClickListener {
        fun onItemClick(position: Int, ad: Ad)
        fun onSavedAdLongClick(position: Int, ad: Ad)
    }

    /**
     * Looks up each view of a cell_saved_ads row once, when the holder is created, so binding does
     * no view searches.
     */
    class ItemViewHolder constructor(view: View) : RecyclerView.ViewHolder(view) {
        var container: ViewGroup = view.findViewById(fr.ixvator.pub.R.id.container)
        var constraintLayout: ConstraintLayout = view.findViewById(R.id.constraintLayout)
        var thumb: SimpleDraweeView = view.findViewById(R.id.picture)
        var title: TextView = view.findViewById(R.id.title)
        var category: TextView = view.findViewById(R.id.category)
        var date: TextView = view.findViewById(R.id.date)
        var location: TextView = view.findViewById(R.id.location)
        var price: TextView = view.findViewById(R.id.price)
        var urgent: ImageView = view.findViewById(R.id.urgent)
        var booster: ImageView = view.findViewById(R.id.booster)
        var selected: ImageView = view.findViewById(R.id.selected)
        var pictureCount: TextView = view.findViewById(R.id.pictureCount)
        val onlinePaymentAvailableTextView: TextView = view.findViewById(R.id.cell_online_payment)
        val sendMessageBackgroundView: View = view.findViewById(R.id.savedAdSendMessageBackgroundView)
        val savedAdSendMessageTextView: TextView = view.findViewById(R.id.savedAdSendMessageTextView)
    }
}
