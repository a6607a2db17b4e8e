/*
 * Shows a list of WarrantyPiece items in a RecyclerView, with one inflated row per item. setData
 * replaces the held list and refreshes all rows. onBindViewHolder then passes the item at each
 * position to ViewHolder.bind, which turns the two resource IDs into a drawable and a label text.
 */
package fr.ixvator.daltador.ui.warranty.pieces

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import fr.ixvator.features.vehiclewarranty.databinding.ItemWarrantyPieceBinding
import fr.ixvator.daltador.ui.warranty.model.WarrantyPiece

class WarrantyPiecesAdapter : RecyclerView.Adapter<WarrantyPiecesAdapter.ViewHolder>() {

    private val pieceList = mutableListOf<WarrantyPiece>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemWarrantyPieceBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = pieceList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(pieceList[position])
    }

    /**
     * Copies the elements into the adapter's own list, so later changes to the caller's list do
     * not show until setData runs again; an empty list leaves zero rows.
     */
    fun setData(data: List<WarrantyPiece>) {
        pieceList.clear()
        pieceList += data
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val itemBinding: ItemWarrantyPieceBinding) : RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(model: WarrantyPiece) {
            val context = itemBinding.root.context
            itemBinding.image.setImageDrawable(ContextCompat.getDrawable(context, model.imageRes))
            itemBinding.label.text = context.getString(model.labelRes)
        }
    }
}
