/*
 * RecyclerView adapter showing Resume items with thumbnail, name and upload date and time, and
 * passing delete-button taps to a callback set by the caller. update swaps in a whole new list and
 * redraws every row, so holders look up the current item by position when tapped instead of
 * keeping the one they were bound to.
 */
package fr.ixvator.feature.account.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import fr.ixvator.R
import fr.ixvator.common.utils.DateUtils
import fr.ixvator.feature.account.entities.Resume
import kotlinx.android.synthetic.main.list_item_resume.view.*

class ResumesManagementRecyclerViewAdapter : RecyclerView.Adapter<ResumesManagementRecyclerViewAdapter.ResumeViewHolder>() {

    private var resumes: List<Resume> = ArrayList()
    var onResumeDeleteClickListener: ((Resume) -> Unit)? = null

    fun update(resumes: List<Resume>) {
        this.resumes = resumes
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return resumes.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResumeViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.list_item_resume, parent, false)
        val holder = ResumeViewHolder(view)

        // Set once per holder here rather than in bind; getOrNull drops a tap whose
        // adapterPosition is -1 (NO_POSITION) or past the end of the current list.
        holder.itemView.deleteResumeButton
                .setOnClickListener {
                    resumes.getOrNull(holder.adapterPosition)?.let { onResumeDeleteClickListener?.invoke(it) }
                }

        return holder
    }

    override fun onBindViewHolder(holder: ResumeViewHolder, position: Int) {
        holder.bind(resumes[position])
    }

    class ResumeViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        fun bind(resume: Resume) {
            itemView.fileThumbnailSimpleDraweeView.setImageURI(resume.thumbUrl)
            itemView.fileNameTextView.text = resume.name
            itemView.fileUploadedAtTextView.text =
                    itemView.resources.getString(
                            R.string.resumes_management_uploaded_at,
                            DateUtils.toString("dd/MM/yyyy", resume.uploadedAt),
                            DateUtils.toString("HH'h'mm", resume.uploadedAt)
                    )
        }
    }
}
