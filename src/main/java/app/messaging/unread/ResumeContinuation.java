/*
 * Re-enters fetchUnreadCount after each suspension. invokeSuspend stores the resumed value, sets
 * the top bit of resumeFlags, and passes the view model and itself back to the static
 * fetchUnreadCount.
 */
package app.messaging.unread;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation for the suspending {@link UnreadMessagesViewModel#fetchUnreadCount} call. */
public final class ResumeContinuation extends ContinuationImpl {

    public Object result;

    public int resumeFlags;
    public final UnreadMessagesViewModel viewModel;

    public ResumeContinuation(UnreadMessagesViewModel viewModel, ContinuationImpl completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the top bit changes here; the lower bits of resumeFlags keep their earlier value.
        resumeFlags |= Integer.MIN_VALUE;
        return UnreadMessagesViewModel.fetchUnreadCount(viewModel, this);
    }
}
