/*
 * Implements NotificationProcessor in two ways, chosen by which constructor ran. Built from
 * MessagingDependencies, it returns DefaultLifecycleListener(13), and every getTracker call
 * creates a new NotificationEventTracker wrapping itself. Built from a MessagingTracker, it
 * returns a MessagingLifecycleListener made from the passed argument, and getTracker returns the
 * stored tracker itself.
 */
package app.logout;

import Sd0.g_2;

import consent.ConsentConfig;

import fr.ixvator.libraries.messaging.NotificationEventTracker;

import app.lifecycle3.LifecycleListener;

import listeners.DefaultLifecycleListener;

import messaginglisteners.MessagingLifecycleListener;

import messagingtracking.MessagingTracker;

import notificationprocessing.NotificationProcessor;

import app.tracking6.EventTracker;

public final class NotificationProcessorBinder implements NotificationProcessor {
    // 0: built from the notification processor, otherwise: wraps a messaging tracker
    public final int variant;
    /**
     * Holds the MessagingDependencies or the MessagingTracker, matching variant; only the tracker
     * variant reads it here.
     */
    public final Object target;

    public NotificationProcessorBinder(MessagingDependencies notificationProcessor) {
        variant = 0;
        target = notificationProcessor;
    }

    @Override
    public final LifecycleListener getLifecycleListener(g_2 stepResult) {
        switch (variant) {
            case 0:
                return new DefaultLifecycleListener(13);
            default:
                return new MessagingLifecycleListener(stepResult);
        }
    }

    @Override
    public final EventTracker getTracker() {
        switch (variant) {
            case 0:
                return new NotificationEventTracker(this);
            default:
                return (MessagingTracker) target;
        }
    }

    public NotificationProcessorBinder(MessagingTracker tracker, ConsentConfig consentConfig) {
        variant = 1;
        target = tracker;
    }
}
