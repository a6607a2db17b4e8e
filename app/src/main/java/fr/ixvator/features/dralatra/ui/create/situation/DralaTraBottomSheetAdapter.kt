/*
 * Renders a single-choice list of strings as rows with a radio button and keeps the chosen index
 * in selectedItem. Each bind clears the radio listener, sets the checked state, then installs a
 * listener that reports only a change to checked. The adapter's click wrapper forwards the index
 * to the caller's onClick, stores the new index and rebinds the old and new rows, so only one
 * radio stays checked.
 */
package fr.ixvator.features.dralatra.ui.create.situation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import fr.ixvator.features.dralatra.databinding.DralaTraBottomSheetItemBinding

internal class DralaTraBottomSheetAdapter(
    private val itemsToDisplay: ArrayList<String>,
    private var selectedItem: Int,
    private val onClick: (Int) -> Unit
) : RecyclerView.Adapter<DralaTraBottomSheetAdapter.ValtaVoBottomSheetViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ValtaVoBottomSheetViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ValtaVoBottomSheetViewHolder(
            binding = DralaTraBottomSheetItemBinding.inflate(inflater, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ValtaVoBottomSheetViewHolder, position: Int) {
        val item = itemsToDisplay[position]
        // The wrapper passes the bound position to the caller but stores the holder's current
        // position. Notifying the previous and new index rebinds those two rows: moving from 0 to
        // 3 unchecks row 0 and checks row 3.
        holder.bind(
            text = item,
            isChecked = selectedItem == holder.bindingAdapterPosition,
            onClick = {
                onClick(position)
                val previousItem = selectedItem
                selectedItem = it
                notifyItemChanged(previousItem)
                notifyItemChanged(selectedItem)
            }
        )
    }

    override fun getItemCount(): Int = itemsToDisplay.size

    internal class ValtaVoBottomSheetViewHolder(
        private val binding: DralaTraBottomSheetItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(text: String, isChecked: Boolean, onClick: ((Int) -> Unit)) {
            with(binding) {
                radioButton.setOnCheckedChangeListener(null)
                radioButton.isChecked = isChecked
                // The old listener is cleared before isChecked is set, so rebinding a recycled button
                // does not fire the callback; only a transition to checked reports a click.
                radioButton.setOnCheckedChangeListener { _, checked ->
                    if (checked) onClick.invoke(bindingAdapterPosition)
                }
                textView.text = text
                // Tapping anywhere on the row checks the radio. If it is already checked nothing
                // changes, so no click is reported.
                itemView.setOnClickListener {
                    radioButton.isChecked = true
                }
            }
        }
    }
}
