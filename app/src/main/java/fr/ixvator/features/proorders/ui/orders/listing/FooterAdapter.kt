/*
 * Adapts one footer row that shows a progress bar while loading or an error view that retries on
 * tap, all driven by loadState. Setting loadState makes the list insert, remove or refresh that
 * row, and getItemCount reports 0 or 1 to match, so binding only happens for LOADING or ERROR.
 */
package fr.ixvator.features.proorders.ui.orders.listing

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import fr.ixvator.features.proorders.databinding.ProOrdersFooterItemBinding

class FooterAdapter(private val onRetryClicked: () -> Unit) :
    RecyclerView.Adapter<FooterAdapter.FooterViewHolder>() {

    /**
     * The setter picks the notification that fits the count change. NONE to LOADING inserts row 0,
     * ERROR to NONE removes it, and LOADING to ERROR refreshes it. Setting the same value does
     * nothing.
     */
    var loadState = LoadState.NONE
        set(value) {
            if (value != field) {
                when {
                    field == LoadState.NONE -> notifyItemInserted(0)
                    value == LoadState.NONE -> notifyItemRemoved(0)
                    else -> notifyItemChanged(0)
                }
                field = value
            }
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FooterViewHolder {
        return FooterViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: FooterViewHolder, position: Int) {
        holder.bind(loadState, onRetryClicked)
    }

    override fun getItemCount(): Int {
        return when (loadState) {
            LoadState.NONE -> 0
            LoadState.LOADING, LoadState.ERROR -> 1
        }
    }

    class FooterViewHolder(
        private val binding: ProOrdersFooterItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(state: LoadState, onRetryClicked: () -> Unit) {
            when (state) {
                LoadState.NONE -> {
                    // This is reached only if a row is bound while the state is NONE, because
                    // getItemCount returns 0 then.
                    throw IllegalStateException("Invalid load state")
                }

                LoadState.LOADING -> {
                    // Holders are reused, so this clears a retry listener left over from an
                    // earlier ERROR bind.
                    binding.root.setOnClickListener(null)
                    binding.errorGroup.isVisible = false
                    binding.progressBar.isVisible = true
                }

                LoadState.ERROR -> {
                    binding.root.setOnClickListener { onRetryClicked() }
                    binding.progressBar.isVisible = false
                    binding.errorGroup.isVisible = true
                }
            }
        }

        companion object {
            fun from(parent: ViewGroup): FooterViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding = ProOrdersFooterItemBinding.inflate(inflater, parent, false)
                return FooterViewHolder(binding)
            }
        }
    }

    enum class LoadState {
        NONE, LOADING, ERROR
    }
}
