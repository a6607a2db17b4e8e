/*
 * Shows one professional as a list row with its name, a formatted address and a checkbox. bind
 * fills the row and wires the checkbox so that a toggle first writes the new state into the
 * model's selected flag and then passes the model to the adapter's listener.
 */
package fr.ixvator.features.synozo.ui.result.professionals.select

import android.view.LayoutInflater
import android.view.ViewGroup
import fr.ixvator.features.synozo.R
import fr.ixvator.features.synozo.databinding.SynoZoSelectProfessionalItemBinding
import fr.ixvator.features.synozo.ui.entities.MatchUIModel
import androidx.recyclerview.widget.RecyclerView

class SelectProfessionalViewHolder(
    val binding: SynoZoSelectProfessionalItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        professional: MatchUIModel.Professional,
        listener: SelectProfessionalsAdapter.OnProfessionalSelectedListener
    ) {
        binding.name.text = professional.companyName
        binding.address.text = itemView.context.getString(
            R.string.vehicle_estimation_result_professionals_address,
            professional.address,
            professional.zipcode,
            professional.city
        )
        // The previous item's listener is removed before the state is assigned, so rebinding a
        // recycled holder does not report a change through it.
        binding.checkbox.setOnCheckedChangeListener(null)
        binding.checkbox.isChecked = professional.selected
        // The flag is written into the model before notifying, so the listener sees the updated
        // value, and a later bind of this model restores it through the line above.
        binding.checkbox.setOnCheckedChangeListener { _, isChecked ->
            professional.selected = isChecked
            listener.onSelectedChanged(professional)
        }
        // A tap anywhere on the row goes through the checkbox click, so it toggles the box and
        // fires the same change listener.
        binding.root.setOnClickListener { binding.checkbox.performClick() }
    }

    companion object {

        /**
         * attachToRoot is false because RecyclerView adds the row view itself.
         */
        fun from(parent: ViewGroup): SelectProfessionalViewHolder = SelectProfessionalViewHolder(
            SynoZoSelectProfessionalItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
