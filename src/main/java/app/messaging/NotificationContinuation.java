/*
 * Continuation for HomeRepository.createNotificationIntent that carries a messaging Notification
 * and a TaskStackBuilder across a suspension. Resuming saves the incoming result and ORs
 * Integer.MIN_VALUE into label so the re-entered call can tell a resumption from a first call. It
 * then invokes createNotificationIntent with null and this object.
 */
package app.messaging;

import androidx.core.app.TaskStackBuilder;

import app.home.HomeRepository;

import fr.ixvator.libraries.messagingcore.Notification;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NotificationContinuation extends ContinuationImpl {
    public int label;

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return owner.createNotificationIntent(null,this);
    }

    public Object result;
    @org.jetbrains.annotations.Nullable()
    public Notification notification;
    @org.jetbrains.annotations.Nullable()
    public TaskStackBuilder stackBuilder;
    public final HomeRepository owner;

    public NotificationContinuation(HomeRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
}
