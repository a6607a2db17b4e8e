/*
 * Shows one footer row in a list: a spinner while loading, or an error row with a retry action,
 * and nothing otherwise. Setting loadState submits a one-item or empty list through ListAdapter,
 * and the view type comes from the current loadState rather than from the item. Only error rows
 * are bound, and they get the retry callback.
 */
package fr.ixvator.listing.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import fr.ixvator.listing.R

@StabilityInferred(parameters = 0)
class FooterAdapter(
    private val onRetryClicked: () -> Unit,
) : ListAdapter<LoadState, RecyclerView.ViewHolder>(FooterAdapterDiffItemCallback()) {

    var loadState: LoadState = LoadState.DONE
        set(loadState) {
            // Setting the same state again is ignored, so an unchanged state never resubmits the
            // list or restarts a diff.
            if (field != loadState) {
                super.submitList(
                    if (displayLoadStateAsItem(loadState)) {
                        listOf(loadState)
                    } else {
                        emptyList()
                    },
                )
                field = loadState
            }
        }

    /**
     * Any state other than LOADING maps to the error type, but only LOADING and ERROR ever become
     * items, so in practice this means ERROR.
     */
    override fun getItemViewType(position: Int): Int = if (loadState == LoadState.LOADING) {
        LoadingStateViewHolder.viewType
    } else {
        ErrorStateViewHolder.viewType
    }

    fun displayLoadStateAsItem(loadState: LoadState): Boolean =
        loadState == LoadState.LOADING || loadState == LoadState.ERROR

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == LoadingStateViewHolder.viewType) {
            LoadingStateViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.listing_loading,
                    parent,
                    false,
                ),
            )
        } else {
            ErrorStateViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.listing_error,
                    parent,
                    false,
                ),
            )
        }

    /**
     * Loading rows have nothing to bind, so only the error holder receives the retry callback.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ErrorStateViewHolder) {
            holder.bind(onRetryClicked)
        }
    }

    /**
     * The list holds at most one item, so every position reports the same id.
     */
    override fun getItemId(position: Int) = 0L
}
