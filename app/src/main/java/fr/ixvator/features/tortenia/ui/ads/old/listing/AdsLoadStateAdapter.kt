/*
 * Adapter that shows the paging load state as its own row: a loading layout, an error layout that
 * retries when clicked, or a bare holder for the not-loading state. Each state has its own view
 * type, and onCreateViewHolder picks the holder from the state passed in.
 */
package fr.ixvator.features.tortenia.ui.ads.old.listing

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import fr.ixvator.features.tortenia.R

class AdsLoadStateAdapter(
    var onRetryClicked: (() -> Unit)? = null
) : LoadStateAdapter<AdsLoadStateAdapter.LoadStateViewHolder>() {

    /**
     * Only the error row needs binding. It receives the retry callback held at bind time, so
     * changing onRetryClicked later affects the row only after it is bound again.
     */
    override fun onBindViewHolder(
        holder: LoadStateViewHolder,
        loadState: LoadState
    ) = when (holder) {
        is LoadStateViewHolder.ErrorStateViewHolder -> holder.bind(onRetryClicked)
        else -> Unit // nothing to do
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        loadState: LoadState
    ) = when (loadState) {
        is LoadState.NotLoading -> LoadStateViewHolder.NotLoadingStateViewHolder(parent)
        // Loading is a singleton object, so it is matched by equality rather than with is;
        // NotLoading and Error carry data, so they are matched with is.
        LoadState.Loading -> LoadStateViewHolder.LoadingStateViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.pro_shop_listing_loading,
                parent,
                false
            )
        )

        is LoadState.Error -> LoadStateViewHolder.ErrorStateViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.pro_shop_listing_error,
                parent,
                false
            )
        )
    }

    /**
     * The loading and error types reuse their layout resource ids, which are nonzero, so they
     * never collide with the 0 used for NotLoading.
     */
    override fun getStateViewType(loadState: LoadState) = when (loadState) {
        is LoadState.NotLoading -> LoadStateViewHolder.NotLoadingStateViewHolder.viewType
        LoadState.Loading -> LoadStateViewHolder.LoadingStateViewHolder.viewType
        is LoadState.Error -> LoadStateViewHolder.ErrorStateViewHolder.viewType
    }

    sealed class LoadStateViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        class NotLoadingStateViewHolder(view: View) : LoadStateViewHolder(view) {
            companion object {
                const val viewType = 0
            }
        }

        class LoadingStateViewHolder(view: View) : LoadStateViewHolder(view) {
            companion object {
                val viewType = R.layout.pro_shop_listing_loading
            }
        }

        class ErrorStateViewHolder(val view: View) : LoadStateViewHolder(view) {

            /**
             * The whole row is the click target, and with a null callback a click does nothing.
             */
            fun bind(onRetryClicked: (() -> Unit)?) {
                view.setOnClickListener { onRetryClicked?.invoke() }
            }

            companion object {
                val viewType = R.layout.pro_shop_listing_error
            }
        }
    }
}
