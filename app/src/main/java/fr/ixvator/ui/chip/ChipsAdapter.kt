/*
 * Holds a list of Chip values and binds each to a new ChipView, applying the shared chipOptions
 * when one was given. Each mutating method changes the list and then sends the matching
 * RecyclerView notification, keeping list and display in step. Tapping a chip's delete button
 * removes it, then reports it to chipSelectionListener.
 */
package fr.ixvator.ui.chip

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class ChipsAdapter(private val chipOptions: ChipOptions?) : RecyclerView.Adapter<ChipsAdapter.ChipHolder>() {

	private val chips = arrayListOf<Chip>()
	var chipSelectionListener: OnChipDeletedListener? = null


	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChipHolder {
		val chipView = ChipView(parent.context)
		return ChipHolder(chipView)
	}

	override fun getItemCount(): Int {
		return chips.size
	}

	override fun onBindViewHolder(holder: ChipHolder, position: Int) {
		holder.chipView.setChip(chips[position])
		holder.chipView.setChipDeleteListener {
			// Removal happens before the callback, so the listener sees the list without the chip.
			removeChipAndNotify(it.chip)
			chipSelectionListener?.onChipDeleted(it.chip)
		}
		// Null options leave each view's default ChipOptions in place.
		chipOptions?.let { holder.chipView.chipOptions = it }
	}

	fun addChipAndNotify(chip: Chip) {
		chips.add(chip)
		notifyItemInserted(chips.lastIndex)
	}

	fun setChipsAndNotify(chips: List<Chip>) {
		this.chips.clear()
		this.chips.addAll(chips)
		notifyDataSetChanged()
	}

	fun clearChipsAndNotify() {
		this.chips.clear()
		notifyDataSetChanged()
	}

	fun removeChipByLabelAndNotify(label: List<String>) {
		// Matches are copied first so chips is not changed while being filtered; each is then
		// removed with its own notification.
		chips.filterTo(mutableListOf()) { it.label in label }.forEach { removeChipAndNotify(it) }
	}

	private fun removeChipAndNotify(chip: Chip) {
		// indexOf and remove both use equals and act on the first match.
		val position = this.chips.indexOf(chip)
		this.chips.remove(chip)
		notifyItemRemoved(position)
	}

	inner class ChipHolder(val chipView: ChipView) : RecyclerView.ViewHolder(chipView)

	interface OnChipDeletedListener {

		fun onChipDeleted(chip: Chip)
	}
}
