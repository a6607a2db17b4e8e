package fr.ixvator.notification.preferences.presentation.common

import androidx.recyclerview.widget.DiffUtil
import fr.ixvator.notification.preferences.presentation.common.entity.UiTopic

/**
 * A topic row is the same item while its backend key is the same; it is rebound when its label or
 * state changes.
 */
class UiTopicDiffItemCallback : DiffUtil.ItemCallback<UiTopic>() {
    override fun areItemsTheSame(oldItem: UiTopic, newItem: UiTopic): Boolean = oldItem.key == newItem.key

    override fun areContentsTheSame(oldItem: UiTopic, newItem: UiTopic): Boolean = oldItem == newItem
}
