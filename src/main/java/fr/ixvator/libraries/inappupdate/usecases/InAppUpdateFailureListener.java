/*
 * Handles a failed task by wrapping its exception in a FlexibleInAppUpdateDelegate.Failure event
 * and logging that event through the shared EventLogger.
 */
package fr.ixvator.libraries.inappupdate.usecases;

import logging.EventLogger;

import tasks.FailureListener;

public final class InAppUpdateFailureListener implements FailureListener {
    @Override
    public final void onFailure(Exception exception) {
        EventLogger.getInstance().log(new FlexibleInAppUpdateDelegate.Failure(exception));
    }
}
