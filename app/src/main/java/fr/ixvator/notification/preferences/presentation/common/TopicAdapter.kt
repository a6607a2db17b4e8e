/*
 * Shows UiTopic rows in a RecyclerView, diffing list updates through UiTopicDiffItemCallback, and
 * hands each row's switch toggle to onClickListener together with the topic at that row. The
 * isEnabled flag is shared by all rows and lives outside the items, so changing it rebinds every
 * row.
 */
package fr.ixvator.notification.preferences.presentation.common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import fr.ixvator.notification.R
import fr.ixvator.notification.preferences.presentation.common.entity.UiTopic

class TopicAdapter : ListAdapter<UiTopic, TopicViewHolder>(UiTopicDiffItemCallback()) {

    var isEnabled: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                // Item diffing cannot see this flag, so every visible row is rebound to pick up
                // the new enabled state.
                notifyDataSetChanged()
            }
        }

    var onClickListener: ((UiTopic, Boolean) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = TopicViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.notification_cell_notification_topic, parent, false)
    ) { position, isChecked ->
        onClickListener?.invoke(getItem(position), isChecked)
    }

    override fun onBindViewHolder(holder: TopicViewHolder, position: Int) {
        holder.bind(getItem(position), isEnabled)
    }
}
