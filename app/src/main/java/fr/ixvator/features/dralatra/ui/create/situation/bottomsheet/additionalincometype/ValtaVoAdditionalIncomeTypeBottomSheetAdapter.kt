/*
 * Shows every AdditionalIncomeType as a radio row in a RecyclerView and keeps one row checked. A
 * row counts as checked when its bound position equals the ordinal of selectedItem, so the list
 * has to be in enum declaration order. A tap on a row or on its radio button runs the row's bind
 * callback. That callback reports the type through onClick, moves selectedItem and redraws the old
 * and new rows.
 */
package fr.ixvator.features.dralatra.ui.create.situation.bottomsheet.additionalincometype

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import fr.ixvator.features.dralatra.databinding.DralaTraBottomSheetItemBinding
import fr.ixvator.libraries.dralatra.model.AdditionalIncomeType
import fr.ixvator.libraries.dralatra.model.displayType

internal class ValtaVoAdditionalIncomeTypeBottomSheetAdapter(
    private val additionalIncomeTypes: List<AdditionalIncomeType>,
    private var selectedItem: AdditionalIncomeType,
    private val onClick: (AdditionalIncomeType) -> Unit
) :
    RecyclerView.Adapter<ValtaVoAdditionalIncomeTypeBottomSheetAdapter.ValtaVoBottomSheetViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
        ValtaVoBottomSheetViewHolder {
        return ValtaVoBottomSheetViewHolder(
            DralaTraBottomSheetItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ValtaVoBottomSheetViewHolder, position: Int) {
        val additionalType = additionalIncomeTypes[position]
        holder.bind(
            additionalIncomeType = additionalType,
            isChecked = selectedItem.ordinal == holder.bindingAdapterPosition
        ) { selectedType ->
            onClick.invoke(additionalType)
            // Both the old and the newly chosen rows are redrawn, so only one row stays checked.
            notifyItemChanged(selectedItem.ordinal)
            // selectedItem changes between the two notifications, so the first redraws the old row
            // and the second row's rebind compares against the new choice.
            selectedItem = selectedType
            notifyItemChanged(selectedType.ordinal)
        }
    }

    override fun getItemCount(): Int {
        return additionalIncomeTypes.size
    }

    internal class ValtaVoBottomSheetViewHolder(
        private val binding: DralaTraBottomSheetItemBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            additionalIncomeType: AdditionalIncomeType,
            isChecked: Boolean,
            onClick: (AdditionalIncomeType) -> Unit
        ) {
            binding.radioButton.run {
                setOnCheckedChangeListener(null)
                this.isChecked = isChecked
                // The old listener is cleared and the new one is set after isChecked is assigned, so a recycled row being rebound
                // does not fire a click for its old listener.
                setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        onClick.invoke(additionalIncomeType)
                    }
                }
            }

            binding.textView.text = additionalIncomeType.displayType(itemView.context)

            itemView.setOnClickListener {
                // Checking the radio button sends the row tap through the change listener above.
                // If the button is already checked nothing changes, so tapping the selected row
                // does not call onClick.
                binding.radioButton.isChecked = true
            }
        }
    }
}
