/*
 * Shows draft ads in a RecyclerView, one row each with subject, date, price, category name and
 * thumbnail, and passes taps and long presses to a listener. A new list goes through
 * setDraftAdsAndNotify, which copies it, resets the selection and hands it to ListAdapter for
 * diffing. Binding reads rows from that same copy. selectDraftAd and unSelectDraftAd update a set
 * of selected drafts and rebind only that row, which then shows a check icon and a highlight
 * colour. removeSelectedDraft empties the set and rebinds every row.
 */
package fr.ixvator.feature.deposit.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView

import fr.ixvator.R
import fr.ixvator.common.extensions.fresco.setPlaceHolderImage
import fr.ixvator.feature.deposit.ui.entities.DraftAdUiModel
import fr.ixvator.repositories.references.ReferenceRepository

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Adapter for drafts.
 * We allow to browse&view the entries.
 * We allow to select&unselect an entry for deletion.
 */
class DraftAdAdapter(private val referenceRepository: ReferenceRepository) :
    ListAdapter<DraftAdUiModel, DraftAdAdapter.DraftAdViewHolder>(DraftDiffItemCallback()) {

    /**
     * Stays null until setOnDraftAdClickedListener is called, so taps and long presses do nothing
     * before then.
     */
    private var listener: DraftAdClickedListener? = null
    private var draftAds: List<DraftAdUiModel> = listOf()
    /**
     * Formats epoch-millisecond dates as day/month/year, for example 05/03/2021.
     */
    private val dateFormatter = SimpleDateFormat("dd/MM/yyyy", Locale.FRENCH)
    /**
     * Lookups use data class equality, so a draft matches only when all six fields are equal, not
     * just its id.
     */
    private val selectedDraftAd = HashSet<DraftAdUiModel>()

    /**
     * Set draft ads.
     */
    fun setDraftAdsAndNotify(adList: List<DraftAdUiModel>) {
        draftAds = ArrayList(adList) // defensive copy
        // A new list always starts with nothing selected, even if some drafts carry over from the
        // old list.
        selectedDraftAd.clear()
        // The same copy becomes ListAdapter's current list, so positions there match draftAds.
        super.submitList(draftAds)
    }

    /**
     * Set draft ad click listener.
     */
    fun setOnDraftAdClickedListener(listener: DraftAdClickedListener?) {
        this.listener = listener
    }

    /**
     * #{@inheritDoc} for draft.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DraftAdViewHolder {
        return DraftAdViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.cell_draft_ad, parent, false)
        )
    }

    /**
     * #{@inheritDoc}.
     */
    override fun getItemCount(): Int = draftAds.size

    /**
     * #{@inheritDoc}.
     */
    override fun onBindViewHolder(holder: DraftAdViewHolder, position: Int) {
        // Rows are read from draftAds, the copy made in setDraftAdsAndNotify.
        val ad = draftAds[position]
        holder.subject.text = ad.subject

        // The listener is read when the click happens, so one set after binding still receives it.
        holder.content.setOnClickListener {
            listener?.onDraftAdClicked(ad)
        }
        // A null date clears the text, so a recycled row never keeps the date of another draft.
        holder.date.text = ad.date?.let { date ->
            holder.itemView.context.getString(
                R.string.draft_ad_date,
                dateFormatter.format(Date(date))
            )
        }

        holder.price.apply {
            text = context.getString(R.string.ad_view_price, ad.price)
            // A null or empty price hides the label but keeps its space, so the row layout does
            // not shift.
            visibility = if (ad.price.orEmpty().isNotEmpty()) View.VISIBLE else View.INVISIBLE
        }

        holder.content.setOnLongClickListener {
            listener?.onDraftAdLongClicked(ad)
            // Returning true consumes the long press, so the plain click listener does not also
            // fire when the finger lifts.
            true
        }

        // Both branches set the icon and the background, so a recycled row never keeps another
        // row's selection look.
        if (selectedDraftAd.contains(ad)) {
            holder.editIcon.setImageDrawable(ContextCompat
                .getDrawable(holder.content.context, R.drawable.ic_check_orange_round))
            holder.content.setBackgroundColor(ContextCompat
                .getColor(holder.content.context, R.color.draft_selected_cell_color))
        } else {
            holder.editIcon
                .setImageDrawable(ContextCompat
                    .getDrawable(holder.content.context, R.drawable.ic_edit_black_24dp))
            holder.content.setBackgroundColor(ContextCompat
                .getColor(holder.content.context, R.color.white))
        }

        // The thumbnail is set before the category, and both depend only on this ad.
        fillThumbnail(holder, ad)
        fillCategory(holder, ad)
    }

    private fun fillThumbnail(holder: DraftAdViewHolder, ad: DraftAdUiModel) {
        // A draft with no thumbnail URI gets the grey no-photo placeholder instead.
        if (ad.thumbUri == null) fillThumbWithCategory(holder)
        else holder.photo.run {
            setImageURI(ad.thumbUri)
            // Resets the grey background that fillThumbWithCategory may have left on a recycled
            // view.
            setBackgroundResource(R.color.white)
        }
    }

    private fun fillCategory(holder: DraftAdViewHolder, ad: DraftAdUiModel) {
        if (ad.categoryId == null) {
            holder.category.visibility = View.INVISIBLE
        } else {
            // categoryId is a var of another class, so Kotlin cannot smart-cast it after the null
            // check, which is why it needs !!.
            with(referenceRepository.getCategoryById(ad.categoryId!!)) {
                if (this != null) {
                    holder.category.visibility = View.VISIBLE
                    holder.category.text = this.name
                } else {
                    // An id the repository does not resolve hides the label, the same as having no
                    // category.
                    holder.category.visibility = View.INVISIBLE
                }
            }
        }
    }

    private fun fillThumbWithCategory(holder: DraftAdViewHolder) {
        holder.photo.run {
            setBackgroundResource(R.color.no_phto_grey_bg)
            setPlaceHolderImage(R.drawable.ic_no_photo)
        }
    }

    /**
     *  Called when a draft is selected.
     */
    fun selectDraftAd(ad: DraftAdUiModel) {
        selectedDraftAd.add(ad)
        // indexOf finds the first draft equal by all fields, and only that row is rebound.
        notifyItemChanged(draftAds.indexOf(ad))
    }

    /**
     *  Called when a draft is un-selected.
     */
    fun unSelectDraftAd(ad: DraftAdUiModel) {
        selectedDraftAd.remove(ad)
        notifyItemChanged(draftAds.indexOf(ad))
    }

    /**
     * Clears the draft selection.
     */
    fun removeSelectedDraft() {
        // Skips a full rebind when nothing is selected.
        if (selectedDraftAd.isNotEmpty()) {
            selectedDraftAd.clear()
            // Any number of rows may have been highlighted, so all rows are rebound rather than
            // tracking which ones changed.
            notifyDataSetChanged()
        }
    }

    /**
     * Listener interface call back for Draft Ads
     */
    interface DraftAdClickedListener {

        /**
         * Draft click
         */
        fun onDraftAdClicked(draftAdUiModel: DraftAdUiModel)

        /**
         * Draft long click
         */
        fun onDraftAdLongClicked(draftAdUiModel: DraftAdUiModel)
    }

    /**
     * View holder for draft view
     */
    class DraftAdViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Each id must exist in cell_draft_ad; otherwise the constructor throws.
         */
        val subject: TextView = itemView.findViewById(R.id.draftSubject)!!
        val photo: SimpleDraweeView = itemView.findViewById(R.id.draftImage)!!
        val category: TextView = itemView.findViewById(R.id.draftCategory)!!
        val date: TextView = itemView.findViewById(R.id.draftDate)!!
        val content: View = itemView.findViewById(R.id.draftContent)!!
        val price: TextView = itemView.findViewById(R.id.draftPrice)!!
        val editIcon: ImageView = itemView.findViewById(R.id.draftEdit)!!
    }

    private class DraftDiffItemCallback : DiffUtil.ItemCallback<DraftAdUiModel>() {
        /**
         * Rows are matched by id, so a draft whose fields change is treated as the same row and
         * updated rather than removed and inserted.
         */
        override fun areItemsTheSame(oldItem: DraftAdUiModel, newItem: DraftAdUiModel): Boolean =
            oldItem.id == newItem.id

        /**
         * Only the fields shown in the row are compared here, the thumbnail among them.
         */
        override fun areContentsTheSame(oldItem: DraftAdUiModel, newItem: DraftAdUiModel): Boolean =
            (oldItem.categoryId == newItem.categoryId && oldItem.subject == newItem.subject &&
            oldItem.date == newItem.date && oldItem.price == newItem.price &&
            oldItem.thumbUri == newItem.thumbUri)
    }

    companion object
}
