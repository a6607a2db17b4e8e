/*
 * Shows a fixed list of notification menu rows, inflating one cell layout per row and letting each
 * view holder bind its item's title and subtitle. A tap reaches the adapter as a position, is
 * turned back into the item at that index, and is passed to the optional click listener.
 */
package fr.ixvator.notification.preferences.presentation.menu

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import fr.ixvator.notification.R
import fr.ixvator.notification.preferences.presentation.menu.entity.NotificationMenuItem

class NotificationMenuAdapter(
    private val notificationsMenuItems: List<NotificationMenuItem>
) : RecyclerView.Adapter<NotificationPreferencesViewHolder>() {

    /**
     * Set and cleared by the host; while it is null, taps on rows are silently dropped.
     */
    var onNotificationMenuClickListener: ((NotificationMenuItem) -> Unit)? = null

    override fun getItemCount(): Int = notificationsMenuItems.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationPreferencesViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.notification_cell_notification_menu, parent, false)
        // The lambda reads the listener at tap time, not when the holder is created, so replacing
        // or clearing it later still applies to holders that already exist.
        return NotificationPreferencesViewHolder(itemView) { position ->
            onNotificationMenuClickListener?.invoke(notificationsMenuItems[position])
        }
    }

    override fun onBindViewHolder(holder: NotificationPreferencesViewHolder, position: Int) {
        holder.bind(notificationsMenuItems[position])
    }

}
