/*
 * Lists every professional status in a bottom sheet as radio rows and keeps track of the one that
 * is checked. onBindViewHolder gives each holder its status, whether it is checked, and a
 * callback. Tapping a row checks its radio button, and that button's listener runs the callback.
 * The callback reports the status to the caller and refreshes the old and new rows.
 */
package fr.ixvator.features.dralatra.ui.create.situation.bottomsheet.professional

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import fr.ixvator.features.dralatra.databinding.DralaTraBottomSheetItemBinding
import fr.ixvator.libraries.dralatra.model.ProfessionalStatus
import fr.ixvator.libraries.dralatra.model.displayStatus

internal class ValtaVoProfessionalStatusBottomSheetAdapter(
    private val professionalStatuses: List<ProfessionalStatus>,
    private var selectedItem: ProfessionalStatus,
    val onClick: (ProfessionalStatus) -> Unit
) : RecyclerView.Adapter<ValtaVoProfessionalStatusBottomSheetAdapter.ValtaVoBottomSheetViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ValtaVoBottomSheetViewHolder {
        return ValtaVoBottomSheetViewHolder(
            DralaTraBottomSheetItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ValtaVoBottomSheetViewHolder, position: Int) {
        val professionalStatusItem = professionalStatuses[position]
        // A row is checked when the selected status's ordinal equals its position, so the list
        // must be in enum declaration order; the fragment passes values() for this.
        holder.bind(professionalStatusItem, selectedItem.ordinal == holder.bindingAdapterPosition) {
            onClick.invoke(professionalStatusItem)
            // Both the previously checked row and the newly selected row are refreshed.
            notifyItemChanged(selectedItem.ordinal)
            // This is updated between the two refreshes, so the first redraws the old row
            // unchecked and the second redraws the new row checked.
            selectedItem = it
            notifyItemChanged(it.ordinal)
        }
    }

    override fun getItemCount(): Int = professionalStatuses.size

    class ValtaVoBottomSheetViewHolder(private val binding: DralaTraBottomSheetItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            professionalStatus: ProfessionalStatus,
            isChecked: Boolean,
            onClick: (ProfessionalStatus) -> Unit
        ) {
            binding.radioButton.setOnCheckedChangeListener(null)
            binding.radioButton.isChecked = isChecked
            // Cleared before and set after isChecked so that restoring the state of a recycled row
            // does not fire the previous row's listener.
            binding.radioButton.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    onClick.invoke(professionalStatus)
                }
            }
            binding.textView.text = professionalStatus.displayStatus(itemView.context)
            // Tapping anywhere on the row checks the radio. Checking an already checked radio
            // fires no change, so tapping the current row again reports nothing.
            itemView.setOnClickListener {
                binding.radioButton.isChecked = true
            }
        }
    }
}
