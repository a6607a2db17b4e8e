/*
 * Feeds a fixed list of professionals to photo rows, which also load each professional's picture.
 * The one shared listener is told about every checkbox change.
 */
package fr.ixvator.features.synozo.ui.result.professionals.select

import android.view.ViewGroup
import fr.ixvator.features.synozo.ui.entities.MatchUIModel
import androidx.recyclerview.widget.RecyclerView

class SelectProfessionalsPhotoAdapter(
    val professionals: List<MatchUIModel.Professional>,
    val listener: OnProfessionalSelectedListener,
) : RecyclerView.Adapter<SelectProfessionalPhotoViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectProfessionalPhotoViewHolder {
        return SelectProfessionalPhotoViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: SelectProfessionalPhotoViewHolder, position: Int) {
        // Each bind passes the list's own model object, so checkbox toggles write straight into
        // professionals and a rebind restores them.
        holder.bind(professionals[position], listener)
    }

    override fun getItemCount(): Int {
        return professionals.size
    }

    interface OnProfessionalSelectedListener {
        fun onSelectedChanged(item: MatchUIModel.Professional)
    }
}
