/*
 * Maps each notification-center screen event to a fixed TrackingAction and forwards it to
 * NotificationCenterTracker. Display events send one action each. Clicks go through trackClick,
 * which sends the click action and then, only when a campaign is given, a second
 * NotificationClickCampaign action carrying that campaign.
 */
package fr.ixvator.libraries.notificationtracker

import fr.ixvator.libraries.notificationtracker.TrackingAction.BellNotificationClick
import fr.ixvator.libraries.notificationtracker.TrackingAction.DisplayBellNotificationList
import fr.ixvator.libraries.notificationtracker.TrackingAction.DisplayNotificationList
import fr.ixvator.libraries.notificationtracker.TrackingAction.DisplayNotificationListError
import fr.ixvator.libraries.notificationtracker.TrackingAction.DisplayNotificationTab
import fr.ixvator.libraries.notificationtracker.TrackingAction.NotificationClick
import fr.ixvator.libraries.notificationtracker.TrackingAction.NotificationClickCampaign
import javax.inject.Inject

/**
 * This class will take care of sending events to analytics
 */
internal class NotificationTrackerImpl @Inject constructor(
    private val tracker: NotificationCenterTracker
) : NotificationTracker {

    override fun trackNotificationCenterDisplayTab() {
        tracker.trackAction(DisplayNotificationTab)
    }

    override fun trackNotificationCenterDisplayList() {
        tracker.trackAction(DisplayNotificationList)
    }

    override fun trackNotificationCenterDisplayListBell() {
        tracker.trackAction(DisplayBellNotificationList)
    }

    override fun trackNotificationCenterDisplayListError() {
        tracker.trackAction(DisplayNotificationListError)
    }

    override fun trackNotificationCenterClick(notificationType: String?, campaign: String?) {
        // A null campaign yields just the NotificationClick event.
        trackClick(NotificationClick, campaign)
    }

    override fun trackNotificationCenterClickBell(notificationType: String?, campaign: String?) {
        trackClick(BellNotificationClick, campaign)
    }

    /**
     * Sends one or two actions, click first: campaign "spring" sends NotificationClick, then
     * NotificationClickCampaign("spring").
     */
    fun trackClick(newAction: TrackingAction, campaign: String?) {
        tracker.trackAction(newAction)
        // An empty string is not null, so it still produces a campaign action.
        campaign?.let {
            tracker.trackAction(NotificationClickCampaign(it))
        }
    }
}
