/*
 * A RecyclerView adapter that lists ads and ends with one footer row. setData and addDataAndNotify
 * fill the backing list, and getItemCount adds one row for the footer. Click and touch listeners
 * are attached once, when an item holder is created. onBindViewHolder then tags each clickable
 * view with its position, so those listeners find the ad that is currently bound. The positions of
 * rows with an open options panel are kept here and handed to the binder, so the panel's state
 * follows the data when holders are recycled.
 */
package fr.ixvator.feature.dashboard.consultation.ui.adapters

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.PopupMenu
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView

import fr.ixvator.R
import fr.ixvator.common.utils.SystemUtils
import fr.ixvator.core.ad.Ad
import fr.ixvator.ui.adapters.recycleradapter.observers.RecyclerViewObservable
import fr.ixvator.ui.adapters.recycleradapter.observers.RecyclerViewObserver

/**
 * The adapter has two view types: 1 for each ad row and 0 for the single footer at the last
 * position.
 */
class DashboardAdsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This is notified on every bind, footer included, with the holder and its position.
     */
    private val recyclerViewObservable: RecyclerViewObservable<RecyclerView.ViewHolder> = RecyclerViewObservable()
    private var onItemClickListener: OnItemClickListener? = null
    /**
     * These flags decide whether the modify and delete entries of the overflow menu are enabled.
     */
    private var hasUpdatePermission = false
    private var hasDeletePermission = false

    private val binder = DashboardAdsBinder()

    /**
     * This exposes the backing list itself as read-only, so it reflects every later change to
     * mutableData.
     */
    val data: List<Ad> get() = mutableData
    private val mutableData = mutableListOf<Ad>()
    /**
     * Reading this before setFooterView throws UninitializedPropertyAccessException. The same
     * holder instance is returned whenever the footer row is created.
     */
    private lateinit var footerViewHolder: RecyclerView.ViewHolder
    /**
     * These are adapter positions added when an options panel opens and removed by value when it
     * closes; bindAdData receives the list.
     */
    internal val rowsWithOptionsOpened = mutableListOf<Int>()

    /**
     * A value of -1 means no row is selected.
     */
    var selectedItem = -1

    /**
     * This is true when only the footer row remains, because 1 == 1.
     */
    val isEmpty: Boolean get() {
        return itemCount == numberOfElementsWhenEmpty()
    }

    /**
     * The permissions are stored here, and the remaining arguments go to the binder.
     */
    fun initialize(context: Context, displayStats: Boolean, hasUpdatePermission: Boolean, hasDeletePermission: Boolean, categoriesId: List<String>) {
        this.hasUpdatePermission = hasUpdatePermission
        this.hasDeletePermission = hasDeletePermission
        binder.initialize(context, displayStats, categoriesId)
    }

    fun setFooterView(foot: View) {
        footerViewHolder = FooterViewHolder(foot)
    }

    /**
     * With 3 ads, positions 0 to 2 are ads and position 3 is the footer.
     */
    private fun isFooter(position: Int) = position == mutableData.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            when (viewType) {
                0 -> footerViewHolder
                else -> createItemViewHolder(parent)
            }

    @SuppressLint("ClickableViewAccessibility")
    private fun createItemViewHolder(parent: ViewGroup): ItemViewHolder {
        val cardView = LayoutInflater.from(parent.context).inflate(R.layout.cell_dashboard, parent, false)
        val holder = ItemViewHolder(cardView)

        // The position comes from the view tag set in onBindViewHolder, so a recycled holder acts
        // on the ad it now shows, not the one it was created for.
        holder.overflow.setOnClickListener { showOverflow(holder, data[it.tag as Int]) }
        holder.statsContainer.setOnClickListener {
            onItemClickListener?.onStatClick(data[it.tag as Int])
        }

        holder.cardView.setOnClickListener {
            // The click handler passes both the position and the ad.
            onItemClickListener?.onItemClick(it.tag as Int, data[it.tag as Int])
        }

        // Touching "options" reveals the options panel from the touch point
        holder.options.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // The position is recorded so the open state can be restored when this row is
                // bound again.
                rowsWithOptionsOpened.add(holder.adapterPosition)
                showOptions(holder, event)
            }
            // Returning true consumes every touch event, so the view's own click handling never
            // runs.
            true
        }
        holder.closeOptions.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // remove takes an Int element, not an index, so it deletes one occurrence of this
                // position value.
                rowsWithOptionsOpened.remove(holder.adapterPosition)
                hideOptions(holder, event)
            }
            true
        }
        holder.headOfListContainer.setOnClickListener {
            onItemClickListener?.onHeadOfListClicked(data[it.tag as Int])
        }

        holder.galleryContainer.setOnClickListener {
            onItemClickListener?.onGalleryClicked(data[it.tag as Int])
        }

        holder.photoSupContainer.setOnClickListener {
            onItemClickListener?.onPhotoSupClicked(data[it.tag as Int])
        }

        holder.urgentContainer.setOnClickListener {
            onItemClickListener?.onUrgentClicked(data[it.tag as Int])
        }

        return holder
    }

    /**
     * A new popup is built on each call. The ad is captured at tap time, so later menu choices
     * refer to that ad.
     */
    internal fun showOverflow(itemViewHolder: ItemViewHolder, ad: Ad) {
        val context = itemViewHolder.itemView.context
        val popupMenu = PopupMenu(context, itemViewHolder.overflow)
        popupMenu.menuInflater.inflate(R.menu.dashboard_popup_menu, popupMenu.menu)

        if (!hasUpdatePermission) {
            popupMenu.menu.findItem(R.id.modify)?.apply {
                isEnabled = false
            }
        }
        if (!hasDeletePermission) {
            popupMenu.menu.findItem(R.id.delete)?.apply {
                isEnabled = false
            }
        }

        popupMenu.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.modify -> onItemClickListener?.onEditIconClick(ad)
                R.id.delete -> onItemClickListener?.onDeleteIconClick(ad)
            }
            // Any item is reported as handled, including ids other than modify and delete.
            true
        }
        popupMenu.show()
    }

    /**
     * The options button and stats are swapped for the panel straight away. On Lollipop and above
     * the panel also grows as a circle from the touch point; below that it simply appears.
     */
    internal fun showOptions(holder: DashboardAdsAdapter.ItemViewHolder, event: MotionEvent) {
        holder.options.visibility = View.GONE
        holder.statsContainer.visibility = View.GONE
        holder.optionsContainer.visibility = View.VISIBLE
        if (SystemUtils.hasLollipopAndAbove()) {
            val location = IntArray(2)
            holder.optionsContainer.getLocationOnScreen(location)
            val x = event.rawX.toInt() - location[0]
            // Both screen coordinates are shifted by the panel's screen position, giving reveal
            // centre coordinates inside optionsContainer.
            val y = event.rawY.toInt() - location[1]
            // The circle grows to a radius equal to the card width, which is enough to cover the
            // panel from the touch point whenever the panel is no wider than the card.
            val finalRadius = holder.cardView.width.toFloat()
            ViewAnimationUtils.createCircularReveal(holder.optionsContainer, x, y, 0f, finalRadius).start()
        }
    }

    /**
     * This reverses showOptions by shrinking the panel from the card width to zero.
     */
    internal fun hideOptions(holder: DashboardAdsAdapter.ItemViewHolder, event: MotionEvent) {
        if (SystemUtils.hasLollipopAndAbove()) {
            val animator: Animator
            val x = event.rawX.toInt()
            val y = event.y.toInt()
            val initRadius = holder.cardView.width.toFloat()
            animator = ViewAnimationUtils.createCircularReveal(holder.optionsContainer, x, y, initRadius, 0f)
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // The views are restored only when the animation ends, so the panel stays
                    // visible while it shrinks.
                    holder.optionsContainer.visibility = View.GONE
                    holder.options.visibility = View.VISIBLE
                    holder.statsContainer.visibility = View.VISIBLE
                }
            })
            animator.start()
        } else {
            holder.optionsContainer.visibility = View.GONE
            holder.options.visibility = View.VISIBLE
            holder.statsContainer.visibility = View.VISIBLE
        }
    }

    /**
     * Observers hear of every bind first. Only ad rows are then tagged with their position and
     * filled by the binder.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        recyclerViewObservable.notifyViewDisplayed(viewHolder, position)
        if (!isFooter(position)) {
            val holder = viewHolder as ItemViewHolder
            holder.cardView.tag = position
            holder.overflow.tag = position
            holder.statsContainer.tag = position
            holder.headOfListContainer.tag = position
            holder.galleryContainer.tag = position
            holder.photoSupContainer.tag = position
            holder.urgentContainer.tag = position
            binder.bindAdData(holder, data[position], rowsWithOptionsOpened)
        }
    }

    fun registerObserver(observer: RecyclerViewObserver<RecyclerView.ViewHolder>) =
        recyclerViewObservable.registerObserver(observer)

    fun unregisterObserver(observer: RecyclerViewObserver<RecyclerView.ViewHolder>) =
        recyclerViewObservable.unregisterObserver(observer)

    /**
     * The view type here must match the 0 case in onCreateViewHolder, or the footer would be built
     * as an ad cell.
     */
    override fun getItemViewType(position: Int) = if (!isFooter(position)) 1 else 0

    /**
     * For example, 3 ads give 4 rows.
     */
    override fun getItemCount() = numberOfElementsWhenEmpty() + mutableData.size

    /**
     * The whole list is replaced and every row is refreshed.
     */
    fun setData(data: List<Ad>) {
        mutableData.clear()
        mutableData.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Both rows are rebound so the old one loses its selection styling and the new one gains it;
     * for example, moving from 2 to 5 refreshes rows 2 and 5.
     */
    fun setSelectedItemAndNotify(selectedItem: Int) {
        val previousSelectedItem = this.selectedItem
        this.selectedItem = selectedItem
        notifyItemChanged(previousSelectedItem)
        notifyItemChanged(selectedItem)
    }

    /**
     * New ads go where the footer was. For example, with 10 ads, adding 5 inserts rows 10 to 14
     * and moves the footer to 15.
     */
    fun addDataAndNotify(items: List<Ad>) {
        val insertPosition = data.size
        mutableData.addAll(items)
        notifyItemRangeInserted(insertPosition, items.size)
    }

    /**
     * The selection is reset after the refresh, so a later setSelectedItemAndNotify starts from
     * -1.
     */
    fun clear() {
        mutableData.clear()
        notifyDataSetChanged()
        selectedItem = -1
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    /**
     * This is the footer row, always counted even when there are no ads.
     */
    private fun numberOfElementsWhenEmpty() = 1

    /**
     * The views are looked up once per inflated cell_dashboard and reused on every rebind.
     */
    inner class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val cardView: CardView = view.findViewById(R.id.cardView)
        val picture: SimpleDraweeView = view.findViewById(R.id.picture)
        val title: TextView = view.findViewById(R.id.title)
        val price: TextView = view.findViewById(R.id.price)
        val date: TextView = view.findViewById(R.id.date)
        val viewCount: TextView = view.findViewById(R.id.viewCount)
        val mailCount: TextView = view.findViewById(R.id.mailCount)
        val phoneCount: TextView = view.findViewById(R.id.phoneCount)
        val overflow: ImageView = view.findViewById(R.id.overflow)
        val options: TextView = view.findViewById(R.id.options)
        val statsContainer: LinearLayout = view.findViewById(R.id.statsContainer)
        val optionsContainer: ConstraintLayout = view.findViewById(R.id.optionsContainer)
        val closeOptions: TextView = view.findViewById(R.id.closeOptions)
        val headOfListContainer: LinearLayout = view.findViewById(R.id.headOfListContainer)
        val headOfList: ImageView = view.findViewById(R.id.headOfList)
        val galleryContainer: LinearLayout = view.findViewById(R.id.galleryContainer)
        val gallery: ImageView = view.findViewById(R.id.gallery)
        val photoSupContainer: LinearLayout = view.findViewById(R.id.photoSupContainer)
        val photoSup: ImageView = view.findViewById(R.id.photoSup)
        val urgentContainer: LinearLayout = view.findViewById(R.id.urgentContainer)
        val urgent: ImageView = view.findViewById(R.id.urgent)
    }

    private inner class FooterViewHolder(view: View) : RecyclerView.ViewHolder(view)

    companion object
    /**
     * Every callback gets the ad found from the tapped view's position tag; onItemClick also
     * receives that position.
     */
    interface OnItemClickListener {
        fun onDeleteIconClick(ad: Ad)

        fun onEditIconClick(ad: Ad)

        fun onHeadOfListClicked(ad: Ad)

        fun onGalleryClicked(ad: Ad)

        fun onPhotoSupClicked(ad: Ad)

        fun onUrgentClicked(ad: Ad)

        fun onItemClick(position: Int, item: Ad)

        fun onStatClick(ad: Ad)
    }
}
