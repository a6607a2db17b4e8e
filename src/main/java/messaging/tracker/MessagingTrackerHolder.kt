/*
 * Wraps a Navigator instance, exposed as messagingListingTracker, for messaging code.
 */
package messaging.tracker

import tracking.Navigator

class MessagingTrackerHolder(val messagingListingTracker: Navigator)
