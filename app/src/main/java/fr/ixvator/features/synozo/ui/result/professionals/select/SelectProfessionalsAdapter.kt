/*
 * Feeds a fixed list of professionals to a RecyclerView. Each bound row receives its model and the
 * one shared listener, which is told whenever a row's selection changes.
 */
package fr.ixvator.features.synozo.ui.result.professionals.select

import android.view.ViewGroup
import fr.ixvator.features.synozo.ui.entities.MatchUIModel
import androidx.recyclerview.widget.RecyclerView

class SelectProfessionalsAdapter(
    val professionals: List<MatchUIModel.Professional>,
    val listener: OnProfessionalSelectedListener,
) : RecyclerView.Adapter<SelectProfessionalViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectProfessionalViewHolder {
        return SelectProfessionalViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: SelectProfessionalViewHolder, position: Int) {
        // Rows hold the same model objects as this list, so their selection changes show up in
        // professionals.
        holder.bind(professionals[position], listener)
    }

    override fun getItemCount(): Int {
        return professionals.size
    }

    interface OnProfessionalSelectedListener {
        fun onSelectedChanged(item: MatchUIModel.Professional)
    }
}
