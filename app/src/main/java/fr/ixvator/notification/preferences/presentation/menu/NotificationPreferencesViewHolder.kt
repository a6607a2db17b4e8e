/*
 * Holds one notification menu row and fills its title and subtitle text views from a
 * NotificationMenuItem. A tap on the row reports the holder's position to the callback supplied by
 * the adapter, which turns it back into an item.
 */
package fr.ixvator.notification.preferences.presentation.menu

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import fr.ixvator.notification.R
import fr.ixvator.notification.preferences.presentation.menu.entity.NotificationMenuItem

class NotificationPreferencesViewHolder(
    itemView: View,
    clickListener: (Int) -> Unit
) : RecyclerView.ViewHolder(itemView) {

    init {
        // adapterPosition is read at click time, so the callback gets the row's current position
        // rather than the one the holder was first bound to.
        itemView.setOnClickListener { clickListener.invoke(adapterPosition) }
    }

    fun bind(notificationMenuItem: NotificationMenuItem) {
        itemView.findViewById<TextView>(R.id.notificationMenuTitleTextView)!!.apply {
            text = notificationMenuItem.title
        }
        itemView.findViewById<TextView>(R.id.notificationMenuSubtitleTextView)!!.apply {
            text = notificationMenuItem.subtitle
        }
    }

}
