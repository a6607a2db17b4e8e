/*
 * Binds one topic row (label, switch state and enabled state) and reports each switch change as
 * the holder's adapter position plus the new checked value. A tap anywhere on the row flips the
 * switch, so every toggle reaches the callback through the switch listener.
 */
package fr.ixvator.notification.preferences.presentation.common

import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import fr.ixvator.notification.R
import fr.ixvator.notification.preferences.presentation.common.entity.UiTopic

class TopicViewHolder(
    itemView: View,
    val onCheckedChangeListener: (Int, Boolean) -> Unit
) : RecyclerView.ViewHolder(itemView) {

    init {
        val switchCompat: SwitchCompat = itemView.findViewById(R.id.notificationTopicActivatedSwitch)!!
        itemView.setOnClickListener {
            switchCompat.isChecked = !switchCompat.isChecked
        }
        switchCompat
            .setOnCheckedChangeListener { compoundButton, isChecked ->
                notify(compoundButton, isChecked)
            }
    }

    fun bind(topic: UiTopic, isEnabled: Boolean) {
        itemView.run {
            this.isEnabled = isEnabled
            findViewById<TextView>(R.id.notificationTopicLabelTextView)!!
                .apply {
                    this.isEnabled = isEnabled
                    this.setText(topic.label)
                }
            findViewById<SwitchCompat>(R.id.notificationTopicActivatedSwitch)!!
                .apply {
                    this.isEnabled = isEnabled
                    // Detached while applying the data value, so recycling a holder onto a topic
                    // with a different state is not reported as a user toggle.
                    this.setOnCheckedChangeListener(null)
                    isChecked = topic.isActivated
                    setOnCheckedChangeListener { compoundButton, isChecked ->
                        notify(compoundButton, isChecked)
                    }
                }

        }
    }

    private fun notify(compoundButton: CompoundButton, isChecked: Boolean) {
        // The position is read when the event fires, not at bind time, so it follows later moves
        // of the item.
        onCheckedChangeListener.invoke(adapterPosition, isChecked)
    }
}
