package fr.ixvator.common.ui.recyclerviews

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.annotation.VisibleForTesting.Companion.PRIVATE
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import fr.ixvator.common.R

/**
 * A Recycler View Adapter that supports pagination / load more content with a footer progress bar.
 */
abstract class LoaderRecyclerAdapter(
    protected val data: List<Any>,
    private val itemThreshold: Int = 2
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Interface that listen for scrolls.
     */
    interface OnLoaderScrollListener {
        fun onLoaderScrolled()
    }

    /**
     * Interface that listen for loader footer visibility.
     */
    interface OnLoaderVisibleListener {
        fun onLoaderVisible()
    }

    @VisibleForTesting(otherwise = PRIVATE)
    var hasLoader: Boolean = false
    var onLoaderScrollListener: OnLoaderScrollListener? = null
    var onLoaderVisibleListener: OnLoaderVisibleListener? = null

    /**
     * Check the scroll position so we know if we need to load more content or not.
     */
    private val viewObserver = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val layoutManager = recyclerView.layoutManager
            val isLinearLayoutManager = layoutManager is LinearLayoutManager ||
                    layoutManager is GridLayoutManager
            if (!isLinearLayoutManager) {
                throw RuntimeException(
                    "LoaderRecyclerAdapter only works with LinearLayoutManager " +
                            "or GridLayoutManager"
                )
            }
            // The check above guarantees a non-null layout manager here, since a null value fails
            // both type tests and throws first.
            val totalItemCount = layoutManager!!.itemCount
            // GridLayoutManager extends LinearLayoutManager, so the first branch covers both and
            // the cast in the second is never reached.
            val lastVisibleItem = if (layoutManager is LinearLayoutManager) {
                layoutManager.findLastVisibleItemPosition()
            } else {
                (layoutManager as GridLayoutManager).findLastVisibleItemPosition()
            }
            // This runs on every scroll event, so the listener can fire many times in a row while
            // the threshold holds; callers should guard against duplicate loads.
            if (loaderIsBeginScrolled(totalItemCount, lastVisibleItem)) {
                onLoaderScrollListener?.onLoaderScrolled()
            }
        }
    }

    /**
     * Indicates we need to load more content when the loader is shown, we have items and less than
     * itemThreshold items are remaining in the recycler view.
     *
     * @param totalItemCount number of items.
     * @param lastVisibleItem position of the last visible item.
     * @return true if the recycler view is ready to load more content.
     */
    @VisibleForTesting(otherwise = PRIVATE)
    fun loaderIsBeginScrolled(totalItemCount: Int, lastVisibleItem: Int) =
        hasLoader && totalItemCount > 1 && totalItemCount <= (lastVisibleItem + itemThreshold)

    /**
     * Add the footer loader item to the recycler view.
     */
    fun addLoader() {
        if (!hasLoader) {
            hasLoader = true
            // The footer always sits at index data.size, one past the last data item, so that is
            // where the insertion is reported.
            notifyItemInserted(data.size)
        }
    }

    /**
     * Whether the footer loader item is shown in the recycler view.
     */
    fun hasLoader(): Boolean = this.hasLoader

    /**
     * Remove the footer loader item from recycler view.
     */
    fun removeLoader() {
        if (hasLoader) {
            // The removal is reported before the flag is cleared, while getItemCount still
            // includes the footer and data.size is still its index.
            notifyItemRemoved(data.size)
            hasLoader = false
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (isLoaderPosition(position)) VIEW_TYPE_FOOTER else VIEW_TYPE_ITEM
    }

    /**
     * Check if the position of the item is at the end of the list, because the footer
     * item will be added at the end of the recycler view.
     */
    @VisibleForTesting(otherwise = PRIVATE)
    fun isLoaderPosition(position: Int): Boolean {
        // Without the loader, data.size is past the end, so a position equal to it is never
        // reported as the footer.
        return position == data.size && hasLoader
    }

    override fun getItemCount(): Int {
        return data.size + if (hasLoader) 1 else 0
    }

    /**
     * This is final so subclasses cannot bypass the footer handling; they create item holders in
     * onCreateItemViewHolder instead.
     */
    final override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_FOOTER) {
            LoaderViewHolder(
                LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.common_progress_bar, viewGroup, false)
            )
        } else {
            onCreateItemViewHolder(viewGroup, viewType)
        }
    }

    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is LoaderViewHolder) {
            // The listener fires each time the footer is bound, which can happen repeatedly as it
            // scrolls in and out of view.
            onLoaderVisibleListener?.onLoaderVisible()
        } else {
            onBindItemViewHolder(holder, position)
        }
    }

    final override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // The base call is not used, as it forwards to the two-argument onBindViewHolder; the
        // footer listener or item bind runs once here.
        if (holder is LoaderViewHolder) {
            onLoaderVisibleListener?.onLoaderVisible()
        } else {
            onBindItemViewHolder(holder, position)
            onBindItemViewHolder(holder, position, payloads)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(viewObserver)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // The listener is removed before the base call, matching the add in
        // onAttachedToRecyclerView, so a detached view stops reporting scrolls to this adapter.
        recyclerView.removeOnScrollListener(viewObserver)
        super.onDetachedFromRecyclerView(recyclerView)
    }

    /**
     * Use this on instead of the base onBindViewHolder to ensure the change of position
     * is handled correctly.
     *
     * @param holder ViewHolder to bind to
     * @param adapterPosition A Int specifying the adapter's position.
     */
    abstract fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, adapterPosition: Int)

    /**
     * Use this on instead of the base onBindViewHolder to ensure the change of position
     * is handled correctly.
     *
     * @param holder ViewHolder to bind to
     * @param adapterPosition A Int specifying the adapter's position.
     * @param payloads A List of extra Object with extra information given to bind holder.
     */
    fun onBindItemViewHolder(
        holder: RecyclerView.ViewHolder,
        adapterPosition: Int,
        payloads: List<Any>?
    ) {
        // empty implementation
    }

    /**
     * Use this on instead of the base onCreateViewHolder to ensure the change of position
     * is handled correctly.
     *
     * @param viewGroup The ViewGroup into which the new View will be added
     * after it is bound to an adapter position.
     * @param viewType The view type of the new View.
     */
    abstract fun onCreateItemViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder


    class LoaderViewHolder(view: View) : RecyclerView.ViewHolder(view)

    companion object {
        /**
         * Item and footer types sit at the top of the Int range, so subclasses using their own
         * view types should avoid these two values.
         */
        @VisibleForTesting(otherwise = PRIVATE)
        internal const val VIEW_TYPE_ITEM = Int.MAX_VALUE - 1

        @VisibleForTesting(otherwise = PRIVATE)
        internal const val VIEW_TYPE_FOOTER = Int.MAX_VALUE
    }
}
