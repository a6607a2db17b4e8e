package fr.ixvator.domains.notificationcenter.notificationcenterusecases

import fr.ixvator.domains.notificationcenter.entities.Notification
import java.time.ZoneId

/**
 * Keeps every non-campaign notification and, for each campaign label, only the latest
 * notification of each day, sorted from the most recent to the oldest.
 */
fun List<Notification>.filterCampaignNotificationsByDay(): List<Notification> =
    filter { !it.isCampaignNotification() }
        .toMutableList()
        .apply {
            // Campaign items are appended after the others, but order here does not matter because
            // the whole list is re-sorted by send date afterwards.
            addAll(
                this@filterCampaignNotificationsByDay.filter { it.isCampaignNotification() }
                    .groupBy { it.campaignLabel }
                    .mapValues {
                        // Days are cut in the device's default time zone, so two sends either side
                        // of local midnight count as different days; maxBy cannot throw since
                        // every group has at least one item.
                        it.value.groupBy { notification ->
                            notification.sendDate.toLocalDate().atStartOfDay(ZoneId.systemDefault())
                        }.mapValues { notificationPerDay ->
                            notificationPerDay.value.maxBy { notification -> notification.sendDate }
                        }
                    }
                    .flatMap { it.value.values }
            )
        }
        .sortedByDescending { it.sendDate }

/**
 * A notification counts as a campaign one exactly when it carries a campaign label; null means it
 * is always kept.
 */
fun Notification.isCampaignNotification(): Boolean = this.campaignLabel != null
