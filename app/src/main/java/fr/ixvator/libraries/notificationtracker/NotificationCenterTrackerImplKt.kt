/*
 * Step-id builder and string constants for notification-center tracking; the JvmName fixes the
 * facade class name NotificationCenterTrackerImplKt for Java callers.
 */
@file:JvmName("NotificationCenterTrackerImplKt")

package fr.ixvator.libraries.notificationtracker

internal fun TrackingAction.generateStepId(): String =
    "$STEP_ID_KEY-$STEP_PROJECT_NAME-$journeyStepName"

internal const val NOTIFICATION_TRACKER_EVENTNAME = "messaging"
internal const val PROJECT_NAME_KEY = "project_name"
internal const val PROJECT_NAME = "notifications_center"
internal const val STEP_ID_KEY = "promote"
internal const val STEP_PROJECT_NAME = "notification_center"
